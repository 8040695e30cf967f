/*
 * Runs the withdrawal screen. It shows the withdrawable balance, offers preset amounts in a
 * horizontal list, shows what is received after the rate is taken off, shows the bound bank
 * account or card, and submits the request. onReload asks the view model for the account and
 * the amount list. intentCallback then writes the results into balance, hasBindCard, hasBalance,
 * withdrawalRate and the shared purse body. refreshWithdrawButton reads these to gate the submit
 * button. A bank or card picked on another screen arrives as JSON over SharedFlowBus. After a
 * submission the review screen opens and the account reloads.
 */
package com.pelratix.zhiu.wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.content.res.AppCompatResources

import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.wallet.BankVo
import com.pelratix.zhiu.biz.data.entity.wallet.CardVo
import com.pelratix.zhiu.biz.data.entity.wallet.MoneyConfigVo
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsListBody
import com.pelratix.zhiu.biz.data.entity.wallet.WithdrawalsPurseBody
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.JsonHolder
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.wallet.R
import com.pelratix.zhiu.wallet.databinding.ActivityWithdrawBinding
import com.pelratix.zhiu.wallet.databinding.ItemWithdrawLimitBinding
import com.pelratix.zhiu.wallet.vm.WalletViewModel
import com.pelratix.zhiu.wallet.widget.SpacesItemDecoration
import kotlinx.serialization.decodeFromString
import app.wallet.WalletState

/**
 * 提现页
 * */
class WithdrawAct :
    BaseWalletAct<ActivityWithdrawBinding, WalletViewModel, WalletState>(WalletViewModel::class.java) {
    /**
     * Set only by the eye icon; it changes the displayed text and nothing else.
     */
    private var balanceHidden: Boolean = false
    /**
     * Withdrawable amount from updateAssets; it is the upper bound for a chosen amount and blocks
     * amount clicks while it is zero or below.
     */
    private var balance: Double = 0.0
    private var hasBindCard = false
    private var hasBalance = false

    @SuppressLint("SetTextI18n")
    override fun initView2() {
        // A bank or card picked on the withdrawal method screen arrives here while the lifecycle
        // is active and is written into purse.
        SharedFlowBus.observer<FlowBusTag.ChooseBankOrCarInfo>(FlowBusTag.ChooseBankOrCarInfo(), lifecycle) {
            parseBindInfo(it)
        }
        intentCallback {
            when (it) {
                is WalletState.WithdrawAccount -> {
                    updateAssets(it)
                }

                is WalletState.FindWithdrawList -> {
                    // The rate is a percentage and must be non-null, or this throws. It is shown
                    // truncated, so 2.5 displays as "2%".
                    withdrawalRate = it.data.withdrawalRate!!
                    binding.tvInterestRate.text = "${StringResources.getString(R.string.wallet_interest_rate)} ${withdrawalRate.toLong()}%"
                    binding.rvWithdrawLimit.models = it.data.moneyConfigListVo
                    // A blank cartType means nothing is bound, so the card fields are not filled
                    // and the button stays disabled.
                    if (it.data.cartType.isBlank()) {
                        binding.tvCardNum.text = getString(R.string.wallet_unbind_card)
                        hasBindCard = false
                        refreshWithdrawButton()
                        return@intentCallback
                    }
                    hasBindCard = true
                    refreshWithdrawButton()
                    // "1" takes the account from bankVo and "2" from cardVo; any other value
                    // leaves the card text as it was.
                    when (it.data.cartType) {
                        "1" -> {
                            it.data.bankVo?.let { fillBankInfo(it) }
                        }

                        "2" -> {
                            it.data.cardVo?.let { fillCardInfo(it) }
                        }
                    }
                }

                is WalletState.WithdrawalsPurse -> {
                    // A finished submission opens the review screen and reloads the balance, which
                    // then re-gates the button.
                    openReview()
                    viewModel.loadWithdrawCount()
                }

                is WalletState.OnComplete -> {
                    // A refused submission stays here (the request has shown its message) and
                    // reloads the balance.
                    viewModel.loadWithdrawCount()
                }
                else -> {}
            }
        }
    }

    override fun onReload() {
        super.onReload()
        viewModel.loadWithdrawCount()
        viewModel.loadMoneyConfig(
            WithdrawalsListBody(viewModel.userId, "1")
        )
    }

    /**
     * The button starts disabled and half transparent until the balance, card and amount are all
     * known; mutate keeps the alpha change off any other view sharing the drawable.
     */
    override fun initView() {
        binding.tvWithdraw.isEnabled = false
        binding.tvWithdraw.background.mutate().alpha = 127
        initLimitList()
    }


    /**
     * Puts the account id and holder name into purse so the next submission targets this account.
     */
    private fun fillBankInfo(vo: BankVo) {
        binding.tvCardNum.text = maskCardNo(vo.bankCardNo)
        binding.tvCardDes.text = vo.bankCode
        purse.withdrawId = vo.id.toLong()
        purse.trueName = vo.trueName
    }

    private fun fillCardInfo(vo: CardVo) {
        binding.tvCardNum.text = maskCardNo(vo.bankCardNo)
        binding.tvCardDes.text = vo.bankCode
        purse.withdrawId = vo.id.toLong()
        purse.trueName = vo.trueName
    }

    /**
     * Sends the shared purse as it stands; the result comes back as WalletState.WithdrawalsPurse.
     */
    private fun submitWithdraw() {
        viewModel.submitWithdrawal(purse)
    }


    private fun refreshWithdrawButton() {
        // With a balance of 100, choosing 200 keeps the button disabled, as does any amount while
        // no card is bound.
        val enable = purse.withdrawalsPurseNumber > 0 && purse.withdrawalsPurseNumber <= balance && hasBindCard && hasBalance
        with(binding.tvWithdraw) {
            isEnabled = enable
            isClickable = enable
            background.mutate().alpha = if (enable) 255 else 127
        }
    }

    /**
     * "6222021234" becomes "(1234)", while strings of four characters or fewer come back as they
     * are, without brackets.
     */
    private fun maskCardNo(number: String): String {
        if (number.length <= 4) return number
        return "(${number.substring(number.length - 4, number.length)})"
    }


    /**
     * Lazy, so viewModel is ready on first access; the one instance is changed by every selection
     * and reused across submissions.
     */
    private val purse: WithdrawalsPurseBody by lazy {
        WithdrawalsPurseBody(
            idCode = viewModel.userId
        )
    }
    /**
     * Percentage used until FindWithdrawList supplies the real rate.
     */
    private var withdrawalRate = 1.0

    private fun initLimitList() {
        binding.layTitle.titleBarTitleTv.text = getString(R.string.wallet_wallet_deposit)
        // 35 and 3 are dp values turned into pixels for the item spacing and the left padding.
        val margin = 35.dpToPxInt().toInt()
        val space = 3.dpToPxInt().toInt()
        binding.rvWithdrawLimit.addItemDecoration(SpacesItemDecoration(margin))
        binding.rvWithdrawLimit.setPadding(margin, 0, 0, 0)
        val itemBindManager = binding.rvWithdrawLimit.grid(space).setup {
            addType<MoneyConfigVo> {
                R.layout.item_withdraw_limit
            }
            onBind {
                val itemBinding = getBinding<ItemWithdrawLimitBinding>()
                val item = getModelOrNull<MoneyConfigVo>() ?: return@onBind
                itemBinding.tvLimit.text = item.takeMoney.toLong().toString()
                // The selected amount gets the highlight colour and outline; every other item gets
                // the normal style.
                itemBinding.tvLimit.setTextColorRes(if (item.isSelected) R.color.color_yellow_1 else R.color.color_text_normal)
                itemBinding.itemRoot.background = if (item.isSelected) {
                    AppCompatResources.getDrawable(context, R.drawable.shape_ffffff_corners_linepre_29)
                } else {
                    AppCompatResources.getDrawable(context, R.drawable.shape_ffffff_corners_line_29)
                }
            }

            onClick(R.id.item_root) {
                val item = getModelOrNull<MoneyConfigVo>() ?: return@onClick
                // With no balance, taps select nothing, so the amount stays zero and the button
                // stays disabled.
                if (balance <= 0.0) return@onClick
                // amount received after the withdrawal rate is deducted
                val fee = item.takeMoney - withdrawalRate * item.takeMoney / 100
                this@WithdrawAct.binding.tvNo.text = fee.toLong().toString()
                purse.withdrawalsPurseNumber = item.takeMoney.toLong()
                // Single selection by id: only the tapped item stays selected, and the full rebind
                // redraws every highlight.
                adapter.models!!.forEach {
                    val current = it as MoneyConfigVo
                    current.isSelected = TextUtils.equals(item.id, current.id)
                }
                adapter.notifyDataSetChanged()
                refreshWithdrawButton()
            }
        }
        // The list starts empty until FindWithdrawList supplies the amounts.
        itemBindManager.models = emptyList()
    }

    override fun initData(bundle: Bundle?) {
        onReload()
    }

    /**
     * Decodes the chosen account from JSON with JsonHolder.json; malformed JSON makes the decode
     * throw. A blank payload or unknown type falls through to the unbound text, and purse keeps
     * its earlier account.
     */
    private fun parseBindInfo(bindInfo: FlowBusTag.ChooseBankOrCarInfo) {
        when (bindInfo.cartType) {
            "1" -> {
                if (!bindInfo.bankVo.isBlank()) {
                    val vo = JsonHolder.json.decodeFromString<BankVo>(
                        bindInfo.bankVo
                    )
                    fillBankInfo(vo)
                    hasBindCard = true
                    refreshWithdrawButton()
                    return
                }
            }

            "2" -> {
                if (!bindInfo.cardVo.isBlank()) {
                    // Logs the raw card JSON before decoding.
                    LogTool.logTrace(className, "parseBindCarInfo", bindInfo.cardVo)
                    val vo = JsonHolder.json.decodeFromString<CardVo>(
                        bindInfo.cardVo
                    )
                    fillCardInfo(vo)
                    hasBindCard = true
                    refreshWithdrawButton()
                    return
                }
            }
        }
        binding.tvCardNum.text = getString(R.string.wallet_unbind_card)
    }

    private fun openReview() {
        startActivity(Intent(this, WithdraReviewAct::class.java))
    }

    override fun initListener() {
        with(binding) {
            layTitle.titleBarBackIv.clickDebounce {
                finish()
            }
            // Opens the withdrawal method screen, whose choice comes back through the
            // ChooseBankOrCarInfo bus.
            clBindType.clickDebounce {
                RouteNavigator.openH5(RouteUrls.withdrawalMethodUrl, StringResources.getString(R.string.wallet))
            }
            tvWithdraw.clickDebounce {
                submitWithdraw()
            }
            ivEys.clickDebounce {
                toggleBalanceVisibility()
            }
        }
    }

    private fun toggleBalanceVisibility() {
        balanceHidden = !balanceHidden
        // When shown again, the balance is cut to a whole number, as updateAssets writes it.
        binding.tvTvAssets.text = if (balanceHidden) "******" else balance.toLong().toString()
        binding.ivEys.setImageResource(if (balanceHidden) R.mipmap.wallet_eys_2 else R.mipmap.wallet_eys)
    }

    private fun updateAssets(m: WalletState.WithdrawAccount) {
        // takeMoney must be non-null. The full Double is kept for the amount check, while the
        // display drops the fraction.
        balance = m.data.takeMoney!!
        binding.tvTvAssets.text = if (balanceHidden) "******" else "${m.data.takeMoney!!.toLong()}"
        binding.tvTodayInCom.text = "${m.data.toDayIncome}"
        binding.tvTotalIncome.text = "${m.data.totalIncome?.toLong()}"
        hasBalance = m.data.takeMoney!! > 0.0
        refreshWithdrawButton()
    }

}

/*
 * Shows the diamond wallet screen: a balance with its exchange rate, today's and yesterday's
 * earnings, and two paged record lists (earnings in rf1/rv1, exchange in rf2/rv2) that two tabs
 * switch between. Loading starts in onReload, which asks WalletViewModel for every section.
 * Results come back as WalletState values through intentCallback. initView2 routes each one to the
 * matching view, and the list states are routed by which refresh layout they belong to. The view
 * model owns the page counters diamondPage and exchangePage, and the refresh callbacks reset them
 * before reloading.
 */
package com.pelratix.zhiu.wallet.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.data.entity.wallet.DiamondsExchangeRecord
import com.pelratix.zhiu.wallet.R
import com.pelratix.zhiu.wallet.databinding.ActivityDiamond2Binding
import com.pelratix.zhiu.wallet.databinding.ItemDiamondsEarningsListBinding
import com.pelratix.zhiu.wallet.vm.WalletViewModel
import app.wallet.WalletState

@Route(path = "/wallet/activity/diamond_activity")
class DiamondAct :
    BaseWalletAct<ActivityDiamond2Binding, WalletViewModel, WalletState>(WalletViewModel::class.java) {

    /**
     * The last balance received, kept so the balance can be shown again after masking without
     * another request.
     */
    private var diamondsIncome: Double = 0.0
    /**
     * True while the balance is masked with asterisks; flipped only by toggleBalanceVisibility.
     */
    private var isEys = false

    /**
     * The page number treated as the start of a list, used both to request data and to decide when
     * an empty result means "no records at all".
     */
    val firstPage = 1

    override fun initView2() {
        intentCallback {
            when (it) {
                is WalletState.UpdateDiamondInfo -> {
                    updateDiamondBalance(it)
                }

                is WalletState.GetEarningsDiamonds -> {
                    showEarningRecord(it)
                }

                is WalletState.GetDiamondsEarningsRecord -> {
                    // The empty state appears only when an empty page is also the first page. For
                    // example, if diamondPage is 3 and returns no items, the list is handed to
                    // addData instead, so rows already shown stay on screen.
                    if (it.data.isEmpty() && viewModel.diamondPage <= firstPage) {
                        binding.rf1.showEmpty()

                    } else {
                        binding.rf1.showContent()
                        // The trailing lambda reports the state's hasMore flag, which tells the
                        // layout whether another load-more is allowed.
                        binding.rf1.addData(it.data) {
                            it.hasMore
                        }
                    }
                }

                is WalletState.GetDiamondsExchangeRecord -> {
                    // Same empty/content rule as the earnings list, but checked against the view
                    // model's exchangePage counter.
                    if (it.data.isEmpty() && viewModel.exchangePage <= firstPage) {
                        binding.rf2.showEmpty()
                    } else {
                        binding.rf2.showContent()
                        binding.rf2.addData(it.data) {
                            it.hasMore
                        }
                    }
                }

                is WalletState.ShowErrorRC -> {
                    finishRefresh(it)
                }

                else -> {}
            }
        }
    }

    /**
     * Requests every section at once: the balance, the earnings summary, exchange records, and the
     * first page of diamond records; initData calls this on start.
     */
    override fun onReload() {
        super.onReload()
        viewModel.loadDiamondInfo()
        viewModel.loadDiamondEarnings()
        viewModel.loadExchangeRecords()
        viewModel.loadDiamondRecords(firstPage)
    }

    @SuppressLint("SetTextI18n")
    fun setupRecyclers() {
        // Both lists start with no models; rows are filled only through the refresh layouts'
        // addData.
        binding.rv1.linear().setup {
            addType<DiamondsExchangeRecord>(R.layout.item_diamonds_earnings_list)
            onBind {
                val binding = getBinding<ItemDiamondsEarningsListBinding>()
                val item = getModel<DiamondsExchangeRecord>()
                with(binding) {
                    tvItemTitle.text = appendAfterTo(item.bizName, item.talkIdcode)
                    tvItemTimes.text = item.createdTime
                    // Earnings rows always get a "+" prefix on the raw number.
                    tvItemNum.text = "+".plus(item.number)
                }
            }
        }.models = emptyList()
        binding.rv2.linear().setup {
            addType<DiamondsExchangeRecord>(R.layout.item_diamonds_earnings_list)
            onBind {
                val binding = getBinding<ItemDiamondsEarningsListBinding>()
                val item = getModel<DiamondsExchangeRecord>()
                with(binding) {
                    tvItemTitle.text = appendAfterTo(item.bizName, item.talkIdcode)
                    tvItemTimes.text = item.createdTime
                    // Exchange rows show the number through toLong, so it has no decimal part, and
                    // use a grey text colour instead of the layout default.
                    tvItemNum.text = item.number.toLong().toString()
                    tvItemNum.setTextColor(this@DiamondAct.getCompatColor(R.color.color_A3A3A7))
                }
            }
        }.models = emptyList()
    }

    /**
     * Only DIAMOND and EXCHANGE errors change a view; any other kind is ignored here.
     */
    private fun finishRefresh(it: WalletState.ShowErrorRC) {
        when (it.type) {
            WalletState.RecordKind.DIAMOND -> {
                binding.rf1.showError()
            }

            WalletState.RecordKind.EXCHANGE -> {
                binding.rf2.showError()
            }
            else -> {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDiamondBalance(it: WalletState.UpdateDiamondInfo) {
        // also passes the same data object on to let, so the balance and the rate label always
        // come from one state.
        it.data.also {
            diamondsIncome = it.diamondsIncome
            binding.tvDiamondCounts.text = it.diamondsIncome.toString()
        }.let {
            // The label joins a fixed "10" and the diamonds string with the rate truncated by
            // toLong; a rate of 5.9 gives "... = 5 RP".
            binding.tvDiamondExchange.text =
                "10".plus(getString(R.string.wallet_diamonds))
                    .plus(" = ")
                    .plus(it.diamondRate?.toLong())
                    .plus(" RP")
        }
    }

    private fun showEarningRecord(it: WalletState.GetEarningsDiamonds?) {
        with(binding) {
            tvDiamondToday.text = it?.data?.toDayIncome.toString()
            tvDiamondYesterday.text = it?.data?.yesDayIncome.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        setupRecyclers()
    }

    private fun toggleBalanceVisibility() {
        isEys = !isEys
        // Unmasking writes back the cached diamondsIncome.
        binding.tvDiamondCounts.text = if (isEys) "******" else diamondsIncome.toString()
        binding.ivEys.setImageResource(if (isEys) R.mipmap.wallet_eys_d else R.mipmap.wallet_eys)
    }

    /**
     * The tabs are mutually exclusive: the tapped tab's list becomes visible with the
     * shape_ffffff_corners_55 background, and the other list is hidden with
     * shape_f6f6f6_corners_55.
     */
    fun setupTabs() {
        with(binding) {
            tvEarnings.clickDebounce {
                rf1.visibility = View.VISIBLE
                tvEarnings.background =
                    AppCompatResources.getDrawable(
                        this@DiamondAct,
                        R.drawable.shape_ffffff_corners_55
                    )
                tvExchange.background =
                    AppCompatResources.getDrawable(
                        this@DiamondAct,
                        R.drawable.shape_f6f6f6_corners_55
                    )

                rf2.visibility = View.GONE
            }

            tvExchange.clickDebounce {
                rf2.visibility = View.VISIBLE
                tvExchange.background = AppCompatResources.getDrawable(
                    this@DiamondAct,
                    R.drawable.shape_ffffff_corners_55
                )
                tvEarnings.background = getDrawable(R.drawable.shape_f6f6f6_corners_55)
                rf1.visibility = View.GONE
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        onReload()
    }

    override fun initListener() {
        with(binding) {
            layTitle.titleBarBackIv.clickDebounce {
                finish()
            }
            tvWallet.clickDebounce {
                startActivity(Intent(this@DiamondAct, WalletAct::class.java))
            }
            ivEys.clickDebounce {
                toggleBalanceVisibility()
            }
            setupTabs()
            rf1.onLoadMore {
                viewModel.loadDiamondRecords(firstPage)
            }
            rf1.onRefresh {
                // The page counter is reset before reloading, so the first-page empty check in
                // initView2 matches the refreshed result.
                viewModel.diamondPage = firstPage
                viewModel.loadDiamondRecords(firstPage)
            }
            rf2.onLoadMore {
                // No page number is passed, so which page comes next depends on exchangePage in
                // the view model.
                viewModel.loadExchangeRecords()
            }
            rf2.onRefresh {
                viewModel.exchangePage = firstPage
                viewModel.loadExchangeRecords()
            }
        }
    }

    companion object {
    }
}

/*
 * Builds reusable callbacks for DialogLayer dialogs and drives the VIP purchase flow. The factory
 * methods return function objects that a dialog runs before showing, before dismissing or on a
 * click. The pre-show hooks fill the dialog's content view with either an option list or an album
 * unlock price and diamond balance. The payment path runs in order: openVip fetches VIP plans and
 * shows the plan dialog, whose pre-pay check calls payCheck, which on a passing check hands its
 * Int data to goPayment as the pay channel, which creates an order and passes it to
 * handlePayResult. Every request runs in a CoroutineScope supplied by the caller.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.k_2
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.browse
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpFlow
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.databinding.DialogListSelectLayoutBinding
import com.pelratix.zhiu.biz.databinding.DialogUnlockPrivacyAlbumLayoutBinding
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer

/**
 * Holds no mutable state; each factory returns either a new instance capturing its arguments or a
 * shared singleton.
 */
object DialogTool {

    /**
     * Nothing is bound when this is called; the list is built only when the dialog invokes the
     * returned hook with its own DialogLayer.
     */
    fun getOptionsDialogPreShow(
        options: List<DialogOptionsModel>,
        orgSelect: Int,
        selectCallback: (position: Int, data: DialogOptionsModel) -> Unit
    ): (DialogLayer) -> Unit {
        return OptionsDialogPreShow(options, orgSelect, selectCallback)
    }

    /**
     * 解锁隐私相册弹窗
     * @param lifecycle k_2 从Activity或Fragment或ViewHolder取
     * @param unlockAlbumPrice Long 消耗钻石数
     */
    fun getUnlockAlbumPreShow(
        lifecycle: k_2,
        unlockAlbumPrice: Long
    ): (DialogLayer) -> Unit {
        return UnlockAlbumPreShow(lifecycle, unlockAlbumPrice)
    }

    /**
     * 获取关闭弹窗的 onPreDismiss 回调
     * @return (DialogLayer) -> Unit
     */
    fun getDefaultPreDismiss(): (DialogLayer) -> Unit {
        // Returns the same do-nothing singleton on every call, so dismissal does no extra work.
        return NoOpPreDismiss
    }

    /**
     * 获取提交弹窗的 onClick 回调
     * @param submitCallback () -> Unit
     * @return (DialogLayer, View) -> Unit
     */
    fun getCommitDialogOnClick(submitCallback: () -> Unit): (DialogLayer, View) -> Unit {
        // The returned handler runs submitCallback first and then dismisses, whichever view was
        // clicked.
        return SubmitClickHandler2(submitCallback)
    }

    /**
     * 获取关闭弹窗的 onClick 回调
     * @return (DialogLayer, View) -> Unit
     */
    fun getDefaultOnClick(): (DialogLayer, View) -> Unit {
        return DismissClickHandler
    }

    fun getEmptyPreDismiss(): (DialogLayer) -> Unit {
        // Returns a separate singleton from getDefaultPreDismiss, though both do nothing.
        return NoOpPreDismiss2
    }

    class OptionsDialogPreShow(
        private val options: List<DialogOptionsModel>,
        private val orgSelect: Int,  // 选中项id
        private val selectCallback: (position: Int, data: DialogOptionsModel) -> Unit
    ) : (DialogLayer) -> Unit {
        override fun invoke(dialog: DialogLayer) {
            val contentView = dialog.viewHolder.content
            val binding: DialogListSelectLayoutBinding =
                contentView.getBinding(DialogListSelectLayoutBinding::class.java)
            val rv = binding.dialogListSelectRv
            // Scrolling is turned off and dividers are added between rows before the adapter is
            // set up with the options as models.
            rv.linear(scrollEnabled = false).divider {
                setDivider(1, true)
            }.setup {
                addType<DialogOptionsModel>(R.layout.item_dialog_list_select_layout)
                onBind {
                    val tvContent = findView<TextView>(R.id.select_item_title)
                    val tvSelect = findView<ImageView>(R.id.select_item_select)
                    val itemModel = getModel<DialogOptionsModel>()
                    tvContent.text = itemModel.title
                    // Only the row whose id equals orgSelect shows the tick; with orgSelect 3, the
                    // option with id 3 shows it and every other row hides it.
                    tvSelect.isGone = itemModel.id != orgSelect
                    // enable only changes isEnabled on the title and tick views; the row click
                    // handler below does not read it.
                    val isEnable = itemModel.enable
                    tvSelect.isEnabled = isEnable
                    tvContent.isEnabled = isEnable
                }
            }.models = options
            // Clicks are taken on the row root; the callback receives the holder's layoutPosition
            // and its model, and only then is the dialog dismissed.
            rv.bindingAdapter.onClick(R.id.item_dialog_list_select_root) {
                // If no model is bound at the clicked holder, the click is ignored and the dialog
                // stays open.
                val itemModel = getModelOrNull<DialogOptionsModel>() ?: return@onClick
                selectCallback.invoke(layoutPosition, itemModel)
                dialog.dismiss()
            }
        }

    }

    /**
     * Fills the unlock dialog with the price and the current diamond balance, and keeps the
     * balance in step with MemberAccountChange events under the given lifecycle.
     */
    class UnlockAlbumPreShow(
        private val lifecycle: k_2,
        private val unlockAlbumPrice: Long
    ) : (DialogLayer) -> Unit {
        override fun invoke(dialog: DialogLayer) {
            val contentView = dialog.viewHolder.content
            val binding: DialogUnlockPrivacyAlbumLayoutBinding =
                contentView.getBinding(DialogUnlockPrivacyAlbumLayoutBinding::class.java)
            // The price is shown as the raw Long, with no grouping or rounding.
            binding.diamondCount.text = unlockAlbumPrice.toString()
            // The balance is rounded to a whole number, half up, before it is put into the string
            // resource: 12.5 shows as 13, and 12.4 shows as 12.
            binding.diamondBalance.text = StringResources.getString2(R.string.dialog_unlock_contact_way_diamond_balance)
                .format(UserInfoTool.getMemberAccount().allDiamonds.setScale(0, RoundingMode.HALF_UP))
            // 钻石余额变化时刷新显示
            SharedFlowBus.observer(FlowBusTag.MemberAccountChange, lifecycle) { account: MemberAccountRsp ->
                if (dialog.isShown) {
                    // The text is rewritten only while the dialog is showing; events that arrive
                    // while it is hidden change nothing.
                    binding.diamondBalance.text = StringResources.getString2(R.string.dialog_unlock_contact_way_diamond_balance)
                        .format(account.allDiamonds.setScale(0, RoundingMode.HALF_UP))
                }
            }
        }
    }

    /**
     * Result handler for an unlock request: on failure nothing happens and the dialog stays open.
     */
    class UnlockAlbumResultCallback(
        private val unlockSucceed: () -> Unit,
        private val dialog: DialogLayer
    ) : (Boolean, String) -> Unit {
        override fun invoke(success: Boolean, msg: String) {
            if (success) {
                // The account refresh is posted before unlockSucceed runs and before the dialog
                // closes.
                SharedFlowBus.post(FlowBusTag.MemberAccountRefresh, "")
                unlockSucceed.invoke()
                dialog.dismiss()
            }
        }
    }

    /**
     * Dismisses on a click of any view, without checking which one.
     */
    object DismissClickHandler : (DialogLayer, View) -> Unit {
        override fun invoke(dialog: DialogLayer, v: View) {
            dialog.dismiss()
        }
    }

    object NoOpPreDismiss : (DialogLayer) -> Unit {
        override fun invoke(p1: DialogLayer) {
        }
    }

    object NoOpPreDismiss2 : (DialogLayer) -> Unit {
        override fun invoke(p1: DialogLayer) {
        }
    }

    class SubmitClickHandler2(private val submitCallback: () -> Unit) : (DialogLayer, View) -> Unit {
        override fun invoke(dialog: DialogLayer, v: View) {
            submitCallback.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Shared do-nothing callback for parameters of type () -> Unit.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Shows the plan dialog for vipList. When a plan is picked, payCheck runs and its result
     * becomes the pay channel for goPayment, which buys that plan with no order price and no
     * destination user. The caller's paySucceed runs from goPayment's payComplete hook.
     */
    private fun showOpenVipDialog(
        coroutineScope: CoroutineScope,
        lookUserIdCode: String,
        paySource: RechargePaySource,
        paySucceed: () -> Unit,
        vipList: List<VipConfigRsp>,
        rechargePaySource: RechargePaySource
    ) {
        showOpenVipDialog(
            actList = vipList,
            prePayCheck = { vipConfigRsp ->
                payCheck(
                    coroutineScope = coroutineScope,
                    recoveryCallback = { },
                    payCheckCallbackAction = { payCheck ->
                        val paySource1 = paySource
                        val lookUserIdCode1 = lookUserIdCode
                        goPayment(
                            coroutineScope = coroutineScope,
                            vipConfigRsp = vipConfigRsp,
                            payChannel = payCheck,
                            orderPrice = null,
                            paySucceed = {
                            },
                            payComplete = {
                                paySucceed.invoke()

                            },
                            paySource = paySource1,
                            userIdCode = lookUserIdCode1,
                            destUserIdCode = null
                        )
                    }
                )
            }

        )
    }

    /**
     * Validates that a payment may start, then hands the check's Int data to
     * payCheckCallbackAction.
     */
    fun payCheck(
        coroutineScope: CoroutineScope,
        recoveryCallback: (Boolean)->Unit,
        payCheckCallbackAction: (Int) -> Unit,
    ) {
        // recoveryCallback receives true on failure and again at the end, so a caller can
        // re-enable its pay button either way.
        coroutineScope.launchZhiuHttpFlow(
            payCheckFlow(ApiServices.apiService.payCheck()),
            postValue = false,
            onFail = { code, msg ->
                fail(code, msg)
                // 防止多次点击支付
                recoveryCallback.invoke(true)
            },
            onEnd = {
                recoveryCallback.invoke(true)
            }
        ) {
            // Reached only when payCheckFlow emitted, meaning the response was non-null and its
            // state was true.
            payCheckCallbackAction.invoke(it.data)
        }
    }

    /**
     * 较验支付状态
     */
    fun payCheckFlow(flow: Flow<BaseRsp<Int>?>): Flow<BaseRsp<Int>?> = flow {
        // Each upstream response is checked in turn. A null response throws, and a response with
        // state false throws a ZhiuHttpEx tagged InvokePoint.PaySucceedCheck. Only responses that
        // pass are emitted again.
        flow.collect {
            if (it == null) {
                throw ZhiuHttpEx("请求内容为空", InvokePoint.PaySucceedCheck)
            }
            if (!it.state) {
                // Three result codes have their own messages; any other failing code gets the
                // generic check-failed message.
                when(it.resultCode){
                    ResultCode.PAYMENT_FAILED-> throw ZhiuHttpEx("支付系统异常", InvokePoint.PaySucceedCheck)
                    ResultCode.FREQUENTLY_PAYMENT-> throw ZhiuHttpEx("频繁支付", InvokePoint.PaySucceedCheck)
                    ResultCode.CAN_NOT_MAKE_MULTIPLE_PAYMENTSONE_HOUR-> throw ZhiuHttpEx("一小时内不能频繁发起支付", InvokePoint.PaySucceedCheck)
                    else-> throw ZhiuHttpEx("较验失败", InvokePoint.PaySucceedCheck)
                }
            }
            // Emitted unchanged, so collectors still receive the whole BaseRsp.
            emit(it)
        }
    }

    /**
     * 去支付
     * @param coroutineScope CoroutineScope
     * @param vipConfigRsp VipConfigRsp? 需要购买的VIP档次 可空
     * @param payChannel Int 支付渠道
     * @param orderPrice Long?  充值金额 可空
     * @param paySucceed () -> Unit 支付成功回调
     * @param payComplete () -> Unit 支付完成回调
     * @param paySource RechargePaySource 充值来源
     * @param userIdCode String? 用户UserIdCode 可空
     * @param destUserIdCode String? 目标用户Code可空
     */
    fun goPayment(
        coroutineScope: CoroutineScope,
        vipConfigRsp: VipConfigRsp?,
        payChannel: Int,
        orderPrice: Long?,
        paySucceed: () -> Unit,
        payComplete: () -> Unit,
        paySource: RechargePaySource,
        userIdCode: String? = null,
        destUserIdCode: String? = null,
    ) {
        try {
            // bizType is VIP when a plan is given; otherwise it is MEMBER_ACCOUNT, with orderPrice
            // as the recharge amount. chargeTypeId is the plan id, or null when there is no plan.
            val paymentRequest = PaymentRequest(
                bizType = if (vipConfigRsp != null) PayMentBizType.VIP else PayMentBizType.MEMBER_ACCOUNT,
                destUserIdCode = destUserIdCode,
                equipmentId = null,
                chargeTypeId = vipConfigRsp?.id,
                orderPrice = orderPrice,
                payChannel = payChannel,
                paySource = paySource,
                userIdCode = userIdCode
            )
            // The order request is launched in coroutineScope, so goPayment returns at once and
            // the request is cancelled along with that scope.
            coroutineScope.launch {
                // On a successful order, its payment data goes to handlePayResult. That call's
                // payComplete hook first runs the caller's payComplete and then posts
                // UserInfoRefresh.
                ApiServices.apiService.createOrder(body = paymentRequest).zhiuHttpFlow(
                    coroutineScope,
                    onSuccess = {
                        browse(it.data.payUrl)
                        handlePayResult(
                            coroutineScope,
                            vipConfigRsp,
                            payMentRsp = it.data,
                            payBizType = PayMentBizType.VIP,
                            paySucceed = { paySucceed.invoke() },
                            payComplete = {
                                payComplete.invoke()
                                SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")
                            }
                        )
                    }
                )
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * 去开通Vip
     * @param coroutineScope CoroutineScope
     * @param paySource RechargePaySource 充值来源
     * @param lookUserIdCode String 查看对象用户Code 可空
     * @param payComplete () -> Unit 支付完成回调
     */
    fun openVip(
        coroutineScope: CoroutineScope,
        paySource: RechargePaySource,
        lookUserIdCode: String,
        payComplete: () -> Unit
    ) {
        // Fetches the VIP plans for the current user, then shows the plan dialog. paySource fills
        // both source parameters, and payComplete is passed on as the dialog's paySucceed.
        coroutineScope.launch {
            ApiServices.apiService.getVipConfigList(UserInfoTool.getCurUserIdCode()).zhiuHttpFlow(
                coroutineScope,
                praseResult = true,
                onSuccess = {
                    showOpenVipDialog(coroutineScope, lookUserIdCode, paySource, payComplete, it.data, paySource)
                }
            )
        }
    }
}

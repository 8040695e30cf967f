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
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.models
import com.dylanc.longan.topActivity
import com.facebook.appevents.AppEventsLogger
import com.pelratix.zhiu.base.api.exception.ApiException
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.CheckVersionRsp
import com.pelratix.zhiu.biz.data.entity.main.PayMentRsp
import com.pelratix.zhiu.biz.data.entity.main.PaymentRequest
import com.pelratix.zhiu.biz.data.params.HttpCode
import com.pelratix.zhiu.biz.data.params.PayPlatformType
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.DialogDateSelectBinding
import com.pelratix.zhiu.biz.databinding.FragmentRechargeRemindBinding
import com.pelratix.zhiu.biz.databinding.ListItemRechargeBinding
import com.pelratix.zhiu.biz.databinding.OpenVipDialogLayoutBinding
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.browse
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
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
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onPreDismiss
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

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
     * @param lifecycle Lifecycle 从Activity或Fragment或ViewHolder取
     * @param unlockAlbumPrice Long 消耗钻石数
     */
    fun getUnlockAlbumPreShow(
        lifecycle: Lifecycle,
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
        private val orgSelect: Int,  // 选中项位置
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
                // Rows are drawn by OptionItemBinder: the row at orgSelect is marked as chosen.
                onBind(OptionItemBinder(rv, orgSelect))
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
        private val lifecycle: Lifecycle,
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
            binding.diamondBalance.text = StringResources.getString(R.string.dialog_unlock_contact_way_diamond_balance)
                .format(UserStore.memberAccount.allDiamonds.setScale(0, RoundingMode.HALF_UP))
            // 钻石余额变化时刷新显示
            SharedFlowBus.observer(FlowBusTag.MemberAccountChange, lifecycle) { account: MemberAccountRsp ->
                if (dialog.isShown) {
                    // The text is rewritten only while the dialog is showing; events that arrive
                    // while it is hidden change nothing.
                    binding.diamondBalance.text = StringResources.getString(R.string.dialog_unlock_contact_way_diamond_balance)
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

    /** The VIP plan dialog: the checked plan (at start the one the server marks checked, else the first) is bought through prePayCheck. */
    private fun showOpenVipDialog(actList: List<VipConfigRsp>, prePayCheck: (VipConfigRsp) -> Unit) {
        newDialog(R.layout.open_vip_dialog_layout, Gravity.BOTTOM)
            .onPreShow {
                val layer = this
                val binding = layer.viewHolder.content.getBinding(OpenVipDialogLayoutBinding::class.java)
                binding.openVipDialogRv.linear().setup(VipListSetup).models = actList
                if (actList.isNotEmpty()) binding.openVipDialogRv.bindingAdapter.setChecked(actList.indexOfFirst { it.checked }.coerceAtLeast(0), true)
                binding.openVipDialogAgreement.setOnClickListener(OpenVipRouteClick)
                binding.openVipDialogBuyBtn.setOnClickListener {
                    binding.openVipDialogRv.bindingAdapter.getCheckedModels<VipConfigRsp>().firstOrNull()?.let {
                        layer.dismiss()
                        prePayCheck(it)
                    }
                }
            }
            .onClickToDismiss(R.id.open_vip_dialog_close)
            .show()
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
        // The pay channel is the code of the pay platform the server offers.
        coroutineScope.launch { zhiuHttpBy(
            payCheckFlow(ApiServices.apiService.getPayPlatform().map { rsp ->
                rsp?.let { BaseRsp(it.code, it.msg, it.showSucTips, it.time, it.originData?.code?.toIntOrNull()) } }),
            coroutineScope,
            onError = {
                // 防止多次点击支付
                recoveryCallback.invoke(true)
            },
            onComplete = { _, _ ->
                recoveryCallback.invoke(true)
            }, onSuccess = {
            // Reached only when payCheckFlow emitted, meaning the response was non-null and its
            // code was the success code.
            payCheckCallbackAction.invoke(it.data)
        }) }
    }

    /**
     * 较验支付状态
     */
    fun payCheckFlow(flow: Flow<BaseRsp<Int>?>): Flow<BaseRsp<Int>?> = flow {
        // Each upstream response is checked in turn. A null response throws, and a response with
        // a failing code throws an ApiException. Only responses that
        // pass are emitted again.
        flow.collect {
            if (it == null) {
                throw ApiException("请求内容为空")
            }
            if (it.code != HttpCode.SUCCEED.code) {
                // Three result codes have their own messages; any other failing code gets the
                // generic check-failed message.
                when(it.code){
                    HttpCode.PAYMENT_FAILED.code-> throw ApiException("支付系统异常")
                    HttpCode.FREQUENTLY_PAYMENT.code-> throw ApiException("频繁支付")
                    HttpCode.CAN_NOT_MAKE_MULTIPLE_PAYMENTSONE_HOUR.code-> throw ApiException("一小时内不能频繁发起支付")
                    else-> throw ApiException("较验失败")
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
                val body = RequestBodyFactory.parcelableToRequestBody(paymentRequest)
                zhiuHttpBy(
                    if (vipConfigRsp != null) ApiServices.apiService.createVipInvoice2(body) else ApiServices.apiService.createDiamondInvoice2(body),
                    coroutineScope,
                    onSuccess = {
                        browse(it.data.payUrl)
                        startPayment(
                            coroutineScope,
                            vipConfigRsp,
                            payMentRsp = it.data,
                            payMentBizType = PayMentBizType.VIP,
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
            zhiuHttpBy(ApiServices.apiService.getVipConfig2(UserStore.curUserIdCode),
                coroutineScope,
                showLoading = true,
                onSuccess = {
                    showOpenVipDialog(coroutineScope, lookUserIdCode, paySource, payComplete, it.data.filterNotNull(), paySource)
                }
            )
        }
    }

    /** The faker video-call tip on screen (see FakerVideoChatShowTask) and its two jobs. */
    var dialog: DialogLayer? = null
    var scopeJob: Job? = null
    var altScopeJob: Job? = null

    /** The version dialog on screen; DismissHandler clears it. */
    var upgradeDialog: DialogLayer? = null

    private var loadingDialog: DialogLayer? = null

    /** Dialogs show over the activity on top of the stack. */
    fun getContext(): Context = topActivity

    private fun newDialog(layoutId: Int, gravity: Int = Gravity.CENTER, cancelable: Boolean = true): DialogLayer =
        DialogLayer(getContext()).contentView(layoutId).gravity(gravity).backgroundDimDefault()
            .cancelableOnTouchOutside(cancelable).cancelableOnClickKeyBack(cancelable)

    fun showLoading(msg: String = StringResources.getString(R.string.loading_3dot), isCancel: Boolean = false, callback: () -> Unit = {}) {
        dismissLoading()
        loadingDialog = newDialog(R.layout.loading_dialog, cancelable = isCancel)
            .onPreShow(LoadingMessageBinder(msg)).onDismiss(DismissCallbackPreDismiss(callback)).also { it.show() }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showSingleButtonDialog(content: String, submitRes: Int = R.string.confirm, onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
        newDialog(R.layout.dialog_center_single_btn, cancelable = false)
            .onPreShow(SingleButtonDialogInit(content, submitRes))
            .onClick(R.id.submit, SubmitClick(onConfirm))
            .onClickToDismiss(R.id.close)
            .onDismiss(DismissCallback(onDismiss))
            .show()
    }

    fun showInfoDialog(content: String, title: String, submitRes: Int) {
        newDialog(R.layout.dialog_title_center_single_btn)
            .onPreShow(TitleCenterSingleBtnInit(content, submitRes, title))
            .onClickToDismiss(R.id.submit)
            .onClickToDismiss(R.id.close)
            .show()
    }

    fun showTwoButtonDialog(
        titleRes: Int = R.string.prompt,
        contentRes: Int? = null,
        leftRes: Int = R.string.cancel,
        rightRes: Int = R.string.confirm,
        leftCallback: () -> Unit = {},
        rightCallback: () -> Unit = {}
    ) {
        newDialog(R.layout.dialog_center_2_btn)
            .onPreShow(CenterDialogBinder(contentRes, titleRes, leftRes, rightRes))
            .onClick(R.id.dialog_center_2_left, LeftButtonClickListener(leftCallback))
            .onClick(R.id.dialog_center_2_right, ConfirmRightClick(rightCallback))
            .show()
    }

    fun showTwoButtonUpDownDialog(
        titleRes: Int,
        contentRes: Int? = null,
        upRes: Int,
        downRes: Int,
        upCallback: () -> Unit = {},
        downCallback: () -> Unit = {}
    ) {
        newDialog(R.layout.dialog_center_2_btn_up_down)
            .onPreShow(CenterTwoButtonPreShow(contentRes, titleRes, upRes, downRes))
            .onClick(R.id.dialog_center_2_up_btn, UpButtonClick(upCallback))
            .onClick(R.id.dialog_center_2_down_btn, DownButtonClick(downCallback))
            .onClickToDismiss(R.id.close)
            .show()
    }

    fun showInputDialog(
        value: String = "",
        hint: String = "",
        maxLength: Int = 0,
        isMultiLine: Boolean = true,
        inputType: Int? = null,
        allowEmpty: Boolean = true,
        onConfirm: (String) -> Unit
    ) {
        newDialog(R.layout.dialog_input_layout, Gravity.BOTTOM)
            .onPreShow(InputDialogInit(maxLength, isMultiLine, inputType, allowEmpty, hint, value, onConfirm))
            .onPreDismiss(HideKeyboardOnPreDismiss)
            .show()
    }

    fun showListSelectDialog(
        options: List<DialogOptionsModel>,
        checkedPosition: Int = -1,
        onSelected: (Int, DialogOptionsModel) -> Unit = OptionSelectIgnore
    ) {
        newDialog(R.layout.dialog_list_select_layout, Gravity.BOTTOM)
            .onPreShow(getOptionsDialogPreShow(options, checkedPosition, onSelected))
            .onClickToDismiss(R.id.dialog_list_select_cancel_btn)
            .show()
    }

    /** A date picker bounded by minDate..maxDate (millis), starting at date. */
    fun showDateSelectDialog(date: Date, minDate: Long, maxDate: Long, onPicked: (Calendar) -> Unit) {
        newDialog(R.layout.dialog_date_select, Gravity.BOTTOM)
            .onPreShow {
                val layer = this
                val picker = layer.viewHolder.content.getBinding(DialogDateSelectBinding::class.java).dialogDateSelectDp
                picker.minDate = minDate
                picker.maxDate = maxDate
                val c = Calendar.getInstance().apply { time = date }
                picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            }
            .onClickToDismiss(R.id.dialog_date_select_cancel)
            .onClick(R.id.dialog_date_select_confirm) {
                val layer = this
                val picker = layer.viewHolder.content.getBinding(DialogDateSelectBinding::class.java).dialogDateSelectDp
                onPicked(Calendar.getInstance().apply { clear(); set(picker.year, picker.month, picker.dayOfMonth) })
                layer.dismiss()
            }
            .show()
    }

    fun showUploadAvatarTipsDialog(act: Activity, sex: Sex, onConfirm: () -> Unit) {
        DialogLayer(act).contentView(R.layout.dialog_upload_avatar_tips_layout).gravity(Gravity.CENTER).backgroundDimDefault()
            .onPreShow(UploadAvatarTipsInit(sex))
            .onClick(R.id.submit, SubmitClick(onConfirm))
            .onClickToDismiss(R.id.dialog_close)
            .show()
    }

    /** Unlock a user's private album with diamonds (a recharge is offered when the balance is short). */
    fun showUnlockPrivacyAlbumDialog(lifecycle: Lifecycle, lookUserIdCode: String, unlockAlbumPrice: Long, unlockSucceed: () -> Unit) {
        newDialog(R.layout.dialog_unlock_privacy_album_layout)
            .onPreShow(getUnlockAlbumPreShow(lifecycle, unlockAlbumPrice))
            .onClick(R.id.unlock, UnlockPrivacyAlbumClick(unlockAlbumPrice, lifecycle, lookUserIdCode, unlockSucceed))
            .onClickToDismiss(R.id.close)
            .show()
    }

    /** Unlock a user's contact: with diamonds, or (for men who are not VIP) by becoming VIP. */
    fun showUnlockContactWay(lifecycle: Lifecycle, lookUserModel: UserInfoModel, unlockSucceed: () -> Unit) {
        val price = lookUserModel.unlockContactPrice
        newDialog(R.layout.dialog_unlock_contact_way_layout)
            .onPreShow(UnlockContactWayPreShow(lookUserModel, lifecycle, price))
            .onClick(R.id.diamond_unlock, UnlockContactClick(price, lifecycle, lookUserModel, unlockSucceed))
            .onClick(R.id.vip_unlock, UnlockContactWayClickHandler(lifecycle, lookUserModel, unlockSucceed))
            .onClickToDismiss(R.id.close)
            .show()
    }

    /**
     * The diamond recharge panel. Without a plan list the plans are fetched first (and this is
     * called again with them); picking a plan and buying asks which pay platform to use.
     */
    fun showRechargeDialog(
        lifecycle: Lifecycle,
        lookUserIdCode: String,
        paySource: RechargePaySource,
        payComplete: () -> Unit = {},
        rechargeList: List<RechargeModel>? = null
    ) {
        if (rechargeList == null) {
            lifecycle.coroutineScope.launch { fetchRechargeDiamond(lifecycle, lookUserIdCode, paySource, payComplete) }
            return
        }
        rechargeList.forEachIndexed { i, m -> m.checked = i == rechargeList.indexOfFirst { it.recommended == 1 }.coerceAtLeast(0) }
        newDialog(R.layout.fragment_recharge_remind, Gravity.BOTTOM)
            .onPreShow {
                val layer = this
                val binding = layer.viewHolder.content.getBinding(FragmentRechargeRemindBinding::class.java)
                val balance = DiamondBalanceBinder(binding.diamondBalanceView)
                balance(UserStore.memberAccount)
                SharedFlowBus.observer(FlowBusTag.MemberAccountChange, lifecycle, balance)
                binding.rechargeListView.linear().setup {
                    addType<RechargeModel>(R.layout.list_item_recharge)
                    onBind {
                        val item = getBinding<ListItemRechargeBinding>()
                        val model = getModel<RechargeModel>()
                        item.rechargeDiamondText.text = model.diamondsNum.toString()
                        item.rechargeAmountText.text = "${model.currencyType} ${model.diamondsPrice}"
                        item.rechargeLabelText.text = model.recommendRate
                        item.rechargeRemarkText.text = model.remark
                        item.root.isSelected = model.checked
                    }
                    onClick(R.id.bgView) {
                        rechargeList.forEachIndexed { i, m -> m.checked = i == modelPosition }
                        notifyDataSetChanged()
                    }
                }.models = rechargeList
                binding.rechargeBtn.setOnClickListener {
                    val chosen = rechargeList.firstOrNull { it.checked } ?: return@setOnClickListener
                    lifecycle.coroutineScope.launch { fetchPayPlatform(lifecycle, chosen, lookUserIdCode, paySource, layer, payComplete) }
                }
            }
            .show()
    }

    /** In-app diamond order for a recharge plan; dismiss closes the recharge panel once ordered. */
    fun submitDiamondRecharge(
        lookUserIdCode: String,
        paySource: RechargePaySource,
        lifecycle: Lifecycle,
        payComplete: () -> Unit,
        rechargeModel: RechargeModel,
        dismiss: () -> Unit
    ) {
        val body = RequestBodyFactory.parcelableToRequestBody(
            PaymentRequest(
                bizType = PayMentBizType.DIAMONDS, destUserIdCode = lookUserIdCode, equipmentId = null,
                chargeTypeId = rechargeModel.id, orderPrice = null, payChannel = PayPlatformType.Type0.code.toInt(),
                paySource = paySource, userIdCode = UserStore.curUserIdCode
            )
        )
        lifecycle.coroutineScope.launch {
            zhiuHttpBy(ApiServices.apiService.createDiamondInvoice2(body), lifecycle.coroutineScope, showLoading = true,
                onSuccess = {
                    dismiss()
                    PayMentCallback(lifecycle, rechargeModel, {}, payComplete).invoke(it)
                })
        }
    }

    /** In-app purchase of one VIP plan; dismiss closes the plan dialog once ordered. */
    fun openVipPayment(
        lookUserIdCode: String,
        paySource: RechargePaySource,
        cs: CoroutineScope,
        payComplete: (() -> Unit)?,
        vipConfigRsp: VipConfigRsp,
        dismiss: () -> Unit
    ) {
        payCheck(cs, {}) { channel ->
            dismiss()
            goPayment(cs, vipConfigRsp, channel, null, {}, { payComplete?.invoke() }, paySource, UserStore.curUserIdCode, lookUserIdCode)
        }
    }

    /**
     * After the pay page opened: asks whether the payment went through; yes checks the order,
     * either answer closes the question and runs payComplete.
     */
    fun startPayment(
        coroutineScope: CoroutineScope,
        vipConfigRsp: VipConfigRsp? = null,
        rechargeModel: RechargeModel? = null,
        payMentRsp: PayMentRsp,
        payMentBizType: PayMentBizType,
        paySucceed: () -> Unit,
        payComplete: () -> Unit
    ) {
        newDialog(R.layout.dialog_pay_complete_feedback_layout, cancelable = false)
            .onClick(
                R.id.dialog_pay_complete_feedback_btn_yes,
                PayConfirmClick(coroutineScope, vipConfigRsp ?: VipConfigRsp(), rechargeModel ?: RechargeModel(), payMentRsp, payMentBizType, paySucceed)
            )
            .onClickToDismiss(R.id.dialog_pay_complete_feedback_btn_no)
            .onDismiss(PayCompleteDismiss(payComplete))
            .show()
    }

    /** Looks the order up; a paid order is reported as a purchase. */
    fun handlePayResult(
        coroutineScope: CoroutineScope,
        vipConfigRsp: VipConfigRsp,
        rechargeModel: RechargeModel,
        payMentRsp: PayMentRsp,
        payMentBizType: PayMentBizType
    ) {
        coroutineScope.launch { PayMentEventCoroutine(payMentRsp.payNo, coroutineScope, payMentBizType, rechargeModel, vipConfigRsp) }
    }

    fun logPurchaseEvent(payMentBizType: PayMentBizType, rechargeModel: RechargeModel, vipConfigRsp: VipConfigRsp, orderId: String) {
        val vip = payMentBizType == PayMentBizType.VIP
        val price = if (vip) vipConfigRsp.vipPrice else rechargeModel.diamondsPrice
        AdjustTracker.trackOrder(price, orderId)
        with(FacebookEvents) {
            AppEventsLogger.newLogger(getContext()).logPurchase(
                price.toString(), if (vip) vipConfigRsp.id else rechargeModel.id, payMentBizType.code,
                if (vip) vipConfigRsp.currencyType else rechargeModel.currencyType,
                if (vip) vipConfigRsp.vipName else rechargeModel.diamondsNum.toString(), orderId
            )
        }
    }

    /** The greeting limit is reached: becoming VIP lifts it. */
    fun showSayHiRechargeDialog(coroutineScope: CoroutineScope, lookUserIdCode: String, paySource: RechargePaySource) {
        openVip(coroutineScope, paySource, lookUserIdCode) {}
    }

    /** Men publish moments as VIP. */
    fun showPublishMomentDialog(coroutineScope: CoroutineScope, lookUserIdCode: String = "", paySource: RechargePaySource) {
        openVip(coroutineScope, paySource, lookUserIdCode) {}
    }

    /** The incoming (faker) video-call tip from a server message. */
    fun showFakerCallTip(lookUserIdCode: String, fakerInfo: FakerVideoChatModel) {
        FakerVideoChatShowTask(fakerInfo, lookUserIdCode).invoke()
    }

    /**
     * Shows the version dialog when the server offers another version than this one (a forced
     * one cannot be put off); otherwise, or when put off, noUpgrade runs.
     */
    fun handleVersionCheck(data: CheckVersionRsp, noUpgrade: () -> Unit) {
        if (data.versionName.isBlank() || data.versionName == AppUtils.getAppVersionName() || upgradeDialog?.isShown == true) {
            noUpgrade()
            return
        }
        val forced = data.upgradeType == "1"
        upgradeDialog = newDialog(R.layout.dialog_app_upgrade_layout, cancelable = false)
            .onPreShow {
                val layer = this
                layer.requireViewById<RecyclerView>(R.id.content_rv).linear().setup(UpgradeListSetup).models =
                    data.upContent.split('\n').filter { it.isNotBlank() }
                // A forced version offers only the update button, which keeps the dialog open.
                val update1 = layer.requireViewById<View>(R.id.update_1)
                val update2Root = layer.requireViewById<View>(R.id.update_2_root)
                if (forced) {
                    update2Root.visibility = View.GONE
                    update1.setOnClickListener(UpdateCheckClick)
                } else {
                    update1.visibility = View.GONE
                    layer.requireViewById<View>(R.id.skip).setOnClickListener(DismissAndCallbackClick(layer, noUpgrade))
                    layer.requireViewById<View>(R.id.update_2).setOnClickListener(DismissAndRefreshClick(layer))
                }
            }
            .onDismiss(DismissHandler)
            .also { it.show() }
    }
}

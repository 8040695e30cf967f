/*
 * Shows the signed-in user's own profile page. It has the avatar with an audit badge, the nickname
 * and id, follow, fan, friend and visitor counts, gold and diamond wallet totals, a menu list, and
 * task and countdown areas that differ by sex. MineFrg asks MineViewModel for user info,
 * statistics and the member account in lazyLoad, and again on every onRevisible. The view model
 * answers through MineState values, which intentCallback routes to the update methods. Event-bus
 * messages from other screens trigger the same refreshes, and one of them re-arms a process-wide
 * flag that limits the avatar-rejection dialog. Most clicks open other screens through
 * RouteNavigator, and scroll callbacks fade a compact top bar in and out.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindScrollCallbacks
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxDefault
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.isVisible
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.login.StatusInfoVo
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.PushScaleAnimator
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.roundHalfUp
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.MineMenuType
import com.pelratix.zhiu.main.data.etity.MineBtnListModel
import com.pelratix.zhiu.main.databinding.FrgMineBinding
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.main.vm.MineState
import com.pelratix.zhiu.main.ui.main.vm.MineViewModel
import com.pelratix.zhiu.main.widget.animator.MyPulseAnimator
import com.pelratix.zhiu.main.widget.animator.MyTakingOffAnimator
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.DialogLayer
import reactivecircus.flowbinding.android.view.clicks
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Counts and ids are written into TextViews with string templates, not localized resources, which
 * is why the lint warning is suppressed for the class.
 */
@SuppressLint("SetTextI18n")
class MineFrg : MviFrg<FrgMineBinding, MineViewModel, MineState>(MineViewModel::class.java) {

    /**
     * Lives in the companion object, so the flag is shared by every MineFrg instance for the whole
     * process. It is not reset when a fragment is recreated.
     */
    companion object {
        /**
         * Starts true. It turns false once the user taps the confirm button of the
         * avatar-rejection dialog, and true again only when an UploadAvatar CallJsRef event
         * arrives. Until then a rejected avatar does not bring the dialog back on each user-info
         * refresh.
         */
        private var avatarDialogEnabled = true

        fun setAvatarDialogEnabled(enabled: Boolean) {
            avatarDialogEnabled = enabled
        }
    }

    private val visitorAnims = arrayOfNulls<YoYo.YoYoString>(3)

    /**
     * All subscriptions are bound to the fragment lifecycle, so they stop with it. Every screen
     * update flows through the intentCallback branches below.
     */
    override fun initView3() {
        // Only UploadAvatar is handled here; every other CallJsRef type is ignored.
        SharedFlowBus.observer<CallJsRefType>(FlowBusTag.CallJsRef, lifecycle) {
            when (it) {
                CallJsRefType.UploadAvatar -> {
                    LogTool.logForce(className, "CallJsRefType.UploadAvatar")
                    setAvatarDialogEnabled(true)
                }

                else -> {}
            }
        }
        // Another screen can post UserInfoRefresh or MemberAccountRefresh. The resulting data
        // comes back through the UserInfo or Wallet state below.
        SharedFlowBus.observer<Any?>(com.pelratix.zhiu.biz.data.event.FlowBusTag.UserInfoRefresh, lifecycle) {
            viewModel.fetchUserInfo()
        }
        SharedFlowBus.observer<Any?>(com.pelratix.zhiu.biz.data.event.FlowBusTag.MemberAccountRefresh, lifecycle) {
            viewModel.fetchMemberAccountInfo()
        }
        intentCallback {
            when (it) {
                is MineState.FansCount -> {
                    binding.mineAttentionCountTv.text = "${it.data.starCount}"
                    binding.mineFansCountTv.text = "${it.data.fansCount}"
                    binding.mineFriendCountTv.text = "${it.data.friendCount}"
                    binding.mineVisitorCountTv.text = "${it.data.visitorsCount}"
                    // A positive visitor count swaps the number for the newest visitor's avatar,
                    // loaded at 100 dp width, and starts the looping animations. At zero or below,
                    // only the number is shown again; a visitor root already shown is not hidden
                    // here.
                    if (it.data.visitorsCount > 0) {
                        binding.mineVisitorCountTv.hide()
                        binding.mineVisitorHead.loadInto(it.data.avatar.buildImageUrl(100f.dpToPxDefault().toInt()), MineFrgLoadAnyTransform)
                        binding.mineVisitorRoot.show()
                        showVisitorAnimations()
                    } else {
                        binding.mineVisitorCountTv.show()
                    }
                }

                is MineState.MemberAccount -> {
                    // Gold is converted through its string form into a BigDecimal so that
                    // formatCount can compare it exactly against 1000. allDiamonds is passed
                    // straight in.
                    binding.mineWalletGoldCount.text = formatCount(BigDecimal("1000"),BigDecimal(it.data.goldcoin.toString()))
                    binding.mineWalletDiamondCount.text = formatCount(BigDecimal("1000"), it.data.allDiamonds)
                }

                is MineState.UserInfo -> {
                    // The page is redrawn first. The rejection dialog then decides on its own
                    // whether to appear.
                    updateStatus(it.data)
                    showAvatarRejectDialog(it.data)
                }

                is MineState.FakerTime -> {
                    // 更新倒计时UI
                    binding.mineManCountDownH.text = it.hour
                    // The hour, minute and second strings are used as the view model delivers
                    // them, with no padding or parsing here.
                    binding.mineManCountDownM.text = it.minute
                    binding.mineManCountDownS.text = it.second
                }
            }
        }
    }

    /**
     * Values whose absolute size is at or above the threshold are shown in thousands, cut (not
     * rounded) to one decimal place. For example, 1534 becomes "1.5k", 1000 becomes "1.0k" and
     * -2760 becomes "-2.7k". Smaller values are cut to a whole number, so 999.9 becomes "999".
     */
    private fun formatCount(threshold: BigDecimal, count: BigDecimal): String {
        // BigDecimal.compareTo returns only -1, 0 or 1, so 1 and 0 together mean "not below the
        // threshold".
        return when (count.abs().compareTo(threshold)) {
            1, 0 -> {
                val scaledValue =
                    count.divide(threshold, 1, RoundingMode.DOWN).setScale(1, RoundingMode.DOWN)
                "${scaledValue}k"
            }

            else -> count.setScale(0, RoundingMode.DOWN).toString()
        }
    }

    /**
     * Each animation is posted to its view so that it starts after the view has been laid out. All
     * three loop without end with the same 1200 ms period. Each Counts update with visitors calls
     * this again.
     */
    private fun showVisitorAnimations() {
        binding.mineVisitorHeadRoot.post {
            visitorAnims[0]?.stop()
            visitorAnims[0] = YoYo.with(Techniques.Pulse).duration(1200).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(AccelerateDecelerateInterpolator()).playOn(binding.mineVisitorHeadRoot)
        }
        binding.mineVisitorHeadRootAnm.post {
            visitorAnims[1]?.stop()
            visitorAnims[1] = YoYo.with(MyTakingOffAnimator()).duration(1200).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(AccelerateDecelerateInterpolator()).playOn(binding.mineVisitorHeadRootAnm)
        }
        binding.mineVisitorHeadRootHeart.post {
            visitorAnims[2]?.stop()
            visitorAnims[2] = YoYo.with(MyPulseAnimator()).duration(1200).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(AccelerateDecelerateInterpolator()).playOn(binding.mineVisitorHeadRootHeart)
        }
    }

    // 弹出头像审核拒绝弹框
    fun showAvatarRejectDialog(it: UserInfoModel) {
        if (it.auditAvatarStatus != 1) return
        if (avatarDialogEnabled.not()) return

        val mMessageDialog = MineFrgRejectHeadDialog(it)
        DialogLayer(safeContext)
            .setContentView(R.layout.dialog_head_reject_layout)
            .setGravity(17)
            .setBackgroundDimDefault()
            .setCancelableOnKeyBack(false)
            .setCancelableOnTouchOutside(false)
            .setContentAnimator(PushScaleAnimator())
            .onPreShow(mMessageDialog)
            .onClickToDismiss(R.id.dialog_center_2_down_btn)
            .onClickToDismiss(R.id.close)
            .onClick(R.id.dialog_center_2_up_btn) {
                avatarDialogEnabled = false
                MineFrgDialogConfirmClick(this, it)
            }.show()
    }

    /**
     * Rebuilds the menu list from scratch on every user-info update. The labor-union entry is
     * added only for guild presidents, so the list length changes with that flag.
     */
    private fun updateAvatarAndOpen(it: UserInfoModel) {
        val tempList1 = arrayListOf<MineBtnListModel>()
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_certificate_authority, R.string.certificate_authority_rzzx, mineMenuType = MineMenuType.Certificate))
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_level, R.string.mine_level, mineMenuType = MineMenuType.Level))
        if (it.isGuildPresident) {
            tempList1.add(MineBtnListModel(R.drawable.icon_mine_labor_union, R.string.mine_labor_union, mineMenuType = MineMenuType.LaborUnion))
        }
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_account_safety, R.string.account_safety, mineMenuType = MineMenuType.AccountSafety))
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_about_us, R.string.about_us_gywm, mineMenuType = MineMenuType.AboutUs))
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_submit_suggest, R.string.submit_suggest, mineMenuType = MineMenuType.SubmitSuggest))
        tempList1.add(MineBtnListModel(R.drawable.icon_mine_settings, R.string.settings, mineMenuType = MineMenuType.Settings))
        // The adapter is set up once, with MineFrgListSetup, the first time. Later calls only
        // replace the models on the existing binding adapter.
        if (binding.mineListRv.adapter == null) {
            binding.mineListRv.setHasFixedSize(true)
            binding.mineListRv.linear().setup(MineFrgListSetup).models = tempList1
        } else {
            binding.mineListRv.bindingAdapter.models = tempList1
        }
    }

    /**
     * Picks the large avatar by audit status. Status 0 (pending) and 1 (rejected) both show the
     * submitted auditAvatar with a badge; any other value shows the approved basicInfoVo avatar
     * with no badge. The top-bar avatar always uses the approved one.
     */
    fun updateStatus(it: UserInfoModel) {
        updateAvatarAndOpen(it)
        val data = it.basicInfoVo
        val realUrl: String
        val auditAvatarStatus = it.auditAvatarStatus
        if (auditAvatarStatus == 0) {
            realUrl = it.auditAvatar
            // 审核中
            binding.mineHeadIvStatus.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_biz_head_status_checking)
            binding.mineHeadIvStatus.show()
        } else if (auditAvatarStatus == 1) {
            realUrl = it.auditAvatar
            // 拒绝
            binding.mineHeadIvStatus.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_biz_head_status_reject)
            binding.mineHeadIvStatus.show()
        } else {
            realUrl = data.avatar
            // 审核通过、无审核
            binding.mineHeadIvStatus.hide()
        }

        binding.mineHeadIv.loadInto(realUrl.buildImageUrl(getWidth200Px()), MineFrgLoadAnyTransform)
        binding.topBarHead.loadInto(data.avatar.buildImageUrl(getWidth200Px()), MineFrgLoadAnyTransformAlt)
        binding.mineNameTv.text = data.nickName
        binding.topBarNickName.text = data.nickName
        binding.mineIdTv.text = data.idcode
        binding.mineOpen.shapeDrawableBuilder.setType(0).setRadius(32f.dpToPxDefault())
            .setSolidColor(R.color.color_FDEBDD.getColor()).intoBackground()
        // The sex is read from viewModel.basicInfoVo, not from the model passed in. If the value
        // matches neither Sex.Man.no nor Sex.Woman.no, the sex-specific views keep their previous
        // state.
        val sexValue = viewModel.basicInfoVo.sex
        when(sexValue) {
            Sex.Man.no -> {
                // Men get the guard entry, the VIP badge and the countdown in place of the task
                // content, and the open button is hidden. The countdown text views are prepared
                // here, before any FakerTime state writes to them.
                binding.mineTaskBgRoot.setImageResource(R.drawable.icon_mine_task_man_root)
                binding.mineOpen.setTextColorRes(R.color.color_362E61)
                binding.mineOpen.hide()
                binding.mineSetChatSettingImg.setImageResource(R.drawable.icon_mine_guard)
                binding.mineSetChatSettingTv.text = StringResources.getString(R.string.mine_guard)
                binding.mineSetChatSetting.clickDebounce(onClick = MineFrgGuardClick)
                binding.mineVipStatus.show()
                binding.mineTaskBgContent.hide()
                binding.mineManCountDownRoot.show()
                binding.mineManCountDownH.addCharOrder("0123456789")
                binding.mineManCountDownH.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                binding.mineManCountDownM.addCharOrder("0123456789")
                binding.mineManCountDownM.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                binding.mineManCountDownS.addCharOrder("0123456789")
                binding.mineManCountDownS.setAnimationInterpolator(AccelerateDecelerateInterpolator())
            }
            Sex.Woman.no -> {
                // Women get the earn-money button, the chat-setting entry and the task content,
                // while the VIP badge and the countdown are hidden.
                binding.mineTaskBgRoot.setImageResource(R.drawable.icon_mine_task_women_root)
                binding.mineOpen.text = StringResources.getString(R.string.mine_frg_make_money)
                binding.mineOpen.setTextColorRes(R.color.color_EA4A1B)
                binding.mineOpen.show()
                binding.mineSetChatSettingImg.setImageResource(R.drawable.icon_mine_set_chat_setting)
                binding.mineSetChatSettingTv.text = StringResources.getString(R.string.chat_setting)
                binding.mineSetChatSetting.clickDebounce { RouteNavigator.openChatSettings() }
                binding.mineVipStatus.hide()
                binding.mineTaskBgContent.show()
                binding.mineManCountDownRoot.hide()
            }
        }
        // Runs last, so the VIP icon is set even when the man branch has just made the badge
        // visible.
        updateVipAndAuth(it.statusInfoVo)
    }

    /**
     * Only vipStatus 1 counts as a member. Only the RealNameStatus.shytg value counts as
     * certified; every other status, including rejected, pending or not submitted, shows not
     * certified.
     */
    fun updateVipAndAuth(it: StatusInfoVo) {
        if (it.vipStatus == 1) {
            // 会员
            binding.mineVipStatus.setImageResource(R.drawable.icon_main_mine_vip_true)
        } else {
            // 非会员
            binding.mineVipStatus.setImageResource(R.drawable.icon_main_mine_vip_false)
        }
        if (it.realNameStatus == RealNameStatus.shytg.no) {
            binding.mineAuthenticationStatusImg.setImageResource(R.drawable.icon_mine_authentication_status_true)
            binding.mineAuthenticationStatusTv.text = StringResources.getString(R.string.certified)
            binding.mineAuthenticationStatusTv.setTextColorRes(R.color.color_47C6C2)
        } else {
            // 审核拒绝，为认证，未提交，审核中
            binding.mineAuthenticationStatusImg.setImageResource(R.drawable.icon_mine_authentication_status_false)
            binding.mineAuthenticationStatusTv.text = StringResources.getString(R.string.not_certified)
            binding.mineAuthenticationStatusTv.setTextColorRes(R.color.color_a4)
        }
    }

    /**
     * Pads the top bar by the status-bar height so it sits below the status bar. Cached user info
     * is drawn right away, before the network refresh from lazyLoad arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        // MviFrg.initView collects the view model's states and calls initView3.
        super.initView()
        binding.topBarContent.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        updateStatus(viewModel.userInfo)
    }

    /**
     * Reapplied on every resume because the immersion settings apply to the whole window, which
     * other screens can change. Gesture navigation and button navigation take different branches.
     */
    override fun onResume() {
        super.onResume()
        // 初始化沉浸式
        ImmersionBar.with(this, false).statusBarColor(com.pelratix.zhiu.base.R.color.translucent)
            .fitsSystemWindows(false).titleBar(binding.topStatusBarLl).statusBarDarkFont(true).apply {
                if (ImmersionBar.isGesture(this@MineFrg)) {
                    // 全面屏透明
                    transparentNavigationBar()
                } else {
                    // 虚拟键盘
                    navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                    navigationBarDarkIcon(false)
                }
            }.init()
    }

    /**
     * Fires three independent requests. Their results come back in any order as separate Counts,
     * Wallet and UserInfo states.
     */
    override fun lazyLoad() {
        viewModel.fetchUserInfo()
        viewModel.fetchFansCount()
        viewModel.fetchMemberAccountInfo()
    }

    /**
     * Attaches all click handlers and the scroll behaviour. Most handlers are shared click
     * objects, named for what they trigger.
     */
    override fun initListener() {
        binding.mineVisitorBtn.clickDebounce { RouteNavigator.openWhoSeenMe() }
        binding.mineHeadIv.clickDebounce { RouteNavigator.openMainPageDetail() }
        binding.mineTopMore.clickDebounce() {
            RouteNavigator.openMainPage(viewModel.curUserIdCode)
        }
        // mineTopMore and mineHeadIv also get click flows collected against the lifecycle, in
        // addition to the clickDebounce handlers set just above.
        runTask {
            binding.mineTopMore.clicks().collectWithLifecycle(lifecycle, collector = MineFrgFakeChatCollector(this))
            binding.mineHeadIv.clicks().collectWithLifecycle(lifecycle, collector = MineFrgLanguageCollector)
        }
        // The destination depends on sex: men open the VIP page for their user id without the H5
        // nav bar, and women open the task page. Any other value does nothing.
        binding.mineOpen.clickDebounce {
            val sex = viewModel.basicInfoVo.sex
            when(sex) {
                Sex.Man.no -> {
                    RouteNavigator.openH5(
                        RouteUrls.buildVipUrl(viewModel.basicInfoVo.userId), showNavBar = false
                    )
                }
                Sex.Woman.no -> {
                    RouteNavigator.openH5(
                        RouteUrls.taskUrl
                    )
                }
            }
        }

        // The gold balance is rounded half-up before it is placed into the wallet URL, and the
        // page title is the gold string.
        binding.mineWalletGoldRoot.clickDebounce {
            // 金币钱包
            RouteNavigator.openH5(
                RouteUrls.buildExchangeUrl(viewModel.memberAccount.goldcoin.roundHalfUp()),
                StringResources.getString(R.string.gold)
            )
        }

        binding.mineWallet.clickDebounce(onClick = MineFrgLogoutClick)
        binding.mineIdRoot.clickDebounce {
            // The copy runs in its own coroutine, and the toast is shown right away without
            // waiting for it to finish.
            lifecycleScope.launch(Dispatchers.Main) { MineFrgIdCodeCopy(this@MineFrg).copyIdCode() }
            toastResShort(R.string.already_yet)
        }
        // Women open the diamond wallet directly. Men and any unrecognized sex build the wallet
        // URL from take-out money, recharged diamonds and earned diamonds, each rounded half-up.
        binding.mineWalletDiamondRoot.clickDebounce {
            val sex = viewModel.basicInfoVo.sex
            when(sex) {
                Sex.Man.no -> {
                    val rsp = viewModel.memberAccount
                    val url = RouteUrls.buildDiamondRechargeUrl(
                        rsp.takeMoney.roundHalfUp(),
                        rsp.diamondsRecharge.roundHalfUp(),
                        rsp.diamondsIncome.roundHalfUp()
                    )
                    //钻石
                    RouteNavigator.openH5(
                        url, StringResources.getString(R.string.diamond)
                    )
                }
                Sex.Woman.no -> {
                    RouteNavigator.openDiamond()
                }
                else -> {
                    val rsp = viewModel.memberAccount
                    val url = RouteUrls.buildDiamondRechargeUrl(
                        rsp.takeMoney.roundHalfUp(),
                        rsp.diamondsRecharge.roundHalfUp(),
                        rsp.diamondsIncome.roundHalfUp()
                    )
                    //钻石
                    RouteNavigator.openH5(
                        url, StringResources.getString(R.string.diamond)
                    )
                }
            }

        }
        // Same sex-based routing as the open button, so the task banner and the button lead to the
        // same page.
        binding.mineTaskBgRoot.clickDebounce {
            val sex = viewModel.basicInfoVo.sex
            when(sex) {
                Sex.Man.no -> {
                    RouteNavigator.openH5(RouteUrls.buildVipUrl(viewModel.basicInfoVo.userId), showNavBar = false)
                }
                Sex.Woman.no -> {
                    RouteNavigator.openH5(
                        RouteUrls.taskUrl
                    )
                }
            }
        }
        binding.mineAttentionBtn.clickDebounce { RouteNavigator.openFriends(0) }
        binding.mineFansBtn.clickDebounce { RouteNavigator.openFriends(1) }
        binding.mineFriendBtn.clickDebounce { RouteNavigator.openFriends(2) }
        binding.mineSetTask.clickDebounce { RouteNavigator.openH5(RouteUrls.taskUrl) }
        binding.mineSetDynamic.clickDebounce { DynamicManageAct.start() }
        binding.mineSetInvite.clickDebounce { RouteNavigator.openH5(RouteUrls.inviteUrl, StringResources.getString(R.string.invite_frd)) }
        binding.topBarRoot.clickDebounce {}
        binding.topBarSetting.clickDebounce { RouteNavigator.openSysSettings() }

        // 50 and 200 are passed to bindScrollCallbacks with three callbacks. The first hides the
        // top bar and zeroes its alpha. The second sets the alpha to the given advance value and
        // makes the bar visible. The last makes the bar visible and fully opaque. The visibility
        // and alpha checks skip redundant property writes.
        binding.statisticsSrl.bindScrollCallbacks(50, 200, {
            if (binding.topBarRoot.isVisible()) {
                binding.topBarRoot.makeInvisible()
                binding.topBarRoot.alpha = 0f
            }
        }, { _, advance ->
            binding.topBarRoot.alpha = advance
            if (!binding.topBarRoot.isVisible()) {
                binding.topBarRoot.show()
            }
        }) {
            if (!binding.topBarRoot.isVisible()) {
                binding.topBarRoot.show()
            }
            if (binding.topBarRoot.alpha != 1.0f) {
                binding.topBarRoot.alpha = 1.0f
            }
        }
    }

    /**
     * Reloads all three data sets each time the fragment becomes visible again, so counts and
     * balances changed elsewhere are picked up.
     */
    override fun onRevisible() {
        super.onRevisible()
        lazyLoad()
    }

    override fun onDestroyView() {
        visitorAnims.forEach { it?.stop() }
        visitorAnims.fill(null)
        super.onDestroyView()
    }
}

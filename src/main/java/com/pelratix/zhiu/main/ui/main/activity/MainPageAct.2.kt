/*
 * Shows the profile page of the user whose id arrives in the intent. Data and events flow as
 * follows: loadData hands the id to the view model and asks it to load, and intentCallback turns
 * the resulting PersonalPageEvent values into header, gallery, voice, personal-data and
 * dynamic-list updates. Bus observers apply follow, praise and album-unlock results raised from
 * other screens. When the activity is opened with a shared-element transition, loading waits for
 * the transition to start, and the content and bottom bar bounce in and slide out. Two title bars,
 * one translucent and one white, are crossfaded as the scroll view moves.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.annotation.SuppressLint
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.gyf.immersionbar.ImmersionBar
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.transition.Transition
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.dylanc.viewbinding.getBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.pelratix.zhiu.base.extension.bindScrollCallbacks
import com.pelratix.zhiu.base.extension.bindZoomView
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.bindEmptyView
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.isVisible
import com.pelratix.zhiu.base.extension.setMargins
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.debounceBannerClick
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.LoadingstateCommonErrorBinding
import com.pelratix.zhiu.biz.tools.PushScaleAnimator
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import java.math.BigDecimal
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.ensureImageUrl
import com.pelratix.zhiu.biz.tools.getWidth1100Px
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MainPagePersonalDataModel
import com.pelratix.zhiu.main.databinding.ActivityMainPageBinding
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import com.pelratix.zhiu.main.ui.main.vm.MainPageViewModel
import com.pelratix.zhiu.main.widget.OnTransitionListener
import com.pelratix.zhiu.base.R as BaseR
import com.pelratix.zhiu.biz.R as BizR

import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.core.ktx.onPreDismiss
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import app.state.PersonalPageEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/main/activity/main_page_activity")
class MainPageAct : MviAct<ActivityMainPageBinding, MainPageViewModel, PersonalPageEvent>(MainPageViewModel::class.java, showTitleBar = false) {

    /**
     * True only when start() is given an activity. It then switches the root view, the
     * shared-element setup, and the enter and exit animations.
     */
    private val isTransition: Boolean by intentExtras("IS_TRANSITION", false)
    /**
     * Defaults to an empty string when start() is called without a top image URL.
     */
    internal val topImgUrl: String by intentExtras("TOP_IMG_URL", "")
    /**
     * Id of the profile being shown. It is compared with the current token to decide between the
     * own-profile controls and the other-user controls.
     */
    private val lookIdcode: String by intentExtras("lookIdcode", "")

    internal val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * In transition mode, only contentContainer is handed to the base class as the root, not the
     * whole binding root.
     */
    override val rootView: View
        get() = if (isTransition) binding.contentContainer else binding.root

    override fun initView() {
        // Links the refresh layout to the top banner view through the zoom helper.
        binding.mainPageRef.bindZoomView(binding.topImg)
        // Three callbacks are passed with the two numbers. The first restores the translucent-only
        // state, the second applies two alphas to crossfade the bars, and the third switches to
        // the white-only state.
        binding.nscv.bindScrollCallbacks(
            700,
            1050,
            {
                // The isVisible guard makes the reset run only once per return to the top state,
                // rather than on every scroll event.
                if (binding.titleBarWhite.titleBarRoot.isVisible()) {
                    binding.titleBarWhite.titleBarRoot.hide()
                    binding.statusBarView.alpha = 0f
                    binding.titleBarTranslucent.root.alpha = 1f
                    binding.titleBarWhite.root.alpha = 0f
                    // Reconfigures the status bar for the translucent state, using false where the
                    // white state below uses true.
                    ImmersionBar.with(this, false).statusBarDarkFont(false).init()
                }
            },
            { alpha0, alpha1 ->
                binding.titleBarTranslucent.root.alpha = alpha0
                // The status bar strip fades together with the white bar, so the status area
                // matches whichever bar dominates.
                binding.titleBarWhite.root.alpha = alpha1
                binding.statusBarView.alpha = alpha1
                // Both bars must be visible during the crossfade, because either end state may
                // have hidden one of them.
                if (!binding.titleBarTranslucent.titleBarRoot.isVisible()) {
                    binding.titleBarTranslucent.titleBarRoot.show()
                }
                if (!binding.titleBarWhite.titleBarRoot.isVisible()) {
                    binding.titleBarWhite.titleBarRoot.show()
                }
            },
            {
                // Mirrors the first callback. It runs once on entering the white state, hiding the
                // translucent bar and fixing alphas at their end values.
                if (binding.titleBarTranslucent.titleBarRoot.isVisible()) {
                    binding.titleBarTranslucent.titleBarRoot.hide()
                    binding.titleBarWhite.root.alpha = 1f
                    binding.titleBarTranslucent.root.alpha = 0f
                    binding.statusBarView.alpha = 1f
                    ImmersionBar.with(this, false).statusBarDarkFont(true).init()
                }
            })
        // The bottom offset is 43dp, plus the navigation bar height when one is present.
        val offset = if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.getNavigationBarHeight(this) + 43.dpToPxInt().toInt()
        } else 43.dpToPxInt().toInt()
        // Lifts the bottom bar clear of the navigation area.
        binding.botRoot.setMargins(bottom = offset)
        // Posted so it runs after layout. For another user's profile, dynamicRoot also clears the
        // bottom bar's height, which is the one case where showLoading shows that bar.
        binding.botRoot.post {
            val bottom = if (!viewModel.isSelfProfile()) offset + binding.botRoot.layoutParams.height else offset
            binding.dynamicRoot.setMargins(bottom = bottom)
        }
        // Sets the frame of the audio play view to 10.
        binding.audioPlayLt.setFrame(10)
        if (isTransition) {
            binding.contentContainer.post {
                // Falls back to 1920 when the screen size array has no second element.
                val screenHeight = ScreenUtils.getScreenSize(this@MainPageAct).getOrNull(1) ?: 1920
                val location = IntArray(2)
                // Reads the container's on-screen position after layout, so its real top edge is
                // known.
                binding.contentContainer.getLocationOnScreen(location)
                val rect = Rect(
                    location[0],
                    location[1],
                    location[0] + binding.contentContainer.width,
                    location[1] + binding.contentContainer.height
                )
                // Passes the height from the container's top to the screen bottom. For example, a
                // screen height of 2400 and a top of 600 give 1800.
                setStateHeights(screenHeight - rect.top)
            }
        }
    }

    override fun onBackPressed() {
        if (isTransition) {
            // Both views start sliding down together over 1200 ms. super.onBackPressed is called
            // straight away and does not wait for the animation to end.
            YoYo.with(Techniques.SlideOutDown).duration(1200)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .playOn(binding.contentContainer)
            YoYo.with(Techniques.SlideOutDown).duration(1200)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .playOn(binding.botRoot)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the voice player after the base teardown. It is also registered as a lifecycle
        // observer in initView2.
        binding.voicePlayRoot.release()
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches profile data when the activity returns to the foreground, so changes made on
        // other screens are shown.
        viewModel.loadUserInfo()
    }

    /**
     * Sets up the status bar around statusBarView. When there is no navigation bar, the bottom bar
     * color resource is applied instead.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarView(binding.statusBarView)
            .apply {
                if (ImmersionBar.hasNavigationBar(this@MainPageAct)) {
                    transparentNavigationBar()
                } else {
                    navigationBarColor(BizR.color.color_bot_bar_bg)
                    fullScreen(false)
                }
            }.init()
        // The page starts in the translucent state, so the status strip is hidden until scrolling
        // fades it in.
        binding.statusBarView.alpha = 0f
        binding.titleBarTranslucent.titleBarRoot.setBackgroundResource(BaseR.color.translucent)
        binding.titleBarTranslucent.titleBarBackIv.run {
            setImageResource(BizR.drawable.icon_nav_back_white)
            clickDebounce { onBackPressedDispatcher.onBackPressed() }
        }
        // Computed once from the intent id and the token. It only chooses icons and sizes, while
        // the click handlers ask the view model again when tapped.
        val isSelfProfile = lookIdcode == token
        binding.titleBarTranslucent.titleBarRightImg.run {
            // Own profile gets an 86dp edit icon. Other users get a 95dp "more" icon, and both get
            // 20dp padding.
            if (isSelfProfile) {
                setLayoutSize(86.dpToPxInt().toInt(), 86.dpToPxInt().toInt())
                setImageResource(R.drawable.icon_edit_main_edit)
            } else {
                setLayoutSize(95.dpToPxInt().toInt(), 95.dpToPxInt().toInt())
                setImageResource(R.drawable.icon_main_page_more_white)
            }
            val padding = 20.dpToPxInt().toInt()
            setPadding(padding, padding, padding, padding)
            show()
            // At click time, the own profile opens the detail page and any other profile opens the
            // report and block options.
            clickDebounce {
                if (viewModel.isSelfProfile()) {
                    MainPageDetailAct.navigateTo()
                } else {
                    showMoreOptions(lookIdcode)
                }
            }
        }
        // The white bar holds the same controls in dark variants. It starts hidden with alpha 0,
        // matching the top-of-scroll state.
        binding.titleBarWhite.run {
            titleBarRoot.hide()
            titleBarRoot.alpha = 0f
            titleBarBackIv.run {
                setImageResource(BizR.drawable.icon_nav_back_black)
                clickDebounce { onBackPressedDispatcher.onBackPressed() }
            }
            titleBarRightImg.run {
                if (isSelfProfile) {
                    setLayoutSize(86.dpToPxInt().toInt(), 86.dpToPxInt().toInt())
                    setImageResource(R.drawable.icon_edit_main_edit_black)
                } else {
                    setLayoutSize(95.dpToPxInt().toInt(), 95.dpToPxInt().toInt())
                    setImageResource(R.drawable.icon_main_page_more_black)
                }
                val padding = 20.dpToPxInt().toInt()
                setPadding(padding, padding, padding, padding)
                show()
                clickDebounce {
                    if (viewModel.isSelfProfile()) {
                        MainPageDetailAct.navigateTo()
                    } else {
                        showMoreOptions(lookIdcode)
                    }
                }
            }
        }
    }

    /**
     * Adds bottom-bar visibility to the base loading behaviour. The greet and follow bar is hidden
     * on one's own profile and shown for everyone else.
     */
    override fun showContent() {
        super.showContent()
        if (viewModel.isSelfProfile()) {
            binding.botRoot.hide()
        } else {
            binding.botRoot.show()
        }
    }

    override fun initListener() {
        binding.greetSbBtn.clickDebounce { viewModel.sayHello() }
        binding.mainPageAttentionRoot.clickDebounce {
            // Follows when follow is exactly 0. Any other value, including a null user model,
            // sends toggleAttention(false).
            if (viewModel.userInfoModel?.follow == 0) {
                viewModel.toggleAttention(true)
            } else {
                viewModel.toggleAttention(false)
            }
        }
        binding.audioPlayBtnBg.clickDebounce {

        }
        binding.privacyGalleryRoot.clickDebounce {
            // Opens the privacy gallery of the viewed user.
            LookGalleryAct.start(GalleryType.Privacy.no, viewModel.ownIdcode, false, false)
        }
        // The error state shows the payload as its message only when the payload is a String, and
        // its retry button re-runs the refresh on dynamicRef.
        binding.dynamicRef.onError { data ->
            val errorBinding = getBinding<LoadingstateCommonErrorBinding>()
            if (data is String) {
                errorBinding.loadingStateCommonErrorMsg.text = data
            }
            errorBinding.loadingStateCommonErrorRetryBtn.clickDebounce { binding.dynamicRef.refresh() }
        }
        binding.guardRoot.clickDebounce {
            showGuardDialog()
        }
    }

    /**
     * Resets to the empty state before reloading user info.
     */
    override fun onReload() {
        super.onReload()
        showEmpty()
        viewModel.loadUserInfo()
    }

    override fun initData(bundle: Bundle?) {
        if (isTransition) {
            // Holds the shared-element animation until the listener below is attached, then
            // releases it immediately.
            postponeEnterTransition()
            // This name must match the one given to makeSceneTransitionAnimation in start(), or
            // the top image is not paired.
            ViewCompat.setTransitionName(binding.topImg, "TOP_IMG_TRANSITION")
            window.sharedElementEnterTransition.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    // Detaches itself once the transition ends, so a later run of the same
                    // transition, such as on return, does not trigger another load.
                    transition.removeListener(this)
                }

                override fun onTransitionStart(transition: Transition) {
                    super.onTransitionStart(transition)
                    // Loading starts when the transition starts, which is the only path to
                    // loadData in transition mode.
                    loadData()
                }
            })
            startPostponedEnterTransition()
        } else {
            loadData()
        }
    }

    override fun initView2() {
        lifecycle.addObserver(binding.voicePlayRoot)
        // Dispatches view-model events to the update methods below.
        intentCallback {
            if (it is PersonalPageEvent.ShowDynamic) {
                updateDynamicList(it.dynamicList)
            } else if (it is PersonalPageEvent.ShowDynamicError) {
                binding.dynamicRef.showError(it.msg)
            } else if (it is PersonalPageEvent.ShowUserInfo) {
                // Binds the user info, the banner, the privacy gallery, and the first voice entry
                // if there is one, then calls showLoading to set bottom-bar visibility.
                bindUserInfo(it.userInfo)
                updateTopBanner(it.myGallery)
                updatePrivacyGallery(it.privacyGallery)
                bindVoiceMedia(it.userInfo.voiceAlbumlist.firstOrNull())
                showContent()
                // In transition mode, the content and the bottom bar bounce in together once the
                // data is bound.
                if (isTransition) {
                    YoYo.with(Techniques.BounceInUp).duration(1200)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .playOn(binding.contentContainer)
                    YoYo.with(Techniques.BounceInUp).duration(1200)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .playOn(binding.botRoot)
                }
            } else if (it is PersonalPageEvent.AttentionSucceed) {
                updateAttentionStatus(it.focusStatus)
            } else if (it is PersonalPageEvent.BlockingSucceed) {

            } else if (it is PersonalPageEvent.DeleteSucceed) {
                binding.dynamicRv.bindingAdapter.run {
                    // Removes the item from the adapter's mutable list at the position carried by
                    // the event, then notifies that single removal.
                    mutable.removeAt(it.position)
                    notifyItemRemoved(it.position)
                }
            } else if (it is PersonalPageEvent.PraiseSucceed) {
                updatePraise(it.id, it.status)
            } else if (it == PersonalPageEvent.Idle) {
                binding.greetSbImg.setImageResource(R.drawable.icon_main_page_private_letter)
                binding.greetSbImg.show()
                binding.sayHelloLt.makeInvisible()
                binding.greetSbTv.text = StringResources.getString(R.string.private_letter)
                binding.greetSbTv.setTextColorRes(BizR.color.white)
                binding.greetSbBtn.shapeDrawableBuilder.setType(0).setRadius(55.dpToPxInt())
                    .setSolidGradientColors("#FFFFBA13".parseColor(), "#E6FF8A00".parseColor()).intoBackground()
            }
        }
        SharedFlowBus.observer<String>(
            FlowBusTag.UserInfoRefresh,
            lifecycle,
        ) {
            // Any user-info refresh broadcast reloads this profile.
            viewModel.loadUserInfo()
        }
        SharedFlowBus.observer<FlowBusTag.AttentionSucceed>(
            FlowBusTag.AttentionSucceed(),
            lifecycle
        ) {
            // Ignores follow changes for other users. For the shown user it keeps the cached
            // follow flag (1 or 0) in step with the icon.
            if (it.idCode == viewModel.ownIdcode) {
                viewModel.userInfoModel?.follow = if (it.status) 1 else 0
                updateAttentionStatus(it.status)
            }
        }
        SharedFlowBus.observer<FlowBusTag.PraiseSucceed>(
            FlowBusTag.PraiseSucceed(),
            lifecycle
        ) {
            // Praise changes from anywhere are matched by dynamic id in updatePraise.
            updatePraise(it.id, it.status)
        }
        SharedFlowBus.observer<FlowBusTag.AlbumUnlockSucceed>(
            FlowBusTag.AlbumUnlockSucceed(),
            lifecycle
        ) {
            // An unlock for this user marks the album as unlocked and redraws the privacy gallery.
            if (it.unlockIdCode == viewModel.ownIdcode) {
                viewModel.userInfoModel?.isUnlockAlbum = true
                binding.privacyGalleryRv.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadData() {
        // Sets the viewed id on the view model before the greeting call and the load request are
        // issued.
        viewModel.ownIdcode = lookIdcode
        viewModel.passiveGreeting()
        showEmpty()
        // Puts the dynamic list in its loading state without a pull-refresh while user info is
        // requested.
        binding.dynamicRef.showLoading(refresh = false)
        viewModel.loadUserInfo()
    }

    private fun updateDynamicList(dynamicList: List<DynamicModel>) {
        // Sets up the list only on the first call, and later calls just swap the models. On the
        // first call the models are assigned twice, once inside setup and again below.
        if (binding.dynamicRv.adapter == null) {
            val centerCrop = centerCrop()
            val circleCrop = circleCrop()
            val padding = 43.dpToPxInt().toInt()
            binding.dynamicRv.linear(scrollEnabled = false).divider {
                setDivider(padding)
            }.setup {
                addType<DynamicModel>(R.layout.item_main_page_dynamic)
                onPayload(PayloadUpdater)
                onBind(DynamicBindAction(this@MainPageAct, centerCrop, circleCrop))
                onClick(R.id.item_dynamic_praise_tv, block = ItemClickAction(this@MainPageAct))
            }.models = dynamicList
        }
        binding.dynamicRv.bindingAdapter.models = dynamicList
        // An empty list shows the empty state, while any item switches to content.
        if (dynamicList.isEmpty()) {
            binding.dynamicRef.showEmpty()
        } else {
            binding.dynamicRef.showContent()
        }
    }

    private fun updatePraise(id: String, status: Boolean) {
        // Scans the list on the main thread, where the adapter list is changed, and redraws each
        // match. Every item with a matching id is updated, not just the first.
        lifecycleScope.launch(Dispatchers.Main) {
            val models = binding.dynamicRv.models ?: return@launch
            models.forEachIndexed { index, model ->
                if (model is DynamicModel && model.id == id) {
                    model.buttonStatus = status
                    withContext(Dispatchers.Main) {
                        binding.dynamicRv.bindingAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(userInfoModel: UserInfoModel) {
        // The avatar is loaded at 200px width into both the header and the white title bar, so the
        // two stay identical.
        binding.mainPageHead.loadInto(userInfoModel.basicInfoVo.avatar.buildImageUrl(getWidth200Px())) { }
        binding.titleBarWhite.titleBarHeadIv.loadInto(userInfoModel.basicInfoVo.avatar.buildImageUrl(getWidth200Px())) { }
        binding.name.text = userInfoModel.basicInfoVo.nickName
        binding.titleBarWhite.name.text = userInfoModel.basicInfoVo.nickName
        if (userInfoModel.statusInfoVo.onlineStatus == 1) {
            binding.onlineStatus.show()
        } else {
            binding.onlineStatus.hide()
        }
        // Only the two known sex codes set an icon. Any other value leaves the current icons
        // unchanged.
        if (userInfoModel.basicInfoVo.sex == Sex.Man.no) {
            binding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_man)
            binding.titleBarWhite.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_man)
        } else if (userInfoModel.basicInfoVo.sex == Sex.Woman.no) {
            binding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_woman)
            binding.titleBarWhite.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_woman)
        }
        binding.ageTv.text = userInfoModel.age.toString()
        binding.titleBarWhite.ageTv.text = userInfoModel.age.toString()
        // The authentication badge shows only for the single real-name status compared here, and
        // it is hidden for every other status.
        if (userInfoModel.statusInfoVo.realNameStatus == RealNameStatus.shytg.no) {
            binding.authentication.show()
            binding.titleBarWhite.authentication.show()
        } else {
            binding.authentication.hide()
            binding.titleBarWhite.authentication.hide()
        }
        if (userInfoModel.statusInfoVo.vipStatus == 1) {
            binding.mainPageVipStatus.show()
            binding.titleBarWhite.mainPageVipStatus.show()
        } else {
            binding.mainPageVipStatus.hide()
            binding.titleBarWhite.mainPageVipStatus.hide()
        }
        binding.mainPageSignature.text = userInfoModel.basicInfoVo.autograph
        val personalData = mutableListOf<MainPagePersonalDataModel>()
        // The ID and age rows are always present.
        personalData.add(MainPagePersonalDataModel("ID", userInfoModel.basicInfoVo.idcode, true))
        personalData.add(MainPagePersonalDataModel(StringResources.getString(R.string.age), userInfoModel.age.toString()))
        // Height and weight show "--" when zero or negative. For example, height 0 gives "--" and
        // height 170 gives "170".
        personalData.add(MainPagePersonalDataModel("${StringResources.getString(R.string.height)}(cm)", if (userInfoModel.basicInfoVo.height > 0) userInfoModel.basicInfoVo.height.toString() else "--"))
        personalData.add(MainPagePersonalDataModel("${StringResources.getString(R.string.weight)}(kg)", if (userInfoModel.basicInfoVo.weight > 0) userInfoModel.basicInfoVo.weight.toString() else "--"))
        val whatsApp = userInfoModel.basicInfoVo.whatsapp
        val phone = userInfoModel.basicInfoVo.phoneNumber
        // Contacts are masked unless this is the viewer's own profile or the contact is unlocked.
        // For example, another user with isUnlockContact false gives needMask true.
        val needMask = !(viewModel.isSelfProfile() || userInfoModel.isUnlockContact)
        // WhatsApp and phone rows are added only when they are not blank.
        if (whatsApp.isNotBlank()) personalData.add(MainPagePersonalDataModel(StringResources.getString(R.string.main_page_whatsapp), whatsApp, true, needMask))
        if (phone.isNotBlank()) personalData.add(MainPagePersonalDataModel(StringResources.getString(R.string.main_page_phone_number), phone, true, needMask))
        updatePersonalData(personalData)
        if (!viewModel.isSelfProfile()) {
            // Follow values other than 0 and 1 leave the follow button as it was.
            when (userInfoModel.follow) {
                0 -> {
                    binding.attention.setImageResource(R.drawable.icon_main_page_attention)
                    binding.cancelAttention.text = StringResources.getString(R.string.attention)
                }
                1 -> {
                    binding.attention.setImageResource(R.drawable.icon_main_page_cancel_attention)
                    binding.cancelAttention.text = StringResources.getString(R.string.cancel_attention)
                }
            }
            // Greetable users get the animated greet control. Otherwise the button turns into the
            // private-letter style with its gradient background.
            if (viewModel.isGreetable()) {
                binding.greetSbImg.makeInvisible()
                binding.sayHelloLt.show()
                binding.greetSbTv.text = StringResources.getString(R.string.greet_sb)
            } else {
                binding.greetSbImg.setImageResource(R.drawable.icon_main_page_private_letter)
                binding.greetSbImg.show()
                binding.sayHelloLt.makeInvisible()
                binding.greetSbTv.text = StringResources.getString(R.string.private_letter)
                binding.greetSbTv.setTextColorRes(BizR.color.white)
                binding.greetSbBtn.shapeDrawableBuilder.setType(0).setRadius(55.dpToPxInt())
                    .setSolidGradientColors("#FFFFBA13".parseColor(), "#E6FF8A00".parseColor()).intoBackground()
            }
        }
        // The privacy gallery section is shown only for the woman sex code.
        if (userInfoModel.basicInfoVo.sex == Sex.Woman.no) {
            binding.privacyGalleryRoot.show()
        } else {
            binding.privacyGalleryRoot.hide()
        }
        if (userInfoModel.basicInfoVo.sex == Sex.Woman.no) {
            // Shows the guard's avatar when a guard id is present. Otherwise it shows the
            // placeholder text.
            if (userInfoModel.defendIdCode.isNotBlank()) {
                binding.guardText.hide()
                binding.guardHead.loadInto(userInfoModel.defendAvatar.buildImageUrl(202.dpToPxInt().toInt()))
            } else {
                binding.guardText.show()
            }
            binding.guardRoot.show()
            if (userInfoModel.distance.isNotBlank()) {
                // Appends "km" to the distance, so "3.2" becomes "3.2km".
                binding.distance.text = "${userInfoModel.distance}km"
                binding.distanceRoot.show()
            } else {
                binding.distanceRoot.hide()
            }
        } else {
            binding.guardRoot.hide()
            binding.distanceRoot.hide()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindVoiceMedia(voiceMedia: UserInfoMedia?) {
        // Logs the voice entry, which may be null, before binding it.
        LogTool.logTrace(className, "showVoice", voiceMedia)
        if (voiceMedia != null) {
            // Keeps the media on the view model and passes its URL and duration to the player.
            viewModel.userInfoMedia = voiceMedia
            binding.voicePlayRoot.show()
            binding.voicePlayRoot.setRes(voiceMedia.ossPath.ensureImageUrl(), voiceMedia.voiceDuration)
        } else {
            binding.voicePlayRoot.hide()
        }
    }

    private fun updatePersonalData(personalData: List<MainPagePersonalDataModel>) {
        if (binding.personalDataRv.adapter == null) {
            // Three-column, non-scrolling grid, created only once and reused on later updates.
            binding.personalDataRv.grid(3, scrollEnabled = false).divider { }.setup {
                addType<MainPagePersonalDataModel>(R.layout.item_main_page_personal_data)
                onBind(PersonalDataBinder)
                onClick(R.id.item_personal_data_root, block = PersonalDataClickHandler(this@MainPageAct, this))
            }
        }
        binding.personalDataRv.bindingAdapter.models = personalData
    }

    private fun updateTopBanner(myGallery: List<UserInfoMedia>) {
        // The banner holds at most the first five items. For example, eight photos give five
        // slides.
        val banner = binding.topImg.setAdapter(object : BannerImageAdapter<UserInfoMedia>(myGallery.filterIndexed { index, _ ->
            index < 5
        }) {
            override fun onBindView(holder: BannerImageHolder?, data: UserInfoMedia?, position: Int, size: Int) {
                holder?.imageView?.loadInto(data?.ossPath?.buildImageUrl(getWidth1100Px())) { }
            }
        }).addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this@MainPageAct))
        // A tap opens the full gallery list at the tapped position, so the viewer can page past
        // the five banner items.
        banner.debounceBannerClick { _, position ->
            GalleryLauncher.openGallery(
                this@MainPageAct,
                getWidth1100Px(),
                myGallery.toMutableList(),
                position,
                viewModel.ownIdcode,
                viewModel.userInfoModel!!,
                false,
                200.dpToPxInt().toInt(),
                binding.topImg,
                0
            )
        }
    }

    private fun updatePrivacyGallery(privacyGallery: List<UserInfoMedia>) {
        // The blur, corner, crop and thumbnail requests are created only once, when the adapter is
        // first set up.
        if (binding.privacyGalleryRv.adapter == null) {
            binding.privacyGalleryRv.setHasFixedSize(true)
            val blur = blur()
            val corners = roundedCorners(29.dpToPxInt().toInt())
            val centerCrop = centerCrop()
            val thumbnail = GlideApp.with(this@MainPageAct).load(BaseR.drawable.icon_default).apply { transform(centerCrop, corners) }
            binding.privacyGalleryRv.linear(RecyclerView.HORIZONTAL, scrollEnabled = false).divider { }.setup {
                addType<UserInfoMedia>(R.layout.item_my_page_privacy_gallery_rv_layout)
                onBind(BindPrivacyImage(this@MainPageAct, blur, centerCrop, corners, thumbnail))
                onClick(R.id.item_my_page_my_privacy_rv_img, block = PrivacyGalleryClick(this@MainPageAct, this))
            }
            // Swaps in the empty view when the privacy list has no items.
            binding.privacyGalleryRv.bindEmptyView(this, binding.privacyGalleryRvEmpty)
        }
        binding.privacyGalleryRv.bindingAdapter.models = privacyGallery
    }

    /**
     * Not shown on one's own profile, when user info is not loaded yet, or when the current token
     * is already the guard.
     */
    private fun showGuardDialog() {
        if (viewModel.isSelfProfile()) return
        val userInfo = viewModel.userInfoModel ?: return
        // SingleMode is chosen when no guard is set yet, and MultiMode otherwise.
        val defineMode = if (userInfo.defendIdCode.isBlank()) SelectionMode.SingleMode else SelectionMode.MultiMode
        if (userInfo.defendIdCode == token) return
        val layer = per.goweii.layer.dialog.DialogLayer(this@MainPageAct)
            .contentView(R.layout.dialog_into_guard_layout)
            .gravity(Gravity.CENTER)
            .backgroundDimDefault()
            .setContentAnimator(PushScaleAnimator())
        // The dialog's R.id.close and R.id.cancel views each get a dismiss() lambda, and
        // R.id.submit gets its own lambda.
        layer.onPreShow(IntoGuardDialogInit(defineMode, userInfo, this))
            .onPreDismiss(EmptyPreDismiss)
            .onClick(R.id.close) { dismiss() }
            .onClick(R.id.cancel) { dismiss() }
            .onClick(R.id.submit) {
            // Enough diamonds for the viewed user's guard price: buy, otherwise open recharge
            if (UserStore.memberAccount.allDiamonds >= BigDecimal(userInfo.defendPrice.toString())) {
                // Closes the dialog and writes the buyer into the cached userInfo, so the page
                // shows the new guard without a reload.
                viewModel.verifyGuard {
                    dismiss()
                    userInfo.defendIdCode = token
                    userInfo.defendAvatar = basicInfo?.avatar ?: ""
                    // The next guard costs double, so a price of 30.0 becomes 60.0.
                    userInfo.defendPrice = userInfo.defendPrice * 2
                    binding.guardText.hide()
                    binding.guardHead.loadInto(userInfo.defendAvatar.buildImageUrl(202.dpToPxInt().toInt()))
                }
            } else {
                DialogTool.showRechargeDialog(
                    lifecycle = this@MainPageAct.lifecycle,
                    lookUserIdCode = lookIdcode,
                    paySource = RechargePaySource.Guard
                )
            }
        }.show()
    }

    /**
     * True shows the cancel-follow icon and label, and false shows the follow ones. This matches
     * bindUserInfo's follow values 1 and 0.
     */
    private fun updateAttentionStatus(status: Boolean) {
        if (status) {
            binding.attention.setImageResource(R.drawable.icon_main_page_cancel_attention)
            binding.cancelAttention.text = StringResources.getString(R.string.cancel_attention)
        } else {
            binding.attention.setImageResource(R.drawable.icon_main_page_attention)
            binding.cancelAttention.text = StringResources.getString(R.string.attention)
        }
    }

    private fun showMoreOptions(idCode: String) {
        // An unknown user counts as not blocked, so the option reads "shield" rather than "cancel
        // shield".
        val isBlock = viewModel.userInfoModel?.isBlocking ?: false
        val cancelShieldText = StringResources.getString(if (isBlock) R.string.cancel_shield else R.string.shield)
        DialogTool.showListSelectDialog(
            mutableListOf<DialogOptionsModel>().also {
                it.add(DialogOptionsModel(StringResources.getString(R.string.report)))
                it.add(DialogOptionsModel(cancelShieldText))
            },
            onSelected = DialogOptionClickHandler(idCode, this)
        )
    }

    companion object {
        /**
         * Without an activity, the page opens plainly and IS_TRANSITION keeps its false default.
         * With one, the given view is paired under "TOP_IMG_TRANSITION" for the scene transition
         * that initData waits on.
         */
        fun start(lookIdcode: String, activity: Activity? = null, topImgUrl: String = "", view: View? = null) {
            if (activity == null) {
                startActivity<MainPageAct>("lookIdcode" to lookIdcode, "TOP_IMG_URL" to topImgUrl)
            } else {
                val intent = Intent(activity, MainPageAct::class.java)
                intent.putExtra("lookIdcode", lookIdcode)
                intent.putExtra("IS_TRANSITION", true)
                intent.putExtra("TOP_IMG_URL", topImgUrl)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View, String>(view, "TOP_IMG_TRANSITION")
                )
                ContextCompat.startActivity(activity, intent, options.toBundle())
            }
        }
    }
}

/*
 * Shows a full-screen, swipeable gallery of one dynamic post's images, with an overlay that holds
 * the poster's profile, a page counter, an attention button and a greet or private-letter button.
 * initData reads the shared ActivityConfig from DataWrapUtil and builds one ViewPagerBean per
 * entry of originImageUrls. It feeds those beans to a FragmentPagerAdapter that creates and caches
 * one DynnamicImageMojitoFragment per position. bindData reads activityConfig, which is lateinit
 * and assigned only in initData, so initData must run first. Taps and the back key show or hide
 * dynamicGalleryGp together with the status bar, and view-model results arriving in initObserver
 * restyle the attention and greet widgets.
 */
package com.pelratix.zhiu.main.ui.gallery.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.isVisible
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop as centerCropTransformation
import com.pelratix.zhiu.base.tools.glide.circleCrop as circleCropTransformation
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.R as BizR
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ActivityDynamicGalleryBinding
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.main.ui.main.vm.DynamicDetailViewModel
import app.state.InteractionResult
import java.lang.ref.WeakReference
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.bean.ActivityConfig
import net.lanrorel.mojito.bean.FragmentConfig
import net.lanrorel.mojito.bean.ViewParams
import net.lanrorel.mojito.bean.ViewPagerBean
import net.lanrorel.mojito.interfaces.IIndicator
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener

/**
 * Serves as its own OnMojitoListener, so gallery touch events land in the
 * override methods below.
 */
class DynamicGalleryAct :
    MviAct<ActivityDynamicGalleryBinding, DynamicDetailViewModel, InteractionResult>(
        DynamicDetailViewModel::class.java,
        showTitleBar = false
    ),
    OnMojitoListener {
    /**
     * Filled from activityConfig.viewParams in initData, where index i pairs with image i;
     * releaseResources sets it back to null.
     */
    private var viewParamsList: List<ViewParams>? = null // 存储ViewParams的列表
    lateinit var activityConfig: ActivityConfig
    /**
     * Keyed by pager position, so repeated getItem calls for a position return the same fragment
     * instance; pauseCurrentFragment and onKeyDown depend on this to reach the page that is
     * actually showing.
     */
    private val fragmentCache = HashMap<Int, DynnamicImageMojitoFragment>()
    private lateinit var imageViewPagerAdapter: FragmentPagerAdapter
    /**
     * Falls back to an empty DynamicModel when the extra is absent; initObserver writes
     * attentionStatus and buttonStatus back into it, so later praise calls receive the updated
     * state.
     */
    private val dynamicInfo by intentExtras("DYNAMIC_INFO_KEY", DynamicModel())
    private val greetType by intentExtras("GREET_TYPE", GreetType.Moment.code)


    /**
     * These fields live on the class rather than the instance, so they are shared by every
     * instance and outlive finish() until releaseResources nulls them; stateMap is not reset
     * there.
     */
    companion object {
        private var stateMap = HashMap<Int, Boolean>()
        private var mojitoConfigCallback: Mojito.MojitoConfig? = null
        private var mojitoListener: OnMojitoListener? = null
        private var listenerSet: InstanceLoader<IProgress>? = null
        private var dismissListeners: InstanceLoader<IIndicator>? = null
        fun getMojitoConfig() = mojitoConfigCallback
        fun getStateMap() = stateMap
        fun getDismissListeners() = dismissListeners
        fun setOnMojitoListener(listener: OnMojitoListener?) {
            mojitoListener = listener
        }
    }


    override fun onLongImageMove(ratio: Float) {}

    /**
     * Toggles the overlay: when it is visible, it hides it and the status bar, otherwise it shows
     * both, so two clicks return to the starting state.
     */
    override fun onClick(
        view: View,
        relativeX: Float,
        relativeY: Float,
        position: Int
    ) {
        LogTool.logInfo(className, "onClickonClickonClick")
        if (binding.dynamicGalleryGp.isVisible()) {
            binding.dynamicGalleryGp.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
            }.init()
        } else {
            binding.dynamicGalleryGp.show()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.showStatusBar(window)
            }.init()
        }
    }

    /**
     * Unlike an item click, a tap only hides the overlay and never brings it back.
     */
    override fun onDrag(view: MojitoView, x: Float, y: Float) {
        if (binding.dynamicGalleryGp.isVisible()) {
            binding.dynamicGalleryGp.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
            }.init()
        }
    }

    override fun onLongClick(
        activity: FragmentActivity?,
        view: View,
        x: Float,
        y: Float,
        position: Int
    ) {

    }

    /**
     * After the base setup, it makes the title bar translucent with a white back icon and white
     * text so they stay readable over the image.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // 获取当前顶部栏
        binding.apply {
            titleBarRoot.apply {
                titleBarRoot.setBackgroundResource(R.color.translucent)
                titleBarBackIv.setImageResource(BizR.drawable.icon_nav_back_white)
                name.setTextColorRes(BizR.color.white)
                titleBarRightTv.setTextColorRes(BizR.color.white)
            }
        }
    }

    /**
     * Only three result kinds change the UI; any other InteractionResult is ignored here.
     */
    override fun initView2() {
        intentCallback {
            if (it is InteractionResult.AttentionSucceed) {
                // Stores the new status so that dynamicInfo matches what is displayed; true means
                // the user already follows, so the button offers the cancel action.
                dynamicInfo.attentionStatus = it.focusStatus
                if (it.focusStatus) {
                    binding.attentionLeftImg.setImageResource(MainR.drawable.icon_main_page_cancel_attention)
                    binding.attention.text = StringResources.getString(MainR.string.cancel_attention)
                } else {
                    binding.attentionLeftImg.setImageResource(MainR.drawable.icon_main_page_attention)
                    binding.attention.text = StringResources.getString(MainR.string.attention)
                }
            } else if (it == InteractionResult.InteractionReset) {
                binding.apply {
                    sayHelloLt.makeInvisible()
                    greetSbImg.setImageResource(MainR.drawable.icon_main_page_private_letter)
                    greetSbImg.show()
                    greetSbTv.text = StringResources.getString(MainR.string.private_letter)
                    greetSbTv.setTextColorRes(BizR.color.white)
                    greetSbBtn
                        .shapeDrawableBuilder
                        .setType(0)
                        .setRadius(55.dpToPxInt())
                        .setSolidColor("#FC587B".parseColor())
                        .intoBackground()
                }
            } else if (it is InteractionResult.PraiseSucceed) {
                // When true, it plays the image's animation; when false, it resets the image to frame
                // 0, the same frame bindData uses for false.
                dynamicInfo.buttonStatus = it.status
                if (it.status) {
                    binding.attentionLeftImg.playAnimation()
                } else {
                    binding.attentionLeftImg.setFrame(0)
                }
            }
        }
    }

    override fun onShowFinish(view: MojitoView, isOriginPicLoaded: Boolean) {

    }

    override fun onViewPageSelected(position: Int) {

    }

    override fun onMojitoViewFinish(position: Int) {
        releaseResources()
    }

    override fun onStartAnim(position: Int) {

    }

    override fun initView() {
        bindData()
    }

    /**
     * Fills the overlay from dynamicInfo and activityConfig, and runs once from initView.
     */
    @SuppressLint("SetTextI18n")
    fun bindData() {
        if (!this::activityConfig.isInitialized) return
        dynamicInfo.avatar
        LogTool.logInfo(className, "dynamicInfo", dynamicInfo)
        binding.titleBarRoot.titleBarHeadIv.loadInto(dynamicInfo.avatar.buildImageUrl()) {
            transform(centerCropTransformation(), circleCropTransformation())
        }
        binding.titleBarRoot.name.text = dynamicInfo.nickName
        // The detail string is followed by position plus one over the size of originImageUrls; for
        // example, position 2 with five entries gives "(3/5)", and a null originImageUrls shows 0
        // as the total.
        binding.titleBarRoot.titleBarRightTv.text =
            "${StringResources.getString(MainR.string.detail)}(${activityConfig.position + 1}/${activityConfig.originImageUrls?.size ?: 0})"
        binding.dynamicGalleryContent.text = dynamicInfo.content
        // Only the Man and Woman codes set an icon; any other value leaves sexIv as the layout
        // defines it.
        if (dynamicInfo.sex == Sex.Man.no) {
            binding.titleBarRoot.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_man)
        } else if (dynamicInfo.sex == Sex.Woman.no) {
            binding.titleBarRoot.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_woman)
        }
        binding.titleBarRoot.ageTv.text = dynamicInfo.age.toString()
        if (dynamicInfo.vipStatus) {
            binding.titleBarRoot.mainPageVipStatus.show()
        } else if (!dynamicInfo.vipStatus) {
            binding.titleBarRoot.mainPageVipStatus.hide()
        }

        // On the viewer's own post, the greet button is hidden and the attention control is still
        // shown.
        if (dynamicInfo.idcode == viewModel.curUserIdCode) {
            binding.greetSbBtn.makeInvisible()
            binding.attentionRoot.show()
        } else {
            binding.greetSbBtn.show()
            binding.attentionRoot.show()
            // Chooses between the say-hello state and the private-letter state on the view model's
            // answer.
            if (viewModel.isSayHelloAvailable()){
                binding.apply {
                    greetSbImg.makeInvisible()
                    sayHelloLt.show()
                    greetSbTv.text = StringResources.getString(MainR.string.greet_sb)
                }
            }else{
                binding.apply {
                    sayHelloLt.makeInvisible()
                    greetSbImg.setImageResource(MainR.drawable.icon_main_page_private_letter)
                    greetSbImg.show()
                    greetSbTv.text = StringResources.getString(MainR.string.private_letter)
                    greetSbTv.setTextColorRes(BizR.color.white)
                    greetSbBtn
                        .shapeDrawableBuilder
                        .setType(0)
                        .setRadius(55.dpToPxInt())
                        .setSolidColor("#FC587B".parseColor())
                        .intoBackground()
                }
            }
        }
        // The attention image starts on frame 66 when buttonStatus is true and on frame 0
        // otherwise.
        if (dynamicInfo.buttonStatus) {
            binding.attentionLeftImg.setFrame(66)
        } else {
            binding.attentionLeftImg.setFrame(0)
        }
    }

    /**
     * Hides the overlay and status bar if they are showing, then always passes on to the default
     * back handling.
     */
    override fun onBackPressed() {
        if (binding.dynamicGalleryGp.isVisible()) {
            binding.dynamicGalleryGp.hide()
            ImmersionBar.with(this, false).apply {
                ImmersionBar.hideStatusBar(window)
            }.init()
        }
        super.onBackPressed()
    }

    /**
     * The back key pauses the current page's fragment and is reported as handled, so
     * super.onKeyDown never receives it; all other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            (imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as DynnamicImageMojitoFragment).pause()
            handled = true
        }
        if (!handled) {
            handled = super.onKeyDown(keyCode, event)
        }
        return handled
    }


    /**
     * Order matters: the view model gets the post, the window goes full screen, the immersion bar
     * is set up, then the config is read and the pager is built.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.dynamic = dynamicInfo
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The two branches differ only in transparentBar() or transparentStatusBar(); both attach
        // the bar to statusBarView.
        if (Mojito.mojitoConfig().transparentNavigationBar()) {
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(false)
                transparentBar()
                statusBarView(binding.statusBarView)
            }.init()
        } else {
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(false)
                transparentStatusBar()
                statusBarView(binding.statusBarView)
            }.init()
        }

        // Closes the screen at once when no config is held, before the lateinit activityConfig
        // would be assigned.
        if (DataWrapUtil.get() == null) {
            finish()
            return
        }
        val config: ActivityConfig = DataWrapUtil.get()!!
        activityConfig = config
        // Used both as the starting page and for the fourth ViewPagerBean argument, which is false only for
        // the entry at this index.
        val defaultPosition: Int = activityConfig.position
        viewParamsList = activityConfig.viewParams
        val mojitoBeanList: MutableList<ViewPagerBean> = ArrayList()
        if (activityConfig.originImageUrls == null) {
            finish()
            return
        }
        // Target URLs from targetImageUrls and params from viewParamsList are optional and matched by index;
        // for example, three images with one target URL give null target URLs to entries 1 and 2.
        for (i in activityConfig.originImageUrls!!.indices) {

            var targetUrl: String? = null
            if (activityConfig.targetImageUrls != null && i < activityConfig.targetImageUrls!!.size) {
                targetUrl = activityConfig.targetImageUrls!![i]
            }
            var params: ViewParams? = null
            if (viewParamsList != null && i < viewParamsList!!.size) {
                params = viewParamsList!![i]
            }
            mojitoBeanList.add(
                ViewPagerBean(
                    activityConfig.originImageUrls!![i], targetUrl, i, defaultPosition != i, params
                )
            )
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED and
        // the others stop at STARTED.
        imageViewPagerAdapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return mojitoBeanList.size
                }

                // The fragment may come back from the manager after recreation, so it is kept in
                // fragmentCache here and getItem returns the page that is shown.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val item = super.instantiateItem(container, position)
                    (item as? DynnamicImageMojitoFragment)?.let { fragmentCache[position] = it }
                    return item
                }

                // Builds the FragmentConfig lazily from the bean and from
                // errorDrawableResIdList[position], where a null entry becomes 0, then caches the
                // fragment so direct calls from pauseCurrentFragment return the live instance
                // instead of a new one.
                override fun getItem(position: Int): Fragment {
                    var fragment: DynnamicImageMojitoFragment? = fragmentCache[position]
                    if (fragment == null) {
                        val config = FragmentConfig(
                            mojitoBeanList[position].url,
                            mojitoBeanList[position].targetUrl,
                            mojitoBeanList[position].viewParams,
                            position,
                            activityConfig.autoLoadTarget,
                            mojitoBeanList[position].showImmediately,
                            if (activityConfig.errorDrawableResIdList[position] != null) activityConfig.errorDrawableResIdList[position]!! else 0
                        )

                        fragment = DynnamicImageMojitoFragment.newInstance(config)
                        fragmentCache[position] = fragment
                    }
                    return fragment
                }
            }
        binding.viewPager.adapter = imageViewPagerAdapter
        // Jumps to the start page without animation; the listener is added afterwards, so this
        // jump does not call onPageSelected, and the first counter text comes from bindData.
        binding.viewPager.setCurrentItem(defaultPosition, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // mojitoBeanList has one entry per item of originImageUrls, so this total matches
                // the one bindData writes.
                binding.titleBarRoot.titleBarRightTv.text =
                    "${StringResources.getString(MainR.string.detail)}(${position + 1}/${mojitoBeanList.size})"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        // The launcher gets a weak reference, so holding it does not keep this activity from being
        // garbage-collected.
        DynamicGalleryLauncher.setReference(WeakReference(this))

    }

    /**
     * Every click goes through clickDebounce; the back icon only pauses the current page and does
     * not close the screen.
     */
    override fun initListener() {
        binding.apply {
            titleBarRoot.apply {
                titleBarBackIv.clickDebounce {
                    pauseCurrentFragment()
                }
            }
            // Sends the greet type taken from the intent, Moment by default.
            greetSbBtn.clickDebounce { viewModel.sayHello(greetType) }
            attentionRoot.clickDebounce {
                viewModel.praise(dynamicInfo)
            }
            titleBarRoot.goMainpageView.clickDebounce {
                RouteNavigator.openMainPage(dynamicInfo.idcode)
            }
        }

    }

    /**
     * Depends on getItem returning the cached fragment for currentItem; the cast assumes every
     * page is a DynnamicImageMojitoFragment.
     */
    fun pauseCurrentFragment() {
        (imageViewPagerAdapter.getItem(binding.viewPager.currentItem) as DynnamicImageMojitoFragment).pause()
    }

    /**
     * Returns the live map itself, so changes made by callers affect the adapter's cache.
     */
    fun getFragmentCache(): HashMap<Int, DynnamicImageMojitoFragment> {
        return fragmentCache
    }

    /**
     * Clears the static listener slots and the fragment cache, calls net.lanrorel.mojito.Mojito.clean(), then finishes with
     * overridePendingTransition(0, 0) so no exit animation plays.
     */
    fun releaseResources() {
        listenerSet = null
        dismissListeners = null
        mojitoConfigCallback = null
        mojitoListener = null
        viewParamsList = null
        fragmentCache.clear()
        Mojito.clean()
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Passes the flag to the pager's setLocked.
     */
    fun setViewPagerLocked(locked: Boolean) {
        binding.viewPager.setLocked(locked)
    }
}

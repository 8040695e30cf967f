/*
 * Shows a full-screen, swipeable set of images, using a config that arrives through
 * DataWrapUtil rather than the Intent. initData reads that config and pairs each URL with
 * an optional thumbnail and ViewParams by index. It then sets up a FragmentPagerAdapter that
 * creates each page's DynnamicImageMojitoFragment once and caches it in fragmentMap. Taps toggle
 * the title bar and status bar, back closes the current fragment, and a UserInfoRefresh event
 * clears the static listeners and finishes the screen.
 */
package com.pelratix.zhiu.main.ui.gallery.mainpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dylanc.longan.intentExtras
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.isVisible
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityMainPageGalleryBinding
import java.lang.ref.WeakReference
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynnamicImageMojitoFragment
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
import com.gyf.immersionbar.ImmersionBar

/**
 * activityConfig and imageViewPagerAdapter are lateinit and only set in initData, so anything that
 * reads them must run after initData has gone past its early returns. A titleBarHeight of -1 means
 * no height is applied.
 */
class MainPageGalleryAct : BizAct<ActivityMainPageGalleryBinding>(showTitleBar = false),
    OnMojitoListener {

    /**
     * ViewParams列表
     */
    var viewParams: List<ViewParams>? = null

    /**
     * 配置信息
     */
    lateinit var activityConfig: ActivityConfig

    /**
     * 图片查看适配器
     */
    lateinit var imageViewPagerAdapter: FragmentPagerAdapter

    /**
     * Fragment映射表
     */
    val fragmentMap: HashMap<Int, DynnamicImageMojitoFragment> = HashMap()

    /**
     * 查看对象的ID码
     */
    private val idCode by intentExtras(
        "MAINPAGE_LOOK_IDCODE_KEY",
        ""
    )

    /**
     * 用户信息
     */
    private val info by intentExtras(
        "MAINPAGE_INFO_KEY",
        UserInfoModel()
    )

    /**
     * 是否显示模糊效果
     */
    private val showBlur by intentExtras("SHOW_BLUR", true)

    /**
     * 标题栏高度
     */
    private val titleBarHeight by intentExtras(
        "TITLE_BAR_HEIGHT_KEY", -1
    )

    /**
     * These factories and listeners are static, so they can outlive the screen; resetAndFinish
     * sets all of them back to null.
     */
    companion object {

        /**
         * 视图工厂
         */
        var viewFactory: InstanceLoader<IProgress>? = null

        /**
         * 预览工厂
         */
        var previewFactory: InstanceLoader<IIndicator>? = null

        /**
         * 配置提供者
         */
        var configProvider: Mojito.MojitoConfig? = null

        /**
         * Mojito监听器
         */
        var mojitoListener: OnMojitoListener? = null

        var checkedMap = hashMapOf<Int, Boolean>()

        /**
         * 设置监听器
         *
         * @param listener Mojito监听器
         */
        fun setOnMojitoListener(listener: OnMojitoListener?) {
            mojitoListener = listener
        }
    }

    /**
     * 关闭当前Fragment
     */
    fun closeCurrentFragment() {
        // The cast assumes every page is a DynnamicImageMojitoFragment, which holds because
        // getItem only creates that type. Through fragmentMap, this call returns the page the
        // adapter already shows rather than a new fragment.
        val fragment = imageViewPagerAdapter.getItem(binding.viewPager.currentItem)
        (fragment as DynnamicImageMojitoFragment).pause()
    }

    /**
     * 重置并结束页面
     */
    fun resetAndFinish() {
        // Static references are cleared before finish() so that nothing held by the companion
        // points at this screen afterwards.
        viewFactory = null
        previewFactory = null
        configProvider = null
        mojitoListener = null
        viewParams = null
        fragmentMap.clear()
        Mojito.clean()
        finish()
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * 处理拖动事件
     */
    override fun onDrag(mojitoView: MojitoView, x: Float, y: Float) {
        // Unlike onClick, a drag only hides the bar; it never shows it again.
        val titleLl = binding.titleBarLl
        if (titleLl.isVisible()) {
            titleLl.hide()
            val immersionBar = ImmersionBar.with(this, false)
            ImmersionBar.hideStatusBar(window)
            immersionBar.init()
        }
    }

    /**
     * 打开充值
     */
    private fun openRecharge() {
        // The dialog is scoped to this screen's lifecycleScope and gets idCode together with the
        // PrivateAlbums source.
        DialogTool.showRechargeDialog(
            lifecycle,
            idCode,
            RechargePaySource.PrivateAlbums
        )
    }

    /**
     * 设置ViewPager是否锁定滑动
     */
    fun setPagerLocked(locked: Boolean) {
        binding.viewPager.setLocked(locked)
    }

    /**
     * These callbacks have empty bodies, so drag, position, swipe, scale, state and page-load
     * events cause no action on this screen.
     */
    override fun onLongClick(activity: FragmentActivity?, view: View, x: Float, y: Float, limit: Int) {

    }

    override fun onViewPageSelected(index: Int) {

    }

    override fun onStartAnim(position: Int) {

    }

    override fun onLongImageMove(scale: Float) {

    }

    override fun onShowFinish(mojitoView: MojitoView, style: Boolean) {

    }

    override fun onMojitoViewFinish(position: Int) {
        resetAndFinish()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        binding.navigationBar.root.setBackgroundResource(com.pelratix.zhiu.base.R.color.translucent)
        binding.navigationBar.titleBarBackIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_nav_back_white)
        binding.navigationBar.titleBarTitleTv.setTextColorRes(
            R.color.color_white,
            context
        )
        // Only a positive height is applied, so the default of -1 leaves the layout's own height.
        if (titleBarHeight > 0) {
            binding.navigationBar.root.setLayoutSize(height = titleBarHeight)
        }
    }

    override fun initView() {
        updateTitle()
    }

    /**
     * 更新标题
     */
    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        if (!this::activityConfig.isInitialized) return
        LogTool.logTrace(className, "showInfo", "showBlur", showBlur)

        // showBlur alone decides whether openVipRoot is visible.
        if (showBlur) {
            binding.openVipRoot.show()
        } else {
            binding.openVipRoot.hide()
        }

        // The page number is one-based. For example, if position is 2 and originImageUrls has 5
        // entries, the title ends with "（3/5）"; a null originImageUrls shows 0 as the total.
        binding.navigationBar.titleBarTitleTv.setText(
            StringResources.getString(R.string.picture_detail) + "（" +
                    (activityConfig.position + 1) + "/" +
                    (activityConfig.originImageUrls?.size ?: 0) + "）"
        )
    }

    /**
     * 点击事件处理
     */
    override fun onClick(view: View, x: Float, y: Float, position: Int) {
        LogTool.logTrace(className, "onClickonClickonClick")
        val titleLl = binding.titleBarLl
        // Each tap flips the title bar's visibility and shows or hides the status bar to match.
        if (titleLl.isVisible()) {
            titleLl.hide()
            val immersionBar = ImmersionBar.with(this, false)
            ImmersionBar.hideStatusBar(window)
            immersionBar.init()
        } else {
            titleLl.show()
            val immersionBar = ImmersionBar.with(this, false)
            ImmersionBar.showStatusBar(window)
            immersionBar.init()
        }

    }

    /**
     * 返回按钮处理
     */
    override fun onBackPressed() {
        val titleLl = binding.titleBarLl
        // The bar and openVipRoot are hidden before the default back handling runs.
        if (titleLl.isVisible()) {
            titleLl.hide()
            binding.openVipRoot.hide()
            val immersionBar = ImmersionBar.with(this, false)
            ImmersionBar.hideStatusBar(window)
            immersionBar.init()
        }
        super.onBackPressed()
    }

    /**
     * 按键事件处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the default handling for that key event does
        // not run; the current page's fragment is closed instead.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment = imageViewPagerAdapter.getItem(binding.viewPager.currentItem)
            (fragment as DynnamicImageMojitoFragment).pause()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fullscreen window flag is set before the status bar setup below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The two branches differ only in whether transparentBar() or transparentStatusBar() is chained. In both, the status bar
        // is shown before init() is called.
        if (Mojito.mojitoConfig().transparentNavigationBar()) {
            val immersionBar = ImmersionBar.with(this, false)
                .fitsSystemWindows(false)
                .transparentBar()
                .statusBarView(binding.statusBarView)
            ImmersionBar.showStatusBar(window)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this, false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(binding.statusBarView)
            ImmersionBar.showStatusBar(window)
            immersionBar.init()
        }

        // Without a stored config, the screen ends right away and activityConfig is never set.
        if (DataWrapUtil.get() == null) {
            finish()
            return
        }
        val config = DataWrapUtil.get()!!

        activityConfig = config

        val position = activityConfig.position
        viewParams = activityConfig.viewParams

        val fragmentInfoList = ArrayList<ViewPagerBean>()
        if (activityConfig.originImageUrls == null) {
            finish()
            return
        }

        // Target URLs and ViewParams are matched by index and may be shorter than the URL list. For
        // example, with 4 URLs and 2 target URLs, pages 2 and 3 get a null target URL.
        activityConfig.originImageUrls!!.forEachIndexed { index, url ->
            val targetUrl = if (activityConfig.targetImageUrls != null
                && index < activityConfig.targetImageUrls!!.size) {
                activityConfig.targetImageUrls!![index]
            } else {
                null
            }

            val viewParam = if (viewParams != null
                && index < viewParams!!.size
                && viewParams != null) {
                viewParams!![index]
            } else {
                null
            }

            // The fourth argument is false only for the starting page and true for every other
            // index.
            fragmentInfoList.add(
                ViewPagerBean(
                    url,
                    targetUrl,
                    index,
                    position != index,
                    viewParam
                )
            )
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
        // other pages stay at STARTED.
        imageViewPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = fragmentInfoList.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The fragment may come back from the manager after recreation, so it is kept in
                // fragmentMap here and getItem returns the page that is shown.
                val item = super.instantiateItem(container, position)
                (item as? DynnamicImageMojitoFragment)?.let { fragmentMap[position] = it }
                return item
            }

            override fun getItem(index: Int): Fragment {
                // A page's fragment is built once from its fragmentInfoList entry and the shared
                // config, then reused from fragmentMap on every later call.
                return fragmentMap[index] ?: let {
                    val url = fragmentInfoList[index].url
                    val targetUrl = fragmentInfoList[index].targetUrl
                    val viewParam = fragmentInfoList[index].viewParams
                    val autoLoadTarget = activityConfig.autoLoadTarget
                    val showImmediately = fragmentInfoList[index].showImmediately
                    // A null entry in errorDrawableResIdList for this index gives 0.
                    val errorDrawableId = if (activityConfig.errorDrawableResIdList[index] != null) {
                        activityConfig.errorDrawableResIdList[index] as Int
                    } else {
                        0
                    }

                    val config = FragmentConfig(
                        url,
                        targetUrl,
                        viewParam,
                        index,
                        autoLoadTarget,
                        showImmediately,
                        errorDrawableId
                    )
                    val fragment = DynnamicImageMojitoFragment.newInstance(config)
                    fragmentMap[index] = fragment
                    fragment
                }
            }
        }

        binding.viewPager.apply {
            // The adapter must be set before setCurrentItem. Passing false jumps to the start page
            // without a scroll animation.
            adapter = imageViewPagerAdapter
            setCurrentItem(position, false)

            // The listener is added after the jump, so reaching the start page does not go through
            // onPageSelected; only later page changes rewrite the title here.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(index: Int) {
                    // Uses the same one-based "n/total" format as updateTitle, with the total
                    // taken from fragmentInfoList.
                    binding.navigationBar.titleBarTitleTv.setText(
                        StringResources.getString(R.string.picture_detail) + "（" + (index + 1) + "/" +
                                fragmentInfoList.size + "）"
                    )
                }
            })
        }

        // 保存当前页面的弱引用
        GalleryLauncher.setGalleryRef(WeakReference(this))
    }

    /**
     * The back icon closes the current page's fragment rather than finishing the Activity
     * directly.
     */
    override fun initListener() {

        binding.navigationBar.titleBarBackIv.clickDebounce {
            closeCurrentFragment()
        }
        binding.goOpen.clickDebounce {
            openRecharge()
        }

        // The observer is tied to this screen's lifecycle. On a user-info refresh, the screen
        // clears its static state and closes.
        SharedFlowBus.observer<String>(FlowBusTag.UserInfoRefresh, lifecycle) {
            resetAndFinish()
        }

    }

}

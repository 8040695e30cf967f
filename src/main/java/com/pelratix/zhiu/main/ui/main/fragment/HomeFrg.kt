/*
 * Runs the home screen: a two-page ViewPager2 of RecommendFrg feeds under a tab indicator, a
 * random-matching entry that slides aside during feed scrolling, and a real-name prompt banner.
 * SharedFlowBus events switch tabs, refresh the banner and move the matching entry on feed scroll,
 * while the view model's RandomHead result supplies avatar URLs to the matching view. The pager
 * and indicator are wired only in lazyLoad, which also runs the first banner check and the avatar
 * load. Two flags, isRpaTipsEnabled and isRandomMatchingShown, are shared by the scroll and page
 * callbacks, the banner logic and the close button.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindFragments
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.getDrawable
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.setTextSizeMm
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.widget.ViewPager2Helper
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.HomeTab
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.widget.CommonPagerIndicator
import com.pelratix.zhiu.biz.widget.ScaleTransitionPagerTitleView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.FrgHomeBinding
import com.pelratix.zhiu.main.ui.main.vm.RandomMatchViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import reactivecircus.flowbinding.android.view.ScrollChangeEvent
import app.state.RandomHeadResult

/**
 * 首页
 */
class HomeFrg : MviFrg<FrgHomeBinding, RandomMatchViewModel, RandomHeadResult>(RandomMatchViewModel::class.java) {

    /**
     * Order must match the fragments list, since the title at index i labels page i.
     */
    private val tabTitles =
        listOf(
            StringResources.getString(R.string.home_table_recommend),
            StringResources.getString(R.string.home_table_attention)
        )

    /**
     * Filled once in init and handed to the pager adapter, so its order fixes the page indexes
     * that HomeTab.index and tab clicks rely on.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 推荐frg
     */
    private val recommendFrg: RecommendFrg by lazy {
        RecommendFrg.newInstance(MineItemType.MineItemTypeZero.type)
    }

    /**
     * 关注frg
     */
    private val attentionFrg: RecommendFrg by lazy {
        RecommendFrg.newInstance(MineItemType.MineItemTypeOne.type)
    }

    /**
     * Reading the lazy properties here creates both fragments when this fragment is constructed,
     * not on first access.
     */
    init {
        //这里固定就俩tab推荐，关注，后续变化了，索引也要改
        fragments.add(recommendFrg)
        fragments.add(attentionFrg)
    }

    override fun initView3() {
        // tab切换监听
        SharedFlowBus.observer<HomeTab>(FlowBusTag.HomeTabSwitch, lifecycle) {
            // The index must fall within 0..1, because only two pages exist.
            binding.homeVp.setCurrentItem(it.index, true)
        }

        // 用户信息状态变更
        SharedFlowBus.observer<UserInfoModel>(FlowBusTag.UserInfoChange, lifecycle) {
            updateRpaTips(it)
        }

        // 首页RecyclerView滚动
        SharedFlowBus.observer<ScrollChangeEvent>(FlowBusTag.HomeRvScrollChangeEvent, lifecycle) {
            // A positive dy means the list moved further down, which hides the entry, and a
            // negative dy brings it back. For example, scrollY 300 and oldScrollY 250 give dy 50,
            // which hides a shown entry. The flag checks stop the animation from restarting on
            // every scroll event in the same direction.
            val dy = it.scrollY - it.oldScrollY
            if (dy > 0 && isRandomMatchingShown) {
                animateRandomMatching(true)
            } else if (dy < 0 && !isRandomMatchingShown) {
                animateRandomMatching(false)
            }
        }

        intentCallback {
            if (it is RandomHeadResult.RandomHead) {
                setRandomMatchingData(it.urls)
            }
        }
    }

    /**
     * initIndicator
     */
    private fun initIndicator() {
        val magicIndicator = binding.homeMi
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own padded widths instead of sharing the bar
        // evenly.
        commonNavigator.isAdjustMode = false
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                //指示器样式
                val indicator = CommonPagerIndicator(context)
                indicator.yOffset = -8f.dpToPx()
                indicator.setIndicatorDrawable(R.drawable.shape_home_page_indicator.getDrawable())
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //这里可以根据需求自定义Titleview
                val tabTitle = ScaleTransitionPagerTitleView(context)
                tabTitle.text = tabTitles[index]
                tabTitle.setTypeface(null, Typeface.BOLD)
                tabTitle.setTextSizeMm(54)
                tabTitle.setPadding(42f.dpToPx().toInt(), 0, 42f.dpToPx().toInt(), 0)
                tabTitle.normalColor = Color.parseColor("#8F888F")
                tabTitle.selectedColor = Color.parseColor("#FF3B4A")
                // A click moves the indicator at once and then smooth-scrolls the pager to the
                // same index.
                tabTitle.clickDebounce {
                    magicIndicator.onPageScrolled(index, 0f, 0)
                    magicIndicator.onPageSelected(index)
                    binding.homeVp.setCurrentItem(index, true)
                }
                return tabTitle
            }
        }
        commonNavigator.adapter = adapter
        magicIndicator.navigator = commonNavigator
        adapter.notifyDataSetChanged()

        binding.homeVp.apply {
            // Setting the offscreen limit to the page count keeps both fragments alive, so
            // switching tabs does not rebuild them.
            bindFragments(childFragmentManager, lifecycle, fragments).offscreenPageLimit = fragments.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting any page slides the matching entry back into view.
                    animateRandomMatching(false)
                }
            })
        }

        // Forwards pager scroll and selection callbacks to the indicator, so swiping moves it too.
        ViewPager2Helper.bind(magicIndicator, binding.homeVp)
    }

    /**
     * Only the banner's close button clears this flag, so later user-info updates cannot reshow a
     * closed banner while this fragment lives.
     */
    private var isRpaTipsEnabled = true
    /**
     * Starts true, matching the entry's initial translation of zero.
     */
    private var isRandomMatchingShown = true

    private fun animateRandomMatching(hide: Boolean) {
        // 仅男性用户有随机匹配入口
        if (viewModel.basicInfoVo.sex != Sex.Man.no) return
        if (hide) {
            this.isRandomMatchingShown = false
            // Shifts the view right by its own width plus 50 px so that it leaves the screen. For
            // example, a width of 200 gives translationX 250.
            binding.randomMatchingView.animate().translationX(binding.randomMatchingView.width + 50f).setDuration(200L)
        } else {
            this.isRandomMatchingShown = true
            binding.randomMatchingView.animate().translationX(0f).setDuration(200L)
        }
    }

    private fun setRandomMatchingData(urls: List<String>) {
        // The callback clicks the view, which runs the same debounced handler that opens
        // RandomMatchingAct.
        binding.randomMatchingView.setImgData(urls.toMutableList()) {
            binding.randomMatchingView.performClick()
        }
    }

    private fun updateRpaTips(model: UserInfoModel) {
        // The banner only concerns users whose sex equals Sex.Woman.no.
        if (model.basicInfoVo.sex != Sex.Woman.no) return
        // Status shytg hides the banner even if it is still enabled. Any other status shows it
        // unless the user has closed it.
        if (model.statusInfoVo.realNameStatus == RealNameStatus.shytg.no) {
            binding.rpaTipsLayout.root.hide()
        } else if (isRpaTipsEnabled) {
            binding.rpaTipsLayout.root.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView() {
        // MviFrg.initView collects the view model's states and calls initView3.
        super.initView()
        // 匹配
        if (viewModel.basicInfoVo.sex == Sex.Man.no) {
            binding.randomMatchingView.show()
        } else {
            binding.randomMatchingView.hide()
        }
        // Gives the view a one-item list before loadRandomMatchAvatars delivers a RandomHead
        // result.
        setRandomMatchingData(listOf(""))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so this fragment's bar styling returns after other screens
        // change it. titleBar applies the status bar offset to topStatusBarLl.
        ImmersionBar.with(this, false)
            .apply {
                statusBarColor(com.pelratix.zhiu.base.R.color.translucent)
                fitsSystemWindows(false)
                titleBar(binding.topStatusBarLl)
                statusBarDarkFont(true)
                // If a navigation bar exists it is made transparent; otherwise it gets a fixed
                // color and light icons.
                if (ImmersionBar.hasNavigationBar(this@HomeFrg)) {
                    transparentNavigationBar()
                } else {
                    navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                    navigationBarDarkIcon(false)
                }
            }
            .init()
    }

    override fun lazyLoad() {
        // Pages attach to the pager only here, not in initView.
        initIndicator()
        // Applies the current user info directly, so the banner is correct without waiting for a
        // UserInfoChange event.
        updateRpaTips(viewModel.userInfo)
        viewModel.loadRandomMatchAvatars()
    }

    override fun initListener() {
        // 添加朋友
        binding.homeSearchRoot.clickDebounce { RouteNavigator.openFriendAdd() }
        // RPA去认证
        binding.rpaTipsLayout.goAuthentication.clickDebounce { RouteNavigator.openAuthentication() }
        // RPA关闭
        binding.rpaTipsLayout.close.clickDebounce {
            // Clearing the flag stops updateRpaTips from showing the banner again.
            this@HomeFrg.isRpaTipsEnabled = false
            binding.rpaTipsLayout.root.hide()
        }
        // 匹配
        binding.randomMatchingView.clickDebounce { RouteNavigator.openRandomMatching() }
        // 排行
        binding.homeRank.clickDebounce { RouteNavigator.openRank() }
    }

}

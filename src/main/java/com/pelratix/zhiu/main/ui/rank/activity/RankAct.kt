/*
 * Hosts two RankFrg ranking pages in a ViewPager2 under a MagicIndicator tab strip, with a custom
 * status bar and title bar. initView builds the tab navigator from tabTitles, binds it to the
 * pager filled from fragments, and then picks the starting page from the logged-in user's sex. A
 * tab index and a page index are the same number, so tabTitles and fragments are read side by
 * side. initImmersionBar styles the layout's own title bar, whose right button opens RankRuleAct.
 */
package com.pelratix.zhiu.main.ui.rank.activity

import android.content.Context
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.getCompatColor
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindFragments
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxDefault
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.getDrawable
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.widget.ViewPager2Helper
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityRankBinding
import com.pelratix.zhiu.main.ui.rank.fragment.RankFrg
import com.pelratix.zhiu.main.ui.rank.fragment.RankPeriod
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

//魅力榜、财富榜页面
@Route(path = "/main/activity/Rank_Act")
class RankAct : BizAct<ActivityRankBinding>(
    R.string.rank_act_title,
    showTitleBar = false
) {
    /**
     * Lets callers open this screen through RouteNavigator without holding an instance.
     */
    companion object {
        //跳转到魅力榜、财富榜页面
        fun navigateToRank() {
            RouteNavigator.openRank()
        }
    }

    /**
     * getCount and getTitleView read this list, so its size sets the tab count, and a tap on tab i
     * selects page i of fragments.
     */
    private val tabTitles = listOf(
        StringResources.getString(R.string.rank_frg_title_charm_rank),
        StringResources.getString(R.string.rank_frg_title_rich_rank)
    )

    /**
     * Lazy, but the eager fragments list below reads it during construction, so it is created
     * together with the activity instance.
     */
    private val charmRankFrg by lazy {
        RankFrg.newInstance(
            RankPeriod.Daily
        )
    }

    private val richRankFrg by lazy {
        RankFrg.newInstance(
            RankPeriod.Weekly
        )
    }
    /**
     * Sets the page order for the pager, and building this list forces both lazy fragments.
     */
    private val fragments = listOf(charmRankFrg, richRankFrg)

    /**
     * Found with indexOf, so reordering fragments keeps it right. With the current list it is 0
     * and richIndex is 1.
     */
    private val charmIndex by lazy {
        fragments.indexOf(charmRankFrg)
    }
    private val richIndex by lazy {
        fragments.indexOf(richRankFrg)
    }


    /**
     * No launch arguments are read.
     */
    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        initIndicator()

    }

    override fun initListener() {

    }

    /**
     * Runs the base setup first, then overrides its bar settings for this screen.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this@RankAct, false).run {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            statusBarColor(com.pelratix.zhiu.base.R.color.translucent)
            statusBarView(binding.statusBarView)

            //判断设备支持状态
            if (ImmersionBar.hasNavigationBar(this@RankAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                fullScreen(false)
            }
            init()
        }
        //单独处理titleBar
        binding.titleBarRoot.let {
            // The base title bar is turned off (showTitleBar = false), so the layout's own bar is
            // styled here with a translucent background.
            it.titleBarRoot.setBackgroundColor(
                com.pelratix.zhiu.base.R.color.translucent.getColor()
            )
            it.titleBarBackIv
                .run {
                    setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_nav_back_black)
                    clickDebounce {
                        // Goes through the dispatcher so any registered back callbacks still run.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            it.titleBarTitleTv.text = StringResources.getString(R.string.rank_act_title)
            // The right button opens the rule page and is shown only after its text, colour and
            // click action are set.
            it.titleBarRightBtn
                .run {
                    text = StringResources.getString(R.string.rank_act_rigth_rule)
                    setTextColorRes(R.color.color_0a)
                    clickDebounce {
                        RankRuleAct.navigateToRankRule()
                    }
                    show()
                }
        }
    }

    /**
     * Reads binding.rankMi and binding.rankVp, so it needs the inflated binding and is called from
     * initView.
     */
    private fun initIndicator() {
        binding.rankMi.run {

            val commonNavigator = CommonNavigator(this@RankAct)
            // With adjust mode off, each title keeps the width set by its text and padding instead
            // of sharing the strip width evenly.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // A 90 dp line with a 45 dp corner radius becomes a white pill behind the
                    // selected title, shifted 10 dp on y and inset 12 dp on x.
                    val lineHeight = 90.dpToPxInt()
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = lineHeight
                    indicator.roundRadius = lineHeight / 2
                    indicator.setColors(R.color.color_white.getColor())
                    indicator.yOffset = 10.dpToPxInt()
                    indicator.xOffset = 12.dpToPxInt()
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // The clip colour color_0a is painted over the part of the color_6c text that
                    // the selection covers, so the highlight follows scrolling. The 100 dp side
                    // padding widens each tab.
                    val colorTransitionPagerTitleView = ClipPagerTitleView(context)
                    colorTransitionPagerTitleView.setPadding(
                        100f.dpToPxDefault().toInt(), 0,
                        100f.dpToPxDefault().toInt(), 0
                    )
                    colorTransitionPagerTitleView.text = tabTitles[index]
                    colorTransitionPagerTitleView.setTextColor(
                        this@RankAct.getCompatColor(R.color.color_6c)
                    )
                    colorTransitionPagerTitleView.setClipColor(
                        this@RankAct.getCompatColor(R.color.color_0a)
                    )

                    colorTransitionPagerTitleView.foreground =
                        com.pelratix.zhiu.biz.R.drawable.ripple_r_60.getDrawable()
                    // Moves the indicator to the tapped tab at zero offset first, then
                    // smooth-scrolls the pager to the same index.
                    colorTransitionPagerTitleView.setOnClickListener {
                        binding.rankMi.let {
                            it.onPageScrolled(index, 0f, 0)
                            it.onPageSelected(index)
                        }
                        binding.rankVp.setCurrentItem(index, true)
                    }
                    return colorTransitionPagerTitleView
                }
            }
            navigator = commonNavigator
            commonNavigator.adapter.notifyDataSetChanged()
            // Links the indicator to the pager set up inline. After this, the start page is
            // charmIndex (0) when the user's sex equals Sex.Man.no, and richIndex (1) otherwise.
            ViewPager2Helper.bind(
                binding.rankMi,
                binding.rankVp.apply {
                    // The offscreen limit equals the page count (2), so both fragments stay alive
                    // and switching tabs does not recreate them.
                    bindFragments(
                        supportFragmentManager, lifecycle,
                        fragments
                    )
                        .setOffscreenPageLimit(fragments.size)
                    // The selection callback only calls super and adds no behaviour.
                    registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)

                        }
                    })
                }
            )
            //这里根据自己投入今天的账号的性别进行判断，来决定显示哪一个列表
            binding.rankVp.setCurrentItem(
                if (getUserInfo().basicInfoVo.sex == Sex.Man.no)
                    charmIndex else richIndex
            )

        }
    }

}

/*
 * A screen of two guard lists, each a GuardListFrg page in a ViewPager2, with a tab strip built
 * from a CommonNavigator. Both fragments are created when the activity is constructed, and they
 * share index order with the titles list, so tab i and page i always match. initView builds the
 * navigator and its adapter, sets it on the indicator, attaches the fragments to the pager and
 * links the indicator to the pager. The companion reopens the screen through RouteNavigator.
 */
package com.pelratix.zhiu.main.ui.guard.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.base.extension.bindFragments
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.setTextSizeMm
import com.pelratix.zhiu.base.widget.ViewPager2Helper
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.widget.ScaleTransitionPagerTitleView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityMyGuardBinding
import com.pelratix.zhiu.main.ui.guard.fragment.GuardListFrg
import com.pelratix.zhiu.main.ui.guard.fragment.GuardListType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The ARouter path used to reach this activity.
 */
@Route(path = "/main/activity/My_Guard_Act")
class MyGuardAct: BizAct<ActivityMyGuardBinding>(R.string.my_guard_act_title) {

    /**
     * Resolved when the object is constructed; index 0 is the ing title and index 1 the out title,
     * the same order as the fragments list.
     */
    private val titles = listOf(
        StringResources.getString(R.string.my_guard_frg_ing_title),
        StringResources.getString(R.string.my_guard_frg_out_title)
    )

    private val fragments = mutableListOf<Fragment>()
    private val ingFragment by lazy { GuardListFrg.newInstance(GuardListType.AllType) }
    private val outFragment by lazy { GuardListFrg.newInstance(GuardListType.MineType) }

    /**
     * Adding the lazy properties here creates both fragments right away, ingFragment at 0 and
     * outFragment at 1.
     */
    init {

        fragments.apply {
            add(ingFragment)
            add(outFragment)
        }
    }

    private fun initIndicator() {
        val magicIndicator = binding.guardMi

        CommonNavigator(context).apply {
            //自适应间距
            this.isAdjustMode = true
            //数据源
            this.adapter = object : CommonNavigatorAdapter() {
                // The tab count is titles.size, which is 2, so indices passed to getTitleView and to
                // setCurrentItem stay within both titles and fragments.
                override fun getCount(): Int {
                    return titles.size
                }
                //指示器
                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY//宽度固定
                        lineHeight = 10.dpToPxInt()
                        // Because the mode is MODE_EXACTLY, this fixed 30 dp width is used instead
                        // of the tab's text width.
                        lineWidth = 30.dpToPxInt()
                        roundRadius = 4.dpToPxInt()
                        startInterpolator = AccelerateInterpolator()
                        setColors(Color.parseColor("#FF5A8E"))
                    }

                //tab
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ScaleTransitionPagerTitleView(context).apply {
                        text = titles[index]
                        setTypeface(null, Typeface.BOLD);
                        setTextSizeMm(38)
                        // The same 42 dp padding on both sides, converted to pixels.
                        setPadding(42.dpToPxInt().toInt(), 0, 42.dpToPxInt().toInt(), 0)
                        normalColor = Color.parseColor("#0A0A0A")
                        selectedColor = Color.parseColor("#FF4D69")

                        // In the listener, the indicator is first moved to index with zero scroll
                        // offset, then onPageSelected(index) is called, and only then does the pager scroll
                        // smoothly to the same index.
                        this.clickDebounce {
                            //关联磁性指示器
                            magicIndicator.onPageScrolled(
                                index,
                                0f,
                                0
                            )
                            magicIndicator.onPageSelected(index)

                            //关联viewpager
                            binding.guardVp.setCurrentItem(index, true)
                        }
                    }
            }

            // The navigator is attached to the indicator before the adapter is notified.
            magicIndicator.navigator = this
            adapter.notifyDataSetChanged()
        }

        //关联viewpager
        binding.guardVp.apply {
            // An offscreen limit equal to the page count, 2, keeps both fragments created while
            // either one is shown.
            bindFragments(supportFragmentManager, lifecycle, fragments).offscreenPageLimit = fragments.size
            this.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Only the default behaviour runs; nothing else reacts to page selection here.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
        }
        // Runs after the pager has its fragments, so both views are set up before they are linked.
        ViewPager2Helper.bind(binding.guardMi, binding.guardVp)

    }

    override fun initView() {
        initIndicator()
    }

    /**
     * Both pages are built in initView, so no data loading or listeners are needed here.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    companion object {
        /**
         * Opens the guard screen again through RouteNavigator; this method does not close any
         * screen that is already open.
         */
        fun reload(){
            RouteNavigator.openGuard()
        }
    }
}

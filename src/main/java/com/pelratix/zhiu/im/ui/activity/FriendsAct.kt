/*
 * Shows three FriendListFragment pages in a ViewPager2 with a MagicIndicator tab strip above it.
 * Index i in titles labels fragments[i], so both lists must keep the same order. initView makes
 * the title bar's right image open the add-friend screen, builds the indicator and pager, and then
 * selects the page given by the "TYPE_KEY" intent extra. Tapping a tab moves both the indicator
 * and the pager, and ViewPager2Helper.bind keeps the indicator in step with swipes.
 */
package com.pelratix.zhiu.im.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.intentExtras
import com.pelratix.zhiu.base.extension.bindFragments
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxDefault
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.widget.ViewPager2Helper
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.widget.ScaleTransitionPagerTitleView
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ActivityFriendsBinding
import com.pelratix.zhiu.im.ui.fragment.FriendListFragment
import com.pelratix.zhiu.base.extension.dpToPxInt
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/im/friends")
class FriendsAct : BizAct<ActivityFriendsBinding>(R.string.friends) {

    /**
     * Read through getInitialTab as a page index. When the extra is absent it defaults to 0, the
     * first tab.
     */
    private val initialTabDelegate = intentExtras("TYPE_KEY", 0)

    /**
     * The order here must match the order of fragments: the attention page, then fans, then
     * friends.
     */
    private val titles = mutableListOf<String>(
        StringResources.getString(R.string.attention),
        StringResources.getString(R.string.fans),
        StringResources.getString(R.string.friends)
    )

    fun getInitialTab(): Int = initialTabDelegate.value

    private fun initIndicator() {

        // 创建并配置CommonNavigator
        val magicIndicator = binding.friendsMi
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each title keeps its own width plus padding instead of sharing the
        // strip equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In exact mode, the line is drawn at the fixed lineWidth of 10 dp under each
                // title rather than spanning the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = 4f.dpToPxDefault()
                indicator.lineWidth = 10f.dpToPxDefault()
                indicator.roundRadius = 2f.dpToPxDefault()
                indicator.yOffset = 4f.dpToPxDefault()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FF5A8E"))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(context)
                clipPagerTitleView.text = titles[i]
                clipPagerTitleView.setTypeface(null, Typeface.BOLD)
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                clipPagerTitleView.setPadding(15f.dpToPxDefault().toInt(), 0, 15f.dpToPxDefault().toInt(), 0)
                clipPagerTitleView.normalColor = Color.parseColor("#0A0A0A")
                clipPagerTitleView.selectedColor =  Color.parseColor("#FF5A8E")
                clipPagerTitleView.clickDebounce {
                    // The indicator is moved to the tapped tab with a zero offset first, and then
                    // the pager scrolls there with animation.
                    magicIndicator.onPageScrolled(i, 0f, 0)
                    magicIndicator.onPageSelected(i)
                    binding.friendsVp.setCurrentItem(i, true)
                }
                return clipPagerTitleView
            }
        }

        magicIndicator.navigator = commonNavigator
        // Forces the navigator to build its title views from titles after it has been attached.
        commonNavigator.adapter.notifyDataSetChanged()
        //关联ViewPager2
        binding.friendsVp.apply {
            bindFragments(supportFragmentManager, lifecycle, fragments)
                .setOffscreenPageLimit(fragments.size)
            ViewPager2Helper.bind(magicIndicator, this)
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {

        titleBarBinding.baseNavigation.titleBarRightImg.apply {
            // The icon area is 24 dp square with 2 dp padding on every side.
            setLayoutSize(24.dpToPxInt().toInt(), 24.dpToPxInt().toInt())
            val padding = 2.dpToPxInt().toInt()
            setPadding(padding, padding, padding, padding)
            setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_dynamic_top_add)
            show()
            clickDebounce {
                RouteNavigator.openFriendAdd()
            }
        }

        initIndicator()

        // Runs after initIndicator has attached the fragment pages, so the requested index can
        // select a page.
        binding.friendsVp.currentItem = getInitialTab()
    }

    override fun initListener() {

    }

    //关注
    private val attentionFragmentDelegate by lazy {
        // Created on first access, which happens while fragments is being built.
        FriendListFragment.newInstance(FriendListFragment.FriendListType.Type0.value())
    }
    private val attentionFragment: FriendListFragment
        get() = attentionFragmentDelegate
    //粉丝
    private val fansFragmentDelegate by lazy {
        FriendListFragment.newInstance(FriendListFragment.FriendListType.Type1.value())
    }
    private val fansFragment: FriendListFragment
        get() = fansFragmentDelegate
    //好友
    private val friendsFragmentDelegate by lazy {
        FriendListFragment.newInstance(FriendListFragment.FriendListType.Type2.value())
    }
    private val friendsFragment: FriendListFragment
        get() = friendsFragmentDelegate

    //创建变量存一份
    private val fragments = ArrayList<Fragment>().apply {
        add(attentionFragment)
        add(fansFragment)
        add(friendsFragment)
    }
}

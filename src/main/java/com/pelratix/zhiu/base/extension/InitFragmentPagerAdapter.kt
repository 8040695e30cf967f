/*
 * Hands a fixed list of prebuilt fragments to a ViewPager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while the others
 * stop at STARTED.
 */
package com.pelratix.zhiu.base.extension

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 懒加载ViewPager
 *
 */
class InitFragmentPagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return pages.size
    }
    override fun getItem(position: Int): Fragment {
        return pages[position]
    }
    /**
     * Returning null means no page fragment states are stored for restoration.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}

/*
 * Bottom tab bar bound to a ViewPager2 (used by activity_main):
 * a row of equal-width tab views given by the caller. A tap shows that page, a second tap on the
 * same tab within 300 ms reports a double tap, and every page change, from a tap or from code,
 * re-renders each tab as selected or not through the caller's render function.
 */
package com.pelratix.zhiu.base.widget.vp2nav

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class Page2NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabs = mutableListOf<View>()
    var onDoubleTap: (index: Int) -> Unit = {}
    private var render: (tab: View, index: Int, selected: Boolean) -> Unit = { _, _, _ -> }
    private var lastTapIndex = -1
    private var lastTapTime = 0L

    init {
        orientation = HORIZONTAL
    }

    fun setup(pager: ViewPager2, tabViews: List<View>, render: (tab: View, index: Int, selected: Boolean) -> Unit) {
        removeAllViews()
        tabs.clear()
        tabs.addAll(tabViews)
        this.render = render
        tabViews.forEachIndexed { index, tab ->
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tab.setOnClickListener {
                val now = System.currentTimeMillis()
                if (index == lastTapIndex && now - lastTapTime <= 300) onDoubleTap(index)
                lastTapIndex = index
                lastTapTime = now
                if (pager.currentItem != index) pager.setCurrentItem(index, false)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refresh(position)
        })
        refresh(pager.currentItem)
    }

    fun refresh(selected: Int) = tabs.forEachIndexed { index, tab -> render(tab, index, index == selected) }
}

/*
 * Tab title whose colour and size follow the pager: the selected title is full size in the selected
 * colour, the others are smaller in the normal colour, and both blend while the pager scrolls.
 */
package com.pelratix.zhiu.biz.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private val minScale = 0.75f

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        scale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        scale(minScale)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scale(1f + (minScale - 1f) * leavePercent)
    }

    private fun scale(s: Float) {
        scaleX = s
        scaleY = s
    }
}

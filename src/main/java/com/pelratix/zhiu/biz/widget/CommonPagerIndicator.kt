/*
 * Tab indicator that draws a drawable behind the selected title's text and slides it to the next
 * title as the pager scrolls. The drawable is its own height (half the bar's height when it has
 * none), centred in the bar and raised by yOffset (a negative value lowers it).
 */
package com.pelratix.zhiu.biz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonPagerIndicator(context: Context?) : View(context), IPagerIndicator {
    var yOffset = 0f
    private var drawable: Drawable? = null
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setIndicatorDrawable(drawable: Drawable?) {
        this.drawable = drawable
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val d = drawable ?: return
        if (positions.isEmpty()) return
        val cur = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val left = cur.mContentLeft + (next.mContentLeft - cur.mContentLeft) * offset
        val right = cur.mContentRight + (next.mContentRight - cur.mContentRight) * offset
        val h = if (d.intrinsicHeight > 0) d.intrinsicHeight else height / 2
        val top = (height - h) / 2 - yOffset.toInt()
        d.bounds = Rect(left.toInt(), top, right.toInt(), top + h)
        d.draw(canvas)
    }
}

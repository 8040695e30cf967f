// Replacement for the unserved BRV library (com.drake.brv): only the members this project calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/** Spaces (and optionally paints) dividers between items of a linear or grid list. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    var includeVisible
        get() = startVisible && endVisible
        set(value) { startVisible = value; endVisible = value }
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = 0 }

    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    fun setColor(color: Int) { paint.color = color }

    fun setColorRes(color: Int) { paint.color = ContextCompat.getColor(context, color) }

    @JvmOverloads
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val d = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * d).toInt(); marginEnd = (end * d).toInt()
    }

    private fun span(parent: RecyclerView) = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    private fun vertical(parent: RecyclerView) = when (val lm = parent.layoutManager) {
        is LinearLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.VERTICAL
        else -> true
    }

    /** As the library does: a linear list's dividers lie between its items whatever was set, a staggered grid's form a grid. */
    private fun adjustOrientation(parent: RecyclerView) {
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> Unit
            is LinearLayoutManager -> orientation =
                if (lm.orientation == RecyclerView.VERTICAL) DividerOrientation.HORIZONTAL else DividerOrientation.VERTICAL
            is StaggeredGridLayoutManager -> orientation = DividerOrientation.GRID
        }
    }

    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val vertical = vertical(parent)
        adjustOrientation(parent)
        if (orientation == DividerOrientation.GRID) {
            val span = span(parent)
            val col = pos % span
            val row = pos / span
            val rows = (count + span - 1) / span
            val edge = if (includeVisible) size else 0
            // Equal widths for every column: each takes a share of the gaps and of the edges.
            val left = if (includeVisible) size - col * size / span else col * size / span
            val right = if (includeVisible) (col + 1) * size / span else size - (col + 1) * size / span
            val top = if (row == 0) edge else 0
            val bottom = if (row == rows - 1) edge else size
            if (vertical) out.set(left, top, right, bottom) else out.set(top, left, bottom, right)
            return
        }
        val first = pos == 0
        val last = pos == count - 1
        val before = if (first && startVisible) size else 0
        val after = if (last) (if (endVisible) size else 0) else size
        if (orientation == DividerOrientation.HORIZONTAL) out.set(0, before, 0, after) else out.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        adjustOrientation(parent)
        // A grid gets spacing but no painted divider in this stub. BRV's DefaultDecoration also
        // draws grid dividers in the set colour.
        if (paint.color == 0 || orientation == DividerOrientation.GRID) return
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(v)
            if (pos == RecyclerView.NO_POSITION) continue
            if (pos == (parent.adapter?.itemCount ?: 0) - 1 && !endVisible) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                c.drawRect((parent.paddingLeft + marginStart).toFloat(), v.bottom.toFloat(),
                    (parent.width - parent.paddingRight - marginEnd).toFloat(), (v.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(v.right.toFloat(), (parent.paddingTop + marginStart).toFloat(),
                    (v.right + size).toFloat(), (parent.height - parent.paddingBottom - marginEnd).toFloat(), paint)
            }
        }
    }
}

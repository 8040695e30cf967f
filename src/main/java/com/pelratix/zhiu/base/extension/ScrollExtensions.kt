/*
 * Turns scrolling and pull-down drags into UI updates. A NestedScrollView listener converts the
 * vertical scroll to dp and picks one of three callbacks by range, passing a fade pair in the
 * middle range. A SmartRefreshLayout listener stretches a view's height by the header drag offset.
 */
package com.pelratix.zhiu.base.extension

import android.view.View

import androidx.core.widget.NestedScrollView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * Scroll类通用视觉变化回调, 滑动过程中头部变化多为复杂组合
 *
 * @param startOffset 滚动起始距离  [0, A],
 * @param startCallback 开始的UI
 * @param endOffset 滚动终止距离  (A, B),
 * @param centerCallback 中间的UI  返回滚动百分比,
 * @param endCallback 终止的UI  [B, +∞)
 */
fun NestedScrollView.bindScrollCallbacks(
    startOffset: Int,
    endOffset: Int,
    startCallback: () -> Unit,
    centerCallback: (Float, Float) -> Unit, //返回滚动百分比 （顶部透明度、底部透明度）
    endCallback: () -> Unit
) {
    // Setting this listener replaces any scroll listener already on the view, and only scrollY
    // affects which callback runs.
    setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        dispatchScrollCallbacks(
            startOffset,
            startCallback,
            endOffset,
            centerCallback,
            endCallback,
            v,
            scrollX,
            scrollY,
            oldScrollX,
            oldScrollY
        )
    }
}

/**
 * 绑定伸缩View
 */
fun SmartRefreshLayout.bindZoomView(zoomView: View) {
    // Shared by every header move: -1 means the view's base height has not been read yet.
    var zoomHeight = -1
    setOnMultiListener(object : OnMultiListener {
        override fun onFooterReleased(footer: RefreshFooter, height: Int, maxDragHeight: Int) {}
        override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {}
        override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {}
        override fun onLoadMore(refreshLayout: RefreshLayout) {}
        override fun onFooterStartAnimator(footer: RefreshFooter, height: Int, maxDragHeight: Int) {}
        override fun onRefresh(refreshLayout: RefreshLayout) {}
        override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}
        override fun onHeaderReleased(header: RefreshHeader, height: Int, maxDragHeight: Int) {}
        override fun onHeaderStartAnimator(header: RefreshHeader, height: Int, maxDragHeight: Int) {}
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
        override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
            // The height is read on the first drag, after layout, and every later move adds the
            // offset to this fixed base. For a 200 px view, offset 50 gives 250 and offset 0
            // restores 200.
            if (zoomHeight < 0) {
                zoomHeight = zoomView.height
            }
            val layoutParams = zoomView.layoutParams
            layoutParams.height = zoomHeight + offset
            zoomView.layoutParams = layoutParams
        }
    })
}

/**
 * 通用视觉变化回调, 滑动过程中头部变化多为复杂组合
 *
 * @param startOffset 滚动起始距离  [0, A],
 * @param startCallback 开始的UI
 * @param endOffset 滚动终止距离  (A, B),
 * @param centerCallback 中间的UI  返回滚动百分比,
 * @param endCallback 终止的UI  [B, +∞)
 */
private fun dispatchScrollCallbacks(
    startOffset: Int,
    startCallback: () -> Unit,
    endOffset: Int,
    centerCallback: (Float, Float) -> Unit, //返回滚动百分比 （顶部透明度、底部透明度）
    endCallback: () -> Unit,
    v: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    // Both offsets are compared in dp, and the matching callback fires on every scroll event in
    // its range, not only on entry.
    val scrollYInt = scrollY.pxToDp().toInt()
    if (scrollYInt in 0..startOffset) {
        startCallback()
    } else if (scrollYInt in (startOffset + 1) until endOffset) {
        // With start 0, end 100 and scroll 25 dp, f = (100 - 25) / 100 = 0.75, so the callback
        // receives 0.75 and 0.25.
        val f = (endOffset * 1f - scrollYInt) / (endOffset - startOffset)
        centerCallback(f, 1 - f)
    } else if (scrollYInt >= endOffset) {
        endCallback()
    }
}

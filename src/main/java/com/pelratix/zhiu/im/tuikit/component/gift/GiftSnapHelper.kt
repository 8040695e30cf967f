/*
 * Snaps a paged RecyclerView so that the first item of a page lines up with the scroll start; a
 * page's first item is an adapter position that is a multiple of spanCount × rowCount.
 * findSnapView picks the nearest page-first child when scrolling settles, and
 * findTargetSnapPosition picks the next or previous page on a fling. calculateDistanceToFinalSnap
 * turns a target view into x/y pixel offsets, and the scroller from createScroller reuses those
 * offsets. attachToRecyclerView must therefore have stored a non-null view before any fling.
 * OrientationHelper instances are cached per axis and rebuilt when a different layout manager is
 * passed in.
 */
package com.pelratix.zhiu.im.tuikit.component.gift

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max

/**
 * 礼物列表分页 SnapHelper，吸附到每页的首项。
 *
 * @param spanCount 与 [rowCount] 相乘得到每页项数。
 * @param rowCount 与 [spanCount] 相乘得到每页项数。
 */
class GiftSnapHelper(
    private val spanCount: Int,
    private val rowCount: Int
) : SnapHelper() {

    /** [attachToRecyclerView] 时保存的 RecyclerView 引用（供 scroller 使用）。 */
    private var recyclerView: RecyclerView? = null

    /** 垂直方向的 [OrientationHelper] 缓存。 */
    private var verticalHelper: OrientationHelper? = null

    /** 水平方向的 [OrientationHelper] 缓存。 */
    private var horizontalHelper: OrientationHelper? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Kept because createScroller and its onTargetFound read the context and layout manager
        // from this field with !!.
        this.recyclerView = recyclerView
    }

    /** 计算目标视图到滚动起点的像素偏移量（吸附最终距离）。 */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // The sign matters: findTargetSnapPosition treats non-positive results as pages at or
        // before the start and non-negative results as pages at or after it.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /** 在每页首项中找到离起点最近的 child。 */
    private fun findClosestAlignedView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.getChildCount()
        // When no children are laid out there is nothing to snap to, so findSnapView returns null.
        if (childCount == 0) return null
        val startValue = helper.startAfterPadding
        var minDistance = Int.Companion.MAX_VALUE
        var closestView: View? = null

        for (i in 0..<childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // 仅考虑每页第 0 个位置（span * row 的整倍数），保证吸附对齐
            if (layoutManager.getPosition(child) % (this.spanCount * this.rowCount) == 0) {
                val distance = abs(helper.getDecoratedStart(child) - startValue)
                if (distance < minDistance) {
                    minDistance = distance
                    closestView = child
                }
            }
        }

        return closestView
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 is x and index 1 is y. An axis the layout manager cannot scroll stays 0.
        val out = intArrayOf(0, 0)

        // 横向/纵向各算一份距离
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        }

        return out
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Without a scroll vector provider, no smooth scroller is created and null is returned.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null

        // 匿名继承 LinearSmoothScroller 自定义速度和目标距离计算
        return object : LinearSmoothScroller(recyclerView!!.getContext()) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. At 480 dpi this is about 0.104 ms/px, so a 1000px
                // distance takes roughly 104 ms before the deceleration scaling.
                return 50f / displayMetrics.densityDpi
            }

            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: RecyclerView.SmoothScroller.Action
            ) {
                // Recomputes the offset once the target view is laid out, so the scroll ends with
                // the page start aligned instead of at LinearSmoothScroller's default position.
                val distances = calculateDistanceToFinalSnap(
                    recyclerView!!.layoutManager!!,
                    targetView
                )

                val dx = distances[0]
                val dy = distances[1]

                // The duration is based only on the longer of the two axes.
                val time = calculateTimeForDeceleration(
                    max(abs(dx), abs(dy))
                )

                // A zero duration leaves the action unchanged, so no extra scroll is scheduled.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Horizontal is checked first. A layout that scrolls neither way has no snap view.
        if (layoutManager.canScrollHorizontally()) {
            return findClosestAlignedView(layoutManager, getHorizontalHelper(layoutManager))
        } else if (layoutManager.canScrollVertically()) {
            return findClosestAlignedView(layoutManager, getVerticalHelper(layoutManager))
        }
        return null
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val itemCount = layoutManager.getItemCount()

        // 数据为空，直接返回
        if (itemCount == 0) return -1

        // Null here means the layout manager scrolls in neither direction, so there is no target.
        val orientationHelper = getOrientationHelper(layoutManager) ?: return -1

        // 起点之前最近的页首和起点之后最近的页首
        var closestBefore = Int.Companion.MIN_VALUE
        var closestAfter = Int.Companion.MAX_VALUE
        var closestBeforeView: View? = null
        var closestAfterView: View? = null

        val childCount = layoutManager.getChildCount()
        for (i in 0..<childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = layoutManager.getPosition(child)

            // Uses the same page-first rule as findClosestAlignedView.
            if (position % (this.spanCount * this.rowCount) > 0) {
                // 只取每页第 0 位做吸附对齐，其他位置不予考虑
                continue
            }

            val distance = distanceToStart(child, orientationHelper)
            // closestBefore keeps the largest non-positive distance and closestAfter the smallest
            // non-negative one. A child exactly at the start, with distance 0, fills both.
            if (distance <= 0 && distance > closestBefore) {
                closestBefore = distance
                closestBeforeView = child
            }

            if (distance >= 0 && distance < closestAfter) {
                closestAfter = distance
                closestAfterView = child
            }
        }

        // A forward fling means positive velocity on the scrolling axis.
        val forwardDirection = isForwardFling(layoutManager, velocityX, velocityY)

        // forwardDirection -> true 找后面的 view
        // forwardDirection -> false 找前面的 view
        if (forwardDirection && closestAfterView != null) {
            return layoutManager.getPosition(closestAfterView)
        }

        if (!forwardDirection && closestBeforeView != null) {
            return layoutManager.getPosition(closestBeforeView)
        }

        // forwardDirection -> true 没找到后面的 view 换找前面的 view 逻辑
        // forwardDirection -> false 没找到前面的 view 换找后面的 view 逻辑
        val visibleView = if (forwardDirection) closestBeforeView else closestAfterView

        // Reached only when the page in the fling direction was not laid out, so the target is one
        // page away from the nearest page-first view on the other side.
        if (visibleView != null) {
            val reverse = isReverseLayout(layoutManager)
            var offset = this.spanCount * this.rowCount
            // 反向布局与滑动方向一致时向前偏移一页
            if (reverse == forwardDirection) {
                // Example with 8-item pages: a non-reversed layout with a forward fling gives +8,
                // and a backward fling gives −8. A reversed layout flips both signs.
                offset = -offset
            }

            val target = layoutManager.getPosition(visibleView) + offset

            // -1 (RecyclerView.NO_POSITION) means there is no snap target, for example when
            // flinging forward past the last page.
            if (target < 0 || target >= itemCount) {
                // 超出数据范围, 返回-1
                return -1
            }

            return target
        }

        // Reached when no page-first child is laid out at all.
        return -1
    }

    /** 获取/缓存水平方向的 [OrientationHelper]；[layoutManager] 变化时重建。 */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (this.horizontalHelper != null) {
            if (this.horizontalHelper!!.layoutManager !== layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } else {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        return horizontalHelper!!
    }

    /** 根据 layoutManager 当前可滚动的方向返回合适的 [OrientationHelper]（优先垂直）。 */
    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        // Vertical is preferred here, while findSnapView checks horizontal first. For a layout
        // that scrolls on only one axis, both pick the same helper.
        if (layoutManager.canScrollVertically()) {
            return getVerticalHelper(layoutManager)
        } else if (layoutManager.canScrollHorizontally()) {
            return getHorizontalHelper(layoutManager)
        }
        return null
    }

    /** 获取/缓存垂直方向的 [OrientationHelper]；[layoutManager] 变化时重建。 */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (this.verticalHelper != null) {
            if (this.verticalHelper!!.layoutManager !== layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        } else {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }

        return verticalHelper!!
    }

    /** 判断是否为向前方向的快速滑动（影响吸附到向前/向后的目标项）。 */
    private fun isForwardFling(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Boolean {
        if (layoutManager.canScrollHorizontally()) {
            // Only the axis the layout manager scrolls on counts. A velocity of zero counts as
            // backward.
            return velocityX > 0
        } else {
            return velocityY > 0
        }
    }

    /** 判断 layoutManager 是否反向布局。 */
    private fun isReverseLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val itemCount = layoutManager.getItemCount()
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            // Asks which way to scroll to reach the last item. A negative x or y means later
            // positions lie toward the start, which is how a reversed layout is detected.
            val vectorForEnd =
                layoutManager.computeScrollVectorForPosition(itemCount - 1)
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0
            }
        }
        // Layout managers that do not provide scroll vectors are treated as not reversed.
        return false
    }
}

/*
 * Each constant pairs a step sign, -1 or 1, with the RecyclerView orientation that step applies
 * to.
 */
package app.text.range

import androidx.recyclerview.widget.RecyclerView

/**
 * 查找完成后的建议滚动方向。
 */
enum class ScrollDirection(val value: Int, val orientation: Int) {
    SCROLL_UP(-1, RecyclerView.VERTICAL),
    SCROLL_DOWN(1, RecyclerView.VERTICAL),
    SCROLL_LEFT(-1, RecyclerView.HORIZONTAL),
    SCROLL_RIGHT(1, RecyclerView.HORIZONTAL)
}

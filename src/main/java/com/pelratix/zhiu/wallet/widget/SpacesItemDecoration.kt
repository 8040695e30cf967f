/*
 * Item decoration that adds a fixed gap around items, but only in grid layouts.
 */
package com.pelratix.zhiu.wallet.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // In a grid, each item gets space on its right and top and none on its left or bottom; any
        // other layout manager leaves the offsets untouched.
        if (parent.layoutManager is GridLayoutManager) {
            outRect.right = space
            outRect.top = space
        }
    }


}

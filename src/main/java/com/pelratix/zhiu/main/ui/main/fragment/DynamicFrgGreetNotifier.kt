/*
 * Redraws only the greet view of one row in the fragment's dynamic list, leaving the rest of the
 * row untouched.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.main.R

/**
 * index is the adapter position of the row that gets this partial refresh.
 */
internal class DynamicFrgGreetNotifier(val frg: DynamicFrg, private val index: Int) {

    fun notifyGreet() {
        // 以控件 id 作为 payload，只局部刷新打招呼视图
        frg.binding.dynamicRv.bindingAdapter.notifyItemChanged(index, R.id.item_dynamic_greet_sb)
    }
}

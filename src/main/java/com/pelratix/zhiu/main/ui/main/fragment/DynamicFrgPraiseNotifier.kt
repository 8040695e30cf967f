/*
 * Redraws only the praise view of one row in the fragment's dynamic list, leaving the rest of the
 * row untouched.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.main.R

/**
 * index is the adapter position of the row to refresh.
 */
internal class DynamicFrgPraiseNotifier(val frg: DynamicFrg, val index: Int) {

    fun notifyPraise() {
        // 以控件 id 作为 payload，只局部刷新点赞视图
        frg.binding.dynamicRv.bindingAdapter.notifyItemChanged(index, R.id.item_dynamic_praise_tv)
    }
}

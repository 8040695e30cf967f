/*
 * Tells the dynamic list's adapter that the item at a fixed index changed, passing the attention
 * view id as the change payload.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.main.R

/**
 * 关注成功后通知列表刷新对应条目的关注状态。
 */
internal class AttentionNotifyCoroutine(
    private val fragment: DynamicFrg,
    private val index: Int
) {
    operator fun invoke() {
        val rv = fragment.binding.dynamicRv
        val adapter = rv.bindingAdapter
        adapter.notifyItemChanged(index, R.id.item_dynamic_square_attention)
    }
}

/*
 * Long-click block registered for mine-list rows; it receives the row's holder and reads its model
 * position.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter

internal data object MineFrgListLongClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val modelPosition = holder.modelPosition
    }
}

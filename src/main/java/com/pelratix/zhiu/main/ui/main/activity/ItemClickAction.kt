/*
 * Forwards a praise tap to the view model's togglePraise only when the holder's model is a
 * DynamicModel; position is ignored.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

class ItemClickAction(
    private val act: MainPageAct
) : ((BindingAdapter.BindingViewHolder,Int) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val itemEntity = holder._data as? DynamicModel
        itemEntity?.let {
            act.viewModel.togglePraise(it)
        }
    }

}

/*
 * Forwards a click on a VIP row to the adapter, passing the holder's modelPosition together with
 * true.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.BindingAdapter

/**
 * @Desc 选中状态点击
 */
class VipItemClickListener constructor(private val setup: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, index: Int) {
        setup.setChecked(onClick.modelPosition, true)
    }
}

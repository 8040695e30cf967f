/*
 * Click handler that passes the clicked DynamicModel to frg.viewModel.sayHello and does nothing
 * for items of any other type.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

internal class GreetClick(
    private val frg: DynamicFrg
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = onClick._data as? DynamicModel ?: return

        frg.viewModel.sayHello(itemData)
    }
}

/*
 * Click handler that passes the clicked DynamicModel to frg.viewModel.togglePraise.
 * BindDynamicItem later sets the praise frame from buttonStatus when the row is bound again.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

internal class PraiseClick(
    private val frg: DynamicFrg
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = onClick._data as? DynamicModel ?: return

        frg.viewModel.togglePraise(itemData)
    }
}

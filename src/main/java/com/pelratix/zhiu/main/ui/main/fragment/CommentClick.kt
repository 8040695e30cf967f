/*
 * Click handler for a post's comment action that passes the DynamicModel and the holder's current
 * layoutPosition to dynamicViewModel.openComment. Other item types are ignored.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

internal class CommentClick(
    val frg : DynamicFrg
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val dataModel = onClick._data as? DynamicModel ?: return
        frg.dynamicViewModel.openComment(dataModel, onClick.layoutPosition)
    }
}

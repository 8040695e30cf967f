/*
 * Handles a choice from the dialog for other people's posts built by MoreOptionsClick. Those
 * options carry no value, so the list index decides: 0 opens ReportAct for the post's idcode with
 * type 1, 1 shields the post, and any other index does nothing.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.main.ui.main.activity.ReportAct

internal class ReportOrShieldSelected(
    private val itemData: DynamicModel,
    private val frg: DynamicFrg,
    private val onClick: BindingAdapter.BindingViewHolder
) : Function2<Int, DialogOptionsModel, Unit> {
    override fun invoke(index: Int, model: DialogOptionsModel) {
        when (index) {
            0 -> {
                // 举报
                ReportAct.launch(itemData.idcode, 1)
            }

            // layoutPosition is read from the holder when the option is picked, not when the
            // dialog was opened.
            1 -> {
                // 屏蔽
                frg.viewModel.confirmBlockDynamic(itemData, onClick.layoutPosition)
            }
        }
    }
}

/*
 * Handles a choice from the own-post dialog built by MoreOptionsClick. The option's value is read
 * as an Int: -1 deletes the post through frg.viewModel.deleteDynamic, any other value goes to
 * updateViewPermission as the new level, and a null value does nothing.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

internal class VisibilityOptionSelected(
    private val frg: DynamicFrg,
    private val itemData: DynamicModel
) : Function2<Int, DialogOptionsModel, Unit> {
    override fun invoke(index: Int, model: DialogOptionsModel) {
        val who = model.value as Int? ?: return
        // The -1 check returns early, so a delete never also calls updateViewPermission.
        if (who == -1) {
            // 删除
            frg.viewModel.deleteDynamic(itemData)
            return
        }

        frg.viewModel.updateViewPermission(itemData, who)
    }
}

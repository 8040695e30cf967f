/*
 * Partial-update binder for mine-list rows. When the last payload is the id
 * R.id.item_mine_list_right_text, it re-applies only the right text's colour, content and
 * visibility. The icon, name, image, red dot and background are left untouched.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MineBtnListModel
import com.pelratix.zhiu.main.databinding.ItemMineListLayoutBinding

internal data object MineFrgListPayloadBinder : (BindingAdapter.BindingViewHolder, List<Any?>) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any?>) {
        // Only the last payload counts, so an empty list or a non-Int payload ends the bind here
        // without changing the row.
        val itemModel = payloads.lastOrNull() as? Int ?: return
        val model = holder.getModelOrNull<MineBtnListModel>() ?: return
        val binding = holder.getBindingOrNull<ItemMineListLayoutBinding>() ?: return
        when (itemModel) {
            R.id.item_mine_list_right_text -> {
                binding.itemMineListRightText.setTextColorRes(model.rightTextColorRes)
                val rightText = model.rightText
                // Blank text, for example "  ", hides the view instead of showing empty space, the
                // same rule the full binder applies.
                if (rightText.isBlank()) {
                    binding.itemMineListRightText.hide()
                } else {
                    binding.itemMineListRightText.text = rightText
                    binding.itemMineListRightText.show()
                }
            }
        }

    }
}

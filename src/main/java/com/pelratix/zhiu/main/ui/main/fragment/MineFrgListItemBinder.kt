/*
 * Full binder for a mine-list row: it copies every display field of MineBtnListModel onto the item
 * binding and picks the row background from the row's position. Each optional part sets both its
 * shown and its hidden state, because a recycled holder would otherwise keep the previous row's
 * visibility.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MineBtnListModel
import com.pelratix.zhiu.main.databinding.ItemMineListLayoutBinding
import com.pelratix.zhiu.biz.R as BizR

internal class MineFrgListItemBinder(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemMineListLayoutBinding>()
        val model = holder.getModel<MineBtnListModel>()
        val modelPosition = holder.modelPosition
        val adapter = setup
        binding.itemMineListIcon.loadInto(model.iconRes)
        binding.itemMineListName.text = StringResources.getString(model.nameRes)
        binding.itemMineListRightText.setTextColorRes(model.rightTextColorRes)
        val rightText = model.rightText
        // A blank string hides the right text, so both "" and " " leave nothing visible on the
        // right.
        if (rightText.isBlank()) {
            binding.itemMineListRightText.hide()
        } else {
            binding.itemMineListRightText.text = rightText
            binding.itemMineListRightText.show()
        }
        // Zero means there is no right image, since Android never assigns resource id 0.
        if (model.rightImgRes == 0) {
            binding.itemMineListRightImg.hide()
        } else {
            binding.itemMineListRightImg.setImageResource(model.rightImgRes)
            binding.itemMineListRightImg.show()
        }
        // The red dot uses GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        binding.itemMineListRedDot.visibility = if (model.rightRedDotShow) View.VISIBLE else View.GONE
        // First and last rows use the rounded background
        if (modelPosition == 0 || modelPosition + 1 == adapter.modelCount) {
            binding.itemMineListRoot.setBackgroundResource(R.drawable.ripple_bg_white_r_29)
        } else {
            binding.itemMineListRoot.setBackgroundResource(BizR.drawable.ripple_r_0)
        }
    }
}

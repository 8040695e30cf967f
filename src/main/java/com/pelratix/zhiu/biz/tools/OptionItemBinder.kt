/*
 * Fills one option row of a RecyclerView from a DialogOptionsModel and highlights the row whose
 * layoutPosition equals orgSelect. The ItemDialogListSelectLayoutBinding comes from onBind.viewBinding,
 * or, when that is null, from calling the static bind(View) on itemView by reflection and passing
 * the result to onBind.l. If neither a binding nor a DialogOptionsModel can be obtained, the bind
 * returns with the row untouched.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatDrawable
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.databinding.ItemDialogListSelectLayoutBinding
import java.lang.reflect.InvocationTargetException

internal class OptionItemBinder(private val thisRun: RecyclerView, private val orgSelect: Int) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val binding = if (onBind.viewBinding == null) {
            try {
                val bound = ItemDialogListSelectLayoutBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, onBind.itemView)
                (bound as? ItemDialogListSelectLayoutBinding).also {
                    onBind.viewBinding = it
                }
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            onBind.viewBinding as? ItemDialogListSelectLayoutBinding
        } ?: return
        val item = onBind._data as? DialogOptionsModel ?: return
        binding.itemDialogListSelectRoot.background = thisRun.getCompatDrawable(
            if (onBind.modelPosition == 0) R.drawable.ripple_item_dialog_list_select_first_root
            else R.drawable.ripple_item_dialog_list_select_root
        )
        binding.itemDialogListSelectTv.setText(item.showText)
        // For example, with orgSelect 2 only the row at layoutPosition 2 shows the icon in
        // color_FE187F, and the others hide it and use color_333; with orgSelect -1 no row is
        // highlighted.
        if (onBind.layoutPosition == orgSelect) {
            binding.itemDialogListSelectIv.show()
            binding.itemDialogListSelectTv.setTextColorRes(R.color.color_FE187F, onBind.context)
        } else {
            binding.itemDialogListSelectIv.makeInvisible()
            binding.itemDialogListSelectTv.setTextColorRes(R.color.color_333, onBind.context)
        }
    }
}

/*
 * Binds one VIP plan row. It reuses the view binding cached on the holder, or creates one by
 * reflectively calling the generated binding's static bind(View) and caches it back. The row is
 * then filled from the holder's VipConfigRsp model: the checked flag picks the background
 * drawable, a blank flag text hides the badge, and both prices are rounded to whole numbers with
 * grouping separators, with the original price struck through.
 */
package com.pelratix.zhiu.biz.tools

import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.drake.brv.BindingAdapter
import com.dylanc.longan.appendSpace
import com.pelratix.zhiu.base.extension.appendCenterImage
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.databinding.ItemOpenVipDialogSelectLayoutBinding
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object VipItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val binding = if (onBind.viewBinding == null) {
            // Only InvocationTargetException is caught; in that case the binding is null and the
            // row is left unbound.
            try {
                val javaClass =
                    ItemOpenVipDialogSelectLayoutBinding::class.java
                val method = javaClass.getMethod("bind", View::class.java)
                val result = method.invoke(null, onBind.itemView) as? ItemOpenVipDialogSelectLayoutBinding
                onBind.viewBinding = result
                result
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            onBind.viewBinding as? ItemOpenVipDialogSelectLayoutBinding
        } ?: return

        // Rows whose model is not a VipConfigRsp are left as they are.
        val vipDialogSelectData = onBind._data as? VipConfigRsp ?: return
        if (vipDialogSelectData.checked) {
            binding.contentRoot.setBackgroundResource(R.drawable.shape_item_open_vip_dialog_select_content_true)
        } else {
            binding.contentRoot.setBackgroundResource(R.drawable.shape_item_open_vip_dialog_select_content_false)
        }
        if (vipDialogSelectData.flag.isBlank()) {
            binding.flag.hide()
        } else {
            binding.flag.show()
        }

        binding.flag.text = vipDialogSelectData.flag
        binding.vipName.text = vipDialogSelectData.vipName
        // The value goes through its string form into BigDecimal and is rounded half-up, so 1234.5
        // becomes 1235 and prints as 1,235 where the locale groups with commas.
        binding.vipPrice.text = DecimalFormat("#,###")
            .format(
                BigDecimal(vipDialogSelectData.vipPrice.toString()).setScale(
                    0,
                    RoundingMode.HALF_UP
                ).toLong()
            )
        binding.price.text = buildSpannedString {
            inSpans(
                StrikethroughSpan()
            ) {
                append(
                    DecimalFormat("#,###")
                        .format(
                            BigDecimal(vipDialogSelectData.price.toString()).setScale(
                                0,
                                RoundingMode.HALF_UP
                            ).toLong()
                        )
                )
            }
        }
        // The give_some_diamond resource is used as a format pattern filled with giveDiamonds, and
        // the centred diamond icon is appended after it.
        binding.giveDiamonds.text =
            buildSpannedString {
                append(
                    StringResources.getString(R.string.give_some_diamond).format(
                        vipDialogSelectData.giveDiamonds
                    )
                )
                // 间距10
                appendSpace(10.dpToPxInt())
                appendCenterImage(
                    R.drawable.icon_biz_open_vip_diamonds
                )
            }
    }
}

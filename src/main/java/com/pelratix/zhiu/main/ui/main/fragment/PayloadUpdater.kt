/*
 * Applies a partial update to a dynamic list item when the adapter delivers an Int payload,
 * refreshing only the greeting button or the praise animation. It reads the item's DynamicModel
 * from the holder and gets an ItemDynamicSquareBinding that is either already cached on the holder
 * or created once and cached. It then compares the payload with view ids to pick which part to
 * redraw.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemDynamicSquareBinding
import java.lang.reflect.InvocationTargetException

internal object PayloadUpdater : Function2<BindingAdapter.BindingViewHolder, List<Any?>, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        payloads: List<Any?>
    ) {
        // Only the first payload counts, so an empty list or a non-Int first payload leaves the
        // item unchanged.
        val payload = when (val firstPayload = payloads.firstOrNull()) {
            // 判断是否需要更新
            is Int -> firstPayload
            else -> {
                // 如果不需要更新,返回
                return
            }
        }
        val data = holder._data as? DynamicModel ?: return
        // With no cached binding, the static bind(View) method is called by reflection on the item
        // view, and the result is stored on the holder so later payloads reuse it.
        val binding = if (holder.viewBinding == null) {
            try {
                val invoke = ItemDynamicSquareBinding::class.java
                    .getMethod(
                        "bind",
                        View::class.java
                    ).invoke(null, holder.itemView)
                val bound = invoke as? ItemDynamicSquareBinding
                holder.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                // An exception thrown inside bind becomes null, and the method then returns
                // without updating.
                null
            }
        } else {
            val cachedBinding = holder.viewBinding as? ItemDynamicSquareBinding
            cachedBinding
        } ?: return
        // A payload that matches neither view id does nothing.
        when (payload) {
            binding.itemDynamicGreetSb.getId() -> {
                val icon = binding.itemDynamicGreetSbImg
                val tv = binding.itemDynamicGreetSbTv
                // A true sayHelloStatus switches the button to the private-letter icon, text and
                // color, and false restores the greeting look.
                if (data.sayHelloStatus) {
                    icon.setImageResource(R.drawable.icon_item_dynamic_private_letter)
                    tv.text = StringResources.getString(R.string.private_letter)
                    tv.setTextColorRes(R.color.color_89)
                } else {
                    icon.setImageResource(R.drawable.icon_item_dynamic_greet_sb)
                    tv.text = StringResources.getString(R.string.greet_sb)
                    tv.setTextColorRes(R.color.color_353535)
                }
            }
            binding.itemDynamicPraiseTv.getId() -> {
                val lottieView = binding.itemDynamicPraiseLt
                if (data.buttonStatus) {
                    lottieView.playAnimation()
                } else {
                    // Frame 0 resets the praise animation when buttonStatus is false.
                    lottieView.setFrame(0)
                }
            }
        }
    }
}

/*
 * Applies a partial update to a dynamic list item, and acts only when the first payload is an Int
 * view id and the holder's model is a DynamicModel. Once it has the item's binding, a payload
 * naming the praise text view refreshes itemDynamicPraiseLt from buttonStatus. Any other id,
 * payload type or model changes nothing, and an empty payload list does nothing.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.main.databinding.ItemMainPageDynamicBinding
import java.lang.reflect.InvocationTargetException

object PayloadUpdater : ((BindingAdapter.BindingViewHolder, List<Any>) -> Unit) {

     override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        payloads: List<Any>
    ) {
        (payloads.firstOrNull() as? Int)?.let { viewResId ->
            val dynamicModel = holder._data as? DynamicModel ?: return

            // Binds the item view on first use; a failed bind leaves the payload unhandled
            val viewBinding = if (holder.viewBinding == null) {
                try {
                    (ItemMainPageDynamicBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as? ItemMainPageDynamicBinding).also {
                        holder.viewBinding = it
                    }
                } catch (e: InvocationTargetException) {
                    null
                }
            } else {
                holder.viewBinding as? ItemMainPageDynamicBinding
            } ?: return
            // Only the praise text view's id is matched; the praise view then gets playAnimation()
            // when buttonStatus is true, or is reset to frame 0 when it is false.
            when (viewResId) {
                viewBinding.itemDynamicPraiseTv.id -> {
                    viewBinding.itemDynamicPraiseLt.let {
                        if (dynamicModel.buttonStatus) {
                            it.playAnimation()
                        } else {
                            it.frame = 0
                        }
                    }
                }
            }
        }
    }

}

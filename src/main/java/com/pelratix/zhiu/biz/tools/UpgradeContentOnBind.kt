/*
 * Fills an upgrade-content row's text from a String. The binding comes from viewBinding. When
 * viewBinding is null, it comes from ItemAppUpgradeCotentBinding's static bind(View), called by
 * reflection and stored in viewBinding. Text is set only when both a binding and a String from
 * _data are at hand.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.databinding.ItemAppUpgradeCotentBinding
import java.lang.reflect.InvocationTargetException

object UpgradeContentOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Bind the item view through the generated bind(View) method once and cache it on the holder
        val binding = if (onBind.viewBinding == null) {
            try {
                val bound = ItemAppUpgradeCotentBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, onBind.itemView) as? ItemAppUpgradeCotentBinding
                onBind.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            onBind.viewBinding as? ItemAppUpgradeCotentBinding
        } ?: return
        val str = onBind._data as? String ?: return
        binding.itemAppUpgradeTv.text = str
    }
}

/*
 * Configures the upgrade-content list adapter. It maps the String model type to the
 * item_app_upgrade_cotent layout, then registers UpgradeContentOnBind as the bind step.
 */
package com.pelratix.zhiu.biz.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.R
import java.lang.reflect.Modifier

object UpgradeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = R.layout.item_app_upgrade_cotent
        // The pool written, interfacePool or typePool, depends on whether String's class modifiers
        // mark it as an interface. Both entries return the same layout.
        if (Modifier.isInterface(String::class.java.modifiers)) {
            setup.interfacePool.put(String::class, InterfaceLayoutProvider(layout))
        } else {
            setup.typePool.put(String::class, ClassLayoutProvider(layout))
        }

        setup.onBind(UpgradeContentOnBind)
    }
}

/*
 * Prepares a BindingAdapter for the VIP plan list. It registers the single row layout for
 * VipConfigRsp, then installs the checked-change listener, the row binder, and the click listener
 * on the row's root view. The two listeners share the same adapter.
 */
package com.pelratix.zhiu.biz.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import java.lang.reflect.Modifier

/**
 * @Desc 初始化自定义配置
 */
object VipListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        val layout = R.layout.item_open_vip_dialog_select_layout
        // A reflection check on VipConfigRsp's modifiers picks which of the two adapter maps
        // receives the layout, depending on whether VipConfigRsp is declared as an interface.
        if (Modifier.isInterface(VipConfigRsp::class.java.modifiers)) {
            // 接口布局
            setup.interfacePool.put(VipConfigRsp::class, VipItemInterfaceLayout(layout))
        } else {
            // class 布局
            setup.typePool.put(VipConfigRsp::class, VipItemClassLayout(layout))
        }
        setup.onChecked(VipCheckedChangeListener(setup))
        setup.onBind(VipItemBinder)

        setup.onClick(R.id.item_open_vip_dialog_root, block = VipItemClickListener(setup))
    }

}

/*
 * Configures the mine-page list adapter with one row type (item_mine_list_layout), a payload
 * binder for partial refreshes, a full binder, and click and long-click handlers on each row's
 * root.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.MineBtnListModel

internal data object MineFrgListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<MineBtnListModel>(R.layout.item_mine_list_layout)
        setup.onPayload(MineFrgListPayloadBinder)
        setup.onBind(MineFrgListItemBinder(setup))

        setup.onClick(R.id.item_mine_list_root, block = MineFrgListItemClick)
        // Long-click registration is wrapped in MineFrgListLongClickSetup and passed to runTask
        // instead of being registered here.
        runTask(MineFrgListLongClickSetup(setup))
    }
}

/*
 * Deferred step that attaches MineFrgListLongClick as the long-click handler on each row's
 * item_mine_list_root view.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.main.R

internal class MineFrgListLongClickSetup(private val setup: BindingAdapter) : () -> Unit {
    override fun invoke() {
        setup.onLongClick(
            R.id.item_mine_list_root,
            block = MineFrgListLongClick
        )
    }
}

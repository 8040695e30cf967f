/*
 * Redraws only the praise text of the dynamic at index, passing the praise view id as the
 * partial-update payload.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.main.R

class PraiseNotifyTask(private val act: MainPageAct, private val index: Int) {

    fun run() {
        val dynamicRv = act.binding.dynamicRv
        dynamicRv.bindingAdapter.notifyItemChanged(index, R.id.item_dynamic_praise_tv)
    }
}

/*
 * On a view click, calls showLoading on the dynamic refresh view and then reloads the view model's current
 * page.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View

class DynamicRefreshListener(private val act: MainPageAct) : (View) -> Unit {

    override fun invoke(it: View) {
        val dynamicRef = act.binding.dynamicRef
        dynamicRef.showLoading(null, false)
        act.viewModel.loadDynamics(act.viewModel.ownIdcode)
    }
}

/*
 * Click listener that opens MyGuardAct; it never reads the clicked view.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.view.View
import com.pelratix.zhiu.biz.arouter.RouteNavigator

internal data object MineFrgGuardClick : (View) -> Unit {
    override fun invoke(view: View) {
        RouteNavigator.openGuard()
    }
}

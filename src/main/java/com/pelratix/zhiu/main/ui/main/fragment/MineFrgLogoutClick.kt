/*
 * Click listener that ignores the clicked view and opens the wallet through RouteNavigator.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.view.View
import com.pelratix.zhiu.biz.arouter.RouteNavigator

internal data object MineFrgLogoutClick : (View) -> Unit {
    override fun invoke(view: View) {
        RouteNavigator.openWallet()
    }
}

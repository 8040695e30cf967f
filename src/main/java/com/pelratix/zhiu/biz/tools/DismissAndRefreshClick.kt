/*
 * Click handler that dismisses the captured dialog, then calls openAppMarketSafely. The clicked
 * view is unused.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class DismissAndRefreshClick(private val onPreShow: DialogLayer) : (View) -> Unit {
    override fun invoke(view: View) {
        onPreShow.dismiss()
        openAppMarketSafely()
    }
}

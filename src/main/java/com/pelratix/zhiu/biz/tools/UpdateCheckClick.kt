/*
 * Click handler that ignores the clicked view and calls openAppMarketSafely.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View

object UpdateCheckClick : (View) -> Unit {
    override fun invoke(view: View) {
        openAppMarketSafely()
    }
}

/*
 * Ignores the clicked view and opens an H5 page at the URL returned by RouteUrls.aboutUrlBiz5.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls

object OpenVipRouteClick : (View) -> Unit {
    override fun invoke(view: View) {
        RouteNavigator.openH5(RouteUrls.aboutUrlBiz5)
    }
}

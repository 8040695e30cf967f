/*
 * Follows the links of chat text links: a native link is an ARouter path opened with the link's
 * data as the "data" extra; an H5 link opens in the app's H5 page.
 */
package com.pelratix.zhiu.im.tuikit.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.biz.arouter.RouteNavigator

object ImLinkHandler {
    fun handleLinkWithData(link: String?, data: String?) {
        if (link.isNullOrEmpty()) return
        ARouter.getInstance().build(link).withString("data", data).navigation()
    }

    fun handleLink(link: String?) {
        if (link.isNullOrEmpty()) return
        RouteNavigator.openH5(link, "")
    }
}

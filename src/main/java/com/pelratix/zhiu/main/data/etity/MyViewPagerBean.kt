/*
 * Pager item holding url, position and display flag; targetUrl, viewParams and mutable mapKey are
 * optional.
 */
package com.pelratix.zhiu.main.data.etity

import net.lanrorel.mojito.bean.ViewParams

data class MyViewPagerBean(
    val url: String,
    val targetUrl: String? = null,
    val position: Int,
    val showImmediately: Boolean,
    val viewParams: ViewParams? = null,
    var mapKey: Int? = null
)

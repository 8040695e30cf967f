// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a page's image sat on screen before the viewer opened (for the open and close animation). */
@Parcelize
data class ViewParams(var left: Int = 0, var top: Int = 0, var width: Int = 0, var height: Int = 0) : Parcelable

/** What the viewer shows: the urls (thumbnail and target), where they came from and the start page. */
data class ActivityConfig(
    var originImageUrls: List<String>? = null,
    var targetImageUrls: List<String>? = null,
    var viewParams: List<ViewParams>? = null,
    var position: Int = 0,
    var headerSize: Int = 0,
    var footerSize: Int = 0,
    var autoLoadTarget: Boolean = true,
    var errorDrawableResIdList: MutableMap<Int, Int> = mutableMapOf()
)

/** One page of the viewer; a page keeps it in its arguments. */
@Parcelize
data class FragmentConfig(
    var originUrl: String,
    var targetUrl: String? = null,
    var viewParams: ViewParams? = null,
    var position: Int = 0,
    var autoLoadTarget: Boolean = true,
    var showImmediately: Boolean = false,
    var errorDrawableResId: Int = 0
) : Parcelable

data class ViewPagerBean(
    val url: String,
    val targetUrl: String?,
    val position: Int,
    val showImmediately: Boolean,
    val viewParams: ViewParams?
)

// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.MojitoBuilder

/** Opens the viewer on the list's images; each item's view [imageViewId] is where its page comes from. */
fun RecyclerView.mojito(imageViewId: Int, builder: MojitoBuilder.() -> Unit) {
    Mojito.start(context) {
        builder()
        views(this@mojito, imageViewId)
    }
}

/** Opens the viewer on one image that this view shows. */
@JvmOverloads
fun View.mojito(url: String, targetUrl: String? = null, builder: (MojitoBuilder.() -> Unit)? = null) {
    Mojito.start(context) {
        if (targetUrl == null) urls(listOf(url)) else urls(listOf(url), listOf(targetUrl))
        views(this@mojito)
        builder?.invoke(this)
    }
}

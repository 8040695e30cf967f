// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.view.sketch

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import net.lanrorel.mojito.interfaces.ImageViewLoadFactory

/** Shows each page's image in an ImageView, fitted to the screen. */
class SketchImageLoadFactory : ImageViewLoadFactory {
    override fun createImageLoadView(context: Context): View = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    override fun loadSillContent(view: View, uri: Uri) {
        (view as? ImageView)?.setImageURI(uri)
    }

    override fun loadContentFail(view: View, drawableResId: Int) {
        if (drawableResId != 0) (view as? ImageView)?.setImageResource(drawableResId)
    }
}

// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.loader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.lanrorel.mojito.interfaces.ImageLoader
import java.io.File

/** Fetches images to Glide's disk cache. */
class GlideImageLoader private constructor(private val glide: RequestManager) : ImageLoader {
    companion object {
        @JvmStatic
        fun with(context: Context) = GlideImageLoader(Glide.with(context))
    }

    private val targets = mutableMapOf<Int, CustomTarget<File>>()

    /**
     * This loader never calls onProgress, so pages get only success or failure; Mojito's Glide
     * loader reports download progress as it goes.
     */
    override fun loadImage(requestId: Int, uri: Uri, callback: ImageLoader.Callback) {
        val target = object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) = callback.onSuccess(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = callback.onFail(null)
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        cancel(requestId)
        targets[requestId] = target
        glide.downloadOnly().load(uri).into(target)
    }

    override fun cancel(requestId: Int) {
        targets.remove(requestId)?.let { glide.clear(it) }
    }
}

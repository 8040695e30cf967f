/*
 * Sets the app-wide default options for every Glide request. Because the module carries the
 * @GlideModule annotation, Glide's annotation processor generates the GlideApp API that loadInto
 * uses.
 */
package com.pelratix.zhiu.base.tools.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.pelratix.zhiu.base.R

@GlideModule
class GlideTool : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // frame(0) takes the first frame when the source is a video. Every request that does not
        // override these options is center-cropped and cached with the AUTOMATIC disk strategy.
        val requestOptions = RequestOptions()
            .frame(0)
            .centerCrop()
            .run {
                // One drawable serves three cases: the placeholder shows while loading, the error
                // image shows on failure, and the fallback shows when the model is null.
                val resourceId = R.drawable.icon_default
                placeholder(resourceId).error(resourceId).fallback(resourceId)
            }
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // These options are only defaults, so a request's own placeholder or transform replaces
        // them.
        builder.setDefaultRequestOptions(requestOptions)
    }
}

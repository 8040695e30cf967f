/*
 * Applies center-crop and then rounded corners to a video row's cover image, the same pair
 * PicLoadConfig uses for pictures. OnBindAction passes it with the URL from resolveImageUrl.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

internal class VideoCoverLoadConfig(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>
) : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(t: GlideRequest<Drawable>) {
        t.transform(centerCrop, round)
    }
}

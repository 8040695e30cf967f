/*
 * Applies center-crop and then rounded corners to a video row's cover image, the same pair
 * PicLoadConfig uses for pictures. OnBindAction passes it with the URL from resolveImageUrl.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.RequestBuilder

internal class VideoCoverLoadConfig(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>
) : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(t: RequestBuilder<Drawable>) {
        t.transform(centerCrop, round)
    }
}

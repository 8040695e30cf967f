/*
 * Glide option for the liker's avatar: applies center-crop and then circle-crop, in that order, so
 * the cropped image is cut to a circle. OnBindAction passes it for headIv.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

internal class AvatarLoadConfig(
    private val centerCrop: Transformation<Bitmap>,
    private val circleCrop: Transformation<Bitmap>
) : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(t: GlideRequest<Drawable>) {
        t.transform(centerCrop, circleCrop)
    }
}

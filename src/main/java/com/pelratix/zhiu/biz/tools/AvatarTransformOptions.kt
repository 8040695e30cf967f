/*
 * Shapes a Glide drawable request into a circle: the image is centre-cropped first, then
 * circle-cropped.
 */
package com.pelratix.zhiu.biz.tools

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

object AvatarTransformOptions : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(loadAny: GlideRequest<Drawable>) {
        loadAny.transform(centerCrop(), circleCrop())
    }
}

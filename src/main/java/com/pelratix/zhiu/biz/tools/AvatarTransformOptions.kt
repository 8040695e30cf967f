/*
 * Shapes a Glide drawable request into a circle: the image is centre-cropped first, then
 * circle-cropped.
 */
package com.pelratix.zhiu.biz.tools

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

object AvatarTransformOptions : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(loadAny: RequestBuilder<Drawable>) {
        loadAny.transform(centerCrop(), circleCrop())
    }
}

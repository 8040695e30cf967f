/*
 * Applies center crop followed by circle crop to a Glide request, the same transformation pair
 * that AvatarTransformLoader applies.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

object ThumbnailTransformLoader : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(request: GlideRequest<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

/*
 * Styles a Glide request for avatars by center-cropping the image and then cropping it to a
 * circle, in that order.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

object AvatarTransformLoader : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(request: GlideRequest<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

/*
 * Styles a Glide request for avatars by center-cropping the image and then cropping it to a
 * circle, in that order.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

object AvatarTransformLoader : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

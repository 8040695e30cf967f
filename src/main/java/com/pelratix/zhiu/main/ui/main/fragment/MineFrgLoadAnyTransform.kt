/*
 * Request step that adds centerCrop() followed by circleCrop() as the image transforms, in that
 * order, to any RequestBuilder<Drawable> passed to it.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

internal data object MineFrgLoadAnyTransform : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

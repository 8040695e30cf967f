/*
 * Request step that adds centerCrop() followed by circleCrop() as the image transforms, in that
 * order, to any GlideRequest<Drawable> passed to it.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

internal data object MineFrgLoadAnyTransform : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(request: GlideRequest<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

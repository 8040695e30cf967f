/*
 * Applies the same centerCrop() then circleCrop() pair as MineFrgLoadAnyTransform, so changing
 * only one of them makes the two image loads look different.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

internal data object MineFrgLoadAnyTransformAlt : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(request: GlideRequest<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

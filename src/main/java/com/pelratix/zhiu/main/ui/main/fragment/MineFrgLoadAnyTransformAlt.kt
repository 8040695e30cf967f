/*
 * Applies the same centerCrop() then circleCrop() pair as MineFrgLoadAnyTransform, so changing
 * only one of them makes the two image loads look different.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

internal data object MineFrgLoadAnyTransformAlt : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>) {
        request.transform(centerCrop(), circleCrop())
    }
}

// Replacement for the chat kit's GlideEngine (com.tencent.qcloud.tuicore.component.imageEngine.impl): loads with Glide.
package com.tencent.qcloud.tuicore.component.imageEngine.impl

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideEngine {
    @JvmStatic
    fun loadImage(imageView: ImageView, uri: Any?) {
        Glide.with(imageView.context).load(uri).into(imageView)
    }
}

/*
 * Preview loader of the crop screen: Glide, scaled down to size pixels.
 */
package com.pelratix.zhiu.biz.tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideCropImageEngine(private val size: Int) : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(size, size).into(imageView)
    }
}

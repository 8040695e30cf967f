/*
 * Glide option for a picture row's image: center-crop and then the 20 dp rounded-corner
 * transformation made in initRv, so the corners are cut after the crop.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

internal class PicLoadConfig(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>
) : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(t: GlideRequest<Drawable>) {
        t.transform(centerCrop, round)
    }
}

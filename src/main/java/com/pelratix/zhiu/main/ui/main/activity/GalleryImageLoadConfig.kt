/*
 * Applies the shared image options to each Glide request: centerCrop and round are chained in that
 * order, so round acts on the already cropped bitmap, and the given thumbnail request is loaded
 * alongside the full image.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

internal class GalleryImageLoadConfig(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val thumbnail: GlideRequest<Drawable>
) : Function1<GlideRequest<Drawable>, Unit> {
    override fun invoke(it: GlideRequest<Drawable>) {
        it.transform(this.centerCrop, this.round)
        it.thumbnail(this.thumbnail)
    }
}

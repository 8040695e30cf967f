/*
 * Adds transformations and the given thumbnail request to a Glide request. Blur comes before
 * center crop and rounding only when the view model enables it.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

class ThumbnailTransformLoader(
    private val act: MainPageAct,
    private val blur: Transformation<Bitmap>,
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val thumbnail: GlideRequest<Drawable>,
) : (GlideRequest<Drawable>) -> Unit {

    override fun invoke(loadAny: GlideRequest<Drawable>) {
        if (act.viewModel.shouldShowUnlock()) {
            // Applied in order: the image is blurred, then cropped, then its corners are rounded.
            loadAny.transform(blur, centerCrop, round)
        } else {
            loadAny.transform(centerCrop, round)
        }
        loadAny.thumbnail(thumbnail)
    }
}

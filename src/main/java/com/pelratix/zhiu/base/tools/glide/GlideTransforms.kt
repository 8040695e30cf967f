/*
 * Factory functions for common bitmap transformations, plus an ImageView extension that loads
 * through the generated GlideApp API. Callers configure a request inside the loadInto lambda, for
 * example loadInto(url) { transform(blur()) }.
 */
package com.pelratix.zhiu.base.tools.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

/**
 * Blur strength comes from the radius, which defaults to 30.
 */
fun blur(radius: Int = 30): Transformation<Bitmap> {
    return BlurTransformation(radius)
}

fun centerCrop(): Transformation<Bitmap> {
    return CenterCrop()
}

fun circleCrop(): Transformation<Bitmap> {
    return CircleCrop()
}

/**
 * The margin insets the rounded shape from the bitmap edge, and cornerType picks which corners are
 * rounded; the default rounds all four.
 */
fun roundedCorners(
    radius: Int,
    margin: Int = 0,
    cornerType: CornerType = CornerType.ALL
): Transformation<Bitmap> {
    return RoundedCornersTransformation(radius, margin, cornerType)
}

fun ImageView.loadInto(
    data: Any?,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    // A null model returns before any request starts, so the view keeps its current image and the
    // default fallback drawable never appears through this path.
    if (data == null) return
    // The builder runs after load and before into, so anything it sets overrides the module
    // defaults.
    GlideApp.with(this)
        .load(data)
        .apply(builder)
        .into(this)
}

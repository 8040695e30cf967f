/*
 * Applies a fixed pair of bitmap transformations to a Glide request whenever it is invoked as a
 * request option.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest

        internal class GlideTransformApplier(
            private val centerCrop: Transformation<Bitmap>,
            private val circleCrop: Transformation<Bitmap>
        ) : Function1<GlideRequest<Drawable>, Unit> {
            override fun invoke(glideRequest: GlideRequest<Drawable>) {
                // Both transformations go into a single transform call, so the image is
                // center-cropped first and then cut to a circle.
                glideRequest.transform(centerCrop, circleCrop)
            }
        }

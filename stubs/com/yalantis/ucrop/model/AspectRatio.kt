// Replacement for uCrop (com.yalantis.ucrop, not served): a crop aspect ratio (title, x:y).
package com.yalantis.ucrop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AspectRatio(val aspectRatioTitle: String?, val aspectRatioX: Float, val aspectRatioY: Float) : Parcelable

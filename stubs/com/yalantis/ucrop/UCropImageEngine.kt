// Replacement for uCrop (com.yalantis.ucrop, not served): how the crop screen loads its preview.
package com.yalantis.ucrop

import android.content.Context
import android.widget.ImageView

interface UCropImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}

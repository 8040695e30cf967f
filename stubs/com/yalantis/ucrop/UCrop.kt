// Replacement for uCrop (com.yalantis.ucrop, not served): builds the crop request and starts UCropActivity
// for a result; the result carries the cropped file's Uri under "output" (the keys PictureSelector reads).
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.model.AspectRatio

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Options()

    fun setImageEngine(engine: UCropImageEngine) = apply { imageEngine = engine }

    fun withOptions(options: Options) = apply { this.options = options }

    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        val ratio = options.aspectRatios.firstOrNull()
        fragment.startActivityForResult(
            Intent(context, UCropActivity::class.java)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_ASPECT_RATIO_X, ratio?.aspectRatioX ?: 0f)
                .putExtra(EXTRA_ASPECT_RATIO_Y, ratio?.aspectRatioY ?: 0f),
            requestCode
        )
    }

    class Options {
        internal var forbidSkipMultipleCrop = false
        internal var aspectRatios: List<AspectRatio> = emptyList()

        fun isForbidSkipMultipleCrop(forbid: Boolean) { forbidSkipMultipleCrop = forbid }

        fun setMultipleCropAspectRatio(vararg ratios: AspectRatio) { aspectRatios = ratios.toList() }
    }

    companion object {
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"

        internal var imageEngine: UCropImageEngine? = null

        /** dataSource: the other paths of a multiple crop (this crop handles source only). */
        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?) = UCrop(source, destination)
    }
}

// Replacement for uCrop (com.yalantis.ucrop, not served): shows the picture and, on "OK", crops its centre
// to the requested aspect ratio (the whole picture without one), writes it as JPEG to the output Uri and
// returns that Uri; back cancels.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.io.File

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        val image = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER; setBackgroundColor(0xFF000000.toInt()) }
        val ok = TextView(this).apply {
            text = "OK"; textSize = 18f; setTextColor(0xFFFFFFFF.toInt()); setBackgroundColor(0xFFFF4071.toInt())
            gravity = Gravity.CENTER; setPadding(48, 24, 48, 24)
            setOnClickListener { finishWithCrop(input, output) }
        }
        setContentView(FrameLayout(this).apply {
            addView(image, FrameLayout.LayoutParams(-1, -1))
            addView(ok, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        })
        input?.let { UCrop.imageEngine?.loadImage(this, it.toString(), image) ?: image.setImageURI(it) }
    }

    private fun finishWithCrop(input: Uri?, output: Uri?) {
        val bitmap = input?.let { runCatching { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
        if (bitmap == null || output == null) {
            setResult(96, Intent().putExtra("com.yalantis.ucrop.Error", IllegalStateException("cannot read $input")))
            finish()
            return
        }
        val rx = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ry = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var w = bitmap.width
        var h = bitmap.height
        // The crop is always the largest centred rectangle of the first requested aspect ratio, or
        // the whole picture when no ratio is set, and the user cannot change it. uCrop's own
        // activity lets the user move, zoom and rotate the picture under the crop frame before
        // saving.
        if (rx > 0f && ry > 0f) {
            if (w * ry > h * rx) w = (h * rx / ry).toInt() else h = (w * ry / rx).toInt()
        }
        val x = (bitmap.width - w) / 2
        val y = (bitmap.height - h) / 2
        val cropped = Bitmap.createBitmap(bitmap, x, y, w.coerceAtLeast(1), h.coerceAtLeast(1))
        val stream = if (output.scheme == "file" || output.scheme == null) File(output.path!!).also { it.parentFile?.mkdirs() }.outputStream()
        else contentResolver.openOutputStream(output)
        stream?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output).putExtra("output", output)
            .putExtra("com.yalantis.ucrop.ImageWidth", w).putExtra("com.yalantis.ucrop.ImageHeight", h)
            .putExtra("com.yalantis.ucrop.OffsetX", x).putExtra("com.yalantis.ucrop.OffsetY", y)
            .putExtra("com.yalantis.ucrop.CropAspectRatio", w.toFloat() / h))
        finish()
    }
}

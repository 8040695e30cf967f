// Replacement for Luban-kt (com.forjrking.lubankt, not served): downsamples and re-encodes an image with android.graphics.
package com.forjrking.lubankt

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Luban private constructor(private val context: Context) {

  fun load(path: String) = Builder(context, File(path))

  class Builder internal constructor(private val context: Context, private val source: File) {
    private var ignoreKb = 100L
    private var quality = 80

    /** Files up to [kb] KB are returned as they are. */
    fun ignoreBy(kb: Long) = apply { ignoreKb = kb }
    fun ignoreBy(kb: Int) = ignoreBy(kb.toLong())
    fun quality(quality: Int) = apply { this.quality = quality.coerceIn(1, 100) }

    /** Compresses now (call it off the main thread) and returns the new file, or [source] when it is small enough. */
    fun get(): File {
      require(source.isFile) { "No image at ${source.path}" }
      if (source.length() <= ignoreKb * 1024) return source
      val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
      BitmapFactory.decodeFile(source.path, bounds)
      require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Not a decodable image: ${source.path}" }
      val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
      var bitmap = checkNotNull(BitmapFactory.decodeFile(source.path, options)) { "Decoding failed: ${source.path}" }
      val degrees = runCatching { ExifInterface(source.path).rotationDegrees }.getOrDefault(0)
      if (degrees != 0) {
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
      }
      val png = bounds.outMimeType == "image/png"
      val out = File(context.cacheDir, "luban_disk_cache/${System.currentTimeMillis()}_${source.nameWithoutExtension}.${if (png) "png" else "jpg"}")
      out.parentFile?.mkdirs()
      out.outputStream().use { bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it) }
      bitmap.recycle()
      return out
    }

    /** Power-of-two-ish sample size from the image's proportions: long sides beyond ~1280-1664 px are scaled down. */
    private fun sampleSize(width: Int, height: Int): Int {
      val longSide = max(width, height)
      val shortSide = min(width, height)
      val scale = shortSide.toDouble() / longSide
      return when {
        scale > 0.5625 -> when {
          longSide < 1664 -> 1
          longSide < 4990 -> 2
          longSide < 10240 -> 4
          else -> max(1, longSide / 1280)
        }
        scale > 0.5 -> max(1, longSide / 1280)
        else -> max(1, ceil(longSide / (1280.0 / scale)).toInt())
      }
    }
  }

  companion object {
    @JvmStatic
    fun with(context: Context) = Luban(context.applicationContext ?: context)

    @JvmStatic
    fun with(owner: LifecycleOwner) = with(
      when (owner) {
        is Fragment -> owner.requireContext()
        is Activity -> owner
        else -> Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
      }
    )
  }
}

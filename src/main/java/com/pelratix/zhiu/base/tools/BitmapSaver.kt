/*
 * Saves a bitmap as a JPEG into the shared pictures (Pictures/<dirName>) through MediaStore.
 */
package com.pelratix.zhiu.base.tools

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** The saved image's uri, or null when it could not be written. */
fun Bitmap.saveBitmap(context: Context, fileName: String, dirName: String): Uri? = runCatching {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@runCatching null
    val written = runCatching { resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) } }.getOrNull() == true
    if (!written) {
        resolver.delete(uri, null, null)
        return@runCatching null
    }
    uri
}.getOrNull()

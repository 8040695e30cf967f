// Replacement for RxTool's RxKit (com.tamsiree.rxkit, not served): the context holder and the file, device, encode, data and regex helpers the project calls.
package com.tamsiree.rxkit

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import java.io.File
import java.util.Locale

class RxTool {
  companion object {
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
      this.context = context.applicationContext
    }

    /**
     * Before init has been called, this stub throws IllegalStateException through checkNotNull,
     * unlike RxTool's own getContext, which throws NullPointerException.
     */
    @JvmStatic
    fun getContext(): Context = checkNotNull(context) { "RxTool.init has not been called" }
  }
}

class RxDataTool {
  companion object {
    /** Bytes as the largest fitting unit with three decimals, e.g. 1536 -> "1.500KB". */
    @JvmStatic
    fun byte2FitSize(byteNum: Long): String {
      if (byteNum < 0) return "shouldn't be less than zero!"
      val units = listOf("B" to 1L, "KB" to 1024L, "MB" to 1024L * 1024, "GB" to 1024L * 1024 * 1024)
      val (unit, size) = units.last { byteNum >= it.second || it.second == 1L }
      return String.format(Locale.getDefault(), "%.3f%s", byteNum.toDouble() / size, unit)
    }
  }
}

class RxDeviceTool {
  companion object {
    @JvmStatic
    fun getAndroidId(context: Context): String =
      Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getBuildBrand(): String = Build.BRAND

    @JvmStatic
    fun getBuildBrandModel(): String = Build.MODEL

    @JvmStatic
    fun getBuildMANUFACTURER(): String = Build.MANUFACTURER
  }
}

class RxEncodeTool {
  companion object {
    @JvmStatic
    fun base64Decode(input: String): ByteArray = Base64.decode(input, Base64.NO_WRAP)
  }
}

class RxRegTool {
  companion object {
    @JvmStatic
    fun isMatch(regex: String, input: CharSequence?): Boolean = !input.isNullOrEmpty() && Regex(regex).matches(input)
  }
}

class RxFileTool {
  companion object {
    private fun cleanDir(dir: File?): Boolean = dir == null || (dir.listFiles() ?: emptyArray()).all { it.deleteRecursively() }

    @JvmStatic
    fun cleanInternalCache(context: Context) = cleanDir(context.cacheDir)

    @JvmStatic
    fun cleanInternalFiles(context: Context) = cleanDir(context.filesDir)

    @JvmStatic
    fun cleanExternalCache(context: Context) = !isSDCardEnable() || cleanDir(context.externalCacheDir)

    @JvmStatic
    fun isSDCardEnable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @JvmStatic
    fun createOrExistsDir(dirPath: String?): Boolean = dirPath != null && File(dirPath).let { if (it.exists()) it.isDirectory else it.mkdirs() }

    @JvmStatic
    fun deleteFile(srcFilePath: String?): Boolean = srcFilePath != null && File(srcFilePath).let { !it.exists() || (it.isFile && it.delete()) }

    /** Total bytes of the files under a folder; 0 for a missing folder. */
    @JvmStatic
    fun getDirLength(dirPath: String?): Long =
      dirPath?.let { File(it).walkTopDown().filter(File::isFile).sumOf(File::length) } ?: 0L

    @JvmStatic
    fun getFileSize(file: File?): String = if (file == null || !file.exists()) "" else RxDataTool.byte2FitSize(file.length())

    /** A file path for [uri]: the file itself, the media store's data column, or else a copy in the cache folder. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
      if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
      runCatching {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
          if (c.moveToFirst()) c.getString(0)?.takeIf { File(it).exists() }?.let { return it }
        }
      }
      return runCatching {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "uri_${System.currentTimeMillis()}"
        val out = File(context.cacheDir, "uri_files/$name").apply { parentFile?.mkdirs() }
        context.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } } ?: return null
        out.absolutePath
      }.getOrNull()
    }
  }
}

// Replacement for MMKV (com.tencent.mmkv; the served package is native-only): one key-value file per id under filesDir/mmkv, written on each put.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
  private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

  @Synchronized
  private fun put(key: String, value: String?): Boolean {
    if (value == null) values.remove(key) else values.setProperty(key, value)
    file.parentFile?.mkdirs()
    // Each put rewrites the whole Properties file, while the MMKV library appends changes to a
    // memory-mapped file.
    file.outputStream().use { values.store(it, null) }
    return true
  }

  @Synchronized
  private fun get(key: String): String? = values.getProperty(key)

  fun encode(key: String, value: Int) = put(key, value.toString())
  fun encode(key: String, value: Long) = put(key, value.toString())
  fun encode(key: String, value: Boolean) = put(key, value.toString())
  fun encode(key: String, value: Float) = put(key, value.toString())
  fun encode(key: String, value: String?) = put(key, value)

  fun encode(key: String, value: Parcelable?): Boolean {
    if (value == null) return put(key, null)
    val parcel = Parcel.obtain()
    try {
      value.writeToParcel(parcel, 0)
      return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
    } finally {
      parcel.recycle()
    }
  }

  fun decodeInt(key: String, defaultValue: Int = 0) = get(key)?.toIntOrNull() ?: defaultValue
  fun decodeLong(key: String, defaultValue: Long = 0L) = get(key)?.toLongOrNull() ?: defaultValue
  fun decodeBool(key: String, defaultValue: Boolean = false) = get(key)?.toBooleanStrictOrNull() ?: defaultValue
  fun decodeFloat(key: String, defaultValue: Float = 0f) = get(key)?.toFloatOrNull() ?: defaultValue
  fun decodeString(key: String, defaultValue: String? = null): String? = get(key) ?: defaultValue

  @Suppress("UNCHECKED_CAST")
  fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T? = null): T? {
    val bytes = get(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return defaultValue
    val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
    val parcel = Parcel.obtain()
    return try {
      parcel.unmarshall(bytes, 0, bytes.size)
      parcel.setDataPosition(0)
      creator.createFromParcel(parcel)
    } finally {
      parcel.recycle()
    }
  }

  fun containsKey(key: String) = get(key) != null
  fun removeValueForKey(key: String) { put(key, null) }

  @Synchronized
  fun clearAll() {
    values.clear()
    file.delete()
  }

  companion object {
    private val instances = HashMap<String, MMKV>()

    /** The running application's filesDir/mmkv (a new application process gets its own). */
    private fun root(): String {
      val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
      return File(app.filesDir, "mmkv").absolutePath
    }

    /**
     * The MMKV library throws IllegalStateException if an instance is requested before
     * MMKV.initialize(context) has run. This stub has no initialize step: each call finds the
     * running application through ActivityThread and uses its folder.
     */
    @JvmStatic
    @Synchronized
    fun mmkvWithID(mmapID: String): MMKV = File(root(), mmapID).let { f -> instances.getOrPut(f.path) { MMKV(f) } }

    @JvmStatic
    fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
  }
}

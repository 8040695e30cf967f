// Replacement for MMKV-KTX (com.dylanc.mmkv, not served): property delegates that keep values in MMKV under the property's name.
package com.dylanc.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner {
  val kv: MMKV get() = default ?: MMKV.defaultMMKV().also { default = it }

  companion object {
    @JvmStatic
    var default: MMKV? = null
  }
}

class MMKVProperty<V>(
  private val decode: (String) -> V,
  private val encode: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
  override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = decode(property.name)
  override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
    encode(property.name to value)
  }
}

fun MMKVOwner.mmkvInt(default: Int = 0) = MMKVProperty({ kv.decodeInt(it, default) }, { kv.encode(first, second) })

fun MMKVOwner.mmkvLong(default: Long = 0L) = MMKVProperty({ kv.decodeLong(it, default) }, { kv.encode(first, second) })

fun MMKVOwner.mmkvBool(default: Boolean = false) = MMKVProperty({ kv.decodeBool(it, default) }, { kv.encode(first, second) })

fun MMKVOwner.mmkvString(default: String) = MMKVProperty({ kv.decodeString(it) ?: default }, { kv.encode(first, second) })

inline fun <reified T : Parcelable> MMKVOwner.mmkvParcelable() =
  MMKVProperty<T?>({ kv.decodeParcelable(it, T::class.java) }, { kv.encode(first, second) })

inline fun <reified T : Parcelable> MMKVOwner.mmkvParcelable(default: T) =
  MMKVProperty({ kv.decodeParcelable(it, T::class.java) ?: default }, { kv.encode(first, second) })

/*
 * Holds an optional album type and two optional id strings. It can be serialized with kotlinx or
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must agree field by
 * field: first the album type with its presence int, then idcode, then followIdcode.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GetGalleryListPost(
    var albumType: Int? = null,
    var idcode: String? = null,
    var followIdcode: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A presence flag precedes the nullable album type
    val albumType = this.albumType
    if (albumType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(albumType)
    }
    // writeString accepts null, so the two id strings need no presence flag of their own.
    parcel.writeString(idcode)
    parcel.writeString(followIdcode)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetGalleryListPost> =
        object : Parcelable.Creator<GetGalleryListPost> {
          override fun createFromParcel(parcel: Parcel): GetGalleryListPost {
            // A zero flag gives null and reads no more for this field. Any other flag means the
            // next int is the value, so albumType 5 travels as the ints 1, 5.
            val albumType = if (parcel.readInt() == 0) null else parcel.readInt()
            val idcode = parcel.readString()
            val followIdcode = parcel.readString()
            return GetGalleryListPost(
                albumType,
                idcode,
                followIdcode,
            )
          }

          override fun newArray(size: Int): Array<GetGalleryListPost?> {
            return arrayOfNulls(size)
          }
        }
  }
}

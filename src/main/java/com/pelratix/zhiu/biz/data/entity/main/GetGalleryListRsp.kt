/*
 * Holds a gallery list result: counts and status ints, a list of UserInfoMedia entries, an unlock
 * flag and a price. writeToParcel flattens these into one fixed sequence, with the media entries
 * written inline after their count. CREATOR reads that sequence back in the same order, so a
 * change on either side must be mirrored on the other.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import kotlinx.serialization.Serializable

@Serializable
data class GetGalleryListRsp(
    val albumNumber: Int = 0,
    val vipStatus: Int = 0,
    val usersAlbumList: List<UserInfoMedia> = emptyList(),
    var isUnlockAlbum: Boolean = false,
    var unlockAlbumPrice: Long = 0,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(albumNumber)
    parcel.writeInt(vipStatus)
    // The count goes first so the reader knows how many entries follow; an empty list writes 0 and
    // no entries.
    parcel.writeInt(usersAlbumList.size)
    // Entries are written inline rather than as nested Parcelables. UserInfoMedia.CREATOR must
    // read exactly what this writes, or every later field shifts.
    usersAlbumList.forEach { it.writeToParcel(parcel, flags) }
    // The boolean is stored as an int, 1 for true and 0 for false.
    parcel.writeInt(if (isUnlockAlbum) 1 else 0)
    parcel.writeLong(unlockAlbumPrice)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetGalleryListRsp> =
        object : Parcelable.Creator<GetGalleryListRsp> {
          override fun createFromParcel(parcel: Parcel): GetGalleryListRsp {
            val albumNumber = parcel.readInt()
            val vipStatus = parcel.readInt()
            val listSize = parcel.readInt()
            val usersAlbumList =
                ArrayList<UserInfoMedia>(listSize).apply {
                  repeat(listSize) { add(UserInfoMedia.CREATOR.createFromParcel(parcel)) }
                }
            // Any nonzero int reads back as true, which matches the 1 written for true.
            val isUnlockAlbum = parcel.readInt() != 0
            val unlockAlbumPrice = parcel.readLong()
            return GetGalleryListRsp(
                albumNumber,
                vipStatus,
                usersAlbumList,
                isUnlockAlbum,
                unlockAlbumPrice,
            )
          }

          override fun newArray(size: Int): Array<GetGalleryListRsp?> {
            return arrayOfNulls(size)
          }
        }
  }
}

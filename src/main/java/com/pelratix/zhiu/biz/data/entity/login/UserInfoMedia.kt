/*
 * Holds one media entry of a member's album, with its storage paths, review state and voice
 * duration, and moves it either through Kotlin serialization or through an Android Parcel. Parcel
 * data is positional, so writeToParcel and Creator.createFromParcel must keep the same field order
 * and types.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a key is absent: albumType becomes
 * -1, other numbers 0, strings empty and ossPathList empty.
 */
@Serializable
data class UserInfoMedia(
    var albumType: Int = -1,
    var createdBy: String="",
    var createdTime: String="",
    var deleted: String="",
    var id: String="",
    var idcode: String="",
    var memberId: String="",
    var memberNumber: String="",
    var nickName: String="",
    var ossPath: String="",
    var ossPathList: List<String> = listOf(),
    var remark: String="",
    var reviewStatus: Int =0,
    var reviewTime:String="",
    var sorted: Int =0,
    var updatedBy: String="",
    var updatedTime: String="",
    var voiceDuration: Int =0,
    var cover: String="",
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all nineteen fields in constructor order, which is the order the constructor call in
     * createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(albumType)
            writeString(createdBy)
            writeString(createdTime)
            writeString(deleted)
            writeString(id)
            writeString(idcode)
            writeString(memberId)
            writeString(memberNumber)
            writeString(nickName)
            writeString(ossPath)
            // The list goes in with a length prefix, which lets createStringArrayList rebuild it.
            writeStringList(ossPathList)
            writeString(remark)
            writeInt(reviewStatus)
            writeString(reviewTime)
            writeInt(sorted)
            writeString(updatedBy)
            writeString(updatedTime)
            writeInt(voiceDuration)
            writeString(cover)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoMedia> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfoMedia> {
        override fun createFromParcel(parcel: Parcel): UserInfoMedia {
            // Each !! throws if the parcel holds a null string, and writeToParcel only writes
            // non-null fields.
            return UserInfoMedia(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserInfoMedia?> {
            return arrayOfNulls(size)
        }

    }
}

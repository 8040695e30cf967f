/*
 * A post record with media links, counters and integer status codes, which can be decoded by
 * kotlinx serialization and passed between Android components as a Parcelable. writeToParcel
 * flattens the properties in declaration order, and Creator rebuilds the object by reading them
 * back in that same order into the constructor by position.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from serialized input decode to these defaults.
 */
@Serializable
data class PushDynamicPost(
    var audioUrl: String = "",
    var clickNumber: Int = 0,
    var content: String = "",
    var idcode: String = "",
    var likesNumber: Int = 0,
    var memberNumber: Int = 0,
    var nickName: String = "",
    var realNameStatus: Int = 0,
    var recommend: Int = 0,
    var remark: String = "",
    var reviewStatus: Int = 0,
    var sayHelloNumber: Int = 0,
    var sex: Int = 0,
    var showType: Int = 0,
    var videoCoverUrl: String = "",
    var videoUrl: String = "",
    var vipStatus: String = "",
    var whoCanWatch: Int = 0,
    var voiceDuration: Int = 0,
    var imageList: List<String> = emptyList()
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly; adding or reordering
     * a property on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeInt(clickNumber)
        parcel.writeString(content)
        parcel.writeString(idcode)
        parcel.writeInt(likesNumber)
        parcel.writeInt(memberNumber)
        parcel.writeString(nickName)
        parcel.writeInt(realNameStatus)
        parcel.writeInt(recommend)
        parcel.writeString(remark)
        parcel.writeInt(reviewStatus)
        parcel.writeInt(sayHelloNumber)
        parcel.writeInt(sex)
        parcel.writeInt(showType)
        parcel.writeString(videoCoverUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(vipStatus)
        parcel.writeInt(whoCanWatch)
        parcel.writeInt(voiceDuration)
        // The list is written last and comes back as a new ArrayList from createStringArrayList.
        parcel.writeStringList(imageList)
    }

    /**
     * Zero means the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushDynamicPost> = Creator()
    }

    class Creator : Parcelable.Creator<PushDynamicPost> {
        /**
         * Properties are non-null and always written, so the non-null assertions hold for parcels
         * produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PushDynamicPost {
            return PushDynamicPost(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        /**
         * The platform fills the slots later; every one starts null.
         */
        override fun newArray(size: Int): Array<PushDynamicPost?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a user's status record of four strings and four integer codes, for kotlinx.serialization
 * and for Android Parcel transfer, where writeToParcel and Creator must agree on one field order.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StatusInfoVo (
    var idcode: String = "",
    var memberNumber: String = "",
    var onlineStatus: Int = 0,
    var realNameStatus: Int = 0,
    var userStatus: Int = 0,
    var vipStatus: Int = 0,
    var vipEndDt: String = "",
    var userSig:String = ""
):Parcelable{

    /**
     * Writes the fields in declaration order, and Creator reads them back by position, so a new
     * field must be added at the same place on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idcode)
        parcel.writeString(memberNumber)
        parcel.writeInt(onlineStatus)
        parcel.writeInt(realNameStatus)
        parcel.writeInt(userStatus)
        parcel.writeInt(vipStatus)
        parcel.writeString(vipEndDt)
        parcel.writeString(userSig)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusInfoVo> = Creator()
    }

    class Creator : Parcelable.Creator<StatusInfoVo> {
        override fun createFromParcel(parcel: Parcel): StatusInfoVo {
            // Reads in the order writeToParcel writes: two strings, four ints, then two strings.
            // The !! holds because each string was written from a non-null field.
            return StatusInfoVo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<StatusInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

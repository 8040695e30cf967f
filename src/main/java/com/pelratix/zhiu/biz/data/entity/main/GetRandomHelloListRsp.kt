/*
 * Holds one user's avatar, idcode, nickname and online status, serializable via kotlinx and
 * passable through an Android Parcel. The Parcel layout is hand-written, so writeToParcel and
 * createFromParcel must keep the fields in the same order.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GetRandomHelloListRsp(
    var avatar: String = "",
    var idcode: String = "",
    var nickName: String = "",
    var onlineStatus: Int = 0
) : Parcelable {
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(avatar)
        out.writeString(idcode)
        out.writeString(nickName)
        out.writeInt(onlineStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRandomHelloListRsp> {
        override fun newArray(size: Int): Array<GetRandomHelloListRsp?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(p: Parcel): GetRandomHelloListRsp {
            // Reads in the exact order written above; the non-null asserts hold because every
            // field is a non-null String.
            return GetRandomHelloListRsp(p.readString()!!, p.readString()!!, p.readString()!!, p.readInt())
        }

    }
}

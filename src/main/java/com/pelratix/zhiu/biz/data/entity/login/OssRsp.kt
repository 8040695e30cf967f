/*
 * Holds the result of a file upload and travels both as kotlinx JSON and as an Android Parcel,
 * whose hand-written write and read must keep the same field order.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OssRsp(
    var filePath: String = "",
    var fileUrl: String = "",
    var compressedSucc: Boolean = false,
    var maskSucc: Boolean = false,
    var duration:String = "",
    var fileSize:String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order, with each boolean written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(fileUrl)
        parcel.writeInt(if (compressedSucc) 1 else 0) // 将布尔值转换为整数
        parcel.writeInt(if (maskSucc) 1 else 0)
        parcel.writeString(duration)
        parcel.writeString(fileSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssRsp> = Creator()
    }

    class Creator : Parcelable.Creator<OssRsp> {
        override fun createFromParcel(parcel: Parcel): OssRsp {
            // Reads back in the exact order of writeToParcel; each string is non-null because the
            // fields are non-null Strings.
            return OssRsp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0, // 将整数转换为布尔值
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OssRsp?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an uploaded file's path and URL, decodable with kotlinx serialization and passed between
 * Android components through a hand-written Parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UploadFileRsp(var filePath: String = "",  var fileUrl: String = "") : Parcelable{

        override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes filePath before fileUrl, and createFromParcel reads them back in that same order, so
     * both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filePath)
        out.writeString(fileUrl)
    }

    class Creator : Parcelable.Creator<UploadFileRsp> {
        override fun createFromParcel(parcel: Parcel): UploadFileRsp {
            return UploadFileRsp(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadFileRsp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileRsp> = Creator()
    }
}

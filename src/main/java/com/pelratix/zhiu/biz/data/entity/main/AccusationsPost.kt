/*
 * Holds one accusation report, which kotlinx.serialization can serialize and Android components
 * can pass to each other as a Parcelable. writeToParcel writes the fields in constructor order.
 * Creator.createFromParcel reads them back by position in that same order, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccusationsPost(
    var acceptanceType: Int = 0,
    var accusationIdcode: String = "",
    var accusationMemberId: Int = 0,
    var accusationMemberNumber: Int = 0,
    var content: String = "",
    var idcode: String = "",
    var memberId: Int = 0,
    var memberNumber: Int = 0,
    var picPath1: String = "",
    var picPath2: String = "",
    var picPath3: String = "",
    var remark: String = "",
    var reviewStatus: Int = 0,
    var reviewTime: String = "",
    var status: Int = 0,
    var videoUrl: String = "",
    var businessType: Int? = null,
    var picPathList: List<String> = emptyList()
) :
    Parcelable {

    /**
     * This write order is the parcel layout, and the reader depends on it. For example, the third
     * value read back becomes accusationMemberId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(acceptanceType)
        parcel.writeString(accusationIdcode)
        parcel.writeInt(accusationMemberId)
        parcel.writeInt(accusationMemberNumber)
        parcel.writeString(content)
        parcel.writeString(idcode)
        parcel.writeInt(memberId)
        parcel.writeInt(memberNumber)
        parcel.writeString(picPath1)
        parcel.writeString(picPath2)
        parcel.writeString(picPath3)
        parcel.writeString(remark)
        parcel.writeInt(reviewStatus)
        parcel.writeString(reviewTime)
        parcel.writeInt(status)
        parcel.writeString(videoUrl)

        // Presence flag (0 = null, 1 = value follows) before the optional businessType
        businessType.apply {
            if(this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // The list goes last, after the optional businessType, and createStringArrayList rebuilds
        // it on the reading side.
        parcel.writeStringList(picPathList)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccusationsPost> = Creator()
    }

    class Creator : Parcelable.Creator<AccusationsPost> {
        override fun createFromParcel(parcel: Parcel): AccusationsPost {
            return AccusationsPost(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    // A flag of 0 gives null without reading another int. For example, a flag of 1
                    // followed by 7 gives businessType 7.
                    if (it == 0) null else parcel.readInt()
                },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AccusationsPost?> {
            // Returns an array of nulls with the requested size, for the caller to fill.
            return arrayOfNulls(size)
        }
    }


}

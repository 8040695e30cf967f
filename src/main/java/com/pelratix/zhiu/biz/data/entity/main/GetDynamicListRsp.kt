/*
 * Kotlin-serializable response carrying a list of DynamicModel entries plus the paging values
 * minTime and offset. It is also Parcelable by hand: writeToParcel writes minTime, offset, the
 * list size and then each model, and Creator reads them back in exactly that order.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GetDynamicListRsp(
    var minTime: Long = 0L,
    var offset: Int = 0,
    var userList: List<DynamicModel> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minTime)
        parcel.writeInt(offset)
        // The count goes before the items so createFromParcel knows how many models to read back.
        parcel.writeInt(userList.size)
        for (user in userList) {
            user.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<GetDynamicListRsp> {
        override fun createFromParcel(parcel: Parcel): GetDynamicListRsp {
            val minTime = parcel.readLong()
            val offset = parcel.readInt()
            val size = parcel.readInt()
            val models = ArrayList<DynamicModel>(size)
            for (i in 0 until size) {
                // Each model must consume exactly what DynamicModel's writeToParcel wrote, or
                // every later read shifts.
                models.add(parcelableCreator<DynamicModel>().createFromParcel(parcel))
            }
            return GetDynamicListRsp(minTime = minTime, offset = offset, userList = models,)
        }

        override fun newArray(size: Int): Array<GetDynamicListRsp?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDynamicListRsp> = Creator()
    }
}

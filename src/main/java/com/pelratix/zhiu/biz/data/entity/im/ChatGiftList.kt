/*
 * Wraps a list of chat gifts for serialization and parceling. The parcel holds a count, then each
 * gift in ChatGift's own field order. createFromParcel reads them back the same way.
 */
package com.pelratix.zhiu.biz.data.entity.im

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

//聊天礼物列表
@Serializable
data class ChatGiftList(
    val gifs: List<ChatGift> = mutableListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGiftList> = Creator()
    }

    class Creator : Parcelable.Creator<ChatGiftList> {
        override fun createFromParcel(parcel: Parcel): ChatGiftList {
            // The count written first sets the list capacity and bounds the loop. A count of zero
            // yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<ChatGift>(size)
            for (i in 0 until size) {
                list.add(ChatGift.CREATOR.createFromParcel(parcel))
            }
            return ChatGiftList(list)
        }

        override fun newArray(size: Int): Array<ChatGiftList?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gifs.size)
        for(v in gifs){
            v.writeToParcel(out,flags)
        }
    }

}

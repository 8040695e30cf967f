/*
 * Defines a chat gift that can be serialized with kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel and the nested Creator must handle the five fields in
 * the same order: id, picUrl, price, remark, title.
 */
package com.pelratix.zhiu.biz.data.entity.im

import android.os.Parcel
import android.os.Parcelable

//聊天礼物
@kotlinx.serialization.Serializable
data class ChatGift(
    val id:String,
    val picUrl:String,
    val price:Int,
    val remark:String,
    val title:String
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGift> = Creator()
    }

    class Creator : Parcelable.Creator<ChatGift> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Each string is asserted
         * non-null, which holds because the written properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): ChatGift = ChatGift(
            id = parcel.readString()!!,
                picUrl = parcel.readString()!!,
                price = parcel.readInt(),
                remark = parcel.readString()!!,
                title = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ChatGift?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(picUrl)
        out.writeInt(price)
        out.writeString(remark)
        out.writeString(title)
    }
}

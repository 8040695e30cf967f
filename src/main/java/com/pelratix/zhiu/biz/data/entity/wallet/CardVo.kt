/*
 * Holds one wallet card record, with bank and account details plus a selection flag, usable both
 * with kotlinx serialization and Android Parcel passing. writeToParcel flattens the fields in
 * constructor order, and the nested Creator rebuilds an instance by reading them back positionally
 * in that same order, so the two lists must always change together. The companion exposes that
 * Creator as CREATOR, where the Android framework looks for it when unparcelling.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * memberNumber is the only property without a default, so every caller and the parcel reader must
 * supply it explicitly.
 */
@Serializable
class CardVo (
        var id:String= "",
        var createdBy:String= "",
        var createdTime:String= "",
        var updatedBy:String= "",
        var updatedTime:String= "",
        var memberId:String= "",
        var idcode:String= "",
        var memberNumber:Double,
        var takeType:String= "",
        var eleBankCode:String= "",
        var bankCode:String= "",
        var bankCardNo:String= "",
        var trueName:String= "",
        var deleted:String= "",
        var remark:String= "",
        var cardSelect:Boolean= false,
        var logo:String= "",
        var takeChannelId:String= ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdBy)
        parcel.writeString(createdTime)
        parcel.writeString(updatedBy)
        parcel.writeString(updatedTime)
        parcel.writeString(memberId)
        parcel.writeString(idcode)
        parcel.writeDouble(memberNumber)
        parcel.writeString(takeType)
        parcel.writeString(eleBankCode)
        parcel.writeString(bankCode)
        parcel.writeString(bankCardNo)
        parcel.writeString(trueName)
        parcel.writeString(deleted)
        parcel.writeString(remark)
        // The flag is stored as an int: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (cardSelect) 1 else 0)
        parcel.writeString(logo)
        parcel.writeString(takeChannelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardVo> {
        /**
         * Arguments are positional and must match the write order exactly, because swapping two
         * reads would silently put one string field's value into another.
         */
        override fun createFromParcel(parcel: Parcel): CardVo {
            return CardVo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android's unparcelling looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardVo> = Creator()
    }
}

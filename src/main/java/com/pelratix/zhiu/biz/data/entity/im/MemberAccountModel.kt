/*
 * Holds one member's account record as an immutable value that kotlinx.serialization can decode
 * and that can pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: both handle the fields in constructor order, so
 * adding, removing or reordering a property means changing both sides the same way.
 */
package com.pelratix.zhiu.biz.data.entity.im

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MemberAccountModel(
    val createdBy: String,
    val createdTime: String?,
    val deleted: String,
    val diamonds: Double,
    val diamondsFirsted: String,
    val goldcoin: Double,
    val id: String,
    val idcode: String,
    val memberId: String,
    val memberNumber: Int,
    val moneyType: String,
    val remark: Double?,
    val sex: String,
    val takeMoney: Double,
    val updatedBy: String,
    val updatedTime: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MemberAccountModel> = Creator()
    }

    class Creator : Parcelable.Creator<MemberAccountModel> {
        /**
         * The non-null string fields use !!, so a parcel holding null in such a slot throws
         * NullPointerException here; only createdTime may come back null.
         */
        override fun createFromParcel(parcel: Parcel): MemberAccountModel = MemberAccountModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )


        override fun newArray(size: Int) = arrayOfNulls<MemberAccountModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdBy)
        out.writeString(createdTime)
        out.writeString(deleted)
        out.writeDouble(diamonds)
        out.writeString(diamondsFirsted)
        out.writeDouble(goldcoin)
        out.writeString(id)
        out.writeString(idcode)
        out.writeString(memberId)
        out.writeInt(memberNumber)
        out.writeString(moneyType)
        // remark is nullable but writeDouble has no null form, so an int flag goes first: 1 then
        // the value, or 0 alone. createFromParcel reads this flag and skips readDouble on 0.
        if (remark != null) {
            out.writeInt(1)
            out.writeDouble(remark)
        } else {
            out.writeInt(0)
        }
        out.writeString(sex)
        out.writeDouble(takeMoney)
        out.writeString(updatedBy)
        out.writeString(updatedTime)
    }
}

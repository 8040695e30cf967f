/*
 * Holds a member's editable profile fields, all optional, so they can be sent through kotlinx
 * serialization or passed between Android components with hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep. Both handle the same fields in
 * the same order, and each nullable Int carries a presence flag before its value. Adding or
 * reordering a field means changing both.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMemberDataModel(
    var idcode: String? = null,
    var avatar: String? = null,
    var nickName: String? = null,
    var dob: String? = null,
    var height: Int? = null,
    var weight: Int? = null,
    var education: String? = null,
    var occupation: String? = null,
    var autograph: String? = null,
    var phoneNumber: String? = null,
    var whatsapp: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateMemberDataModel> =
            object : Parcelable.Creator<UpdateMemberDataModel> {
                override fun createFromParcel(parcel: Parcel): UpdateMemberDataModel {
                    // Reads in the exact order writeToParcel writes. For height and weight, a flag
                    // of 0 means null with no value following. Any other flag means the next int
                    // is the value, so a height of 0 comes back as 0, not null.
                    return UpdateMemberDataModel(
                        idcode = parcel.readString(),
                        avatar = parcel.readString(),
                        nickName = parcel.readString(),
                        dob = parcel.readString(),
                        height = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        weight = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        education = parcel.readString(),
                        occupation = parcel.readString(),
                        autograph = parcel.readString(),
                        phoneNumber = parcel.readString(),
                        whatsapp = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<UpdateMemberDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Only strings and ints are written, so no special content flags apply.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idcode)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(dob)
        // Copying the var to a local lets the null check smart-cast it.
        val h = height
        if (h == null) {
            parcel.writeInt(0)
        } else {
            // A present value is written as flag 1 and then the value, so a height of 170 becomes
            // 1, 170.
            parcel.writeInt(1)
            parcel.writeInt(h)
        }
        val w = weight
        if (w == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(w)
        }
        parcel.writeString(education)
        parcel.writeString(occupation)
        parcel.writeString(autograph)
        parcel.writeString(phoneNumber)
        parcel.writeString(whatsapp)
    }
}

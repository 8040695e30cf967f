/*
 * Holds an email and password pair that can be encoded with kotlinx.serialization or sent through
 * an Android Parcel, where it is written and read back in one fixed order.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SetPwdPost(
    var email: String = "",
    var password: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetPwdPost> = Creator()
    }

    class Creator : Parcelable.Creator<SetPwdPost> {
        override fun createFromParcel(parcel: Parcel): SetPwdPost {
            // Reads email, then password, in the order writeToParcel wrote them; swapping either
            // side would swap the fields.
            return SetPwdPost(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetPwdPost?> {
            return arrayOfNulls(size)
        }
    }
}

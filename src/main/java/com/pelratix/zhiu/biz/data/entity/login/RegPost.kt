/*
 * Carries account and login-platform fields as a Parcelable that kotlinx.serialization can also
 * serialize. writeToParcel flattens all thirteen fields in declaration order. The nested Creator
 * rebuilds an instance by reading them back in that same order, so the two must change together.
 * CREATOR exposes that Creator to the Android framework.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RegPost(
    var nickName: String ="",
    var dob: String = "", //date
    var email: String = "",
    var lastLoginAcct: String = "",
    var lastLoginTime: String = "",
    var password: String = "",
    var sex: Int = 0,
    var avatar: String = "",
    var platformUniqueId: String = "",
    var platformType: String = "",
    var platformUserName: String = "",
    var thirdLogin: Boolean,
    var superiorId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sex and the thirdLogin flag use int slots and every other field uses a string slot.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(nickName)
        out.writeString(dob)
        out.writeString(email)
        out.writeString(lastLoginAcct)
        out.writeString(lastLoginTime)
        out.writeString(password)
        out.writeInt(sex)
        out.writeString(avatar)
        out.writeString(platformUniqueId)
        out.writeString(platformType)
        out.writeString(platformUserName)
        // Boolean is written as 1 / 0
        out.writeInt(if (thirdLogin) 1 else 0)
        // superiorId is the only nullable field, and its matching read leaves it nullable.
        out.writeString(superiorId)
    }

    class Creator : Parcelable.Creator<RegPost> {
        override fun createFromParcel(parcel: Parcel): RegPost {

            // Arguments are positional and follow the write order. A null in any earlier string
            // slot makes !! throw a NullPointerException.
            return RegPost(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegPost> = Creator()
    }

}

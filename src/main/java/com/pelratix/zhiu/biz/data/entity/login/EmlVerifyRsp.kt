/*
 * Carries two flags, an email type and a cached user model, built by kotlinx serialization or
 * restored from an Android Parcel; writeToParcel and CREATOR must use one field order.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EmlVerifyRsp(
    val activation: Boolean = false,
    val emailType: String = "",
    val newUser: Boolean = false,
    val cachedUserInfo: UserInfoModel = UserInfoModel()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 and come back through readInt() != 0.
        out.writeInt(if (activation) 1 else 0)
        out.writeString(emailType)
        out.writeInt(if (newUser) 1 else 0)
        // The nested model is written inline, so its CREATOR reads it last, at this same position.
        cachedUserInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmlVerifyRsp> = object : Parcelable.Creator<EmlVerifyRsp> {
            override fun createFromParcel(source: Parcel): EmlVerifyRsp = EmlVerifyRsp(
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                UserInfoModel.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<EmlVerifyRsp?> = arrayOfNulls(size)
        }
    }
}

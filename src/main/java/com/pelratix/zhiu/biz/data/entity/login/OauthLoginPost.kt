/*
 * Holds a source string and an ID token, serializable with kotlinx and parcelable, with both
 * strings written and read in the same order.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OauthLoginPost(
    var source: String = "",
    var idToken: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(idToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthLoginPost> = object : Parcelable.Creator<OauthLoginPost> {
            // Here source is the Parcel, not the field; the two reads fill source then idToken,
            // matching writeToParcel.
            override fun createFromParcel(source: Parcel): OauthLoginPost = OauthLoginPost(source.readString()!!,source.readString()!!)
            override fun newArray(size: Int): Array<OauthLoginPost?> = arrayOfNulls(size)
        }
    }
}

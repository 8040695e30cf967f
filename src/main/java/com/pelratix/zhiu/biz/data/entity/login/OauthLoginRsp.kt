/*
 * Holds an OAuth login response that can be serialized with kotlinx.serialization and is also
 * passed through an Android Parcel by hand. writeToParcel and Creator.createFromParcel must use
 * the same field order: an int flag, two strings, a presence int followed by the nested model, and
 * then the token string.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OauthLoginRsp(
    var newUser: Boolean = false,
    var platformUniqueId: String = "",
    var platformType: String = "",
    var userCacheInfoVo: UserInfoModel? = null,
    var token: String = ""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthLoginRsp> = Creator()
    }

    class Creator : Parcelable.Creator<OauthLoginRsp> {
        override fun createFromParcel(parcel: Parcel) :OauthLoginRsp {
            // Reads the fields back in the order writeToParcel writes them, so a reordered write
            // breaks every later read.
            return OauthLoginRsp(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                // UserInfoModel?的序列化 读取
                if (parcel.readInt() != 0) UserInfoModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OauthLoginRsp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // The Boolean is stored as 1 or 0 because the reader decodes it with readInt() != 0.
            it.writeInt(if(newUser) 1 else 0)
            it.writeString(platformUniqueId)
            it.writeString(platformType)
            // 因为UserInfoModel也是数据对象 也用writeToParcel 序列化
            // 并且可能会null 所以要判空 在反序列化读取的时候 也要判空
            userCacheInfoVo?.run {  // 使用 run 扩展函数，确保只有非空时才执行
                it.writeInt(1)  // 标记非空
                writeToParcel(it, flags)  // 序列化
            } ?: it.writeInt(0)  // 标记null
            it.writeString(token)
        }
    }
}

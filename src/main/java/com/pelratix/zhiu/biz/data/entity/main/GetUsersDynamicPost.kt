/*
 * Carries my idcode, a followed idcode, an optional review status and a who-can-watch list,
 * serializable and parcelable. The Parcel layout is hand-written as two strings, a flagged
 * optional int, then a count-prefixed int list, and createFromParcel must read them back in that
 * order.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

// 获取关注用户动态发送的数据类
@Serializable
data class GetUsersDynamicPost(
    var idcode: String,  // 我的 idcode
    var followIdcode: String,  // 关注的 idcode
    var reviewStatus: Int? = null,  // 审核状态
    var whoCanWatch: List<Int>  // 谁可看
) : Parcelable {
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(idcode)
        out.writeString(followIdcode)
        // presence marker, then the value when present
        val status = reviewStatus
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        // The count tells the reader how many ints follow, e.g. [1, 3] is written as 2, 1, 3 and
        // an empty list as just 0.
        out.writeInt(whoCanWatch.size)
        whoCanWatch.forEach {
            out.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetUsersDynamicPost> {
        override fun newArray(size: Int): Array<GetUsersDynamicPost?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(p: Parcel): GetUsersDynamicPost {
            var idcode = p.readString()!!
            var followIdcode = p.readString()!!
            // The flag is read first; only a nonzero flag triggers a second readInt for the value.
            var reviewStatus = if (p.readInt() == 0) null else p.readInt()
            var size = p.readInt()
            var whoCanWatch = ArrayList<Int>(size)
            repeat(size) {
                whoCanWatch.add(p.readInt())
            }
            return GetUsersDynamicPost(idcode, followIdcode, reviewStatus, whoCanWatch)
        }
    }
}

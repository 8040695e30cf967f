/*
 * Carries one user's profile as a mutable record that kotlinx.serialization can decode and that
 * Android components can pass to each other as a Parcelable. writeToParcel flattens every field in
 * constructor order, and Creator.createFromParcel reads the fields back in that same order. The
 * two methods must therefore change together whenever a field is added, removed or reordered.
 * Nested objects delegate to their own writeToParcel and CREATOR, lists are written as a count
 * followed by their items, and booleans are written as ints.
 */
package com.pelratix.zhiu.biz.data.entity.login

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so for kotlinx.serialization a key missing from the input keeps
 * its default value. For example, auditAvatarStatus stays 2.
 */
@Serializable
data class UserInfoModel(
    var token:String="",
    var friendsRemark:String="",

    var vipStatus:Int=0,//vip状态  0-非vip 1-vip
    var vipEndDt:String="",

    var sayHello:Int=0,//打招呼  0-未打招呼 1-已打招呼
    var privateAlbumCount:Long=0L,//私密相册数量
    var age:Int=0,//年龄
    var basicInfoVo:BasicInfoVo=BasicInfoVo(),
    var coverImage:String="",
    var friends:Int=0,//关注 0-无关系 1-对方关注我 2-我关注对方 3-互相关注
    var follow:Int=0,
    var isBlocking:Boolean=false,//是否被拉黑：0-否 1-是
    var ordinaryAlbumlist:List<UserInfoMedia> = emptyList(),

    //魅力会员 0-非 1-是
    var ownVipStatus:Int=0,
    var privateAlbumlist:List<UserInfoMedia> = emptyList(),
    var statusInfoVo:StatusInfoVo=StatusInfoVo(),
    var voiceAlbumlist:List<UserInfoMedia> = emptyList(),

    var distance:String="",
    //是否解锁相册 0-否 1-是
    var isUnlockAlbum:Boolean = false,
    var unlockAlbumPrice:Long = 0,//查看相册涵币价格
    var isUnlockContact:Boolean = false,//是否解锁联系方式 0-否 1-是
    var freeUnlockContactCount:Int = 0,//免费查看联系方式次数
    var unlockContactPrice:Long = 0,//解锁联系方式-涵币价格
    var isShows:Boolean = false,//是否展示认证 0-否 1-是
    var isGuildPresident:Boolean = false,//是否公会

    ////审核中的头像，仅自己可见
    var auditAvatar:String="",
    ////头像审核状态 0-待审核 1-失败 2-成功/不需要审核，前端不需要处理
    var auditAvatarStatus:Int=2,
    var defendAvatar:String = "",
    ////TIP单价  据此结合头像需授权张数直接在页面计算，点击支付时使用
    var defendPrice:Double = 0.0,
    ////授权协议合同
    var defendIdCode:String = "",

    ): Parcelable {


    class Creator : Parcelable.Creator<UserInfoModel> {
        /**
         * Arguments up to distance are positional and must match constructor order. The rest are
         * named, but Kotlin still evaluates them top to bottom, so their reads must also follow
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel) = UserInfoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcelableCreator<BasicInfoVo>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()!=0,
            ArrayList<UserInfoMedia>().apply {
                // Reads the count that writeToParcel wrote before the list. A count of 0 gives an
                // empty list, and a count of 2 reads exactly two nested items before the next
                // field.
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(UserInfoMedia.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            ArrayList<UserInfoMedia>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(UserInfoMedia.CREATOR.createFromParcel(parcel))
                }
            },
            StatusInfoVo.CREATOR.createFromParcel(parcel),
            ArrayList<UserInfoMedia>().apply {
                val size = parcel.readInt()
                for(i in 0 until size) {
                    add(UserInfoMedia.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            isUnlockAlbum = parcel.readInt()!=0,
            unlockAlbumPrice = parcel.readLong(),
            isUnlockContact = parcel.readInt()!=0,
            freeUnlockContactCount = parcel.readInt(),
            unlockContactPrice = parcel.readLong(),
            isShows = parcel.readInt() != 0,
            isGuildPresident = parcel.readInt() != 0,
            auditAvatar = parcel.readString()!!,
            auditAvatarStatus = parcel.readInt(),
            defendAvatar = parcel.readString()!!,
            defendPrice = parcel.readDouble(),
            defendIdCode = parcel.readString()!!,
        )

        /**
         * Gives Android an array of the requested size, with every slot null, when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserInfoModel?>(size)
    }

    /**
     * Returning 0 declares that the written contents include no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(token)
            writeString(friendsRemark)
            writeInt(vipStatus)
            writeString(vipEndDt)
            writeInt(sayHello)
            writeLong(privateAlbumCount)
            writeInt(age)
            // The nested object writes its own fields inline at this position. BasicInfoVo.CREATOR
            // must read exactly what is written here, or every later read falls out of line.
            basicInfoVo.writeToParcel(dest,flags)
            writeString(coverImage)
            writeInt(friends)
            writeInt(follow)
            // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
            writeInt(if (isBlocking) 1 else 0)
            // Inside apply, size is the list's own size, while writeInt still goes to dest from
            // the enclosing with. This gives the count-then-items layout that the Creator expects.
            ordinaryAlbumlist.apply {
                writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }
            writeInt(ownVipStatus)
            privateAlbumlist.apply {
                writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }
            statusInfoVo.writeToParcel(dest,flags)
            voiceAlbumlist.apply {
                writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }
            writeString(distance)
            writeInt(if (isUnlockAlbum) 1 else 0)
            writeLong(unlockAlbumPrice)
            writeInt(if (isUnlockContact) 1 else 0)
            writeInt(freeUnlockContactCount)
            writeLong(unlockContactPrice)
            writeInt(if (isShows) 1 else 0)
            writeInt(if (isGuildPresident) 1 else 0)
            writeString(auditAvatar)
            writeInt(auditAvatarStatus)
            writeString(defendAvatar)
            writeDouble(defendPrice)
            writeString(defendIdCode)

        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}

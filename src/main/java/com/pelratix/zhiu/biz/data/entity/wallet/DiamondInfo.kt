/*
 * Holds a member's wallet account record (diamond and gold coin balances, withdrawal totals and a
 * diamond rate) and lets Android pass it between components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back by position and not by name. The nullable diamondRate is sent as an int presence flag,
 * followed by the value only when the flag is set.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * @Description 账户信息
 */
@Serializable
data class DiamondInfo(
    var id: String = "",
    var createdBy: String = "",
    var createdTime: String = "",
    var updatedBy: String = "",
    var memberId: String = "",
    var idcode: String = "",
    var sex: Int = 1,
    var diamondsFirsted: String = "",
    var memberNumber: String = "",
    var diamonds: Double = 0.0, //钻石余额
    var diamondsIncome: Double = 0.0, //累计已提现
    var moneyType: String = "",
    var goldcoin: Double = 0.0, //金币余额
    var takeMoney: Double = 0.0,//提现申请中
    var deleted: String = "",
    var remark: String = "",
    var cartType: String = "",
    var version: String = "",
    var diamondRate: Double? = 0.0,

    ) : Parcelable {
    /**
     * Returning 0 marks that no file descriptors or other special objects are written into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes strings, then sex, then doubles in a fixed sequence; inserting or reordering a field
     * here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(createdBy)
        writeString(createdTime)
        writeString(updatedBy)
        writeString(memberId)
        writeString(idcode)
        writeInt(sex)
        writeString(diamondsFirsted)
        writeString(memberNumber)
        writeDouble(diamonds)
        writeDouble(diamondsIncome)
        writeString(moneyType)
        writeDouble(goldcoin)
        writeDouble(takeMoney)
        writeString(deleted)
        writeString(remark)
        writeString(cartType)
        writeString(version)
        // Presence flag for the nullable rate, followed by the value when present
        if (diamondRate == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeDouble(diamondRate!!)
        }
    }

    /**
     * Android finds the Creator through a static field named CREATOR, and JvmField exposes it as
     * that plain static field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondInfo> = Creator()
    }

    class Creator : Parcelable.Creator<DiamondInfo> {
        /**
         * Reads back in exactly the write order. For diamondRate, a written 1 followed by 0.5
         * restores 0.5, while a lone 0 restores null without reading a double.
         */
        override fun createFromParcel(parcel: Parcel): DiamondInfo = with(parcel) {
            DiamondInfo(
            id = readString()!!  ,
            createdBy = readString()!! ,
            createdTime = readString()!!,
            updatedBy = readString()!!,
            memberId = readString()!! ,
            idcode = readString()!!,
            sex = readInt(),
            diamondsFirsted = readString()!!,
            memberNumber = readString()!!,
            diamonds = readDouble(),
             diamondsIncome = readDouble(),
            moneyType = readString()!!,
            goldcoin = readDouble(), //金币余额
            takeMoney = readDouble(),//提现申请中
           deleted = readString()!!,
             remark = readString()!!,
             cartType = readString()!!,
             version = readString()!!,
            diamondRate = if (readInt() == 0) null else readDouble()
        )
    }

    /**
     * Returns an array of the requested size with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<DiamondInfo?> = arrayOfNulls(size)
}
}

/*
 * Holds four withdrawal fields that can travel through kotlinx.serialization or an Android Parcel,
 * where writeToParcel and Creator must use the same field order.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class WithdrawalsPurseBody(
    var idCode: String = "",
    var trueName: String = "",
    var withdrawId: Long = 0L,
    var withdrawalsPurseNumber: Long = 0L
): Parcelable
{
    // Fields are written in constructor order, and createFromParcel reads them back in this exact
    // sequence, so reordering either side swaps values.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(idCode)
        dest.writeString(trueName)
        dest.writeLong(withdrawId)
        dest.writeLong(withdrawalsPurseNumber)
    }

    override fun describeContents() = 0

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalsPurseBody> = Creator()
    }

    class Creator : Parcelable.Creator<WithdrawalsPurseBody>
    {
        /**
         * The !! throws if a parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawalsPurseBody = WithdrawalsPurseBody(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong())

        override fun newArray(size: Int): Array<WithdrawalsPurseBody?> = arrayOfNulls(size)
    }
}

/*
 * Describes one withdrawal amount option, with its order, amount, config id and selection state.
 * Its fields are written and read one by one in matching order.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class MoneyConfigVo(var id: String = "", var sorted: Int, var takeMoney: Double, var radioConfigId: String = "", var isSelected: Boolean = false) : Parcelable {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<MoneyConfigVo> = Creator()
   }

   class Creator : Parcelable.Creator<MoneyConfigVo> {
      override fun createFromParcel(parcel: Parcel): MoneyConfigVo {
         return MoneyConfigVo(
                 id = parcel.readString()!!,
                 sorted = parcel.readInt(),
                 takeMoney = parcel.readDouble(),
                 radioConfigId = parcel.readString()!!,
                 isSelected = parcel.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<MoneyConfigVo?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeInt(sorted)
      parcel.writeDouble(takeMoney)
      parcel.writeString(radioConfigId)
      // This must remain the last write, matching the last read in createFromParcel.
      parcel.writeInt(if (isSelected) 1 else 0)
   }

}

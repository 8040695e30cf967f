/*
 * Bundles wallet withdrawal data (optional bank and card, balance, amount options, cart type,
 * rate) and writes it to an Android Parcel by hand. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order, because a Parcel stores no field names. Each nullable
 * value is preceded by an int flag: 0 for null, 1 for present.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class MoneyConfigListVo(
        var bankVo: BankVo? = null,
        var cardVo: CardVo? = null,
        var accountBalance: Double = 0.0,
        var moneyConfigListVo: MutableList<MoneyConfigVo>,
        var cartType: String = "1",
        var withdrawalRate: Double? = 1.0,
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<MoneyConfigListVo> = Creator()
   }

   class Creator : Parcelable.Creator<MoneyConfigListVo> {
      override fun createFromParcel(parcel: Parcel): MoneyConfigListVo {
         // The arguments are read top to bottom, so this order must match writeToParcel. Adding or
         // moving a field on one side only shifts every later read.
         return MoneyConfigListVo(
                 bankVo = if (parcel.readInt() == 0) null else parcelableCreator<BankVo>().createFromParcel(parcel),
                 cardVo = if (parcel.readInt() == 0) null else CardVo.CREATOR.createFromParcel(parcel),
                 accountBalance = parcel.readDouble(),
                 moneyConfigListVo = MutableList(parcel.readInt()) {
                    MoneyConfigVo.CREATOR.createFromParcel(parcel)
                 },
                 cartType = parcel.readString()!!,
                 withdrawalRate = if (parcel.readInt() == 0) null else parcel.readDouble()
         )
      }

      override fun newArray(size: Int): Array<MoneyConfigListVo?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      val bankVo = this.bankVo
      if (bankVo == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         bankVo.writeToParcel(parcel, flags)
      }
      val cardVo = this.cardVo
      if (cardVo == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         cardVo.writeToParcel(parcel, flags)
      }
      parcel.writeDouble(accountBalance)
      parcel.writeInt(moneyConfigListVo.size)
      moneyConfigListVo.forEach {
         it.writeToParcel(parcel, flags)
      }
      parcel.writeString(cartType)
      // The rate is a nullable Double. Null writes only the flag 0, and the read side skips
      // readDouble when it sees that 0.
      if (withdrawalRate == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeDouble(withdrawalRate!!)
      }
   }
}

/*
 * Holds one bank card entry as mutable string, number and flag fields, which can be passed between
 * Android components as a Parcelable and read or written by kotlinx.serialization.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * memberNumber is the only parameter without a default, so every constructor call must pass it,
 * and decoding fails when the input lacks that field.
 */
@Parcelize
@Serializable
class BankVo(var id: String = "",
             var createdBy: String = "",
             var createdTime: String = "",
             var updatedBy: String = "",
             var updatedTime: String = "",
             var memberId: String = "",
             var idcode: String = "",
    var memberNumber: Double,
             var takeType: String = "",
             var eleBankCode: String = "",
             var bankCode: String = "",
             var bankCardNo: String = "",
             var trueName: String = "",
             var deleted: String = "",
             var remark: String = "",
             var cardSelect : Boolean = false,
             var logo: String="",
             var takeChannelId: String=""
                  ) : Parcelable

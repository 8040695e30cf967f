/*
 * Holds one recharge option as read from JSON: the diamond count, the price in a currency and in
 * RMB, the product id, the recommendation flag and rate, a remark and the bonus diamonds. Every
 * property has a default, so a key missing from the JSON keeps that value.
 */
package com.pelratix.zhiu.biz.data.entity.im

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * checked is a JVM transient field, so Gson skips it both when reading and when writing JSON.
 * recommendRate has no SerializedName, so it is matched by its own property name.
 */
@Serializable
data class RechargeModel(
        //钻石数
        @SerializedName("diamondsNum")
        var diamondsNum: Int = 0,
        @SerializedName("diamondsPrice")
        var diamondsPrice: Double = 0.0,
        //货币类型
        @SerializedName("currencyType")
        var currencyType: String = "",
        //人民币
        @SerializedName("diamondsPriceRmb")
        var diamondsPriceRmb: Double = 0.0,
        // 充值 产品ID
        @SerializedName("id")
        var id: String = "",
        //是否推荐
        @SerializedName("recommended")
        var recommended: Int = 0,
        //推荐率
        var recommendRate: String = "",
        //备注
        @SerializedName("remark")
        var remark: String = "",
        //赠送钻石数
        @SerializedName("presentationNum")
        var presentationNum: Long = 0,

        @Transient
        var checked: Boolean = false
)

/*
 * Builds absolute H5 page addresses from one host constant: fixed pages are plain properties, and
 * four builder functions append query parameters to their base page.
 */
package com.pelratix.zhiu.biz.arouter

import com.pelratix.zhiu.biz.data.params.Constant
import java.math.BigDecimal

object RouteUrls {
    /**
     * Must stay first, because object properties initialise top to bottom and a property above
     * this one that read h5Host would see null.
     */
    private val h5Host = Constant.BASE_H5_HOST

    val systemUrl = "$h5Host/personal/system"

    /**
     * Values are appended in their toString form with no URL encoding; for example 10, 5 and 2
     * give .../personal/diamondRecharge?take_money=10&diamondsRecharge=5&diamondsIncome=2.
     */
    fun buildDiamondRechargeUrl(takeMoney: BigDecimal, diamondsRecharge: BigDecimal, diamondsIncome:BigDecimal) ="${diamondRechargeUrl}"+
            "?take_money=${takeMoney}" +
            "&diamondsRecharge=${diamondsRecharge}" +
            "&diamondsIncome=${diamondsIncome}"

    /**
     * The lookIdCode argument is sent under the talkMid key, and the order of the parameters fixes
     * the order of the query.
     */
    fun buildCashierUrl(diamondsNum: String, rechargeId: String, rechargeMoney:String,bizType :String,lookIdCode:String, paySource : String,vipDuration : Int,currency: String) = "${cashierUrl}" +
            "?diamondsNum=${diamondsNum}" +
            "&rechargeId=${rechargeId}" +
            "&rechargeMoney=${rechargeMoney}" +
            "&bizType=${bizType}" +
            "&talkMid=${lookIdCode}"+
            "&paySource=${paySource}"+
            "&vipDuration=${vipDuration}" +
            "&currency=${currency}"

    /**
     * The builders can read properties declared further down because they run only when called,
     * after the object has finished initialising.
     */
    fun buildVipUrl(targetUserId:String) = "${vipUrl}" +
            "?targetUserId=$targetUserId"
    fun buildExchangeUrl(gold:BigDecimal) = "${exchangeUrl}" +
            "?gold=${gold}"


    val exchangeUrl = "$h5Host/personal/exchange"
    val withdrawalUrl = "$h5Host/withdrawal/index"
    val newFriendsUrl = "$h5Host/newfriends/index"
    val taskUrl = "$h5Host/home/task"
    val diamondRechargeUrl = "$h5Host/personal/diamondRecharge"
    val addFriendsUrl = "$h5Host/newFriends/addFriends"
    val vipUrl = "$h5Host/personal/vip"
    /**
     * The about pages already carry a biztype query, so any further parameter has to be joined
     * with an ampersand.
     */
    val aboutUrlBiz3 = "$h5Host/personal/about?biztype=3"
    val immortalUrl = "$h5Host/personal/immortal"
    val aboutUrlBiz2 = "$h5Host/personal/about?biztype=2"
    val aboutUrlBiz1 = "$h5Host/personal/about?biztype=1"
    val inviteUrl = "$h5Host/home/invite"
    val aboutUrlBiz5 = "$h5Host/personal/about?biztype=5"
    val feeUrl = "$h5Host/personal/fee"
    val optimizationUrl = "$h5Host/personal/optimization"
    val cashierUrl = "$h5Host/bank/cashier"
    val helpUrl = "$h5Host/personal/help"
    val shieldUrl = "$h5Host/shield/index"
    val reportUrl = "$h5Host/report/index"
    val withdrawalMethodUrl = "$h5Host/withdrawal/method"
    val guildUrl = "$h5Host/guild/index"
    val inviteFriendUrl = "$h5Host/home/invitefriend"
    val inviteDiamondUrl = "$h5Host/home/invitediamond"
}

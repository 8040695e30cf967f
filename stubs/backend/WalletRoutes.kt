/*
 * Stand-in for the app's backend server (not the real backend): member accounts, diamond / gold /
 * cash records, bank cards, withdrawals and payments.
 *
 * Billing stand-in: invoices are created for the chosen plan (chargeTypeId; the amount is orderPrice, else the
 * plan's price) with a payment URL on this server
 * (http://127.0.0.1:<port>/pay/standin/<payNo>) and every payment check answers unpaid
 * (payStatus 0); callbacks are acknowledged and change nothing. Withdrawals are recorded as under
 * review (status 0) with the chosen card's number: the earned diamonds they cost (amount / WITHDRAW_RATE)
 * leave diamondsIncome and the amount shows as takeMoney. With no card bound, findWithdrawList's cartType
 * is blank. Spending is done with State.charge, which fails with BALANCE_NOT_ENOUGH when the recorded
 * diamonds are short.
 */
package backend

import kotlinx.serialization.json.JsonObject

const val WITHDRAW_RATE = 0.1    // money per earned diamond (10 diamonds = 1, DiamondAct's "10 Diamonds = <diamondRate>")
const val WITHDRAW_FEE_PERCENT = 1.0   // fee on a withdrawal, in percent as WithdrawAct reads withdrawalRate
private val WITHDRAW_OPTIONS = listOf(1.0, 5.0, 10.0, 50.0, 100.0)

private fun Call.pageArgs() = (p("page").toIntOrNull() ?: body.int("page") ?: 1) to (p("size").toIntOrNull() ?: body.int("pageSize", "size") ?: 20)

private fun Call.records(kind: String, filter: (Log) -> Boolean = { true }): List<Any> {
    val u = userAt("idcode")
    val (page, size) = pageArgs()
    return state.logs.filter { it.idcode == u.idcode && it.kind == kind && filter(it) }.sortedByDescending { it.time }.page(page, size)
        .map { obj("num" to it.num, "createdTime" to state.time(it.time), "bizType" to it.bizType, "talkMid" to it.talkIdcode, "bizName" to it.bizName, "talkIdcode" to it.talkIdcode) }
}

private fun Call.income(u: User, daysAgo: Long): Double {
    val day = java.time.LocalDate.now().minusDays(daysAgo)
    val zone = java.time.ZoneId.systemDefault()
    val from = day.atStartOfDay(zone).toInstant().toEpochMilli()
    val to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
    return state.logs.filter { it.idcode == u.idcode && it.kind == "diamond" && it.num > 0 && it.time in from until to }.sumOf { it.num }
}

private fun Call.card(c: JsonObject) = c.with("cardSelect" to (c.str("id") == user.selectedCardId))

private fun Call.withdraw(kind: String, amount: Double, extra: Map<String, Any?> = emptyMap()): JsonObject {
    val u = user
    if (amount <= 0) throw ApiError(Codes.PARAM_ERROR, "amount must be positive")
    when (kind) {
        "gold" -> {
            if (u.goldcoin < amount) throw ApiError(Codes.BALANCE_NOT_ENOUGH, "not enough gold coins")
            u.goldcoin -= amount
            state.log(u, "gold", -amount, State.WITHDRAW_BIZ, "withdrawal")
        }
        else -> {
            val diamonds = amount / WITHDRAW_RATE
            if (u.diamondsIncome < diamonds) throw ApiError(Codes.BALANCE_NOT_ENOUGH, "not enough earned diamonds: ${diamonds.toLong()} needed")
            u.diamondsIncome -= diamonds
            state.log(u, "diamond", -diamonds, State.WITHDRAW_BIZ, "withdrawal")
        }
    }
    u.takeMoney += amount
    state.log(u, "cash", -amount, State.WITHDRAW_BIZ, "withdrawal (under review)")
    val w = obj("id" to state.nextId(), "idcode" to u.idcode, "kind" to kind, "takeMoney" to amount, "amount" to amount,
        "status" to 0, "statusName" to "under review", "createdTime" to state.time(), "bankCardNo" to "",
        *extra.entries.map { it.key to it.value }.toTypedArray())
    state.withdrawals += w
    return w
}

private fun Call.amountArg(): Double {
    body.dbl("takeMoney", "amount", "money", "withdrawalsPurseNumber", "num", "goldCoin", "diamonds")?.takeIf { it > 0 }?.let { return it }
    val optionId = arg("withdrawId", "moneyConfigId", "configId")
    return WITHDRAW_OPTIONS.withIndex().firstOrNull { "opt-${it.index + 1}" == optionId || (it.index + 1).toString() == optionId }?.value
        ?: throw ApiError(Codes.PARAM_ERROR, "no amount or known withdrawal option")
}

private fun Call.invoice(product: String): Any {
    val payNo = "P" + state.nextId() + System.currentTimeMillis() % 100000
    val url = "${server.baseUrl}pay/standin/$payNo"
    val goodsId = arg("chargeTypeId", "goodsId", "id", "vipId", "diamondId")
    val plan = (if (product == "vip") vipPlans() else rechargePlans()).firstOrNull { it.str("id") == goodsId }
    state.invoices[payNo] = obj("payNo" to payNo, "idcode" to user.idcode, "invoiceUrl" to url, "productType" to product, "goodsId" to goodsId,
        "payMoney" to arg("orderPrice", "amount", "price", "payMoney", "vipPrice", "diamondsPrice").ifEmpty { plan?.str(if (product == "vip") "vipPrice" else "diamondsPrice") ?: "" },
        "createdTime" to state.time(), "paySource" to arg("paySource", "source"))
    return obj("payUrl" to url, "payNo" to payNo, "invoiceUrl" to url)
}

private fun Call.payCheck(payNo: String): Any {
    val inv = state.invoices[payNo] ?: obj("payNo" to payNo)
    return obj("createdBy" to inv.str("idcode"), "createdTime" to inv.str("createdTime"), "daily" to 0, "expiryDate" to "", "failedNumber" to 0,
        "id" to payNo, "idcode" to inv.str("idcode"), "invoiceUrl" to inv.str("invoiceUrl"), "ipaddr" to "127.0.0.1", "locale" to "",
        "memberId" to inv.str("idcode"), "memberNumber" to inv.str("idcode"), "merchantName" to "stand-in", "midLabel" to "",
        "payMoney" to inv.str("payMoney"), "payNo" to payNo, "paySource" to inv.str("paySource"), "payStatus" to 0, "payType" to 0,
        "payedTime" to "", "productType" to inv.str("productType"), "receivedAcctCode" to "", "receivedAcctName" to "",
        "respUserId" to "", "talkMid" to "", "updatedBy" to "")
}

fun BackendServer.walletRoutes() {
    route("GET", "app/memberAccount/findMemberAccount/{idcode}") { views.account(userAt("idcode")) }
    route("GET", "app/memberAccount/findMemberAccountVo/{idcode}") {
        val u = userAt("idcode")
        obj("idcode" to u.idcode, "sex" to u.sex, "toDayIncome" to income(u, 0), "yesDayIncome" to income(u, 1))
    }
    route("GET", "app/memberAccount/withdrawAccountVo/{idcode}") {
        val u = userAt("idcode")
        obj("takeMoney" to u.diamondsIncome * WITHDRAW_RATE, "toDayIncome" to income(u, 0), "yesDayIncome" to income(u, 1),
            "totalIncome" to state.logs.filter { it.idcode == u.idcode && it.kind == "diamond" && it.num > 0 }.sumOf { it.num })
    }
    route("GET", "app/memberAccount/getAccountChangeLogList/{idcode}/{page}/{size}") { records("diamond") + records("gold") }
    route("GET", "app/memberAccount/getDiamondChangeLogList/{idcode}/{page}/{size}") { records("diamond") { q("bizType") != "1" || it.num > 0 } } // 1: income
    route("GET", "app/memberAccount/getGoldChangeLogList/{idcode}/{page}/{size}") { records("gold") }
    route("GET", "app/memberAccount/getDiamondExchangeLogList/{idcode}/{page}/{size}") { records("diamond") { it.talkIdcode.isNotEmpty() } }
    route("GET", "app/MoneyAccountChangeLog/getTakeMoneyExchangeLogList/{idcode}/{page}/{size}") {
        val u = userAt("idcode")
        val (page, size) = pageArgs()
        state.logs.filter { it.idcode == u.idcode && it.kind == "cash" }.sortedByDescending { it.time }.page(page, size)
            .map { obj("createdTime" to state.time(it.time), "event" to it.bizName, "change" to it.num) }
    }
    // Bank cards
    route("GET", "app/basicsPayConfig/list/{type}") {
        listOf("BCA" to "Bank Central Asia", "BNI" to "Bank Negara Indonesia", "BRI" to "Bank Rakyat Indonesia", "OVO" to "OVO", "DANA" to "DANA")
            .mapIndexed { i, (code, name) -> obj("id" to "bank-${i + 1}", "bankCode" to code, "eleBankCode" to code, "bankName" to name,
                "name" to name, "takeType" to p("type"), "takeChannelId" to code, "logo" to state.avatarPng("bank/$code.png", 0x3F51B5 + i * 0x101010)) }
    }
    route("POST", "app/WalletConfig/bandBank") {
        val id = state.nextId()
        user.cards += obj("id" to id, "createdBy" to user.idcode, "createdTime" to state.time(), "updatedBy" to user.idcode, "updatedTime" to state.time(),
            "memberId" to user.idcode, "idcode" to user.idcode, "memberNumber" to (user.idcode.toDoubleOrNull() ?: 0.0), "takeType" to arg("takeType").ifEmpty { "1" },
            "eleBankCode" to arg("eleBankCode"), "bankCode" to arg("bankCode"), "bankCardNo" to arg("bankCardNo", "cardNo"), "trueName" to arg("trueName", "name"),
            "deleted" to "0", "remark" to arg("remark"), "cardSelect" to true, "logo" to arg("logo"), "takeChannelId" to arg("takeChannelId"))
        user.selectedCardId = id
        true
    }
    route("POST", "app/WalletConfig/editBandBank") {
        val i = user.cards.indexOfFirst { it.str("id") == arg("id") }.takeIf { it >= 0 } ?: throw ApiError(Codes.NOT_FOUND, "no such card")
        val c = user.cards[i]
        user.cards[i] = c.with(*listOf("takeType", "eleBankCode", "bankCode", "bankCardNo", "trueName", "remark", "logo", "takeChannelId")
            .mapNotNull { k -> body.str(k)?.let { k to it } }.toTypedArray(), "updatedTime" to state.time())
        true
    }
    route("POST", "app/WalletConfig/updateSelectBank") {
        user.selectedCardId = user.cards.firstOrNull { it.str("id") == arg("id", "cardId") }?.str("id") ?: throw ApiError(Codes.NOT_FOUND, "no such card")
        true
    }
    // Withdrawals
    route("POST", "app/WalletConfig/findWithdrawList") {
        val type = arg("takeType").ifEmpty { "1" }
        val card = user.cards.firstOrNull { it.str("id") == user.selectedCardId } ?: user.cards.firstOrNull { it.str("takeType") == type }
        obj("bankVo" to card?.let { card(it) }, "cardVo" to card?.let { card(it) }, "accountBalance" to user.diamondsIncome * WITHDRAW_RATE,
            "moneyConfigListVo" to WITHDRAW_OPTIONS.mapIndexed { i, m -> obj("id" to "opt-${i + 1}", "sorted" to i + 1, "takeMoney" to m, "radioConfigId" to "rate-1", "isSelected" to (i == 0)) },
            "cartType" to (if (card == null) "" else type), "withdrawalRate" to WITHDRAW_FEE_PERCENT)
    }
    route("POST", "app/WalletConfig/withdraw") {
        withdraw("cash", amountArg(), mapOf("bankCardNo" to (user.cards.firstOrNull { it.str("id") == user.selectedCardId }?.str("bankCardNo") ?: "")))
    }
    route("POST", "payment/xendit/withdrawalsPurse") { withdraw("purse", amountArg(), mapOf("trueName" to arg("trueName"),
        "bankCardNo" to (user.cards.firstOrNull { it.str("id") == arg("withdrawId") }?.str("bankCardNo") ?: ""))).str("id") }
    route("POST", "app/GoldExchange/withdrawalsGoldCoin") { withdraw("gold", amountArg()); true }
    route("POST", "app/DiamondExchange/withdrawalsDiamond") { withdraw("diamond", amountArg()); true }
    route("POST", "app/GoldExchange/findGoldList") { state.withdrawals.filter { it.str("idcode") == user.idcode && it.str("kind") == "gold" }.reversed() }
    route("POST", "app/DiamondExchange/findDiamondsList") { state.withdrawals.filter { it.str("idcode") == user.idcode && it.str("kind") == "diamond" }.reversed() }
    route("POST", "app/WalletConfig/personWithdrawList") { state.withdrawals.filter { it.str("idcode") == user.idcode }.reversed() }
    // Payments (always unpaid)
    route("POST", "payment/xendit/create/invoice/vip") { invoice("vip") }
    route("POST", "payment/xendit/create/invoice/diamond") { invoice("diamond") }
    route("POST", "payment/xendit/create_invoice_vip") { invoice("vip") }
    route("POST", "payment/xendit/create_invoice_diamond") { invoice("diamond") }
    route("GET", "payment/xendit/result/check") { payCheck(arg("payNo")) }
    route("POST", "payment/xendit/result/check}") { payCheck(arg("payNo")) }
    route("POST", "payment/xendit/payment/callback", auth = false) { true }
    route("POST", "payment/xendit/notify_succ/callback", auth = false) { true }
    route("GET", "pay/config/getPayPlatform") {
        obj("callbackKey" to "", "callbackToken" to "", "code" to "0", "createdBy" to "", "createdTime" to "", "enabled" to 1, "id" to "1",
            "name" to "stand-in", "updatedBy" to "", "updatedTime" to "")
    }
}

/*
 * Stand-in for the app's backend server (not the real backend): configuration answers (VIP plans,
 * diamond packages, chat prices and call switches, gifts, version, activities, help / question /
 * agreement lists) and the new-user, daily and sign-in tasks. Chat prices and call switches are
 * per user and change with the update paths; prices are offered per bizType ("1" message,
 * "2" voice, "3" video) from PRICE_STEPS. Gift and plan images are solid-colour PNGs.
 */
package backend

private val PRICE_STEPS = listOf(0, 10, 20, 40, 60, 100)
private val GIFTS = listOf("Rose" to 10, "Heart" to 20, "Kiss" to 50, "Teddy" to 99, "Cake" to 188, "Ring" to 520, "Car" to 1314)
private val NEW_TASKS = listOf(Triple("1", "Set up your greetings", 20), Triple("2", "Upload 3 photos", 20), Triple("3", "Record a voice intro", 30), Triple("4", "Pass the real-person check", 50))

/** The price of the gift with [id] in the gift list (ids "gift-1" ...), null for none. */
fun giftPrice(id: String) = GIFTS.getOrNull((id.removePrefix("gift-").toIntOrNull() ?: 0) - 1)?.second

private fun Call.priceItems(bizType: String, u: User) = PRICE_STEPS.mapIndexed { i, price ->
    obj("bizType" to bizType, "conditions" to i, "conditionsDesc" to (if (i == 0) "" else "level $i"), "enabled" to (if (u.prices[bizType] == price) 1 else 0),
        "id" to "$bizType-$price", "price" to price, "remark" to "", "sorted" to i + 1, "taskComplete" to 1)
}

fun rechargePlans() = listOf(60 to 0.99, 300 to 4.99, 980 to 14.99, 2000 to 29.99, 6500 to 89.99).mapIndexed { i, (n, usd) ->
    obj("diamondsNum" to n, "diamondsPrice" to usd, "currencyType" to "USD", "diamondsPriceRmb" to usd * 7, "id" to "dm-${i + 1}",
        "recommended" to (if (i == 2) 1 else 0), "recommendRate" to (if (i == 2) "20%" else ""), "remark" to "", "presentationNum" to n / 10)
}

fun vipPlans() = listOf(Triple(1, 9.99, 100), Triple(3, 24.99, 400), Triple(12, 79.99, 2000)).mapIndexed { i, (months, price, gift) ->
    obj("addMonth" to months, "createdBy" to "", "createdTime" to "", "currencyType" to "USD", "enabled" to 1, "flag" to (if (i == 1) "HOT" else ""),
        "giveDiamonds" to gift, "id" to "vip-$months", "limits" to 0, "recommanded" to (if (i == 1) 1 else 0), "remark" to "",
        "updatedBy" to "", "updatedTime" to "", "vipName" to "$months month VIP", "vipPrice" to price, "price" to price, "checked" to (i == 1))
}

private fun Call.setPrice() {
    val b = body
    val idText = arg("id").ifEmpty { p("id") }
    val type = b.s("bizType").ifEmpty { idText.substringBefore('-', "") }
    val price = b.int("price") ?: idText.substringAfter('-', "").toIntOrNull()
    if (type !in listOf("1", "2", "3") || price == null || price < 0) throw ApiError(Codes.PARAM_ERROR, "bizType 1-3 and a price are needed")
    user.prices[type] = price
}

private fun Call.setSwitches() {
    body.str("enabledVoice")?.let { user.enabledVoice = if (it == "1" || it == "true") "1" else "0" }
    body.str("enabledVideo")?.let { user.enabledVideo = if (it == "1" || it == "true") "1" else "0" }
}

private fun Call.chargingConfig(u: User) = obj(
    "customRechargeConfig" to obj("createdBy" to u.idcode, "createdTime" to u.registryDateTime, "enabledVideo" to u.enabledVideo,
        "enabledVoice" to u.enabledVoice, "id" to (u.idcode.toLongOrNull() ?: 0L), "idcode" to u.idcode, "memberId" to u.idcode,
        "memberNumber" to u.idcode, "updatedBy" to u.idcode, "updatedTime" to state.time()),
    "diamondsChargeConfig" to u.prices.map { (type, price) -> obj("bizType" to type, "id" to "$type-$price", "memberId" to u.idcode, "price" to price) },
)

private fun Call.newTasks(u: User) = NEW_TASKS.map { (id, name, reward) ->
    obj("belongTo" to "2", "btnDesc" to "Go", "configRemark" to "", "dataRemark" to "", "enabled" to 1, "finished" to (if (id in u.tasksDone) 1 else 0),
        "id" to id, "taskLogo" to "", "taskName" to name, "taskNameOriginalText" to name, "taskReward" to reward, "taskRewardDiamonds" to reward, "taskType" to id.toInt())
}

private fun Call.finishTask(key: String, reward: Int) {
    if (key in user.tasksDone) return
    user.tasksDone += key
    if (reward > 0) { user.goldcoin += reward; state.log(user, "gold", reward.toDouble(), 7, "task reward") }
}

fun BackendServer.configRoutes() {
    route("GET", "vip/config/getVipConfig/{idcode}") { vipPlans() }
    route("GET", "diamond/config/getImDiamondConfig/{idcode}") { rechargePlans() }
    route("GET", "diamond/config/getDiamondConfig/{idcode}") { rechargePlans() }
    route("GET", "app/sysSettings/getDiamondsChargeConfig/{idcode}/{bizType}") { priceItems(p("bizType"), userAt("idcode")) }
    route("GET", "app/sysSettings/getChargingConfigList/{idcode}") { chargingConfig(userAt("idcode")) }
    route("POST", "app/sysSettings/updateDiamondsCharge") { setPrice(); true }
    route("POST", "app/sysSettings/updateDiamondsCharge/{idcode}/{id}") { setPrice(); true }
    route("POST", "app/sysSettings/updateCustomRecharge") { setSwitches(); true }
    route("POST", "app/sysSettings/updateCustomRecharge/{id}") { setSwitches(); true }
    route("POST", "app/sysSettings/getImChargeValueMap") { (state.users[arg("idcode", "toIdCode")] ?: user).prices }
    route("POST", "app/sysSettings/getHelpsConfiglist/{idcode}") {
        listOf("How do I earn diamonds?" to "Chat, receive gifts and complete tasks.", "How do I withdraw?" to "Bind a card in the wallet, then choose an amount.")
            .mapIndexed { i, (t, c) -> obj("id" to "help-${i + 1}", "title" to t, "content" to c, "sorted" to i + 1) }
    }
    route("POST", "app/sysSettings/getQuestionTypeConfiglist/{idcode}") {
        listOf("Account", "Payment", "Chat", "Other").mapIndexed { i, n -> obj("id" to "q-${i + 1}", "name" to n, "title" to n, "sorted" to i + 1) }
    }
    route("POST", "app/sysSettings/getAgreementConfiglist/{idcode}") {
        listOf("User agreement", "Privacy policy").mapIndexed { i, n -> obj("id" to "ag-${i + 1}", "title" to n, "name" to n, "content" to "$n (stand-in text).", "url" to "") }
    }
    route("GET", "app/version/{channelId}", auth = false) {
        obj("channelCode" to p("channelId"), "createdBy" to "", "createdTime" to "", "downloadAddress" to "", "encryptedVal" to "", "id" to "1",
            "packageSize" to 0.0, "publishTime" to "", "status" to 0, "upContent" to state.appVersion.second, "updatedBy" to "", "updatedTime" to "",
            "upgradeType" to "2", "versionId" to "140", "versionName" to state.appVersion.first)
    }
    route("POST", "activityPush/queryActivityList", auth = false) { emptyList<Any>() }
    route("POST", "app/giftConfig/getGiftConfigList") {
        GIFTS.mapIndexed { i, (title, price) ->
            obj("id" to "gift-${i + 1}", "picUrl" to state.avatarPng("gift/${i + 1}.png", 0xFF4081 - i * 0x201000), "price" to price, "remark" to "", "title" to title)
        }
    }
    // Tasks
    route("GET", "app/girlNewTask/list/{idcode}") { newTasks(userAt("idcode")) }
    route("POST", "app/girlNewTask/finish/{idcode}/{taskType}") { finishTask(p("taskType"), NEW_TASKS.firstOrNull { it.first == p("taskType") }?.third ?: 0); true }
    route("POST", "app/girlNewTask/handler/{idcode}/{taskType}") { finishTask(p("taskType"), NEW_TASKS.firstOrNull { it.first == p("taskType") }?.third ?: 0); true }
    route("GET", "app/girlDailyTasksConfig/saveOrUpdateDailyTasksData/{idcode}/{taskId}") { finishTask("daily-${java.time.LocalDate.now()}-${p("taskId")}", 10); true }
    route("GET", "app/girlDailyTasksConfig/saveOrUpdateDailyTasksData/{idcode}/{taskType}/{minute}") {
        if ((p("minute").toIntOrNull() ?: 0) >= 10) finishTask("daily-${java.time.LocalDate.now()}-${p("taskType")}", 10)
        true
    }
    route("GET", "app/girlDailyTasksConfig/queryGirlDailyTasksList/{idcode}") {
        val today = java.time.LocalDate.now()
        listOf("Reply to 5 messages", "Talk 10 minutes by video", "Post a moment").mapIndexed { i, n ->
            obj("id" to "${i + 1}", "taskType" to i + 1, "taskName" to n, "taskReward" to 10, "finished" to (if ("daily-$today-${i + 1}" in user.tasksDone) 1 else 0))
        }
    }
    route("GET", "app/SignInTasks/getSignInTasksConfig/{idcode}") {
        val today = java.time.LocalDate.now().toString()
        (1..7).map { d -> obj("id" to "$d", "day" to d, "taskReward" to d * 5, "signed" to (user.signedDays.size >= d), "todaySigned" to (today in user.signedDays)) }
    }
    route("GET", "app/SignInTasks/addSignInTasksData/{idcode}/{taskId}/{taskReward}") {
        val today = java.time.LocalDate.now().toString()
        if (today !in user.signedDays) {
            user.signedDays += today
            val reward = p("taskReward").toDoubleOrNull() ?: 5.0
            user.goldcoin += reward
            state.log(user, "gold", reward, 8, "sign-in")
        }
        true
    }
}

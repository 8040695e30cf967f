/*
 * Stand-in for the app's backend server (not the real backend): profiles and their edits, uploads,
 * albums, voice intro, follows / fans / friends, visitors, blocks, reports, remarks, greetings and
 * say-hello, unlocks, real-person checks, random matching, ranks, guards and member levels.
 *
 * The other user of a request is read from the first of the body/query fields toIdCode, toIdcode,
 * followIdCode, followIdcode, lookUserIdCode, unlockIdCode, targetIdcode, talkIdcode,
 * blockingIdCode, accusationIdcode. Say-hello is limited to SAY_HELLO_LIMIT a day (VIP: 5x);
 * each greeting is also delivered as a text message over the IM relay.
 */
package backend

import kotlin.math.ceil
import kotlin.math.max

const val SAY_HELLO_LIMIT = 20
private val GREETING_PHRASES = listOf("Hi! Nice to meet you.", "Hello, how is your day?", "Hey, I like your photos!", "Hi there, shall we chat?")

fun <T> List<T>.page(page: Int, size: Int): List<T> {
    val n = if (size <= 0) 20 else size
    return drop((max(page, 1) - 1) * n).take(n)
}

fun Call.target(): User {
    val id = arg("toIdCode", "toIdcode", "followIdCode", "followIdcode", "lookUserIdCode", "unlockIdCode", "targetIdcode",
        "talkIdcode", "blockingIdCode", "accusationIdcode")
    if (id.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "the other user's idcode is missing")
    return state.need(id)
}

fun Call.others(viewer: User) = state.users.values.filter { it !== viewer && !state.blocked(it.idcode, viewer.idcode) }

/** Opposite sex first, then the rest, each group by idcode. */
fun Call.recommended(viewer: User) = others(viewer).sortedWith(compareBy({ if (viewer.sex != 0 && it.sex == viewer.sex) 1 else 0 }, { it.idcode }))

fun Call.greet(from: User, to: User, type: Int, limited: Boolean = true) {
    if (to === from) throw ApiError(Codes.PARAM_ERROR, "cannot greet yourself")
    if (state.blocked(from.idcode, to.idcode)) throw ApiError(Codes.USER_BLOCKED, "blocked")
    val dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
    val today = state.greets.count { it.from == from.idcode && it.time >= dayStart }
    if (limited && today >= SAY_HELLO_LIMIT * (if (from.isVip) 5 else 1)) throw ApiError(Codes.SAY_HELLO_MAX, "say-hello limit reached for today")
    state.greets += Greet(from.idcode, to.idcode, type, state.now())
    val own = from.greetings.firstOrNull { it.str("greetingType") == "0" && it.str("enabled") == "1" }?.str("textContent")
    server.relay.send(from.idcode, to.idcode, "text", own?.ifBlank { null } ?: GREETING_PHRASES.random(), null)
}

private fun Call.visit(viewer: User?, owner: User) {
    if (viewer != null && viewer !== owner) state.visits += (viewer.idcode to owner.idcode) to state.now()
}

private fun Call.storeUploads(): List<Map<String, Any?>> = uploads.map { up ->
    val ext = up.fileName.substringAfterLast('.', "").takeIf { it.length in 1..5 }
        ?: up.contentType.substringAfter('/').substringBefore(';').take(5).ifEmpty { "bin" }
    val url = server.storeFile("up/${state.nextId()}.$ext", up.bytes, up.contentType)
    mapOf("filePath" to url, "fileUrl" to url, "compressedSucc" to true, "maskSucc" to false,
        "duration" to arg("duration", "voiceDuration"), "fileSize" to up.bytes.size.toString())
}

private fun Call.ownMedia(id: String): Media =
    state.media.firstOrNull { it.id == id && it.idcode == user.idcode } ?: throw ApiError(Codes.NOT_FOUND, "no such album item")

private fun Call.unlock(kind: String, price: Double, bizType: Int): User {
    val owner = target()
    val key = Triple(user.idcode, owner.idcode, kind)
    if (key !in state.unlocks) {
        if (kind == "contact" && user.freeUnlockContactCount > 0) user.freeUnlockContactCount--
        else state.charge(user, price, bizType, "unlock $kind", owner)
        state.unlocks += key
    }
    return owner
}

private fun Call.rank(earned: Boolean): Any {
    val totals = state.rankTotals(earned)
    val ranked = totals.entries.filter { state.users[it.key] != null }.sortedByDescending { it.value }
    val list = ranked.take(50).mapIndexed { i, e ->
        val u = state.users.getValue(e.key)
        obj("basicUserInfo" to views.basicUser(u), "changeDiamonds" to e.value, "rank" to i + 1, "attentionStatus" to state.follows(user.idcode, u.idcode))
    }
    val mine = ranked.indexOfFirst { it.key == user.idcode }
    return obj("basicUserInfo" to views.basicUser(user), "changeDiamonds" to (totals[user.idcode] ?: 0.0),
        "rank" to (if (mine >= 0) mine + 1 else 0), "rankingList" to list)
}

private fun Call.followList(kind: String): List<Any> {
    val u = userAt("idcode")
    val ids = when (kind) {
        "fans" -> state.follows.filter { it.second == u.idcode }.map { it.first }
        "star" -> state.follows.filter { it.first == u.idcode }.map { it.second }
        else -> state.follows.filter { it.first == u.idcode && state.follows(it.second, u.idcode) }.map { it.second }
    }
    val name = q("nickname").orEmpty()
    return ids.mapNotNull { state.users[it] }.filter { name.isBlank() || it.nickName.contains(name, true) }
        .page(p("page").toIntOrNull() ?: 1, p("size").toIntOrNull() ?: 20)
        .map { views.card(it, mapOf("remark" to (state.remarks[u.idcode to it.idcode] ?: ""))) }
}

fun BackendServer.socialRoutes() {
    // Profiles
    route("GET", "app/userMember/getMemberUser/{idcode}") { val u = userAt("idcode"); visit(user, u); views.userInfo(u, user) }
    route("GET", "app/userMember/getFollowMemberUser/{idcode}/{followIdcode}") {
        val viewer = state.users[p("idcode")] ?: user
        val u = state.need(p("followIdcode"))
        visit(viewer, u)
        views.userInfo(u, viewer)
    }
    route("POST", "app/userMember/updateMemberData") {
        val b = body
        val u = user
        b.str("avatar", "photo")?.takeIf { it.isNotBlank() }?.let { u.avatar = it }
        b.str("nickName", "nickname")?.takeIf { it.isNotBlank() }?.let { u.nickName = it }
        b.str("dob")?.let { u.dob = it }
        b.int("height")?.let { u.height = it }
        b.int("weight")?.let { u.weight = it }
        b.str("education")?.let { u.education = it }
        b.str("occupation")?.let { u.occupation = it }
        b.str("autograph")?.let { u.autograph = it }
        b.str("selfIntro")?.let { u.selfIntro = it }
        b.str("country")?.let { u.country = it }
        b.str("phoneNumber")?.let { u.phoneNumber = it }
        b.str("whatsapp")?.let { u.whatsapp = it }
        true
    }
    route("GET", "app/userMember/getListCount/{idcode}") {
        val u = userAt("idcode")
        val mine = state.visits.filter { it.first.second == u.idcode }
        obj("fansCount" to state.follows.count { it.second == u.idcode }, "friendCount" to state.follows.count { it.first == u.idcode && state.follows(it.second, u.idcode) },
            "starCount" to state.follows.count { it.first == u.idcode }, "visitorsCount" to mine.map { it.first.first }.distinct().size,
            "newVisitorsCount" to mine.count { it.second > state.now() - 86_400_000L },
            "avatar" to (mine.lastOrNull()?.let { state.users[it.first.first]?.avatar } ?: ""))
    }
    route("GET", "app/userMember/updateUserFriendsRemark") {
        val other = state.need(arg("followIdcode"))
        val remark = arg("remark")
        if (remark.isBlank() || remark == "null") state.remarks.remove(user.idcode to other.idcode) else state.remarks[user.idcode to other.idcode] = remark
        true
    }
    // Uploads
    route("POST", "oss/upload", auth = false) { storeUploads().firstOrNull() ?: throw ApiError(Codes.PARAM_ERROR, "no file part") }
    route("POST", "oss/uploadMulti") { storeUploads().ifEmpty { throw ApiError(Codes.PARAM_ERROR, "no file part") } }
    route("POST", "oss/delObj") {
        val path = arg("filePath", "path", "objectName", "key", "url", "fileUrl")
        server.files.remove(path.substringAfter("/files/"))
        true
    }
    // Albums and voice intro
    route("POST", "app/memberAlbum/addMemberAlbum") {
        val b = body
        val type = b.int("albumType", "type") ?: 0
        val paths = (b.list("ossPathList", "medias", "url") + b.s("ossPath")).filter { it.isNotBlank() }.distinct()
        if (paths.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "no media path")
        if (type == 2) state.media.removeAll { it.idcode == user.idcode && it.albumType == 2 }
        val start = state.media.count { it.idcode == user.idcode && it.albumType == type }
        paths.mapIndexed { i, path ->
            Media(state.nextId(), user.idcode, type, path, b.i("voiceDuration", "duration"), state.time(), start + i + 1)
                .also { state.media += it }.let { views.media(it) }
        }
    }
    route("POST", "app/memberAlbum/getMemberAlbumList") {
        val owner = state.users[arg("followIdcode")] ?: state.users[arg("idcode")] ?: user
        val type = body.int("albumType") ?: 0
        val list = views.album(owner, type)
        obj("albumNumber" to list.size, "vipStatus" to user.vipStatus, "usersAlbumList" to list,
            "isUnlockAlbum" to (owner === user || Triple(user.idcode, owner.idcode, "album") in state.unlocks), "unlockAlbumPrice" to owner.unlockAlbumPrice)
    }
    route("DELETE", "app/memberAlbum/delMemberAlbum/{id}") { val m = ownMedia(p("id")); state.media.remove(m); if (user.coverId == m.id) user.coverId = ""; true }
    route("GET", "app/memberAlbum/memberMoveOrdinaryAlbum/{id}") { ownMedia(p("id")).albumType = 1; true }  // the app calls it to move an ordinary-album photo to the private album
    route("POST", "app/memberAlbum/setUpCoverImg/{id}") { val id = ownMedia(p("id")).id; if (body.s("cover") != "0") user.coverId = id else if (user.coverId == id) user.coverId = ""; true }
    // Follows, fans, friends, visitors, search
    route("GET", "app/usersFollowsFans/getFriendList/{idcode}/{page}/{size}") { followList("friends") }
    route("GET", "app/usersFollowsFans/getFansList/{idcode}/{page}/{size}") { followList("fans") }
    route("GET", "app/usersFollowsFans/getStarList/{idcode}/{page}/{size}") { followList("star") }
    route("GET", "app/usersFollowsFans/getUsersAddFriends/{idcode}") {
        val name = arg("searchName").trim()
        others(user).filter { name.isNotEmpty() && (it.idcode == name || it.nickName.contains(name, true)) }.map { views.card(it) }
    }
    route("GET", "app/usersFollowsFans/getVisitorsList/{idcode}/{page}/{size}") {
        val owner = userAt("idcode")
        val name = q("nickname").orEmpty()
        state.visits.filter { it.first.second == owner.idcode }.reversed().distinctBy { it.first.first }
            .mapNotNull { v -> state.users[v.first.first]?.let { it to v.second } }
            .filter { name.isBlank() || it.first.nickName.contains(name, true) }
            .page(p("page").toIntOrNull() ?: 1, p("size").toIntOrNull() ?: 20)
            .map { (u, t) -> views.card(u, mapOf("tip" to "visited your profile", "dateTime" to state.time(t))) }
    }
    route("POST", "UserShows/dynamicAttention") {
        val other = target()
        if (other === user) throw ApiError(Codes.PARAM_ERROR, "cannot follow yourself")
        val on = body.bool("focusStatus", "status") ?: !state.follows(user.idcode, other.idcode)
        if (on) state.follows += user.idcode to other.idcode else state.follows -= user.idcode to other.idcode
        true
    }
    // Blocks and reports
    route("POST", "userBlockingFriends/blockingFriendsShow") { state.blocks += user.idcode to target().idcode; true }
    route("POST", "userBlockingFriends/cancelBlockingFriendsShow") { state.blocks -= user.idcode to target().idcode; true }
    route("POST", "app/personalHomepage/addAccusations") {
        state.reports += obj("from" to user.idcode, "time" to state.time(), "body" to body.fields)
        true
    }
    // Recommendation, greetings, say-hello
    route("GET", "recommend/getMemberList/{idcode}/{page}/{size}") {
        recommended(user).page(p("page").toIntOrNull() ?: 1, p("size").toIntOrNull() ?: 20).map { views.card(it) }
    }
    route("GET", "recommend/getStarList/{idcode}/{page}/{size}") {
        val charm = state.rankTotals(true)
        others(user).filter { state.follows(user.idcode, it.idcode) }.sortedByDescending { charm[it.idcode] ?: 0.0 }.page(p("page").toIntOrNull() ?: 1, p("size").toIntOrNull() ?: 20).map { views.card(it) }
    }
    route("GET", "recommend/getRandomHelloList/{idcode}") {
        recommended(user).filter { u -> state.greets.none { it.from == user.idcode && it.to == u.idcode } }.shuffled().take(6)
            .map { obj("avatar" to it.avatar, "idcode" to it.idcode, "nickName" to it.nickName, "onlineStatus" to it.onlineStatus) }
    }
    route("POST", "recommend/doSayHello") {
        val ids = body.list("list", "idcodes")
        if (ids.isEmpty()) throw ApiError(Codes.PARAM_ERROR, "empty list")
        ids.forEach { id -> state.users[id]?.let { greet(user, it, 3) } }
        true
    }
    route("GET", "app/helloDaily/addAccusations/{idcode}/{followIdcode}/{greetType}") {
        val to = state.need(p("followIdcode"))
        greet(user, to, p("greetType").toIntOrNull() ?: 0)
        state.posts.filter { it.idcode == to.idcode }.forEach { it.greeters += user.idcode }
        true
    }
    route("GET", "app/helloDaily/passiveGreeting") { greet(user, state.need(arg("toIdCode", "toIdcode")), 0, limited = false); true }
    route("POST", "app/helloDaily/getGreetingConfigList") { GREETING_PHRASES }
    route("GET", "greetingSettings/getGreetingSettings/{idcode}") { userAt("idcode").greetings }
    route("POST", "greetingSettings/addGreeting") {
        val items = (body.array ?: throw ApiError(Codes.PARAM_ERROR, "a JSON array is expected")).objects()
        val merged = user.greetings.associateBy { it.str("greetingType") }.toMutableMap()
        for (g in items) {
            val type = g.str("greetingType")
            merged[type] = g.with("id" to g.str("id").ifEmpty { merged[type]?.str("id") ?: state.nextId() }, "idcode" to user.idcode,
                "textContentTranslation" to g.str("textContentTranslation").ifEmpty { g.str("textContent") })
        }
        user.greetings = merged.values.toList()
        true
    }
    // Unlocks
    route("POST", "unlock/unlockPhone") { unlock("contact", target().unlockContactPrice.toDouble(), 2); true }
    route("POST", "unlock/unlockPrivacyAlbum") { unlock("album", target().unlockAlbumPrice.toDouble(), 3); true }
    route("POST", "unlock/unlockContent") {
        unlock("content:" + arg("contentId", "dynamicId", "id", "msgId"), (body.dbl("price", "diamonds") ?: 10.0), 4)
        user.allDiamonds.toInt()
    }
    // Real-person check
    route("GET", "user/authentication/getUsersAuthenticationInfo/{idcode}") {
        val u = userAt("idcode")
        // The record's own codes: reviewStatus 0 not reviewed (a selfie in ossPath: under review), 1 refused, 2 passed.
        u.certification ?: obj("avatar" to u.avatar, "comparePath" to "", "idcode" to u.idcode, "nickName" to u.nickName,
            "ossPath" to (if (u.realNameStatus == 1) u.avatar else ""), "remark" to "", "reviewTime" to "", "status" to 0,
            "reviewStatus" to when (u.realNameStatus) { 2 -> 2; 3 -> 1; else -> 0 }, "sampleAvatar" to "")
    }
    route("POST", "user/authentication/certification") {
        user.realNameStatus = 2
        user.certification = obj("avatar" to user.avatar, "comparePath" to body.s("comparePath"), "idcode" to user.idcode,
            "nickName" to user.nickName, "ossPath" to body.s("ossPath"), "remark" to "", "reviewTime" to state.time(),
            "status" to 2, "reviewStatus" to 2, "sampleAvatar" to body.s("sampleAvatar"))
        true
    }
    // Random matching
    route("GET", "sysMatchLogs/matchNumberExit/{idcode}") {
        obj("avatarList" to recommended(user).take(5).map { it.avatar }, "matchNumber" to user.matchesLeft)
    }
    route("GET", "sysMatchLogs/userMatch/{idcode}") {
        if (user.matchesLeft <= 0 && !user.isVip) throw ApiError(Codes.MATCH_COUNT_MAX, "no matches left today")
        val pool = recommended(user)
        val opposite = pool.filter { user.sex == 0 || it.sex != user.sex }.ifEmpty { pool }
        val u = opposite.randomOrNull() ?: throw ApiError(Codes.NOT_FOUND, "nobody to match")
        if (user.matchesLeft > 0) user.matchesLeft--
        views.userInfo(u, user)
    }
    // Ranks
    route("GET", "app/statisticalList/getRechargeList") { rank(false) }
    route("GET", "app/statisticalList/getCharmValueList") { rank(true) }
    route("GET", "app/statisticalList/getRulesList") { obj("charm" to 1, "moneyRule" to 1) }
    // Guards
    route("POST", "defendDetail/add") {
        val to = target()
        if (to === user) throw ApiError(Codes.PARAM_ERROR, "cannot guard yourself")
        state.charge(user, to.defendPrice, 5, "guard", to)
        state.guards += Triple(user.idcode, to.idcode, state.now())
        server.relay.pushCustom(to.idcode, obj("businessID" to "guard_succeed", "fromIdcode" to user.idcode, "fromNickName" to user.nickName, "avatar" to user.avatar))
        true
    }
    route("POST", "defendDetail/page") {
        val pageNo = max(body.i("page", def = 1), 1)
        val size = body.i("pageSize", "size", def = 20).let { if (it <= 0) 20 else it }
        val all = state.guards.filter { it.first == user.idcode }.map { it.second }.distinct().mapNotNull { state.users[it] }
        val records = all.page(pageNo, size).map {
            obj("toCodeNickName" to it.nickName, "toCodeAvatar" to it.avatar, "toCodeSex" to it.sex, "toCodeAge" to state.age(it),
                "toCodeVipStatus" to it.vipStatus, "toCodeOnLineStatus" to it.onlineStatus, "toCode" to it.idcode, "toCodeRealNameStatus" to it.realNameStatus)
        }
        obj("pages" to ceil(all.size / size.toDouble()).toLong(), "records" to records, "size" to size, "current" to pageNo, "total" to all.size)
    }
    // Member levels (invitations: users whose superiorId is the caller)
    route("POST", "app/level/getMemberLevelData") {
        val subs = state.users.values.filter { it.superiorId == user.idcode }
        val vips = subs.count { it.isVip }
        val level = LEVELS.lastOrNull { vips >= it.second }?.first ?: 0
        obj("belowLevel" to level, "directIncome" to (LEVELS.getOrNull(level)?.third ?: 0), "indirectIncome" to 0, "level" to level,
            "nickName" to user.nickName, "subordinateUsersNum" to subs.size, "subordinateVipNum" to vips,
            "upgradeVipNum" to max((LEVELS.getOrNull(level + 1)?.second ?: vips) - vips, 0), "userAvatar" to user.avatar,
            "vipAllNum" to vips, "vipStatus" to user.vipStatus)
    }
    route("POST", "app/level/getMemberLevelConfig") {
        LEVELS.map { (lv, need, income) -> obj("directIncome" to income, "id" to "level-$lv", "indirectIncome" to income / 2, "level" to lv, "vipNum" to need) }
    }
}

/** (level, VIP invitees needed, direct income %) */
val LEVELS = listOf(Triple(0, 0, 5), Triple(1, 1, 10), Triple(2, 5, 15), Triple(3, 20, 20))

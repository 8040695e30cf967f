/*
 * Stand-in for the app's backend server (not the real backend): the in-memory state. Users,
 * sessions, mails, follows, blocks, visits, posts, albums, greetings, unlocks, guards, wallet
 * logs, withdrawals and invoices are kept here and changed only by requests (plus the seed users
 * of /backend/seed-users.json, whose avatars are solid-colour PNGs made in code).
 *
 * Wire values used: sex 1 woman, 2 man; vipStatus 1 VIP; onlineStatus 1 online; realNameStatus
 * 0 none, 1 reviewing, 2 passed, 3 refused; albumType 0 public, 1 private, 2 voice; whoCanWatch
 * 1 everyone, 2 friends, 3 only me; post reviewStatus 2 passed (1 refused); chat price bizType
 * "1" message, "2" voice, "3" video.
 */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class User(val idcode: String) {
    var email = ""
    var password = ""
    var nickName = ""
    var sex = 0
    var dob = ""
    var avatar = ""
    var autograph = ""
    var selfIntro = ""
    var country = ""
    var education = ""
    var occupation = ""
    var phoneNumber = ""
    var whatsapp = ""
    var height = 0
    var weight = 0
    var superiorId = ""
    var userType = 0
    var registryDateTime = ""
    var vipStatus = 0
    var vipEndDt = ""
    var onlineStatus = 1
    var realNameStatus = 0
    var diamonds = 0.0          // recharged diamonds
    var diamondsIncome = 0.0    // earned diamonds
    var goldcoin = 0.0
    var takeMoney = 0.0         // amount in withdrawal review
    var withdrawn = 0.0
    var freeUnlockContactCount = 1
    var unlockContactPrice = 50L
    var unlockAlbumPrice = 30L
    var defendPrice = 100.0
    var enabledVoice = "1"
    var enabledVideo = "1"
    val prices = linkedMapOf("1" to 0, "2" to 20, "3" to 40)
    val platforms = linkedMapOf<String, String>()   // platformType -> platformUniqueId
    var certification: JsonObject? = null
    var greetings: List<JsonObject> = emptyList()
    var matchesLeft = 10
    var coverId = ""
    var deviceId = ""
    val cards = mutableListOf<JsonObject>()
    var selectedCardId = ""
    val tasksDone = mutableSetOf<String>()
    val signedDays = mutableSetOf<String>()
    val isVip get() = vipStatus == 1
    val allDiamonds get() = diamonds + diamondsIncome
}

class Media(val id: String, val idcode: String, var albumType: Int, val ossPath: String, val voiceDuration: Int, val createdTime: String, val sorted: Int)

class Post(val id: String, val idcode: String, val createdAt: Long) {
    var content = ""
    var showType = 1
    var imageList: List<String> = emptyList()
    var videoUrl = ""
    var videoCoverUrl = ""
    var audioUrl = ""
    var voiceDuration = 0
    var whoCanWatch = 1
    var reviewStatus = 2
    var clicks = 0
    val likes = linkedMapOf<String, Long>()   // liker idcode -> time
    val greeters = linkedSetOf<String>()
}

class Mail(val email: String, val code: String, val bizType: Int, val sentAt: Long) { var verified = false }

class Log(val idcode: String, val kind: String, val num: Double, val bizType: Int, val bizName: String, val talkIdcode: String, val time: Long)

class Greet(val from: String, val to: String, val type: Int, val time: Long)

class State(val server: BackendServer) {
    val users = linkedMapOf<String, User>()
    val sessions = hashMapOf<String, String>()                 // token -> idcode
    val mails = hashMapOf<String, Mail>()                      // email -> last mail
    val oauthTokens = hashMapOf<String, Pair<String, String>>() // "type:uid" seen by verifyToken -> (type, uid)
    val follows = linkedSetOf<Pair<String, String>>()          // (from, to)
    val blocks = linkedSetOf<Pair<String, String>>()           // (blocker, blocked)
    val visits = mutableListOf<Pair<Pair<String, String>, Long>>() // ((viewer, owner), time)
    val remarks = hashMapOf<Pair<String, String>, String>()
    val posts = mutableListOf<Post>()
    val media = mutableListOf<Media>()
    val greets = mutableListOf<Greet>()
    val reports = mutableListOf<JsonObject>()
    val unlocks = hashSetOf<Triple<String, String, String>>()  // (who, owner, "album"|"contact"|"content")
    val guards = mutableListOf<Triple<String, String, Long>>()  // (guard, guarded, time)
    val logs = mutableListOf<Log>()
    val withdrawals = mutableListOf<JsonObject>()
    val invoices = linkedMapOf<String, JsonObject>()
    var appVersion = "1.4.0" to ""                              // (versionName, upContent) of app/version
    private var seq = 100100L
    val views = Views(this)

    fun nextId(): String = (++seq).toString()
    fun now() = System.currentTimeMillis()
    fun time(millis: Long = now()): String =
        LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(FMT)

    fun userForToken(token: String) = sessions[token]?.let { users[it] }
    fun byEmail(email: String) = users.values.firstOrNull { it.email.isNotEmpty() && it.email.equals(email.trim(), true) }
    fun byPlatform(type: String, uid: String) = users.values.firstOrNull { it.platforms[type] == uid }
    fun need(idcode: String): User = users[idcode] ?: throw ApiError(Codes.ACCOUNT_NOT_EXIST, "user $idcode does not exist")

    fun newSession(u: User): String = ("tk-" + UUID.randomUUID().toString().replace("-", "")).also { sessions[it] = u.idcode }

    /** IM signature: a stand-in value derived from the idcode (the IM replacement accepts any). */
    fun userSig(u: User) = "standin-sig-" + Integer.toHexString(("sig:" + u.idcode).hashCode())

    fun follows(a: String, b: String) = (a to b) in follows
    fun friends(a: String, b: String) = follows(a, b) && follows(b, a)
    fun blocked(a: String, b: String) = (a to b) in blocks || (b to a) in blocks

    fun age(u: User): Int {
        val d = u.dob.trim()
        val date = listOf("yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "yyyy.MM.dd")
            .firstNotNullOfOrNull { p -> runCatching { LocalDate.parse(d, DateTimeFormatter.ofPattern(p)) }.getOrNull() }
        if (date != null) return java.time.Period.between(date, LocalDate.now()).years
        val year = Regex("(19|20)\\d\\d").find(d)?.value?.toInt() ?: return 18
        return LocalDate.now().year - year
    }

    fun avatarPng(name: String, rgb: Int): String {
        if (server.files.containsKey(name)) return server.fileUrl(name)
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(rgb)
        g.fillRect(0, 0, 96, 96)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return server.storeFile(name, out.toByteArray(), "image/png")
    }

    /** Adds a diamond/gold/cash log; kind "diamond" changes of income use bizName "income". */
    fun log(u: User, kind: String, num: Double, bizType: Int, bizName: String, talk: String = "", at: Long = now()) {
        logs += Log(u.idcode, kind, num, bizType, bizName, talk, at)
    }

    /** Takes [price] diamonds from [payer] (recharged first, then earned) and credits [owner]'s income. */
    fun charge(payer: User, price: Double, bizType: Int, bizName: String, owner: User?) {
        if (price <= 0) return
        if (payer.allDiamonds < price) throw ApiError(Codes.BALANCE_NOT_ENOUGH, "not enough diamonds: $price needed")
        val fromRecharge = minOf(payer.diamonds, price)
        payer.diamonds -= fromRecharge
        payer.diamondsIncome -= price - fromRecharge
        log(payer, "diamond", -price, bizType, bizName, owner?.idcode ?: "")
        if (owner != null) {
            owner.diamondsIncome += price
            log(owner, "diamond", price, bizType, "$bizName income", payer.idcode)
        }
    }

    /** Diamonds spent (rich list) or earned (charm list) over all logs. */
    fun rankTotals(earned: Boolean): Map<String, Double> = logs.filter { it.kind == "diamond" && it.bizType != WITHDRAW_BIZ && (if (earned) it.num > 0 else it.num < 0) }
        .groupBy { it.idcode }.mapValues { e -> e.value.sumOf { kotlin.math.abs(it.num) } }

    private var seeded = false

    /** Loads /backend/seed-users.json once (BackendServer.start calls it after binding the port). */
    fun loadSeed() {
        if (seeded) return
        seeded = true
        val text = State::class.java.getResourceAsStream("/backend/seed-users.json")?.readBytes()?.toString(Charsets.UTF_8) ?: return
        val arr = parseJson(text) as? JsonArray ?: return
        for (e in arr) {
            val o = Body(e.jsonObject)
            val u = User(o.s("idcode").ifEmpty { nextId() })
            u.email = o.s("email"); u.password = o.s("password"); u.nickName = o.s("nickName"); u.sex = o.i("sex")
            u.dob = o.s("dob"); u.country = o.s("country"); u.autograph = o.s("autograph"); u.selfIntro = o.s("selfIntro")
            u.height = o.i("height"); u.weight = o.i("weight"); u.occupation = o.s("occupation"); u.education = o.s("education")
            u.vipStatus = o.i("vipStatus"); u.onlineStatus = o.i("onlineStatus", def = 1); u.realNameStatus = o.i("realNameStatus")
            u.diamonds = o.dbl("diamonds") ?: 0.0; u.diamondsIncome = o.dbl("diamondsIncome") ?: 0.0
            u.registryDateTime = time(now() - 86_400_000L * 30)
            val rgb = o.s("color").removePrefix("#").toIntOrNull(16) ?: 0x9E9E9E
            u.avatar = avatarPng("avatar/${u.idcode}.png", rgb)
            users[u.idcode] = u
            (o.dbl("charm") ?: 0.0).takeIf { it > 0 }?.let { log(u, "diamond", it, 9, "seed income", at = now() - 86_400_000L * 20) }
            (o.dbl("spent") ?: 0.0).takeIf { it > 0 }?.let { log(u, "diamond", -it, 9, "seed spending", at = now() - 86_400_000L * 20) }
            val photos = o.i("photos")
            for (k in 1..photos) {
                val url = avatarPng("album/${u.idcode}-$k.png", rgb xor (0x202020 * k))
                media += Media(nextId(), u.idcode, 0, url, 0, time(), k)
            }
            (o.raw("posts") as? JsonArray)?.forEachIndexed { idx, pe ->
                val po = Body(pe.jsonObject)
                val p = Post(nextId(), u.idcode, now() - 3_600_000L * (idx + 1) * (users.size + 1))
                p.content = po.s("content")
                val n = po.i("images")
                p.imageList = (1..n).map { avatarPng("shows/${p.id}-$it.png", rgb xor (0x103050 * it)) }
                p.showType = if (n > 0) 2 else 1
                posts += p
            }
        }
        // Seed users follow each other a little, so lists have someone in them.
        val ids = users.keys.toList()
        ids.forEachIndexed { i, a -> follows += a to ids[(i + 1) % ids.size] }
    }

    companion object {
        const val WITHDRAW_BIZ = 6
        val FMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

/** JSON shapes of the app's entities (biz/data/entity), built from the state. */
class Views(private val s: State) {
    fun basicInfo(u: User, viewer: User?): JsonObject {
        return obj(
            "autograph" to u.autograph, "avatar" to u.avatar, "channelId" to 0, "country" to u.country, "dob" to u.dob,
            "education" to u.education, "height" to u.height, "idcode" to u.idcode, "memberNumber" to u.idcode,
            "nickName" to u.nickName, "occupation" to u.occupation, "phoneNumber" to u.phoneNumber,
            "whatsapp" to u.whatsapp, "registryDateTime" to u.registryDateTime, "selfIntro" to u.selfIntro,
            "sex" to u.sex, "superiorId" to u.superiorId, "userId" to u.idcode, "userType" to u.userType,
            "visitNum" to s.visits.count { it.first.second == u.idcode }.toString(), "weight" to u.weight,
            "remark" to (viewer?.let { s.remarks[it.idcode to u.idcode] } ?: ""),
        )
    }

    fun statusInfo(u: User) = obj(
        "idcode" to u.idcode, "memberNumber" to u.idcode, "onlineStatus" to u.onlineStatus, "realNameStatus" to u.realNameStatus,
        "userStatus" to 0, "vipStatus" to u.vipStatus, "vipEndDt" to u.vipEndDt, "userSig" to s.userSig(u),
    )

    fun media(m: Media): JsonObject {
        val owner = s.users[m.idcode]
        return obj(
            "albumType" to m.albumType, "createdBy" to m.idcode, "createdTime" to m.createdTime, "deleted" to "0", "id" to m.id,
            "idcode" to m.idcode, "memberId" to m.idcode, "memberNumber" to m.idcode, "nickName" to (owner?.nickName ?: ""),
            "ossPath" to m.ossPath, "ossPathList" to listOf(m.ossPath), "remark" to "", "reviewStatus" to 2, "reviewTime" to m.createdTime,
            "sorted" to m.sorted, "updatedBy" to m.idcode, "updatedTime" to m.createdTime, "voiceDuration" to m.voiceDuration,
            "cover" to (if (owner?.coverId == m.id) "1" else "0"),
        )
    }

    fun album(u: User, type: Int) = s.media.filter { it.idcode == u.idcode && it.albumType == type }.map { media(it) }

    fun topGuard(u: User) = s.guards.lastOrNull { it.second == u.idcode }?.let { s.users[it.first] }

    /** UserInfoModel of [u] as [viewer] sees it; [token] is filled only for a sign-in answer. */
    fun userInfo(u: User, viewer: User?, token: String = ""): JsonObject {
        val v = viewer?.idcode ?: u.idcode
        val self = v == u.idcode
        val guard = topGuard(u)
        return obj(
            "token" to token, "friendsRemark" to (s.remarks[v to u.idcode] ?: ""), "vipStatus" to u.vipStatus, "vipEndDt" to u.vipEndDt,
            "sayHello" to (if (s.greets.any { it.from == v && it.to == u.idcode }) 1 else 0),
            "privateAlbumCount" to s.media.count { it.idcode == u.idcode && it.albumType == 1 }, "age" to s.age(u),
            "basicInfoVo" to basicInfo(u, viewer ?: u), "coverImage" to (s.media.firstOrNull { it.id == u.coverId }?.ossPath ?: ""),
            "friends" to (if (s.friends(v, u.idcode)) 1 else 0), "follow" to (if (s.follows(v, u.idcode)) 1 else 0),
            "isBlocking" to ((v to u.idcode) in s.blocks), "ordinaryAlbumlist" to album(u, 0),
            "ownVipStatus" to (viewer?.vipStatus ?: u.vipStatus), "privateAlbumlist" to album(u, 1), "statusInfoVo" to statusInfo(u),
            "voiceAlbumlist" to album(u, 2), "distance" to "",
            "isUnlockAlbum" to (self || Triple(v, u.idcode, "album") in s.unlocks), "unlockAlbumPrice" to u.unlockAlbumPrice,
            "isUnlockContact" to (self || Triple(v, u.idcode, "contact") in s.unlocks),
            "freeUnlockContactCount" to (viewer ?: u).freeUnlockContactCount, "unlockContactPrice" to u.unlockContactPrice,
            "isShows" to s.posts.any { it.idcode == u.idcode }, "isGuildPresident" to false, "auditAvatar" to u.avatar,
            "auditAvatarStatus" to 2, "defendAvatar" to (guard?.avatar ?: ""), "defendPrice" to u.defendPrice,
            "defendIdCode" to (guard?.idcode ?: ""),
        )
    }

    /** RecommendRsp / UserModel / WhoSeenMeRsp share these fields. */
    fun card(u: User, extra: Map<String, Any?> = emptyMap()): JsonObject = obj(
        "autograph" to u.autograph, "idcode" to u.idcode, "nickName" to u.nickName, "onlineStatus" to u.onlineStatus,
        "realNameStatus" to u.realNameStatus, "url" to u.avatar, "avatar" to u.avatar, "sex" to u.sex, "age" to s.age(u),
        "vipStatus" to u.vipStatus, "userType" to u.userType, "unReadCount" to 0, "distance" to "",
        *extra.entries.map { it.key to it.value }.toTypedArray(),
    )

    fun canSee(p: Post, viewer: String): Boolean = when {
        p.idcode == viewer -> true
        s.blocked(p.idcode, viewer) -> false
        p.whoCanWatch == 3 -> false
        p.whoCanWatch == 2 -> s.friends(p.idcode, viewer)
        else -> true
    }

    /** DynamicModel (likes count also as likesNumber, avatar also as figureUrl, imageList also as images). */
    fun post(p: Post, viewer: String): JsonObject {
        val u = s.users[p.idcode] ?: User(p.idcode)
        return obj(
            "id" to p.id, "idcode" to p.idcode, "nickName" to u.nickName, "avatar" to u.avatar, "figureUrl" to u.avatar,
            "sex" to u.sex, "age" to s.age(u), "vipStatus" to u.isVip, "realNameStatus" to u.realNameStatus,
            "content" to p.content, "showType" to p.showType, "imageList" to p.imageList, "images" to p.imageList,
            "videoUrl" to p.videoUrl, "videoCoverUrl" to p.videoCoverUrl, "audioUrl" to p.audioUrl, "voiceDuration" to p.voiceDuration,
            "buttonStatus" to (viewer in p.likes), "buttonNum" to p.likes.size, "likesNumber" to p.likes.size,
            "whoCanWatch" to p.whoCanWatch, "sayHelloStatus" to (viewer in p.greeters), "sayHelloNum" to p.greeters.size,
            "attentionStatus" to s.follows(viewer, p.idcode), "reviewStatus" to p.reviewStatus, "remark" to "",
            "clickNumber" to p.clicks, "createdTime" to s.time(p.createdAt),
        )
    }

    fun account(u: User) = obj(
        "id" to u.idcode, "createdBy" to u.idcode, "createdTime" to u.registryDateTime, "updatedBy" to u.idcode,
        "updatedTime" to s.time(), "memberId" to u.idcode, "idcode" to u.idcode, "sex" to u.sex, "diamondsFirsted" to "0",
        "memberNumber" to (u.idcode.toIntOrNull() ?: 0), "diamonds" to u.diamonds, "diamondsIncome" to u.diamondsIncome,
        "moneyType" to "USD", "goldcoin" to u.goldcoin, "takeMoney" to u.takeMoney, "deleted" to "0", "remark" to "",
        "cartType" to "1", "version" to "1", "diamondRate" to WITHDRAW_RATE * 10,
    )

    fun basicUser(u: User) = obj("avatar" to u.avatar, "idcode" to u.idcode, "nickName" to u.nickName, "sex" to u.sex,
        "visitNum" to s.visits.count { it.first.second == u.idcode }.toString())
}

fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.content ?: ""
fun JsonObject.with(vararg pairs: Pair<String, Any?>) = JsonObject(this + pairs.associate { it.first to toJson(it.second) })
fun JsonArray.objects() = mapNotNull { runCatching { it.jsonObject }.getOrNull() }

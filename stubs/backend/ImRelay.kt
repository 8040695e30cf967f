/*
 * Stand-in for the app's backend server (not the real backend): the message relay that the IM
 * replacement uses instead of the IM service. Messages are kept in memory with one increasing seq.
 *
 *   POST /im/relay/send   body JSON {"from":"<idcode>","to":"<idcode>","type":"text"|"custom","text":"..."}
 *                         or with "data" (any JSON value, or a string) instead of "text" for custom.
 *                         Answers plain JSON {"seq":<n>,"time":<millis>,"toNickName":..,"toFaceUrl":..} (the
 *                         receiver's profile; HTTP 400 with {"error":..} if from/to/type are missing or wrong).
 *   GET  /im/relay/pull?user=<idcode>&after=<seq>
 *                         Answers a plain JSON array of the messages to <idcode> with seq > after
 *                         (after defaults to 0), oldest first:
 *                         [{"seq":1,"from":"..","to":"..","type":"text","text":"..","time":<millis>,
 *                           "nickName":"..","faceUrl":".."}, ...]
 *                         custom messages carry "data" instead of "text"; nickName and faceUrl are the sender's
 *                         current ones from the backend's user records (left out for a sender without one, e.g. "system").
 *
 * Charges, as the IM service's server does for what it carries: a gift message (custom data with "businessID"
 * "gift") costs its gift's price from the gift list (getGiftConfigList) times its "gift_number"; a text costs the
 * receiver's message price (bizType "1", set in the chat settings). The sender's diamonds go to the receiver's
 * income (State.charge), and both are sent their new balances as the app's account-change custom message
 * {"businessID":"account_change","diamondNum":<recharged>,"diamondNumIncome":<earned>} from "system". A sender who
 * can't pay is refused: HTTP 402 with {"error":..,"code":120003}, the IM's code for a short balance that the app
 * reads (IMBusinessService), and the message is not relayed.
 *
 * Neither path needs a bearer token (loopback only). The server itself sends through [send] (e.g.
 * greetings) and [pushCustom] (server-side custom messages, from "system"); [pushGiftShow] sends the
 * app's gift show: data {"businessID":"all_service_gift_show","data":{fromNickName, giftName, ...}}.
 */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The IM's refusal code for a message whose sender can't pay it. */
const val SHORT_BALANCE_CODE = 120003

class ImRelay(private val server: BackendServer) {
    class Message(val seq: Long, val from: String, val to: String, val type: String, val text: String?, val data: JsonElement?, val time: Long)

    private val messages = mutableListOf<Message>()
    private var seq = 0L

    @Synchronized
    fun send(from: String, to: String, type: String, text: String?, data: JsonElement?): Message =
        Message(++seq, from, to, type, if (type == "text") text ?: "" else null, if (type == "custom") data ?: JsonPrimitive(text ?: "") else null, System.currentTimeMillis())
            .also { messages += it }

    /** A server-side custom message (e.g. {"type":"giftShow",...}) to [to]; from "system". */
    fun pushCustom(to: String, data: JsonElement, from: String = "system") = send(from, to, "custom", null, data)

    /** The app's "all_service_gift_show" custom message (AllServiceGiftShowModel in "data"). */
    fun pushGiftShow(to: String, fromNickName: String, giftName: String, giftNumber: Int, toNickName: String, avatar: String) =
        pushCustom(to, obj("businessID" to "all_service_gift_show", "data" to obj("fromNickName" to fromNickName, "giftName" to giftName,
            "giftNumber" to giftNumber, "toNickName" to toNickName, "avatar" to avatar)))

    @Synchronized
    fun pull(user: String, after: Long): List<Message> = messages.filter { it.to == user && it.seq > after }

    /** What a message from [from] to [to] costs is moved between their accounts; gives the two users, or none when free. */
    private fun charge(from: String, to: String, type: String, data: JsonElement?): List<User> {
        val payer = server.state.users[from] ?: return emptyList()
        val owner = server.state.users[to] ?: return emptyList()
        val custom = data as? JsonObject ?: (data as? JsonPrimitive)?.contentOrNull?.let { parseJson(it) as? JsonObject }
        val gift = custom?.takeIf { type == "custom" && it.str("businessID") == "gift" }
        val price = if (gift != null) (giftPrice(gift.str("gift_id")) ?: 0) * (gift.str("gift_number").toLongOrNull() ?: 1L)
            else if (type == "text") (owner.prices["1"] ?: 0).toLong() else 0L
        if (price <= 0) return emptyList()
        server.state.charge(payer, price.toDouble(), if (gift != null) 10 else 11, if (gift != null) "gift ${gift.str("title")}" else "message", owner)
        return listOf(payer, owner)
    }

    fun toJson(m: Message): JsonObject = obj("seq" to m.seq, "from" to m.from, "to" to m.to, "type" to m.type,
        *(if (m.type == "text") arrayOf("text" to m.text) else arrayOf("data" to m.data)), "time" to m.time,
        *(server.state.users[m.from]?.let { arrayOf("nickName" to it.nickName, "faceUrl" to it.avatar) } ?: arrayOf()))

    fun routes() {
        server.route("POST", "im/relay/send", auth = false) {
            val from = body.s("from")
            val to = body.s("to")
            val type = body.s("type")
            if (from.isEmpty() || to.isEmpty() || type !in listOf("text", "custom"))
                return@route Raw(obj("error" to "from, to and type (text|custom) are needed").toString().toByteArray(), "application/json", 400)
            val charged = try { charge(from, to, type, body.raw("data")) } catch (e: ApiError) {
                return@route Raw(obj("error" to e.message, "code" to SHORT_BALANCE_CODE).toString().toByteArray(), "application/json", 402)
            }
            val m = send(from, to, type, body.str("text"), body.raw("data"))
            charged.forEach { pushCustom(it.idcode, obj("businessID" to "account_change", "diamondNum" to it.diamonds.toLong(), "diamondNumIncome" to it.diamondsIncome.toLong())) }
            val receiver = state.users[to]
            Raw(obj("seq" to m.seq, "time" to m.time, "toNickName" to (receiver?.nickName ?: ""), "toFaceUrl" to (receiver?.avatar ?: "")).toString().toByteArray(), "application/json")
        }
        server.route("GET", "im/relay/pull", auth = false) {
            val list = pull(arg("user"), arg("after").toLongOrNull() ?: 0L)
            Raw(JsonArray(list.map { toJson(it) }).toString().toByteArray(), "application/json")
        }
    }
}

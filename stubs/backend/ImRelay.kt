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
 * Neither path needs a bearer token (loopback only). The server itself sends through [send] (e.g.
 * greetings) and [pushCustom] (server-side custom messages, from "system"); [pushGiftShow] sends the
 * app's gift show: data {"businessID":"all_service_gift_show","data":{fromNickName, giftName, ...}}.
 */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
            val m = send(from, to, type, body.str("text"), body.raw("data"))
            val receiver = state.users[to]
            Raw(obj("seq" to m.seq, "time" to m.time, "toNickName" to (receiver?.nickName ?: ""), "toFaceUrl" to (receiver?.avatar ?: "")).toString().toByteArray(), "application/json")
        }
        server.route("GET", "im/relay/pull", auth = false) {
            val list = pull(arg("user"), arg("after").toLongOrNull() ?: 0L)
            Raw(JsonArray(list.map { toJson(it) }).toString().toByteArray(), "application/json")
        }
    }
}

/*
 * Replacement for the IM SDK's V2TIMManager and its message, conversation and signaling managers
 * (com.tencent.imsdk.v2), written from the project's calls. Messages travel through the backend
 * stand-in's relay instead of the IM service:
 *   POST <base>im/relay/send  {"from","to","type":"text"|"custom","text"|"data"}
 *   GET  <base>im/relay/pull?user=<id>&after=<seq>  -> [{seq,from,to,type,text|data,time,[nickName,faceUrl]}]
 * (the optional sender profile in pulled messages, and "toNickName"/"toFaceUrl" in the send answer,
 * name and picture the conversation, as the IM service's user profiles do). A message the relay refuses
 * (HTTP 4xx with {"error","code"}, e.g. 120003 when the sender can't pay it) fails with that code.
 * Server address (<base>): V2TIMManager.serverUrl when a caller (e.g. a test) sets it, else the app's one
 * host setting com.pelratix.zhiu.biz.data.params.Constant.BASE_URL (loopback, port from the system property
 * "zhiu.backend.port"), read by name at each request so that the IM follows the API host.
 * login(userID, userSig) remembers the user and starts a daemon thread that pulls every [pollMillis] ms;
 * received messages are handed on the main thread to V2TIMAdvancedMsgListener, then to
 * V2TIMConversationListener. logout stops the thread. Conversations and unread counts are kept in
 * memory from sent and received messages; the last pulled seq and each conversation's read mark are
 * kept in the SharedPreferences "v2tim_relay", so a later login only announces newer messages.
 */
package com.tencent.imsdk.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class V2TIMManager private constructor() {
    companion object {
        const val V2TIM_STATUS_LOGINED = 1
        const val V2TIM_STATUS_LOGINING = 2
        const val V2TIM_STATUS_LOGOUT = 3
        const val ERR_INVALID_PARAMETERS = 6017
        const val ERR_NOT_LOGGED_IN = 6014
        const val ERR_NETWORK = 6200
        const val ERR_NOT_ENABLED = 72001

        @JvmStatic var serverUrl: String? = null
        @JvmStatic var pollMillis: Long = 1000L
        private val manager = V2TIMManager()
        private val messageManager = V2TIMMessageManager()
        private val conversationManager = V2TIMConversationManager()
        private val signalingManager = V2TIMSignalingManager()

        @JvmStatic fun getInstance() = manager
        @JvmStatic fun getMessageManager() = messageManager
        @JvmStatic fun getConversationManager() = conversationManager
        @JvmStatic fun getSignalingManager() = signalingManager
    }

    internal val main = Handler(Looper.getMainLooper())
    private val io = Executors.newCachedThreadPool { r -> Thread(r, "v2tim-relay").apply { isDaemon = true } }
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    @Volatile private var generation = 0
    private var lastSeq = 0L
    var loginStatus = V2TIM_STATUS_LOGOUT
        private set
    var loginUser: String? = null
        private set
    internal val sdkListeners = CopyOnWriteArrayList<V2TIMSDKListener>()
    internal val msgListeners = CopyOnWriteArrayList<V2TIMAdvancedMsgListener>()
    internal val convListeners = CopyOnWriteArrayList<V2TIMConversationListener>()
    internal val conversations = LinkedHashMap<String, V2TIMConversation>()
    internal val history = HashMap<String, MutableList<V2TIMMessage>>()

    /**
     * sdkAppID is ignored and the call always returns true. The IM SDK uses that ID to pick the
     * application its session belongs to. Here the relay address alone decides where messages go.
     */
    fun initSDK(context: Context, sdkAppID: Int, listener: V2TIMSDKListener?): Boolean {
        this.context = context.applicationContext ?: context
        if (listener != null) addIMSDKListener(listener)
        return true
    }

    /** Ends the session and drops every listener and conversation (the SDK's state lives as long as its process). */
    fun unInitSDK() {
        stopSession()
        sdkListeners.clear()
        msgListeners.clear()
        convListeners.clear()
    }

    fun addIMSDKListener(listener: V2TIMSDKListener) { if (!sdkListeners.contains(listener)) sdkListeners.add(listener) }
    fun removeIMSDKListener(listener: V2TIMSDKListener) { sdkListeners.remove(listener) }

    /**
     * Here userSig only has to be non-empty, and the callback succeeds at once. loginStatus goes
     * straight to LOGINED before the first pull has reached the relay. The IM SDK has its server
     * verify the signature, passes through LOGINING, and reports a bad signature as a login error.
     */
    fun login(userID: String?, userSig: String?, callback: V2TIMCallback?) {
        if (userID.isNullOrEmpty() || userSig.isNullOrEmpty()) {
            callback?.onError(ERR_INVALID_PARAMETERS, "userID and userSig are required")
            return
        }
        if (loginUser != null && loginUser != userID) stopSession()
        if (loginUser == userID && loginStatus == V2TIM_STATUS_LOGINED) { callback?.onSuccess(); return }
        loginUser = userID
        loginStatus = V2TIM_STATUS_LOGINED
        lastSeq = prefs()?.getLong("$userID.seq", 0L) ?: 0L
        val gen = ++generation
        sdkListeners.forEach { it.onConnecting() }
        Thread({ poll(gen, userID, lastSeq) }, "v2tim-poll").apply { isDaemon = true }.start()
        callback?.onSuccess()
    }

    fun logout(callback: V2TIMCallback?) {
        stopSession()
        callback?.onSuccess()
    }

    private fun stopSession() {
        generation++
        loginUser = null
        loginStatus = V2TIM_STATUS_LOGOUT
        conversations.clear()
        history.clear()
    }

    /** The relay knows no presence, so status subscriptions are refused as a service not enabled. */
    fun subscribeUserStatus(userIDList: List<String>?, callback: V2TIMCallback?) {
        callback?.onError(ERR_NOT_ENABLED, "user status is not enabled on this server")
    }

    private fun prefs(): SharedPreferences? = context?.getSharedPreferences("v2tim_relay", Context.MODE_PRIVATE)

    internal fun readMark(peer: String) = prefs()?.getLong("$loginUser.read.$peer", 0L) ?: 0L

    internal fun saveReadMark(peer: String, seq: Long) { prefs()?.edit()?.putLong("$loginUser.read.$peer", seq)?.apply() }

    private fun baseUrl(): String {
        val url = serverUrl ?: runCatching {
            val c = Class.forName("com.pelratix.zhiu.biz.data.params.Constant")
            (runCatching { c.getField("BASE_URL").get(null) }.getOrNull()
                ?: c.getMethod("getBASE_URL").invoke(c.getField("INSTANCE").get(null))) as String
        }.getOrNull() ?: throw IOException("no IM server address")
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun http(method: String, path: String, body: String?): String {
        val c = URL(baseUrl() + path).openConnection() as HttpURLConnection
        try {
            c.requestMethod = method
            c.connectTimeout = 5000
            c.readTimeout = 10000
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = c.responseCode
            val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.use { it.readText() } ?: ""
            if (code >= 400) throw runCatching { JSONObject(text) }.getOrNull()?.takeIf { it.has("code") }
                ?.let { Refused(it.optInt("code"), it.optString("error")) } ?: IOException("HTTP $code $text")
            return text
        } finally {
            c.disconnect()
        }
    }

    /** The relay's refusal of a message, with its code. */
    private class Refused(val code: Int, message: String) : IOException(message)

    private fun poll(gen: Int, user: String, knownSeq: Long) {
        var connected: Boolean? = null
        while (gen == generation) {
            try {
                val arr = JSONArray(http("GET", "im/relay/pull?user=${URLEncoder.encode(user, "UTF-8")}&after=$lastSeq", null))
                if (connected != true) { connected = true; main.post { if (gen == generation) sdkListeners.forEach { it.onConnectSuccess() } } }
                if (arr.length() > 0) {
                    val list = (0 until arr.length()).map { fromRelay(arr.getJSONObject(it), user) }
                    lastSeq = maxOf(lastSeq, list.maxOf { it.seq })
                    prefs()?.edit()?.putLong("$user.seq", lastSeq)?.apply()
                    main.post { if (gen == generation) deliver(list, knownSeq) }
                }
            } catch (e: Exception) {
                if (connected != false) {
                    connected = false
                    main.post { if (gen == generation) sdkListeners.forEach { it.onConnectFailed(ERR_NETWORK, e.toString()) } }
                }
            }
            try { Thread.sleep(pollMillis) } catch (e: InterruptedException) { return }
        }
    }

    private fun fromRelay(o: JSONObject, self: String) = V2TIMMessage().apply {
        seq = o.optLong("seq")
        msgID = "relay-$seq"
        sender = o.optString("from")
        userID = sender
        isSelf = sender == self
        timestamp = o.optLong("time", System.currentTimeMillis()) / 1000
        nickName = o.optString("nickName")
        faceUrl = o.optString("faceUrl")
        if (o.optString("type") == "custom") {
            elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
            val d = o.opt("data")
            customElem = V2TIMCustomElem((if (d is String) d else d?.toString() ?: "").toByteArray())
        } else {
            elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
            textElem = V2TIMTextElem(o.optString("text"))
        }
    }

    /** Main thread: files the pulled messages; those past the seq known at login are announced as new. */
    private fun deliver(list: List<V2TIMMessage>, knownSeq: Long) {
        val changed = LinkedHashSet<V2TIMConversation>()
        val created = LinkedHashSet<V2TIMConversation>()
        val fresh = ArrayList<V2TIMMessage>()
        for (m in list) {
            val peer = m.userID ?: continue
            if (history[peer]?.any { it.seq == m.seq } == true) continue
            val isNew = m.seq > knownSeq
            m.isRead = !isNew && m.seq <= readMark(peer)
            val conv = conversations[peer]
            if (conv == null) created += file(m) else { file(m); changed += conv }
            if (isNew) fresh += m
        }
        fresh.forEach { m -> msgListeners.forEach { it.onRecvNewMessage(m) } }
        notifyConversations(created, changed - created)
    }

    /** Adds a message to its conversation, creating the conversation if needed. */
    internal fun file(m: V2TIMMessage): V2TIMConversation {
        val peer = m.userID!!
        val conv = conversations.getOrPut(peer) { V2TIMConversation(peer) }
        history.getOrPut(peer) { mutableListOf() }.add(m)
        if (!m.isSelf) {
            if (m.nickName.isNotEmpty()) conv.showName = m.nickName
            if (m.faceUrl.isNotEmpty()) conv.faceUrl = m.faceUrl
        }
        refresh(conv)
        return conv
    }

    internal fun refresh(conv: V2TIMConversation) {
        val msgs = history[conv.userID].orEmpty()
        conv.unreadCount = msgs.count { !it.isSelf && !it.isRead && !it.isExcludedFromUnreadCount }
        conv.lastMessage = msgs.lastOrNull { !it.isExcludedFromLastMessage } ?: conv.lastMessage
    }

    internal fun totalUnread(): Long = conversations.values.sumOf { it.unreadCount.toLong() }

    internal fun notifyConversations(created: Collection<V2TIMConversation>, changed: Collection<V2TIMConversation>) {
        if (created.isNotEmpty()) convListeners.forEach { it.onNewConversation(created.toList()) }
        if (changed.isNotEmpty()) convListeners.forEach { it.onConversationChanged(changed.toList()) }
        val total = totalUnread()
        convListeners.forEach { it.onTotalUnreadMessageCountChanged(total) }
    }

    /** Posts a message to the relay; the callback runs on the main thread. */
    internal fun send(message: V2TIMMessage, to: String, callback: V2TIMSendCallback<in V2TIMMessage>?): String {
        val user = loginUser
        if (user == null) {
            callback?.onError(ERR_NOT_LOGGED_IN, "not logged in")
            return ""
        }
        message.apply {
            msgID = UUID.randomUUID().toString()
            sender = user
            userID = to
            isSelf = true
            isRead = true
            status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING
            timestamp = System.currentTimeMillis() / 1000
        }
        val existed = conversations.containsKey(to)
        val conv = file(message)
        notifyConversations(if (existed) emptyList() else listOf(conv), if (existed) listOf(conv) else emptyList())
        val body = JSONObject().put("from", user).put("to", to)
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) body.put("type", "custom").put("data", String(message.customElem!!.data))
        else body.put("type", "text").put("text", message.textElem?.text ?: "")
        val gen = generation
        io.execute {
            try {
                val r = JSONObject(http("POST", "im/relay/send", body.toString()))
                main.post {
                    message.seq = r.optLong("seq")
                    message.timestamp = r.optLong("time", message.timestamp * 1000) / 1000
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
                    r.optString("toNickName").takeIf { it.isNotEmpty() && conv.showName == to }?.let { conv.showName = it }
                    r.optString("toFaceUrl").takeIf { it.isNotEmpty() && conv.faceUrl.isEmpty() }?.let { conv.faceUrl = it }
                    if (gen == generation) notifyConversations(emptyList(), listOf(conv))
                    callback?.onSuccess(message)
                }
            } catch (e: Exception) {
                main.post {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                    callback?.onError((e as? Refused)?.code ?: ERR_NETWORK, if (e is Refused) e.message else e.toString())
                }
            }
        }
        return message.msgID
    }
}

/** Replacement for V2TIMMessageManager: creates, sends, lists and marks C2C messages. */
class V2TIMMessageManager internal constructor() {
    private val im get() = V2TIMManager.getInstance()

    fun addAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) { if (!im.msgListeners.contains(listener)) im.msgListeners.add(listener) }
    fun removeAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) { im.msgListeners.remove(listener) }

    fun createTextMessage(text: String?) = V2TIMMessage().apply {
        elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
        textElem = V2TIMTextElem(text ?: "")
    }

    fun createCustomMessage(data: ByteArray?) = createCustomMessage(data, "", null)

    fun createCustomMessage(data: ByteArray?, description: String?, extension: ByteArray?) = V2TIMMessage().apply {
        elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
        customElem = V2TIMCustomElem(data ?: ByteArray(0), description ?: "", extension ?: ByteArray(0))
    }

    /** Only C2C messages are relayed; a group receiver is refused. */
    fun sendMessage(
        message: V2TIMMessage, receiver: String?, groupID: String?, priority: Int, onlineUserOnly: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?, callback: V2TIMSendCallback<in V2TIMMessage>?
    ): String {
        if (receiver.isNullOrEmpty()) {
            callback?.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "only one-to-one messages are supported")
            return ""
        }
        message.offlinePushInfo = offlinePushInfo
        return im.send(message, receiver, callback)
    }

    fun markC2CMessageAsRead(userID: String?, callback: V2TIMCallback?) {
        val conv = im.conversations[userID ?: ""]
        if (conv == null) { callback?.onSuccess(); return }
        val msgs = im.history[conv.userID].orEmpty()
        msgs.forEach { it.isRead = true }
        msgs.maxOfOrNull { it.seq }?.let { im.saveReadMark(conv.userID, it) }
        im.refresh(conv)
        im.notifyConversations(emptyList(), listOf(conv))
        callback?.onSuccess()
    }

    fun markAllMessageAsRead(callback: V2TIMCallback?) {
        im.conversations.keys.toList().forEach { markC2CMessageAsRead(it, null) }
        callback?.onSuccess()
    }

    /** Messages older than [lastMsg] (all when null), newest first, at most [count]. */
    fun getC2CHistoryMessageList(userID: String?, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<in List<V2TIMMessage>>?) {
        val msgs = im.history[userID ?: ""].orEmpty()
        val end = if (lastMsg == null) msgs.size else msgs.indexOf(lastMsg).let { if (it < 0) msgs.size else it }
        callback?.onSuccess(msgs.subList(maxOf(0, end - count), end).reversed())
    }
}

/** Replacement for V2TIMConversationManager: the C2C conversations kept from relayed messages. */
class V2TIMConversationManager internal constructor() {
    private val im get() = V2TIMManager.getInstance()

    fun addConversationListener(listener: V2TIMConversationListener) { if (!im.convListeners.contains(listener)) im.convListeners.add(listener) }
    fun removeConversationListener(listener: V2TIMConversationListener) { im.convListeners.remove(listener) }

    fun getConversationList(nextSeq: Long, count: Int, callback: V2TIMValueCallback<in V2TIMConversationResult>?) =
        getConversationListByFilter(V2TIMConversationListFilter(), nextSeq, count, callback)

    /** Newest first; nextSeq is the index to continue from. */
    fun getConversationListByFilter(filter: V2TIMConversationListFilter?, nextSeq: Long, count: Int, callback: V2TIMValueCallback<in V2TIMConversationResult>?) {
        val type = filter?.conversationType ?: 0
        val all = im.conversations.values.filter { type == 0 || it.type == type }.sortedByDescending { it.orderKey }
        val from = nextSeq.toInt().coerceIn(0, all.size)
        val to = minOf(all.size, from + count)
        callback?.onSuccess(V2TIMConversationResult(all.subList(from, to), to.toLong(), to >= all.size))
    }

    fun getConversation(conversationID: String?, callback: V2TIMValueCallback<in V2TIMConversation>?) {
        val conv = im.conversations[conversationID?.removePrefix("c2c_") ?: ""]
        if (conv != null) callback?.onSuccess(conv) else callback?.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation")
    }

    fun getTotalUnreadMessageCount(callback: V2TIMValueCallback<in Long>?) { callback?.onSuccess(im.totalUnread()) }
}

/** Replacement for V2TIMSignalingManager: reads signaling info out of a custom message's JSON, if any. */
class V2TIMSignalingManager internal constructor() {
    fun getSignalingInfo(msg: V2TIMMessage?): V2TIMSignalingInfo? {
        val data = msg?.customElem?.data ?: return null
        val o = runCatching { JSONObject(String(data)) }.getOrNull() ?: return null
        if (!o.has("inviteID") || !o.has("actionType")) return null
        return V2TIMSignalingInfo(o.optString("inviteID"), o.optString("inviter"), o.optInt("actionType"), o.optString("data"))
    }
}

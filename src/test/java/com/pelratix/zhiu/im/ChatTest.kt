package com.pelratix.zhiu.im

import android.content.Intent
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import org.json.JSONArray
import org.json.JSONObject
import com.pelratix.zhiu.biz.tools.logoutIm
import org.junit.After
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The other user's IM client, as the relay serves it over HTTP. */
fun AppTest.relaySend(from: String, to: String, text: String) = relayPost(JSONObject().put("from", from).put("to", to).put("type", "text").put("text", text))

/** A server-side custom message (from the silent-notice sender "system"), as the backend pushes it. */
fun AppTest.relayPushCustom(to: String, data: String) = relayPost(JSONObject().put("from", "system").put("to", to).put("type", "custom").put("data", JSONObject(data)))

fun AppTest.relayPost(body: JSONObject) {
    val c = URL(backendUrl + "im/relay/send").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toString().toByteArray()) }
    check(c.responseCode == 200)
}

fun AppTest.relayReceived(user: String): List<JSONObject> =
    JSONArray(URL(backendUrl + "im/relay/pull?user=$user").readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

class ChatTest : AppTest() {
    @After fun endImSession() = logoutIm() // the IM session would outlive the test (one process per test on a device)

    private fun openChat(with: String, name: String): C2CChatActivity = launch(C2CChatActivity::class.java,
        Intent(app, C2CChatActivity::class.java).putExtra("chatType", 1).putExtra("chatId", with).putExtra("chatName", name))

    /** Job 31: a text typed and sent in the chat reaches the other user; the other user's reply shows in the chat. */
    @Test
    fun textGoesToTheOtherUserAndTheReplyShows() {
        val me = imLogin("dimas@standin.test")
        val chat = openChat("100003", "Citra")
        val input = chat.chatFragment.chatView.inputLayout
        input.editText.setText("Hi Citra, dinner tonight?")
        input.sendBtn.performClick()
        waitUntil("Citra to receive the text") { relayReceived("100003").any { it.optString("from") == me && it.optString("text") == "Hi Citra, dinner tonight?" } }
        relaySend("100003", me, "Sure, at seven")
        waitUntil("the reply in the chat") { "Sure, at seven" in shownTexts(chat) }
    }
}

package com.pelratix.zhiu.im

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import org.json.JSONArray
import org.json.JSONObject
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.im.ChatGiftList
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.logoutIm
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.social.freshUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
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
    private val state get() = AppRunner.server.state

    @After fun endImSession() = logoutIm() // the IM session would outlive the test (one process per test on a device)

    private fun openChat(with: String, name: String): C2CChatActivity = launch(C2CChatActivity::class.java,
        Intent(app, C2CChatActivity::class.java).putExtra("chatType", 1).putExtra("chatId", with).putExtra("chatName", name))

    private fun send(chat: C2CChatActivity, text: String) = chat.chatFragment.chatView.inputLayout.run { editText.setText(text); sendBtn.performClick() }

    /** A new man with [diamonds], as the backend and the app know them, logged into IM; gives his id. */
    private fun imLoginMan(diamonds: Double) = imLogin { freshUser(2).also { state.need(it.basicInfoVo.idcode).diamonds = diamonds } }
        .also { UserStore.updateMemberAccount(MemberAccountRsp(diamondsRecharge = diamonds)) }

    /** Job 31: a text typed and sent in the chat reaches the other user; the other user's reply shows in the chat. */
    @Test
    fun textGoesToTheOtherUserAndTheReplyShows() {
        val me = imLogin("dimas@standin.test")
        val chat = openChat("100003", "Citra")
        send(chat, "Hi Citra, dinner tonight?")
        waitUntil("Citra to receive the text") { relayReceived("100003").any { it.optString("from") == me && it.optString("text") == "Hi Citra, dinner tonight?" } }
        relaySend("100003", me, "Sure, at seven")
        waitUntil("the reply in the chat") { "Sure, at seven" in shownTexts(chat) }
    }

    /** Job 31: a gift costs its listed price: the diamonds go to her, and both apps are told their new balances. */
    @Test
    fun giftMovesItsPriceToTheReceiver() {
        val her = freshUser(1, save = false).basicInfoVo.idcode
        imLoginMan(300.0)
        UserStore.giftConfigList = ChatGiftList(runBlocking { ApiServices.apiService.getGiftConfigList(RequestBodyFactory.mapToJsonBody(emptyMap())).first().data })
        val chat = openChat(her, "Her")
        chat.chatFragment.chatView.inputLayout.clickGift()
        val gifts = { chat.findViewById<RecyclerView?>(R.id.gift_listView)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
        waitUntil("the gifts") { gifts().any { textView(it, "Cake") != null } }
        gifts().first { textView(it, "Cake") != null }.performClick()
        chat.findViewById<View>(R.id.gift_send_btn).performClick()
        waitUntil("my balance less the cake's 188") { chat.findViewById<TextView>(R.id.gift_diamond_num_text).text.toString() == "112" }
        waitUntil("her balance sent to her") { relayReceived(her).any { it.optJSONObject("data")?.optLong("diamondNumIncome") == 188L } }
    }

    /** Job 26: a text to her costs her message price; with nothing left to pay, the next is refused and the recharge offer opens. */
    @Test
    fun pricedMessageIsPaidThenRefusedForAShortBalance() {
        val her = freshUser(1, save = false).basicInfoVo.idcode
        state.need(her).prices["1"] = 10
        val me = imLoginMan(10.0)
        val chat = openChat(her, "Her")
        send(chat, "Hello")
        waitUntil("her price paid and my balance told") { state.need(her).diamondsIncome == 10.0 && UserStore.memberAccount.allDiamonds.signum() == 0 }
        send(chat, "Still there?")
        waitUntil("the recharge offer") { "3 month VIP" in shownTexts(chat) }
        assertEquals(listOf("Hello"), relayReceived(her).filter { it.optString("from") == me }.map { it.optString("text") })
    }

    /** A chat with an idcode the backend doesn't know shows the server's error, not the caller's own profile. */
    @Test
    fun chatWithAnUnknownUserShowsTheServersError() {
        freshUser(2)
        val chat = openChat("999999999", "Nobody")
        waitUntil("the server's error") { ShadowToast.getTextOfLatestToast()?.contains("999999999 does not exist") == true }
        assertEquals(null, chat.viewModel.chatUserInfo)
    }
}

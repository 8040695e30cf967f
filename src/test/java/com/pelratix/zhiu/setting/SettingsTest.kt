/*
 * Tests three settings screens against the backend. The system settings screen stores a vibration
 * switch in UserStore and, after confirmation, logs out and clears the token and idcode. The chat
 * settings screen sets a message price chosen on a wheel, which is read back from the charging
 * config. The say-hi screen either saves a text greeting or refuses an empty one. Each test signs
 * in a seeded account by e-mail, launches its activity, acts through views, and then waits for the
 * backend or UserStore to reflect the change.
 */
package com.pelratix.zhiu.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.setting.activity.ChatSetAct
import com.pelratix.zhiu.main.ui.setting.activity.SayHiSetAct
import com.pelratix.zhiu.main.ui.setting.activity.SysSetAct
import com.zyyoona7.wheel.WheelView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsTest : AppTest() {
    /**
     * Returns null instead of throwing while the view is absent, so waitUntil can poll for dialog
     * views.
     */
    private fun <V : View> Activity.shown(id: Int): V? = window.decorView.findViewById(id)
    /**
     * orEmpty() makes null data compare as an empty list.
     */
    private fun greetings(id: String) = runBlocking { ApiServices.apiService.getGreetingSettings(id).first().data.orEmpty() }

    /** Job 25: the vibration switch is kept in UserStore; log out (confirmed) clears the session. */
    @Test
    fun vibrationSwitchIsKeptAndLogOutClearsTheSession() {
        signIn("dimas@standin.test")
        val act = launch(SysSetAct::class.java)
        // The starting value is recorded so the test holds whichever way the seeded account's
        // switch starts.
        val was = UserStore.openImMsgShake
        act.findViewById<View>(R.id.msg_vibration).findViewById<CompoundButton>(R.id.sys_switch).performClick()
        // The click toggles the stored flag at once, with no wait needed.
        assertEquals(!was, UserStore.openImMsgShake)
        act.findViewById<View>(R.id.out_login).performClick()
        waitUntil("the log-out dialog") { act.shown<View>(R.id.dialog_center_2_right) != null }
        act.shown<View>(R.id.dialog_center_2_right)!!.performClick()
        // Both the token and the current idcode must be emptied for the session to count as
        // cleared.
        waitUntil("the session to clear") { UserStore.token.isEmpty() && UserStore.curUserIdCode.isEmpty() }
    }

    /** Job 26: a message price picked on the chat settings is kept by the backend and shown. */
    @Test
    fun chatPricePickedIsKeptByTheBackend() {
        val id = signIn("eka@standin.test").basicInfoVo.idcode
        val act = launch(ChatSetAct::class.java)
        act.findViewById<View>(R.id.msg_price).performClick()
        waitUntil("the price picker") { act.shown<WheelView>(R.id.bot_picker_view_custom_wheelview) != null }
        // This is the current price for bizType "1", or null if there is no such entry.
        val old = runBlocking { ApiServices.apiService.getChargingConfigList2(id).first()!!.data!!.diamondsChargeConfig.firstOrNull { it.bizType == "1" }?.price }
        // The pick must differ from the current price, or the wait could pass without any save. If
        // the price is already 40 (position 3), position 4 (60) is picked; otherwise position 3
        // (40).
        val pick = if (old == 40) 4 else 3
        act.shown<WheelView>(R.id.bot_picker_view_custom_wheelview)!!.setSelectedPosition(pick)
        act.shown<View>(R.id.bot_picker_view_custom_confirm)!!.performClick()
        // The test takes the wheel's entries to be these six prices, in this order.
        val want = listOf(0, 10, 20, 40, 60, 100)[pick]
        waitUntil("the new price kept") { runBlocking { ApiServices.apiService.getChargingConfigList2(id).first()!!.data!!.diamondsChargeConfig.any { it.bizType == "1" && it.price == want } } }
        // This is a substring check, so the row may add a unit or other text around the number.
        waitUntil("the new price shown") { act.findViewById<View>(R.id.msg_price).findViewById<TextView>(R.id.value).text.contains("$want") }
    }

    /** Job 27: a text greeting typed and saved is kept by the backend. */
    @Test
    fun textGreetingSavedIsKeptByTheBackend() {
        val id = signIn("fajar@standin.test").basicInfoVo.idcode
        val act = launch(SayHiSetAct::class.java)
        // pageIndex reaching 1 marks the saved greetings as loaded, and the edits below are made
        // only after that.
        waitUntil("the greetings to load") { act.viewModel.pageIndex == 1 }
        act.findViewById<EditText>(R.id.word_et).setText("Hi there, nice to meet you")
        // isPressed is set together with isChecked, so a listener that checks isPressed treats the
        // change as the user's.
        act.findViewById<CompoundButton>(R.id.word_cb).apply { isPressed = true; isChecked = true }
        // Advancing the main looper clock by one second runs any delayed work posted by the text
        // and check changes before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.findViewById<View>(R.id.title_bar_right_btn).performClick()
        // The greeting must be both stored with this text and enabled ("1").
        waitUntil("the greeting kept") { greetings(id).any { it.textContentTranslation == "Hi there, nice to meet you" && it.enabled == "1" } }
        // A successful save closes the screen.
        waitUntil("the screen to close") { act.isFinishing }
    }

    /** Job 27: an enabled text greeting without text is not sent. */
    @Test
    fun emptyEnabledTextGreetingIsNotSent() {
        val id = signIn("fajar@standin.test").basicInfoVo.idcode
        val act = launch(SayHiSetAct::class.java)
        // The snapshot is taken before any edit, to show later that nothing reached the backend.
        val before = greetings(id)
        waitUntil("the greetings to load") { act.viewModel.pageIndex == 1 }
        act.findViewById<EditText>(R.id.word_et).setText("")
        act.findViewById<CompoundButton>(R.id.word_cb).apply { isPressed = true; isChecked = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.findViewById<View>(R.id.title_bar_right_btn).performClick()
        // Only the presence of a toast is checked, not its text.
        waitUntil("the refusal toast") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(before, greetings(id))
        // The screen stays open after a refusal.
        assertTrue(!act.isFinishing)
    }
}

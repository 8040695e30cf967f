/*
 * Exercises AccountSafetyAct with a newly registered e-mail user. open() signs in and waits until
 * the list has four rows, both in the adapter and attached as children: rows 0 to 2 are Google,
 * Facebook and Snapchat, and row 3 leads to the e-mail password change. bound() asks the backend
 * which third-party accounts belong to the current session, so binding is checked on the server
 * and not only on screen. The tall h1200dp screen leaves room for all four rows to be attached at
 * once, which row() depends on.
 */
package com.pelratix.zhiu.setting

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.login.answerGoogle
import com.pelratix.zhiu.login.canLogin
import com.pelratix.zhiu.login.emailUser
import com.pelratix.zhiu.login.tap
import com.pelratix.zhiu.login.type
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.actvity.ChangePwdAct
import com.pelratix.zhiu.main.ui.login.actvity.EmlVerifyAct
import com.pelratix.zhiu.main.ui.main.activity.AccountSafetyAct
import com.pelratix.zhiu.social.all
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 6: account safety lists and binds sign-in accounts and changes the password by e-mail. */
@Config(qualifiers = "h1200dp")
class AccountSafetyTest : AppTest() {
    /**
     * The empty map asks for the current session's accounts. The !! operators throw if the flow's
     * first item or its data is null.
     */
    private fun bound() = runBlocking { apiService.thirdAccountBoundList(RequestBodyFactory.mapToJsonBody(mapOf())).first()!!.data!! }

    /** Signs a new e-mail user in and opens account safety once its four rows show. */
    private fun open(): Pair<String, AccountSafetyAct> {
        val email = emailUser("Pass1234")
        signIn(email, "Pass1234")
        val act = launch(AccountSafetyAct::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rv)
        // The adapter can report four items before layout attaches them, and row() reads attached
        // children, so both counts must reach 4.
        waitUntil("the account rows") { rv.adapter?.itemCount == 4 && rv.childCount == 4 }
        return email to act
    }

    /**
     * A child index equals the adapter position only while the list is unscrolled and every row is
     * attached.
     */
    private fun AccountSafetyAct.row(i: Int): View = findViewById<RecyclerView>(R.id.rv).getChildAt(i)

    /** Binding an account leaves no loading overlay. */
    @Test
    fun listsAndBindsGoogle() {
        val (_, act) = open()
        assertEquals(listOf("Google", "Facebook", "Snapchat"), (0..2).map { act.row(it).findViewById<TextView>(R.id.title).text.toString() })
        act.row(0).findViewById<View>(R.id.sys_set_item_view_root).performClick()
        answerGoogle(act)
        // The shown value must equal a non-empty bound account, so an unbound row with an empty
        // value can't satisfy the wait.
        waitUntil("the Google account bound and shown") { bound().ggAcct.isNotEmpty() && act.row(0).findViewById<TextView>(R.id.value).text.toString() == bound().ggAcct }
        // both nested requests of the binding showed and dismissed the loading dialog: no overlay stays
        waitUntil("the loading dialogs gone") { all(act.window.decorView, R.id.load_msg_tv).isEmpty() }
    }

    @Test
    fun changesPasswordByEmail() {
        val (email, act) = open()
        // Row 3 starts the password change. Confirming the e-mail verification leads on to
        // ChangePwdAct.
        act.row(3).findViewById<View>(R.id.sys_set_item_view_root).performClick()
        next(EmlVerifyAct::class.java).tap(R.id.eml_verify_confirm)
        val change = next(ChangePwdAct::class.java)
        change.type(R.id.set_pwd_et, "Next1234")
        change.tap(R.id.set_pwd_confirm)
        // The new password is accepted asynchronously, so the test polls a real sign-in with it.
        waitUntil("the new password kept") { canLogin(email, "Next1234") }
    }

    /** A Facebook account that another user already has is refused with the server's message. */
    @Test
    fun accountOfAnotherUserIsNotBound() {
        val taken = "t" + System.nanoTime()
        // A Facebook account with a unique id is registered first, so that id already belongs to
        // another user.
        runBlocking { apiService.register(RequestBodyFactory.mapToRequestBody(mapOf("thirdLogin" to "true", "platformType" to "facebook", "platformUniqueId" to taken, "nickName" to "F", "sex" to "2", "dob" to "1990-01-01"))).first() }
        // commit() writes synchronously, so the taken id is stored under "facebook" before the
        // screen opens.
        app.getSharedPreferences("standin_signin", Context.MODE_PRIVATE).edit().putString("facebook", taken).commit()
        val (_, act) = open()
        act.row(1).findViewById<View>(R.id.sys_set_item_view_root).performClick()
        // The safe call handles the case where no toast has appeared yet.
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast()?.contains("bound to another user") == true }
        // The refused account must leave the current user's Facebook field empty.
        assertEquals("", bound().fbAcct)
    }
}

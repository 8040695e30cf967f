/*
 * Drives the sign-up, sign-in and password-reset screens against the test backend, and defines
 * top-level helpers for it. Tests fill fields with type and click through tap, which first idles
 * the main looper a second so the click debounce lets the click through. Each following screen is
 * taken in the order the app opens it. Results are checked in UserStore, in toasts, or through the
 * backend's login API via canLogin.
 */
package com.pelratix.zhiu.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.auth.api.identity.SignInStandInActivity
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.data.entity.login.EmlVerifyPost
import com.pelratix.zhiu.biz.data.entity.login.RegPost
import com.pelratix.zhiu.biz.data.entity.login.SetPwdPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.actvity.*
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.web.ui.activity.H5Act
import java.io.File
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creates an e-mail account as the sign-up does (mail, verification, register); returns the address. */
fun AppTest.emailUser(pwd: String): String = "u${System.nanoTime()}@t.test".also { e ->
    runBlocking {
        // Each call is awaited with first() before the next, in the order the sign-up screens make
        // them: the address check, the mailed verification, then registration.
        apiService.exitEmail(RequestBodyFactory.mapToRequestBody(mapOf("email" to e))).first()
        apiService.getExitEmailStatus(RequestBodyFactory.parcelableToRequestBody(EmlVerifyPost(e, 1, 1))).first()
        // The profile is fixed, so callers vary only the password; the address built from the
        // nanosecond clock keeps each account new to the backend.
        apiService.register(RequestBodyFactory.parcelableToRequestBody(RegPost(email = e, password = pwd, nickName = "E", sex = 1, dob = "1995-05-05", thirdLogin = false))).first()
    }
}

/**
 * Any exception from the request becomes false through runCatching, as does a response whose data
 * is null, so callers can assert either outcome.
 */
fun canLogin(email: String, pwd: String) =
    runCatching { runBlocking { apiService.login(RequestBodyFactory.parcelableToRequestBody(SetPwdPost(email, pwd))).first()?.data != null } }.getOrDefault(false)

/** Clicks [id] once the click debounce's interval has passed. */
fun Activity.tap(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); findViewById<View>(id).performClick() }

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Answers the Google sign-in that [act] started as the stand-in account chooser does. */
fun AppTest.answerGoogle(act: Activity) {
    val shadow = shadowOf(act)
    // The Google flow starts through an IntentSender, so the wait is on Robolectric's recorded
    // IntentSender request rather than on a started activity.
    waitUntil("the Google sign-in") { shadow.lastIntentSenderRequest != null }
    shadowOf(app).nextStartedActivity
    // The chooser activity is run through setup, where it sets its own result code and intent;
    // both are then read from its shadow.
    val controller = Robolectric.buildActivity(SignInStandInActivity::class.java).setup()
    val chooser = shadowOf(controller.get())
    controller.pause().stop().destroy() // it finished itself: Android destroys it, the caller is on top again
    // The caller receives the chooser's result under the request code it used, as the platform
    // would deliver it.
    shadow.callOnActivityResult(shadow.lastIntentSenderRequest.requestCode, chooser.resultCode, chooser.resultIntent)
}

class LoginTest : AppTest() {
    private fun pickAvatarAndSubmit(reg: RegAct, name: String) {
        val file = File(app.cacheDir, "a.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val img = reg.findViewById<ImageView>(R.id.reg_upload_head_img)
        val before = img.drawable
        reg.viewModel.uploadAvatar(listOf(file.path)) // what the picture picker hands over
        reg.type(R.id.reg_name_et, name)
        reg.findViewById<View>(R.id.reg_select_gender_woman_rb).performClick()
        // The drawable is compared by identity: a new one means the upload finished, and the form
        // refuses a submit with no uploaded avatar.
        waitUntil("the avatar upload") { img.drawable !== before }
        reg.tap(R.id.reg_submit)
    }

    /** Job 2: an unknown e-mail is verified, gets a password and a profile, and lands on the main screen. */
    @Test
    fun emailSignUp() {
        // A nanosecond suffix gives an address the backend has not seen, which sends the flow to
        // verification instead of the password screen that emailSignIn reaches.
        val email = "new${System.nanoTime()}@t.test"
        launch(LoginAct::class.java).tap(R.id.login_eml_root)
        val eml = next(EmlLoginAct::class.java)
        eml.type(R.id.eml_login_et, email)
        eml.tap(R.id.eml_login_btn)
        val verify = next(EmlVerifyAct::class.java)
        assertFalse(verify.findViewById<View>(R.id.eml_verify_anew_get).isEnabled)
        waitUntil("the resend countdown") { verify.findViewById<TextView>(R.id.eml_verify_anew_get).text.endsWith("s)") }
        // Confirm is tapped without typing a code, and the test expects SetPwdAct to follow.
        verify.tap(R.id.eml_verify_confirm)
        val setPwd = next(SetPwdAct::class.java)
        setPwd.type(R.id.set_pwd_et, "Abcd1234")
        setPwd.tap(R.id.set_pwd_confirm)
        pickAvatarAndSubmit(next(RegAct::class.java), "Nova")
        next(MainAct::class.java)
        // Success is checked twice: the nickname stored in UserStore, and a fresh login against
        // the backend with the new password.
        assertEquals("Nova", UserStore.userInfoFull.basicInfoVo.nickName)
        assertTrue(canLogin(email, "Abcd1234"))
    }

    /** Job 2: the birth date picker offers only ages 16 to 65, and the picked date is shown. */
    @Test
    fun birthDateIsLimitedToSixteenToSixtyFive() {
        val reg = launch(RegAct::class.java)
        reg.tap(R.id.reg_birthday_tv)
        waitUntil("the date picker") { reg.window.decorView.findViewById<View>(R.id.dialog_date_select_dp) != null }
        val picker = reg.window.decorView.findViewById<DatePicker>(R.id.dialog_date_select_dp)
        // Bounds are compared by year only: with the current year Y, minDate must fall in Y-65 and
        // maxDate in Y-16.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        fun yearOf(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }.get(Calendar.YEAR)
        assertEquals(listOf(year - 65, year - 16), listOf(yearOf(picker.minDate), yearOf(picker.maxDate)))
        // DatePicker months start at 0, so (Y-30, 0, 2) must show in the field as Y-30 followed by
        // -01-02.
        picker.updateDate(year - 30, 0, 2)
        reg.window.decorView.findViewById<View>(R.id.dialog_date_select_confirm).performClick()
        waitUntil("the picked date") { reg.findViewById<TextView>(R.id.reg_birthday_tv).text.toString() == "${year - 30}-01-02" }
    }

    /** Job 2: sign-up without an uploaded avatar is refused. */
    @Test
    fun signUpWithoutAvatarIsRefused() {
        // The extras give RegAct what the earlier screens pass, but no avatar upload is made
        // before submit.
        val reg = launch(RegAct::class.java, Intent(app, RegAct::class.java).putExtra("eml", "x@t.test").putExtra("pwd", "Abcd1234").putExtra("regType", "eml"))
        reg.type(R.id.reg_name_et, "Nova")
        reg.tap(R.id.reg_submit)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.head_without_upload) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** Job 3: a known e-mail asks for the password and signs in. */
    @Test
    fun emailSignIn() {
        val eml = launch(EmlLoginAct::class.java)
        eml.type(R.id.eml_login_et, SEED_WOMAN)
        eml.tap(R.id.eml_login_btn)
        val pwd = next(InputPwdAct::class.java)
        pwd.type(R.id.input_pwd_et, SEED_PASSWORD)
        pwd.tap(R.id.input_pwd_confirm)
        next(MainAct::class.java)
        assertEquals("100001", UserStore.curUserIdCode)
    }

    /** Job 3: a wrong password shows the server's message and signs nobody in. */
    @Test
    fun wrongPasswordShowsServerMessage() {
        val eml = launch(EmlLoginAct::class.java)
        eml.type(R.id.eml_login_et, SEED_WOMAN)
        eml.tap(R.id.eml_login_btn)
        val pwd = next(InputPwdAct::class.java)
        pwd.type(R.id.input_pwd_et, "Wrong1234")
        pwd.tap(R.id.input_pwd_confirm)
        // The wording comes from the server, so only a substring of the toast is matched.
        waitUntil("the server's message") { ShadowToast.getTextOfLatestToast()?.contains("wrong password") == true }
        assertFalse(UserStore.isLoggedIn)
    }

    /** Job 3: the same sign-in sent twice travels as two different cipher texts, and each still signs in. */
    @Test
    fun sameSignInIsEncryptedDifferentlyEachTime() {
        val bodies = List(2) { RequestBodyFactory.parcelableToRequestBody(SetPwdPost(SEED_WOMAN, SEED_PASSWORD)) }
        // The first multipart part is written out as the text that goes on the wire; two bodies
        // built from equal input must still differ there.
        val sent = bodies.map { b -> Buffer().also { (b as MultipartBody).part(0).body.writeTo(it) }.readUtf8() }
        assertNotEquals(sent[0], sent[1])
        bodies.forEach { b -> assertEquals("100001", runBlocking { apiService.login(b).first()!!.data!!.basicInfoVo.idcode }) }
    }

    /** Job 3: a malformed address is refused under the field. */
    @Test
    fun malformedEmailIsRefused() {
        val eml = launch(EmlLoginAct::class.java)
        eml.type(R.id.eml_login_et, "not-an-address")
        eml.tap(R.id.eml_login_btn)
        waitUntil("the error under the field") { eml.findViewById<View>(R.id.eml_login_et_msg).visibility == View.VISIBLE }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** Job 4: a forgotten password is reset through the mailed verification and signs in. */
    @Test
    fun forgottenPassword() {
        // The account exists with a known old password, so the reset can be checked both ways.
        val email = emailUser("Old12345")
        val pwd = launch(InputPwdAct::class.java, Intent(app, InputPwdAct::class.java).putExtra("eml", email))
        pwd.tap(R.id.input_pwd_forget_pwd)
        next(ForgetPwdAct::class.java).tap(R.id.forget_pwd_confirm)
        next(EmlVerifyAct::class.java).tap(R.id.eml_verify_confirm)
        val set = next(ForgetPwdSetPwdAct::class.java)
        set.type(R.id.set_pwd_et, "New12345")
        set.tap(R.id.set_pwd_confirm)
        next(MainAct::class.java)
        assertTrue(canLogin(email, "New12345"))
        // The old password must stop working, not only the new one start.
        assertFalse(canLogin(email, "Old12345"))
    }

    /** Job 5: a new Google account goes to sign-up, then signs in as a known one. */
    @Test
    fun googleSignIn() {
        val login = launch(LoginAct::class.java)
        login.tap(R.id.login_google_root)
        // The first answer is an account the backend does not know, so the flow goes to RegAct.
        answerGoogle(login)
        pickAvatarAndSubmit(next(RegAct::class.java), "Gina")
        next(MainAct::class.java)
        // The same login screen is used again; now that the account exists, the chooser's answer
        // leads straight to MainAct.
        login.tap(R.id.login_google_root)
        answerGoogle(login)
        next(MainAct::class.java)
    }

    /** Job 5: Facebook and Snapchat sign-ins reach sign-up for new accounts. */
    @Test
    fun facebookAndSnapchatSignIn() {
        val login = launch(LoginAct::class.java)
        // The Facebook and Snapchat buttons are shown only after the other-sign-ins button is
        // tapped.
        login.tap(R.id.login_other_login_fun_btn)
        waitUntil("the other sign-ins") { login.findViewById<View>(R.id.login_facebook).isShown }
        login.tap(R.id.login_facebook)
        assertEquals("facebook", next(RegAct::class.java).intent.getStringExtra("platform"))
        login.tap(R.id.login_snapchat)
        assertEquals("snapchat", next(RegAct::class.java).intent.getStringExtra("platform"))
    }

    /** Job 5: the terms and privacy links open H5 pages. */
    @Test
    fun termsAndPrivacyOpenH5() {
        val login = launch(LoginAct::class.java)
        val text = login.findViewById<TextView>(R.id.login_agreement_root)
        // The agreement text carries its links as ClickableSpans; exactly two are expected, one
        // for the terms and one for privacy.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links.forEach { link ->
            link.onClick(text)
            assertTrue(next(H5Act::class.java).intent.getStringExtra("h5Url")!!.contains("about?biztype="))
        }
    }
}

/*
 * Tests the friends screens against the in-memory server state and Robolectric shadows. Follow
 * relations are written straight into AppRunner.server.state, and the three tabs are then read
 * back. The add-friend screen is checked for its recommendations, search and invite link. The
 * phone contact screen is fed by a fake contacts ContentProvider registered before launch. names()
 * reads nicknames from each list's models rather than from drawn rows, so rows that are off screen
 * still count.
 */
package com.pelratix.zhiu.social

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.data.entity.main.UserModel
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.im.ui.activity.FriendAddAct
import com.pelratix.zhiu.im.ui.activity.FriendsAct
import com.pelratix.zhiu.im.ui.activity.PhoneContactAct
import com.pelratix.zhiu.web.ui.activity.H5Act
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

class FriendsTest : AppTest() {
    /**
     * This is a getter, so each use reads the server's current state.
     */
    private val state get() = AppRunner.server.state

    /** Names in the lists with [id] under [act], as their adapters hold them. */
    private fun names(act: Activity, id: Int) = all(act.window.decorView, id).map { rv -> (rv as RecyclerView).models.orEmpty().filterIsInstance<UserModel>().map { it.nickName } }

    /** Job 32: following, fans and friends tabs list whom I follow, who follows me, and both; a row opens the user's page. */
    @Test
    fun followingFansFriends() {
        // The three other users are registered without saving, and the caller is registered last
        // with save on, so the session is the caller's.
        val star = freshUser(sex = 1, name = "Star" + System.nanoTime() % 10000, save = false).basicInfoVo
        val fan = freshUser(sex = 1, name = "Fan" + System.nanoTime() % 10000, save = false).basicInfoVo
        val friend = freshUser(sex = 1, name = "Friend" + System.nanoTime() % 10000, save = false).basicInfoVo
        val me = freshUser(sex = 2).basicInfoVo.idcode
        // Each pair reads follower to followed. The caller follows star and friend, while fan and
        // friend follow the caller. So tab 0 expects {star, friend}, tab 1 expects {fan, friend},
        // and tab 2 expects only {friend}.
        state.follows += listOf(me to star.idcode, fan.idcode to me, me to friend.idcode, friend.idcode to me)
        val act = launch(FriendsAct::class.java)
        val pager = act.findViewById<ViewPager2>(R.id.friends_vp)
        val expected = listOf(setOf(star.nickName, friend.nickName), setOf(fan.nickName, friend.nickName), setOf(friend.nickName))
        // Pages are made as tabs are selected, so getOrNull(tab) yields null until that page's
        // list exists. Sets are compared so row order doesn't matter.
        for (tab in 0..2) {
            pager.currentItem = tab
            waitUntil("tab $tab's list") { names(act, R.id.friends_rv).getOrNull(tab)?.toSet() == expected[tab] }
        }
        (all(act.window.decorView, R.id.friends_rv)[2] as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // lookIdcode is the extra that tells MainPageAct whose page to show.
        assertEquals(friend.idcode, next(MainPageAct::class.java).intent.getStringExtra("lookIdcode"))
    }

    /** Job 33: add friend lists recommended users, a search shows the one searched for, and invite opens the invite page. */
    @Test
    fun recommendedSearchInvite() {
        val name = "Wanted" + System.nanoTime() % 10000
        freshUser(sex = 1, name = name, save = false)
        freshUser(sex = 2)
        val act = launch(FriendAddAct::class.java)
        // single() requires exactly one recommend list. A size above 1 shows that more than one
        // user is recommended.
        waitUntil("the recommended users") { names(act, R.id.recommend_rv).single().size > 1 }
        act.findViewById<EditText>(R.id.search_edit).setText(name)
        // The search must narrow the list to exactly the searched name.
        waitUntil("the search result") { names(act, R.id.recommend_rv).single() == listOf(name) }
        act.findViewById<View>(R.id.invite_btn).performClick()
        assertEquals(RouteUrls.inviteUrl, next(H5Act::class.java).intent.getStringExtra("h5Url"))
    }

    /** The phone's contacts as its contacts provider keeps them: [names], each with one number; a change is notified. */
    private fun contacts(names: List<String>) {
        // Every phone-number query returns the same single number, whichever contact is asked for.
        // Any other query yields one row per name, with _ID equal to index + 7 and
        // HAS_PHONE_NUMBER "1". The list is read at query time, so names added later appear on the
        // next query.
        val contacts = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
                if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()))
                    MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DATA1)).apply { addRow(arrayOf("+62811000")) }
                else MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                    names.forEachIndexed { i, name -> addRow(arrayOf("${i + 7}", name, "1")) }
                    // Setting the notification URI lets a notifyChange on this URI reach observers
                    // of the returned cursor.
                    setNotificationUri(app.contentResolver, uri)
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, v: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        }
        // Registering under the contacts authority routes the app's contact queries to this
        // provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts)
        // Granting READ_CONTACTS lets the screen's permission check pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /** Contacts: inviting a contact with one number opens an SMS to that number with the invitation text. */
    @Test
    fun contactInvitedBySms() {
        contacts(listOf("Ana"))
        freshUser(sex = 2)
        val act = launch(PhoneContactAct::class.java)
        waitUntil("the contact") { "Ana" in shownTexts(act) }
        all(act.window.decorView, R.id.invite_tv).first { it.isShown }.performClick()
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The plus sign of the number is percent-encoded as %2B in the smsto URI.
        assertEquals("smsto:%2B62811000", sms.dataString)
        assertEquals(act.getString(R.string.phone_invite_send_sms), sms.getStringExtra("sms_body"))
    }

    /** Contacts: a contact added on the phone joins the list, and the list shows again when the screen is recreated. */
    @Test
    fun contactListFollowsChangesAndRecreation() {
        // A mutable list is passed so that adding a name later changes what the provider returns.
        val names = mutableListOf("Ana")
        contacts(names)
        freshUser(sex = 2)
        val controller = Robolectric.buildActivity(PhoneContactAct::class.java).setup()
        waitUntil("the contact") { "Ana" in shownTexts(controller.get()) }
        names += "Budi"
        // This notification is what makes the screen query the contacts again.
        app.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        waitUntil("the added contact") { "Budi" in shownTexts(controller.get()) }
        // recreate() destroys and rebuilds the activity, so the list must load again in the new
        // instance.
        controller.recreate()
        waitUntil("the contacts after recreation") { shownTexts(controller.get()).containsAll(names) }
    }
}

/*
 * Checks that the follow switch on a chat partner's settings screen reaches the backend: the test
 * reads the follow state through the API, opens UserMoreAct for a fixed idcode, waits for the view
 * model's profile, clicks the switch and polls the API until the state differs.
 */
package com.pelratix.zhiu.im

import android.content.Intent
import com.pelratix.zhiu.biz.api.ApiServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.im.databinding.ActivityUserMoreBinding
import com.pelratix.zhiu.im.ui.activity.UserMoreAct
import com.pelratix.zhiu.im.ui.vm.UserProfileViewModel
import org.junit.Test

class UserMoreTest : AppTest() {
    /** Job 34: the follow switch in the chat partner's settings reaches the backend. */
    @Test
    fun followReachesTheBackend() {
        val me = signIn("citra@standin.test").basicInfoVo.idcode
        fun follows() = runBlocking { ApiServices.apiService.getFollowMemberUser(me, "100006").first()!!.data!!.follow }
        val before = follows()
        val screen = launch(UserMoreAct::class.java, Intent(app, UserMoreAct::class.java).putExtra("LOOKIDCODE_KEY", "100006"))
        val vm = screen.viewModel as UserProfileViewModel
        waitUntil("the partner's profile") { vm.profileInfo != null }
        (screen.binding as ActivityUserMoreBinding).attention.performClick()
        // Comparing with the earlier value works whichever way the switch started.
        waitUntil("the follow to change") { follows() != before }
    }
}

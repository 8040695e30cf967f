/*
 * Checks that guarding a user makes that user's name appear in MyGuardAct: a fresh user gets a
 * unique name, the test signs in as a seeded account, sends the guard request straight to the API
 * and waits for the name among the screen's shown texts.
 */
package com.pelratix.zhiu.guard

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.main.ui.guard.activity.MyGuardAct
import com.pelratix.zhiu.social.freshUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test

class GuardTest : AppTest() {
    /** Job 24: a user one guards (bought as the user page does) is in the guard list's rows. */
    @Test
    fun guardedUserShowsInTheGuardList() {
        val name = "Guarded" + System.nanoTime() % 10000
        val her = freshUser(sex = 1, name = name).basicInfoVo.idcode
        signIn("dimas@standin.test")
        runBlocking { ApiServices.apiService.addDefendDetail(RequestBodyFactory.mapToRequestBody(mapOf("toIdCode" to her))).first() }
        val guard = launch(MyGuardAct::class.java)
        waitUntil("the guarded user's row") { name in shownTexts(guard) }
    }
}

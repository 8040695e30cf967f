package com.pelratix.zhiu.sbtmp

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.main.PushDynamicPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test

class SbTmpTest : AppTest() {
    private fun idle(n: Int = 60) { for (i in 0 until n) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() } }
    @Test
    fun main() {
        val woman = signIn(SEED_WOMAN)
        runBlocking { ApiServices.apiService.pushShows(RequestBodyFactory.parcelableToRequestBody(PushDynamicPost(idcode = woman.basicInfoVo.idcode, content = "feed post from amelia", showType = 1, whoCanWatch = 1))).first() }
        signIn(SEED_MAN)
        val a = launch(MainAct::class.java)
        idle()
        println("HOME " + shownTexts(a)); screenshot(a, "sb_home")
        val vp = a.findViewById<androidx.viewpager2.widget.ViewPager2>(com.pelratix.zhiu.main.R.id.main_vp)
        vp.setCurrentItem(1, false); idle()
        println("DYN " + shownTexts(a)); screenshot(a, "sb_dyn")
        vp.setCurrentItem(4, false); idle()
        println("MINE " + shownTexts(a)); screenshot(a, "sb_mine")
    }
}

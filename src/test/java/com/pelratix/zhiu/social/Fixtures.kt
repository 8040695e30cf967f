package com.pelratix.zhiu.social

import android.view.View
import android.view.ViewGroup
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Registers a new account nobody else uses (through the stand-in Google sign-in path) and signs it in if [save]. */
fun AppTest.freshUser(sex: Int, name: String = "T" + System.nanoTime() % 100000, inviter: String = "", save: Boolean = true): UserInfoModel {
    val body = RequestBodyFactory.mapToRequestBody(mapOf("thirdLogin" to "true", "platformType" to "google",
        "platformUniqueId" to "t" + System.nanoTime(), "nickName" to name, "sex" to "$sex", "dob" to "1995-05-05", "superiorId" to inviter))
    val user = runBlocking { ApiServices.apiService.register(body).first()!!.data!! }
    if (save) user.saveUserInfo(login = true)
    return user
}

/** Every view with [id] under [v]. */
fun all(v: View, id: Int): List<View> =
    (if (v.id == id) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())

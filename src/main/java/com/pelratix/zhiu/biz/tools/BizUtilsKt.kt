/*
 * Gathers app-wide helpers for locale strings, image URLs, password checks and session teardown.
 * kickOffline unregisters the IM listener, clears UserStore and opens the splash route, while
 * saveUserInfo fills UserStore after login.
 */
package com.pelratix.zhiu.biz.tools

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.pelratix.zhiu.base.tools.LogTool
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.longan.isEmail
import com.tamsiree.rxkit.RxRegTool
import com.tencent.bugly.crashreport.CrashReport
import com.pelratix.zhiu.base.extension.pxToMm
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.data.entity.im.ChatGiftList
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import java.math.BigDecimal
import java.math.RoundingMode

fun getWidth200Px() = 200.pxToMm().toInt()

 /**
  * Matches by simple class name only, so a subclass with another name doesn't count.
  */
 fun isCallActivityTop() = com.dylanc.longan.topActivity.javaClass.simpleName == "BaseCallActivity"

fun String.isEmailAddress() = isEmail()

// 密码必须包含数字和字母，长度为8到20位
//(?=.*[a-zA-Z]) 表示至少包含一个字母。
//(?=.*\d) 表示至少包含一个数字。
//.{8,20} 表示密码的长度必须在 8 到 20 之间。
fun String.isValidPassword(): Boolean {
    // The lookaheads let letters and digits come in any order; "12345678" fails the letter check
    // and "abc123" is too short.
    val passwordPattern = "(?=.*[a-zA-Z])(?=.*\\d).{8,20}$"
    return RxRegTool.isMatch(passwordPattern, this)
}


fun clearUserSession() {
    UserStore.token = ""
    UserStore.curUserIdCode = ""
    UserStore.updateUserInfo(UserInfoModel())
    UserStore.giftConfigList = ChatGiftList()
    UserStore.updateMemberAccount(MemberAccountRsp())
}

fun runTask(run: () -> Unit) {

}

fun getWidth1100Px() = 1100.pxToMm().toInt()

fun getMainTabHeight() = BaseApplication.instance.applicationContext.resources.getDimensionPixelSize(R.dimen.main_tab_hight)

/**
 * Drops any script: a zh_CN locale gives "zh-CN" and a country-less locale gives "en"; on N and
 * above the first configured locale is used.
 */
fun getLocaleName():String {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        BaseApplication.instance.applicationContext.getResources().getConfiguration().getLocales().get(0)
    } else{
        BaseApplication.instance.applicationContext.getResources().getConfiguration().locale
    }
    // 获取语言代码（如 "en"）和国家代码（如 "US"）
    val language = locale.language
    val country = locale.country
    // 组合成类似 "en-US" 或 "zh-CN" 的格式
    return if (country.isBlank())  language else "$language-$country"
}

fun getLanguageTag():String{
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        BaseApplication.instance.applicationContext.getResources().getConfiguration().getLocales().get(0)
    } else{
        BaseApplication.instance.applicationContext.getResources().getConfiguration().locale
    }
    // Unlike getLocaleName, this keeps script subtags, e.g. "zh-Hans-CN".
    return locale.toLanguageTag()
}

fun String.ensureImageUrl(): String {
  // Any string starting with "http", https included, is kept; otherwise the path is appended
  // directly, so "/a.png" needs its own slash.
  return  if (!this.startsWith("http")) "https://cdn.example" + this else this
}

fun String.resolveImageUrl(): String {
    return  if (!this.startsWith("http")) "https://cdn.example" + this else this
}

fun String.buildBlurImageUrl(blurDp: Int = 30): String {
    // An existing imageMogr2 query gets "/blur/30x30" appended; otherwise "x.jpg" becomes
    // "x.jpg?imageMogr2/thumbnail/blur/30x30".
    return  if (this.contains("imageMogr2")) "$this/blur/${blurDp}x${blurDp}"
    else "$this?imageMogr2/thumbnail/blur/${blurDp}x${blurDp}"
}

fun String.buildImageUrl(sizeDp: Int = -1): String {
    val url = if (!this.startsWith("http")) "https://cdn.example" + this else this
    // sizeDp of 0 or less, including the default -1, returns the resolved URL; 100 adds
    // "?imageMogr2/thumbnail/100x100".
    return if (sizeDp > 0) "$url?imageMogr2/thumbnail/${sizeDp}x${sizeDp}" else url
}

fun View.previewImage(position: Int, builder: net.lanrorel.mojito.MojitoBuilder.() -> Unit) {
    net.lanrorel.mojito.Mojito.start(context) {
        views(this@previewImage)
        builder(this)
    }
}

fun String.trimLeadingSlash() =
    this.removePrefix("/")

/** Opens this app's page in the app market; without a market app nothing happens. */
fun openAppMarketSafely() {
    val context = BaseApplication.instance.applicationContext
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        LogTool.logForce("openAppMarket", e.message)
    }
}

fun kickOffline(clearUser: Boolean = false, kickOffLineMsg: String = "") {
    logoutIm()
    clearUserSession()
    RouteNavigator.openMainSplash(clearUser, kickOffLineMsg)
    com.dylanc.longan.finishAllActivities()
}

/**
 * If the route doesn't yield an IMProvider, the safe cast gives null and nothing happens.
 */
fun logoutIm() { (ARouter.getInstance().build("/im/provider_im").navigation() as? IMProvider)?.logout(null) }

fun UserInfoModel.saveUserInfo(login: Boolean = false) {
    if (login) {
        UserStore.token = this.token
        UserStore.curUserIdCode = this.basicInfoVo.idcode
        CrashReport.setUserId(this.basicInfoVo.idcode)
    }
    // With login true, the token, id and crash-report id are saved even when idcode is blank; only
    // updateUserInfo is skipped.
    if (this.basicInfoVo.idcode.isBlank()) return
    UserStore.updateUserInfo(this) // 更新用户信息

}

/**
 * Going through toString rounds the printed decimal, not the double's binary value; HALF_UP turns
 * 2.5 into 3 and -2.5 into -3, and NaN or infinity throws NumberFormatException.
 */
fun Double.roundHalfUp(): BigDecimal {
    // 四舍五入取整
    return BigDecimal(this.toString()).setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
}

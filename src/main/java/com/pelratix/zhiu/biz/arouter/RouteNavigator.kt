/*
 * Central navigation for the app: every destination opens through ARouter by a string path, with
 * extras whose keys have to match what the target screen expects. A generic entry turns an untyped
 * parameter map into typed extras, and every web page goes through one H5 container route. The
 * real-name check uses the stored user info to decide whether to run a caller-supplied action,
 * show a paid publish dialog or send the user to verification.
 */
package com.pelratix.zhiu.biz.arouter

import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

object RouteNavigator {
    //按参数值的类型写入postcard后跳转原生页面
    fun navigateNative(routPath: String?, params: HashMap<String, *>?) {
        // A null path is logged with logForce and nothing opens.
        if (routPath == null) {
            LogTool.logForce("pushNativeAct", "routPath == null")
            return
        }
        val postcard = ARouter.getInstance().build(routPath)
        // mapKeys is used only to visit each entry, and its result is discarded; values of any
        // type not listed below, null included, are skipped without a log.
        params?.let { map ->
            map.mapKeys {
                when (it.value) {
                    is String -> {
                        postcard.withString(it.key, it.value as String)
                    }
                    is Int -> {
                        postcard.withInt(it.key, it.value as Int)
                    }
                    is Long -> {
                        (it.value as Long).let { number ->
                            if (abs(number) > Int.MAX_VALUE) {
                                // Reached only when the Long is outside Int range, such as
                                // 3000000000L; a value like 5L takes the else branch and is sent
                                // as withInt(key, 5), so the receiving screen has to read the type
                                // that matches the value's size.
                                postcard.withLong(it.key, number)
                            } else {
                                postcard.withInt(it.key, number.toInt())
                            }
                        }
                    }
                    is Boolean -> {
                        postcard.withBoolean(it.key, it.value as Boolean)
                    }
                    is Float -> {
                        postcard.withFloat(it.key, it.value as Float)
                    }
                    is Double -> {
                        postcard.withDouble(it.key, it.value as Double)
                    }
                    else -> {
                    }
                }
            }
        }
        // Navigation still runs when params is null, and the route then opens with no extras.
        postcard.navigation()
    }

    //打开h5页面
    fun openH5(url: String?, title: String = "", showNavBar: Boolean = true) {
        // A null url is logged and nothing opens; otherwise the container route receives the url,
        // the title and the nav-bar flag as extras.
        if (url == null) {
            LogTool.logForce("h5ActPush", "url == null")
            return
        }
        ARouter.getInstance().build("/h5/activity/h5_activity")
            .withString("h5Url", url)
            .withString("h5Title", title)
            .withBoolean("H5_SHOW_NAVBAR", showNavBar)
            .navigation()
    }

    //钻石
    fun openDiamond() {
        ARouter.getInstance().build("/wallet/activity/diamond_activity").navigation()
    }

    //钱包
    fun openWallet() {
        ARouter.getInstance().build("/wallet/activity/Wallet_activity").navigation()
    }
    //等级
    fun openLevel() {
        ARouter.getInstance().build("/main/activity/Level_Act").navigation()
    }
    //登录页面
    fun openLogin() {
        ARouter.getInstance().build("/main/activity/main_login").navigation()
    }
    //主页面
    fun openMainActivity(offlinePushJson:String?=null) {
        // offlinePushJson defaults to null and is passed unchanged as the offline_push_json extra.
        ARouter.getInstance().build("/main/activity/main_activity")
            .withString("offline_push_json", offlinePushJson)
            .navigation()
    }
    //主页详情页
    fun openMainPage(lookIdcode: String) {
        ARouter.getInstance().build("/main/activity/main_page_activity")
            .withString("lookIdcode", lookIdcode)
            .navigation()
    }
    //主页详情tab页
    fun openMainPageDetail(action: Int = 0) {
        ARouter.getInstance().build("/main/activity/main_page_detail_activity")
            .withInt("MAIN_PAGEDETAIL_ACTION", action)
            .navigation()
    }
    //匹配成功页
    fun openMatchingSucceed(matchingUserinfo: UserInfoModel) {
        // The user model travels as a Parcelable extra under MATCHING_USERINFO.
        ARouter.getInstance().build("/main/activity/Matching_Succeed_Act")
            .withParcelable("MATCHING_USERINFO", matchingUserinfo)
            .navigation()
    }
    //守护页
    fun openGuard() {
        ARouter.getInstance().build("/main/activity/My_Guard_Act").navigation()
    }
    //手机联系人
    fun openPhoneContacts() {
        ARouter.getInstance().build("/im/activity/phone_contact_activity").navigation()
    }

    //开启随机匹配
    fun openRandomMatching() {
        ARouter.getInstance().build("/main/activity/Random_Matching_Act").navigation()
    }
    //排行页
    fun openRank() {
        ARouter.getInstance().build("/main/activity/Rank_Act").navigation()
    }
    //排行的说明
    fun openRankRule() {
        ARouter.getInstance().build("/main/activity/Rank_Rule_Act").navigation()
    }
    //举报页进入
    fun openReport(idCode:String,businessType: Int = 0){
        // Both extras are always set, and businessType is 0 unless the caller passes a value.
        ARouter.getInstance().build("/main/activity/report_activity")
            .withString("REPORT_IDCODE_KEY", idCode)
            .withInt("REPORT_BUSINESS_TYPE", businessType)
            .navigation()
    }
    //跳转到打招呼设置页面
    fun openSayHiSettings() {
        ARouter.getInstance().build("/main/activity/say_hi_set_activity").navigation()
    }
    //启动页
    fun openMainSplash(isKickOffLine:Boolean, kickOffLineMsg:String) {
        // Both kick-off extras are always sent, so the splash screen receives them even when
        // isKickOffLine is false.
        ARouter.getInstance().build("/main/activity/main_splash")
            .withBoolean("IS_KICK_OFF_LINE", isKickOffLine)
            .withString("KICK_OFF_LINE_MSG", kickOffLineMsg)
            .navigation()
    }
    //跳转到系统设置页面
    fun openSysSettings() {
        ARouter.getInstance().build("/main/activity/sys_set_activity").navigation()
    }

    //跳转到谁看过我页面
    fun openWhoSeenMe() {
        ARouter.getInstance().build("/main/activity/who_seen_me_activity").navigation()
    }
    //添加好友页
    fun openFriendAdd() {
        ARouter.getInstance().build("/im/friend_add").navigation()
    }
    //添加声音
    fun openAddVoice() {
        ARouter.getInstance().build("/main/activity/add_voice_activity").navigation()
    }
    //跳转到实名认证页面
    fun openAuthentication() {
        ARouter.getInstance().build("/main/activity/authentication_activity").navigation()
    }
    //单聊天页
    fun openC2cChat(idCode: String, nickName: String, headUrl: String) {
        // chatType is always 1 from here, and chatId carries the given idCode.
        ARouter.getInstance().build("/tuichat/activity/c2c_chat_activity")
            .withInt("chatType", 1)
            .withString("chatId", idCode)
            .withString("chatName", nickName)
            .withString("faceUrl", headUrl)
            .navigation()
    }
    //跳转到聊天设置页面
    fun openChatSettings() {
        ARouter.getInstance().build("/main/activity/chat_set_activity").navigation()
    }
    //跳转到好友列表页面
    fun openFriends(type: Int = 0) {
        // type is sent under TYPE_KEY and is 0 when not given.
        ARouter.getInstance().build("/im/friends")
            .withInt("TYPE_KEY", type)
            .navigation()
    }

    //实名认证通过后按性别决定执行pushBlock或弹出发布动态付费框，未认证则提示去认证
    fun checkRealNameThen(
        coroutineScope: CoroutineScope,
        pushBlock:() -> Unit = { ARouter.getInstance().build("/main/activity/post_dynamic_activity").navigation() }
    ) {
        // Uses UserStore.userInfoFull on every call. When the status matches
        // RealNameStatus.shytg, a man whose isShows is false gets the publish-moment dialog
        // instead of pushBlock, and a woman always runs pushBlock. Any other sex value falls
        // through with no action and no dialog.
        val userInfo = UserStore.userInfoFull
        if (userInfo.statusInfoVo.realNameStatus == RealNameStatus.shytg.no) {
            if (userInfo.basicInfoVo.sex == Sex.Man.no) {
                if (userInfo.isShows) {
                    pushBlock()
                } else {
                    pushPublishMoment(coroutineScope)
                }
            } else if (userInfo.basicInfoVo.sex == Sex.Woman.no){
                pushBlock()
            }
        } else {
            // For any other status, pushBlock is not run; the confirm button of the one-button
            // dialog opens the authentication page.
            DialogTool.showSingleButtonDialog(
                content = StringResources.getString(R.string.before_complete_zrrz),
                onConfirm = { openAuthentication() }
            )
        }
    }

    /**
     * The only path that uses coroutineScope; the dialog is tagged with the PublishMoment pay
     * source.
     */
    private fun pushPublishMoment(coroutineScope: CoroutineScope) {
        DialogTool.showPublishMomentDialog(coroutineScope, paySource = RechargePaySource.PublishMoment)
    }

    /**
     * No extras are sent, so the route path alone selects the screen.
     */
    fun openPraiseList() {
        ARouter.getInstance().build("/main/activity/praise_list_activity").navigation()
    }
}

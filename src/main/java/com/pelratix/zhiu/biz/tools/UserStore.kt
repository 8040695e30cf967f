/*
 * Keeps user, session, debug-endpoint and UI-flag values in MMKV through property delegates, so
 * every read and write goes to storage. Login state is derived from curUserIdCode. The profile,
 * member account and message-shake setting have private setters. Their update methods store the
 * value first and then post it on SharedFlowBus under a matching tag, so outside code must change
 * them through those methods.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString
import com.tamsiree.rxkit.RxDeviceTool
import app.application.BaseApplication
import com.pelratix.zhiu.biz.data.entity.im.ChatGiftList
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.DictMmkvModel
import com.pelratix.zhiu.biz.data.entity.main.GreetingConfigModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus

object UserStore : MMKVOwner {
    var token: String by mmkvString("")

    /**
     * The default argument is evaluated when UserStore is first initialised, so
     * BaseApplication.instance must already exist by then.
     */
    var deviceId: String by mmkvString(RxDeviceTool.getAndroidId(BaseApplication.instance.applicationContext))

    var curUserIdCode: String by mmkvString("")

    var userInfoFull: UserInfoModel by mmkvParcelable(UserInfoModel())
        private set

    var debugBaseUrl: String by mmkvString("https://test.backend.example/aapi/")

    var debugBaseH5Host: String by mmkvString("https://api.backend.example/h5")

    var debugImAppId: Int by mmkvInt(0)

    var giftConfigList: ChatGiftList by mmkvParcelable(ChatGiftList())

    var memberAccount: MemberAccountRsp by mmkvParcelable(MemberAccountRsp())
        private set

    /**
     * Declared with no default, so it reads as null until a value is stored.
     */
    var educationList: DictMmkvModel? by mmkvParcelable<DictMmkvModel>()

    var jobList: DictMmkvModel? by mmkvParcelable<DictMmkvModel>()

    var openImMsgShake: Boolean by mmkvBool(true)
        private set

    var womanFirstChat: Boolean by mmkvBool(true)

    var womanHomeTaskDialogLastDate: String by mmkvString("")

    var greetingConfig: GreetingConfigModel by mmkvParcelable(GreetingConfigModel())

    var fakerVipCountDownTimeing: String by mmkvString("")

    var loginFakerUserNum: Long by mmkvLong(8194261L)

    /**
     * Only curUserIdCode is checked, not token. A value of "" or "  " means logged out.
     */
    val isLoggedIn get() = curUserIdCode.isNotBlank()

    /**
     * The value is written before the post, so a subscriber that reads userInfoFull after the
     * event sees the new profile.
     */
    fun updateUserInfo(userInfo: UserInfoModel) {
        userInfoFull = userInfo
        SharedFlowBus.post(FlowBusTag.UserInfoChange, userInfo)
    }

    fun updateMemberAccount(data: MemberAccountRsp) {
        memberAccount = data
        SharedFlowBus.post(FlowBusTag.MemberAccountChange, data)
    }

    fun updateOpenImMsgShake(value: Boolean) {
        openImMsgShake = value
        SharedFlowBus.post(FlowBusTag.OpenImMsgShakeChange, value)
    }
}

/*
 * Connects the app's IM business rules to TUICore at startup. init stores the singleton, fills a
 * map from business ID to message bean class, subscribes to TUICore events, adds a V2TIM message
 * listener and registers activity lifecycle callbacks. Every resumed activity except the splash
 * screen calls loginIfNeeded, which logs in with the stored user signature or first fetches one;
 * signature errors from login, and expiry events, go back through fetchImSign and loginIm.
 * Incoming messages are split between silent business notices, handled by handleBusinessEvent, and
 * chat messages, which post gift, notification and new-message updates on SharedFlowBus.
 */
package com.pelratix.zhiu.im.tuikit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.application.PelratixApplication
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.data.params.HttpCode
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.kickOffline
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.tuikit.business.bean.AccountChangeMessageBean
import com.pelratix.zhiu.im.tuikit.business.bean.AllServiceGiftShowMessageBean
import com.pelratix.zhiu.im.tuikit.business.bean.FakerVideoChatMessageBean
import com.pelratix.zhiu.im.tuikit.business.bean.OpenFreeChatMessageBean
import com.pelratix.zhiu.im.tuikit.component.floatview.MessageNotificationManager
import com.pelratix.zhiu.im.tuikit.utils.GiftShowUtils
import com.pelratix.zhiu.im.tuikit.utils.ImOperationUtils
import com.pelratix.zhiu.im.tuikit.utils.MessageBeanParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Serves both as the TUICore service initializer, whose init runs all setup, and as the listener
 * passed to every registerEvent call, so all subscribed events arrive in onNotifyEvent.
 */
class IMBusinessService : ServiceInitializer(), ITUINotification {
    private val className = IMBusinessService::class.java.name

    // 注册自定义消息类型
    fun addCustomMessageType(businessId: String, messageBeanClass: Class<out TUIMessageBean>) {
        // A HashMap keeps one class per key, so registering an existing businessId again replaces
        // the earlier class.
        messageBeanTypes[businessId] = messageBeanClass
    }

    // 提供获取类型的方法
    fun getMessageBeanClass(businessId: String): Class<out TUIMessageBean>? {
        // Returns null for any ID that was never registered through addCustomMessageType.
        return messageBeanTypes[businessId]
    }

    /**
     * Property initializers run at construction, so this map exists before init calls
     * initMessageType, even though it is declared below the methods that use it.
     */
    private val messageBeanTypes = HashMap<String, Class<out TUIMessageBean>>()

    companion object {
        private val logTag = IMBusinessService::class.java.simpleName
        // Set at the very start of init, and only this class can set it; reading it before init
        // has run throws, as with any lateinit property.
        lateinit var instance: IMBusinessService
            private set
    }

    private fun loginIfNeeded() {
        // Nothing happens for a logged-out app user, even if an IM session exists.
        if (!UserStore.isLoggedIn) {
            return
        }
        //是否在IM登陆中
        if (!(TUILogin.isUserLogined() || V2TIMManager.getInstance().loginStatus == 2)) {

            // 本地没有userSig时先获取
            if (UserStore.userInfoFull.statusInfoVo.userSig.isEmpty()) {
                fetchImSign {
                    loginIm(UserStore.curUserIdCode, it)
                }
            } else {
                loginIm(UserStore.curUserIdCode, UserStore.userInfoFull.statusInfoVo.userSig)
            }
        }
    }

    /**
     * Launches on a new IO scope that is not tied to any lifecycle, so the callback runs on an IO
     * thread. A request error is only logged by catch, and the callback is then skipped.
     */
    private fun fetchImSign(callback:(imSign:String)-> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            ApiServices.apiService
                .getImSign(UserStore.curUserIdCode)
                .flowOn(Dispatchers.IO)
                .catch {
                    LogTool.logInfo(className, "IM-getIMSign Error: ${it.message}")
                }.collect {
                    // Success needs both code "200" and a non-null originData. The signature is
                    // saved to UserStore before the callback runs, so later loginIfNeeded calls
                    // take the stored-signature branch.
                    if (it.code == HttpCode.SUCCEED.code) {
                        if (it.originData == null) {
                            LogTool.logInfo(className, "IM-getIMSign Error: UserSign is null")
                        } else {
                            LogTool.logInfo(className, "IM-getIMSign Success")
                            val userInfo = UserStore.userInfoFull
                            userInfo.statusInfoVo.userSig = it.data
                            UserStore.updateUserInfo(userInfo)
                            callback(it.data)
                        }
                    } else {
                        LogTool.logInfo(className, "IM-getIMSign Error: ${it.msg}")
                    }
                }
        }
    }

    /**
     * The message bean types are registered before the message listener is added, and the event
     * and lifecycle hooks come last.
     */
    override fun init(context: Context) {
        Companion.instance = this
        initMessageType()
        initEvent()
        initIMListener()
        registerLifecycleCallbacks()
        setFcmPushBusinessId()
    }


    /*
     * push app id
     */
    private fun setFcmPushBusinessId() {
        // Overwrites the shared push business ID with 0 on every init.
        PrivateConstants.fcmPushBussinessId = 0L
    }

    /**
     * Only these key and subKey pairs reach onNotifyEvent. The last pair uses the same string for
     * key and subKey.
     */
    fun initEvent() {
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnecting", this)
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectSuccess", this)
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectFailed", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this)
        TUICore.registerEvent("eventTotalUnreadCount", "unreadCountChanged", this)
        TUICore.registerEvent("offlinePushNotifyEvent", "notifyNotificationEvent", this)
        TUICore.registerEvent("call_kit_constants_accept_onerror", "call_kit_constants_accept_onerror", this)
    }


    fun initIMListener() {

        // Each call adds one more listener, so calling initIMListener twice would handle every
        // incoming message twice.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (null == msg) return

                // 监听 call 消息
                val signalingInfo = V2TIMManager.getSignalingManager().getSignalingInfo(msg)
                // Messages with signaling info of action types 0 to 5 are dropped before any
                // business or chat handling. Other action types, and messages with no signaling
                // info, continue.
                if (signalingInfo != null) {
                    when (signalingInfo.actionType) {
                        0, 1, 2, 3, 4, 5 -> return
                    }
                }

                // Messages whose userID is null or empty stop here, before both the business path
                // and the chat path.
                if (TextUtils.isEmpty(msg.userID)) {
                    return
                }
                // Processing continues after the business handling, so a silent-notice message may
                // also go through the chat steps below unless a later check stops it.
                if (ConversationUtils.isSilentNotice(msg.userID)) {
                    handleBusinessEvent(msg)
                }


                // Messages sent by this user can still trigger business handling above, but never
                // gift posts, floating notifications or face updates.
                if (msg.isSelf) return

                //处理礼物消息
                val newMsg = ChatMessageParser.parseMessage(msg)
                if (newMsg == null) {
                    return
                }
                // Gift posts happen before the exclusion checks, so a gift message flagged as
                // excluded from the last message or from the unread count still reaches the bus.
                handleGiftMessage(newMsg)
                if (newMsg.v2TIMMessage.isExcludedFromLastMessage || newMsg.v2TIMMessage.isExcludedFromUnreadCount) {
                    return
                }
                // Official and business conversations still get gift handling above, but no
                // floating notification and no new-message face post.
                if (ConversationUtils.isOfficialNotice(msg.userID)
                    || ConversationUtils.isOfficialService(msg.userID)
                    || ConversationUtils.isBusinessService(msg.userID)
                    ||  ConversationUtils.isBusinessConversation(msg.userID)
                ) {
                    return
                }

                // The floating notification needs non-empty extra text, while the face post below
                // is sent either way.
                if (!newMsg.extra.isNullOrEmpty()) {
                    MessageNotificationManager.getInstance().showMessage("message_notification", newMsg)
                }

                //聊天消息
                SharedFlowBus.post(FlowBusTag.NewImMsgFace(), FlowBusTag.NewImMsgFace(newMsg.v2TIMMessage.userID, newMsg.v2TIMMessage.faceUrl))
            }
        })
    }


    /**
     * Each ID maps to the bean class that getMessageBeanClass later returns. These four bean
     * classes are the ones handleBusinessEvent acts on.
     */
    fun initMessageType() {
        addCustomMessageType("account_change", AccountChangeMessageBean::class.java)
        addCustomMessageType("faker_video_chat", FakerVideoChatMessageBean::class.java)
        addCustomMessageType("open_free_chat_dialog", OpenFreeChatMessageBean::class.java)
        addCustomMessageType("all_service_gift_show", AllServiceGiftShowMessageBean::class.java)
    }


    /**
     * 注册生命周期回调，页面恢复时检查IM登录
     */
    private fun registerLifecycleCallbacks() {
        // One callbacks object is shared by every FragmentActivity. It is registered when each
        // activity is created and unregistered when that activity is destroyed.
        val fragmentCallbacks = FragmentLifecycleCallbacksImpl()
        (context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    // The true flag also applies the callbacks to fragments nested inside child
                    // fragment managers.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
                }

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                LogTool.logTrace("IMBusinessService", "initIMLogin", activity.javaClass.simpleName)
                // The splash activity is recognised by its simple class name, so renaming that
                // class changes this check. It also gets no notification view attached.
                if (activity.javaClass.simpleName == "SplashAct") return
                // Runs on every resume, so a failed or dropped IM login is retried each time any
                // page comes back to the foreground.
                loginIfNeeded()
                MessageNotificationManager.getInstance()
                    .attachToActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is FragmentActivity) {
                    // Removes the shared callbacks from this activity's manager, so the manager no
                    // longer holds a reference to them.
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
                }
            }

        })
    }

    class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        }
    }


    /**
     * 登录IM
     * @param userId
     * @param userSig
     */
    private fun loginIm(userId: String, userSig: String) {
        // On success the result is only logged. Other code learns about connection changes through
        // the TUICore events handled in onNotifyEvent.
        TUILogin.login(getAppContext(), Constant.IM_APPID, userId, userSig, object : TUICallback() {
            override fun onSuccess() {
                LogTool.logInfo(className, "IM-Login: Success", "userId:---$userId")
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                LogTool.logInfo(className, "IM-Login: Error${errorCode}")

                // For either of these two codes, a new signature is fetched, stored and used to
                // call loginIm again. Each further failure with these codes starts another
                // fetch-and-login round, and other error codes are only logged.
                if (errorCode == 6206 || errorCode == 70001) {
                    fetchImSign {
                        val userInfo = UserStore.userInfoFull
                        userInfo.statusInfoVo.userSig = it
                        UserStore.updateUserInfo(userInfo)
                        loginIm(UserStore.curUserIdCode, it)
                    }
                }
            }
        })
    }

    /**
     * 监听IM事件
     * @param key EVENT
     * @param subKey EVENT_SUB_KEY
     * @param param Map<String, Any>
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        LogTool.logTrace("onNotifyEvent", key, subKey, param)
        when (key) {
            "eventTotalUnreadCount" -> {
                if (subKey == "unreadCountChanged") {
                    // Expects the count as a Long. A null param, or a value of another type, makes
                    // the cast throw.
                    val totalUnreadCount = param?.get("totalUnreadCount") as Long
                    SharedFlowBus.post(FlowBusTag.TotalUnreadChanged, totalUnreadCount)
                }
            }
            "eventConnectionStateChanged" -> {
                // Every connection subKey (connecting, success or failed) is posted unchanged, and
                // subscribers tell the states apart by that string.
                SharedFlowBus.post(FlowBusTag.IMStateChanged, subKey)
            }
            "eventLoginStateChanged" -> {
                when (subKey) {
                    "eventSubKeyUserSigExpired" -> {
                        // Follows the same refresh path as the login error branch: fetch, store,
                        // then log in again with the new signature.
                        fetchImSign {
                            val userInfo = UserStore.userInfoFull
                            userInfo.statusInfoVo.userSig = it
                            UserStore.updateUserInfo(userInfo)
                            loginIm(UserStore.curUserIdCode, it)
                        }
                    }
                    "eventSubKeyUserKickedOffline" -> {
                        kickOffline(true, StringResources.getString(R.string.im_kick_off_line))
                    }
                }
            }
            "offlinePushNotifyEvent" -> {
                if (subKey == "notifyNotificationEvent") {
                    // The offline push notification event is only logged, and no other action is
                    // taken.
                    LogTool.logTrace("EVENT_NOTIFY_NOTIFICATION", param)

                }
            }
            "call_kit_constants_accept_onerror" -> {
                if (param != null) {
                    // The comparison uses equals on a value of type Any?, so only a boxed Int
                    // 120003 matches. A Long 120003 would fall through to the generic toast branch
                    // instead.
                    if (param["err_Code"] == 120003) {
                        //余额不足
                        PelratixApplication.instance.getTopBaseActivity().apply {
                            if (this is BizAct<*>) {
                                // Users with vipStatus 1 get showRechargeDialog, bound to the
                                // lifecycle; everyone else gets openVip, bound to the
                                // lifecycle's coroutine scope. Nothing is shown if the top
                                // activity is not a BizAct.
                                if (UserStore.userInfoFull.statusInfoVo.vipStatus == 1) {
                                    DialogTool.showRechargeDialog(this.lifecycle, "0", RechargePaySource.Chat)
                                } else {
                                    DialogTool.openVip(this.lifecycle.coroutineScope, RechargePaySource.Chat, "0") {}
                                }
                            }
                        }
                    } else if (param["err_Code"] == 120006)
                        // This code does not show a dialog or a toast. It delegates to
                        // ImOperationUtils with the argument "1".
                        ImOperationUtils.openLink("1")
                    else {
                        val errorCode = param["err_Code"]
                        val errorMsg = param["err_Msg"]
                        // A toast shows the message followed by the code in brackets. For example,
                        // err_Msg "busy" with err_Code 5 shows "busy(5)". Nothing is shown unless
                        // the code is an Int and the message is a String.
                        if (errorCode is Int && errorMsg is String) {
                            toastShort("$errorMsg($errorCode)")
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached only for messages from silent-notice senders. If parseBean returns null, the method
     * returns early; otherwise it dispatches on the concrete bean type, and unknown types are
     * ignored.
     */
    private fun handleBusinessEvent(message: V2TIMMessage) {
        LogTool.logTrace("notifyBusinessEvent", message.userID, message.msgID, message.customElem)
        val extBean = MessageBeanParser.parseBean(message) ?: return
        LogTool.logTrace("notifyBusinessEvent2", extBean)
        if (extBean is AccountChangeMessageBean) {
            val memberAccount = UserStore.memberAccount
            // The two diamond counts are copied onto the current account object. memberAccount is
            // then assigned back, so the update goes through UserStore's setter.
            memberAccount.diamondsRecharge = extBean.diamondNumRecharge.toDouble()
            memberAccount.diamondsIncome = extBean.diamondNumIncome.toDouble()
            UserStore.updateMemberAccount(memberAccount)
        } else if (extBean is FakerVideoChatMessageBean) {
            // The fake-call tip is shown only when the bean carries data.
            extBean.data?.let { data ->
                DialogTool.showFakerCallTip(extBean.userId, data)
            }
        } else if (extBean is OpenFreeChatMessageBean) {
            PelratixApplication.instance.getTopBaseActivity().apply {
                if (this is BizAct<*>) {
                    // A missing data field or lookUserIdCode is passed on as an empty string, not
                    // null.
                    DialogTool.openVip(this.lifecycleScope, RechargePaySource.Chat, extBean.data?.lookUserIdCode
                        ?: "") {}
                }
            }
        } else if (extBean is AllServiceGiftShowMessageBean) {
            val data = extBean.data
            // If data is missing, the method logs an error and shows nothing.
            if (data == null) {
                LogTool.logForce("IMBusinessService", "AllServiceGiftShowMessageBean", "model==null")
                return
            }
            GiftShowUtils.showAllServiceGift(data)
        }
    }

    private fun handleGiftMessage(bean: TUIMessageBean) {
        // Only CustomGiftMessageBean leads to a bus post, carrying the gift's title and price.
        // Other message beans pass through without effect.
        if (bean is CustomGiftMessageBean) {
            bean.price

            SharedFlowBus.post(FlowBusTag.GiftMsg(), FlowBusTag.GiftMsg(bean.title, bean.price))
        }
    }

}

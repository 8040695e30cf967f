/*
 * Connects an in-app web page to native code: createJsBridge returns an object whose
 * @JavascriptInterface methods the page calls, and each one reads a local store, posts to
 * SharedFlowBus, opens a RouteNavigator screen, or emits a BridgeEvent on intents for the hosting
 * screen to act on. Most data methods take the name of a JS function in callBackMethod and forward
 * to a request method, which builds an ApiServices.apiService flow and hands it to sendResponse.
 * sendResponse collects that flow on IO and emits HttpCallback with the same name, so the host can
 * call the function with the body text or the error text. The gallery and camera choosers return
 * picked files to a WebView ValueCallback as content URIs.
 */
package com.pelratix.zhiu.web.ui.vm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.application.BaseApplication
import app.bridge.BridgeEvent
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dylanc.longan.browse
import com.dylanc.longan.toUri
import com.dylanc.longan.topActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.tamsiree.rxkit.RxDataTool
import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.base.api.exception.ExceptionHandle
import com.pelratix.zhiu.base.tools.LogTool
import com.bumptech.glide.Glide
import com.pelratix.zhiu.base.tools.toastLong
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.data.params.HomeTab
import com.pelratix.zhiu.biz.data.params.MainTab
import com.pelratix.zhiu.biz.tools.getLocaleName
import com.pelratix.zhiu.biz.tools.kickOffline
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.JsonHolder
import com.pelratix.zhiu.biz.tools.PermissionTools
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.selectFromCamera
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.biz.tools.tryCatch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * WebPage 相关ViewModel
 */
class WebViewModel : BaseViewModel<BridgeEvent>() {

    /**
     * js注入对象
     */
    abstract class JsBridge

    /**
     * 提供一个 JS 注入实例
     */
    fun createJsBridge(lifecycleOwner: LifecycleOwner): JsBridge =
        object : JsBridge() {

            // The page's back request carries no data. It reaches the host only as
            // BridgeEvent.EmptyEvent on intents, so back does whatever the host does with
            // EmptyEvent.
            @JavascriptInterface
            fun back() {
                intents.emitCoroutine(BridgeEvent.EmptyEvent)
            }

            /**
             * 设置标题
             * @param title 标题
             */
            @JavascriptInterface
            fun navTitle(title: String) {
                // The title string is forwarded unchanged inside SetNavTitle. The host that
                // collects intents applies it to the title bar.
                intents.emitCoroutine(BridgeEvent.SetNavTitle(title))
            }

            /**
             * 获取用户id
             */
            @JavascriptInterface
            fun getIdCode(): String = curUserIdCode

            /**
             * 获取用户token信息
             */
            @JavascriptInterface
            fun getToken(): String = UserStore.token

            /**
             * 获取系统语言环境
             */
            @JavascriptInterface
            fun getLanguageTag(): String = getLocaleName()

            /**
             * 获取当前渠道id
             */
            @JavascriptInterface
            fun getCurrentChannelId(): String = "09eafc2547c1ac3c11f6def2ec37f843"

            /**
             * 客户端版本名称
             */
            @JavascriptInterface
            fun versionName(): String = "v1.4.0"

            /**
             * 版本号
             */
            @JavascriptInterface
            fun versionCode(): String = "50"

            /**
             * 是否为 debug 模式
             */
            @JavascriptInterface
            fun isDebug(): Boolean = false

            /**
             * 同步用户信息（基础）
             */
            @JavascriptInterface
            fun userInfoBasic(): String =
                JsonHolder.json.encodeToString(basicInfoVo)

            /**
             * 同步用户信息（全部）
             * UserInfoModel
             */
            @JavascriptInterface
            fun syncUserInfoFull(): String =
                JsonHolder.json.encodeToString(userInfo)

            /**
             * 登出
             */
            @JavascriptInterface
            fun logOut() {
                // The logout runs in the hosting LifecycleOwner's scope on the Main dispatcher, so
                // it is dropped if that owner is destroyed first. It passes false to kickOffline,
                // where tokenExpiration passes true.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    kickOffline(false, "")
                }
            }

            /**
             * 跳转到编辑个人主页功能
             */
            @JavascriptInterface
            fun openEditMainPage(type: Int) {
                // The type argument is not read. This method and openSettingsData open the same
                // openMainPageDetail route.
                RouteNavigator.openMainPageDetail()
            }

            /**
             * 跳转到设置资料页
             */
            @JavascriptInterface
            fun openSettingsData() {
                // Opens the same route as openEditMainPage.
                RouteNavigator.openMainPageDetail()
            }

            /**
             * 跳转到动态广场，设置选中TAB
             */
            @JavascriptInterface
            fun openDynamicSquarePage() {
                // 设置选中TAB
                SharedFlowBus.post(FlowBusTag.MainTabSwitch, MainTab.Dynamic)
                // 跳转到主页
                RouteNavigator.openMainActivity()
            }

            /**
             * 跳转到首页推荐，设置选中TAB
             */
            @JavascriptInterface
            fun openHomeRecommendPage() {
                // 设置选中TAB
                SharedFlowBus.post(FlowBusTag.MainTabSwitch, MainTab.Home)
                // Both tab selections are posted before openMainActivity is called, so the main
                // tab and the home sub-tab are already set on the bus when navigation starts.
                SharedFlowBus.post(FlowBusTag.HomeTabSwitch, HomeTab.Recommend)
                // 跳转到主页
                RouteNavigator.openMainActivity()
            }

            /**
             * 打招呼设置页面
             */
            @JavascriptInterface
            fun sayHiSetPush() {
                // Only navigates. Nothing is returned to the page.
                RouteNavigator.openSayHiSettings()
            }

            /**
             * 语音签名添加
             */
            @JavascriptInterface
            fun openAddVoiceSignature() {
                // Only navigates. Nothing is returned to the page.
                RouteNavigator.openAddVoice()
            }

            /**
             * 获取设置系统消息震动
             *
             *  @return true 开启 false 不开启
             */
            @JavascriptInterface
            fun imMsgShakeStatus(): Boolean = UserStore.openImMsgShake

            /**
             * 设置系统消息震动
             *
             *  @param value true 开启 false 不开启
             */
            @JavascriptInterface
            fun changeImMsgShakeStatus(value: Boolean) {
                // The stored flag is the same one imMsgShakeStatus reads, so the page sees its own
                // change on its next read.
                UserStore.updateOpenImMsgShake(value)
            }

            // Returns the stored string as it is, with no parsing or formatting.
            @JavascriptInterface
            fun fakerVipCountDownTime(): String = UserStore.fakerVipCountDownTimeing

            /**
             * 跳转充值钻石页
             */
            @JavascriptInterface
            fun diamondRechargePush() {
                // Opens the diamond recharge screen, the same route that fromH5ToDiamondAct opens.
                RouteNavigator.openDiamond()
            }

            /**
             * 跳转充值钻石页
             */
            @JavascriptInterface
            fun fromH5ToDiamondAct(idCode: String) {
                // idCode is not read. The route is the same as diamondRechargePush.
                RouteNavigator.openDiamond()
            }

            /**
             * 跳转到钱包
             */
            @JavascriptInterface
            fun fromH5ToWalletAct(idCode: String) {
                // idCode is not read. Only the wallet screen is opened.
                RouteNavigator.openWallet()
            }

            /**
             * 更新用户信息
             */
            @JavascriptInterface
            fun userInfoChange() {
                // 重新获取用户信息
                SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")
            }

            /**
             * 隐藏或者显示标题栏
             *
             * @param value true 显示标题栏, false 隐藏标题栏
             */
            @JavascriptInterface
            fun showNavbar(value: Boolean) {
                // true asks the host to show the title bar and false asks it to hide it. The value
                // is carried in NavbarIsShow.
                intents.emitCoroutine(BridgeEvent.NavbarIsShow(value))
            }

            /**
             * 使用原生的方式跳转到浏览器
             */
            @JavascriptInterface
            fun openBrowse(url: String) {
                // Hands the URL to longan's browse helper instead of loading it in this WebView.
                browse(url)
            }

            /**
             * 状态栏沉浸式
             */
            @JavascriptInterface
            fun invadeStatusBar(value: Boolean) {
                // The immersion flag goes to the host as ImmersionFits. Nothing is changed on the
                // window here.
                intents.emitCoroutine(BridgeEvent.ImmersionFits(value))
            }

            /**
             * 状态栏颜色
             */
            @JavascriptInterface
            fun statusBarColor(color: String) {
                // The color text is forwarded unparsed. Any parsing, and any failure on a
                // malformed value, happens wherever StatusBarColor is handled.
                intents.emitCoroutine(BridgeEvent.StatusBarColor(color))
            }

            /**
             * 状态栏深色字体
             */
            @JavascriptInterface
            fun statusBarDarkFont(value: Boolean) {
                // Dark status-bar text is requested through StatusBarDarkFont and applied by the
                // host.
                intents.emitCoroutine(BridgeEvent.StatusBarDarkFont(value))
            }

            /**
             * 长提示
             */
            @JavascriptInterface
            fun showToastLong(msg: String) {
                // Shows the page's text as a long toast without changing it.
                toastLong(msg)
            }

            /**
             * 短提示
             */
            @JavascriptInterface
            fun showToastShort(msg: String) {
                // Shows the page's text as a short toast.
                toastShort(msg)
            }

            /**
             * 统计打点
             */
            @JavascriptInterface
            fun eventNamePurchased(
                valueToSum: String,
                contentId: String,
                contentType: String,
                currency: String,
                content: String,
                orderId: String
            ) {
                // Unlike the other data methods, this one has no callBackMethod.
                // requestPurchaseEvent only emits an event, so the page gets no reply.
                requestPurchaseEvent(valueToSum, contentId, contentType, currency, content, orderId)
            }

            /**
             * 显示或隐藏主页 TAB
             */
            @JavascriptInterface
            fun showMainTab(value: Boolean) {
                // The visibility flag goes on the bus under MainTabShow for whichever screen
                // listens to that tag.
                SharedFlowBus.post(FlowBusTag.MainTabShow, value)
            }

            /**
             * 跳转到聊天
             */
            @JavascriptInterface
            fun pushImChatPage(idCode: String, nickName: String, headUrl: String) {
                // The three strings go straight into the C2C chat route. Nothing is checked here.
                RouteNavigator.openC2cChat(idCode, nickName, headUrl)
            }

            /**
             * 跳转到别人主页，查看别人主页
             */
            @JavascriptInterface
            fun pushMainPage(lookIdcode: String) {
                // Opens the profile of the user whose id the page passes.
                RouteNavigator.openMainPage(lookIdcode)
            }

            /**
             * 跳转到通讯录
             */
            @JavascriptInterface
            fun phoneContact() {
                // Opens the phone contacts screen.
                RouteNavigator.openPhoneContacts()
            }

            /**
             * 关注结果通过总线通知
             */
            @JavascriptInterface
            fun attentionSucceed(idCode: String, value: Boolean) {
                // A default-constructed AttentionSucceed is passed as the bus key and a second
                // instance carries the user id and the result. withdrawStyle uses the same
                // key/payload pattern.
                SharedFlowBus.post(
                    FlowBusTag.AttentionSucceed(),
                    FlowBusTag.AttentionSucceed(idCode, value),
                )
            }

            /**
             * 发布动态
             */
            @JavascriptInterface
            fun postDynamicActPush() {
                // The real-name check runs in viewModelScope, so it is cancelled if this ViewModel
                // is cleared before the check finishes.
                RouteNavigator.checkRealNameThen(viewModelScope)
            }

            /**
             * 异步用户信息
             */
            @JavascriptInterface
            fun asyncUserInfo(callBackMethod: String, idCode: String) {
                // idCode is passed as the parameter named requestBody of requestUserInfo, which
                // gives it to getMemberUser. The reply goes to callBackMethod.
                requestUserInfo(callBackMethod, idCode)
            }

            @JavascriptInterface
            fun checkVersion(versionModelJson: String) {

            }

            /**
             * H5 通知 APP 的Token 过期了
             */
            @JavascriptInterface
            fun tokenExpiration() {
                // Runs kickOffline directly on the calling thread with true and the localized
                // token_failure text. logOut, by contrast, launches on Main.
                kickOffline(true, StringResources.getString(R.string.token_failure))
            }

            /**
             * 获取协议内容
             */
            @JavascriptInterface
            fun getAgreementConfiglist(callBackMethod: String, idCode: String, requestBody: String) {
                // idCode and requestBody are forwarded to requestAgreementConfig, which wraps
                // requestBody as JSON before the call.
                requestAgreementConfig(callBackMethod, idCode, requestBody)
            }

            /**
             * 接收选择的银行卡或者车卡
             */
            @JavascriptInterface
            fun withdrawStyle(id: String?, name: String?, extra: String?) {
                // The raw arguments are logged before the nulls are replaced, so a null shows up
                // in the trace as null.
                LogTool.logTrace("withdrawStyle", id, name, extra)
                // Each null argument becomes an empty string, so the ChooseBankOrCarInfo payload
                // always holds three non-null strings.
                SharedFlowBus.post(
                    FlowBusTag.ChooseBankOrCarInfo(),
                    FlowBusTag.ChooseBankOrCarInfo(
                        id ?: "",
                        name ?: "",
                        extra ?: ""
                    )
                )
            }

            /**
             * 保存 base64 格式的图片
             */
            @JavascriptInterface
            fun saveBase64Photo(photoBase64: String) {
                // Decoding and writing to the gallery run on IO in viewModelScope, so the bridge
                // call returns at once and the page gets no result.
                viewModelScope.launch(Dispatchers.IO) {
                    // substringAfter(",") drops a data-URI prefix: for
                    // "data:image/png;base64,iVBOR..." only "iVBOR..." is decoded. With no comma,
                    // Kotlin returns the whole string, so plain Base64 also works.
                    val bytes = Base64.decode(photoBase64.substringAfter(","), Base64.DEFAULT)
                    // decodeByteArray returns null when the bytes are not a decodable image. In
                    // that case nothing is inserted. insertImage gets null title and description,
                    // and its result is discarded.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { bitmap ->
                        MediaStore.Images.Media.insertImage(
                            BaseApplication.instance.applicationContext.contentResolver,
                            bitmap,
                            null,
                            null
                        )
                    }
                }
            }

            /**
             * H5 保存网络图片
             *
             * Android 10 及以上直接保存，以下先申请权限
             */
            @JavascriptInterface
            fun saveUrlPhoto(photoUrl: String) {
                // 加载网络图片并保存到相册
                fun loadAndSave(url: String, viewModel: WebViewModel) {
                    // Glide is bound to the application context, so the download is not tied to
                    // any activity's lifecycle and keeps going if the web screen closes.
                    Glide
                        .with(BaseApplication.instance.applicationContext)
                        .asBitmap()
                        .load(url)
                        .into(object : CustomTarget<Bitmap>() {
                            // Glide calls onResourceReady on the main thread, so the gallery
                            // insert is moved to IO.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // viewModel is the enclosing WebViewModel passed in by the caller.
                                // Its viewModelScope owns the insert coroutine.
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    MediaStore.Images.Media.insertImage(
                                        BaseApplication.instance.applicationContext.contentResolver,
                                        resource,
                                        null,
                                        null
                                    )
                                }
                            }

                            // The bitmap is not kept in any field after the insert, so there is
                            // nothing to release here.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }

                // VERSION_CODES.Q is API 29. From 29 on, the image is loaded and saved without
                // asking for WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    loadAndSave(photoUrl, this@WebViewModel)
                } else {
                    // Below API 29, the permission is requested from the current top activity and
                    // the save runs only once it is granted. The denied lambda is empty, so a
                    // refusal saves nothing and the page is not told.
                    PermissionTools.requestPermissions(
                        topActivity,
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        { loadAndSave(photoUrl, this@WebViewModel) },
                        denied = { _, _ -> }
                    )
                }
            }

            /**
             * 提现回调
             */
            @JavascriptInterface
            fun withdrawCallback(callBackMethod: String, requestBody: String) {
                // Forwards to requestWithdrawConfirm, which sends requestBody as JSON to
                // onPaymentCallback and reports the result to callBackMethod.
                requestWithdrawConfirm(callBackMethod, requestBody)
            }

            /**
             * 提现
             */
            @JavascriptInterface
            fun withdraw(callBackMethod: String, requestBody: String) {
                // Forwards to requestWithdrawCancel, which sends requestBody as JSON to
                // withdrawWallet.
                requestWithdrawCancel(callBackMethod, requestBody)
            }

            /**
             * 选择银行
             */
            @JavascriptInterface
            fun updateSelectBank(callBackMethod: String, type: String) {
                // The type string is forwarded as requestBody and sent to updateSelectedBank
                // wrapped as a JSON body.
                requestWithdrawSelect(callBackMethod, type)
            }

            /**
             * 编辑银行卡数据
             */
            @JavascriptInterface
            fun editBandBank(callBackMethod: String, type: String) {
                // Goes through requestFansOrder, which sends type as a JSON body to editBankCard.
                requestFansOrder(callBackMethod, type)
            }

            /**
             * 获取支付配置
             */
            @JavascriptInterface
            fun basicsPayConfigList(callBackMethod: String, type: String) {
                // Goes through requestAttentionList, which passes type as a plain string, not
                // JSON, to getBasicsPayConfigList.
                requestAttentionList(callBackMethod, type)
            }

            /**
             * 绑定银行卡
             */
            @JavascriptInterface
            fun bandBank(callBackMethod: String, requestBody: String) {
                // requestBankBind wraps requestBody as JSON and calls bindBank.
                requestBankBind(callBackMethod, requestBody)
            }

            /**
             * 关注
             */
            @JavascriptInterface
            fun attention(callBackMethod: String, requestBody: String) {
                // Goes through requestMultipartUpload, which calls attentionDynamic only if the
                // JSON body could be built. Otherwise no request is made and callBackMethod is
                // never called.
                requestMultipartUpload(callBackMethod, requestBody)
            }

            /**
             * 获取钱包提现顶部数据
             */
            @JavascriptInterface
            fun personWithdrawList(callBackMethod: String, type: String) {
                // Goes through requestRechargeList, which sends type as a JSON body to
                // getPersonWithdrawList.
                requestRechargeList(callBackMethod, type)
            }

            /**
             * 金币列表
             */
            @JavascriptInterface
            fun findGoldList(callBackMethod: String, requestBody: String) {
                // requestGoldOrder wraps requestBody as JSON for findGoldList.
                requestGoldOrder(callBackMethod, requestBody)
            }

            /**
             * 清除缓存
             */
            @JavascriptInterface
            fun clearAllCache(): Boolean {
                // success stays false unless the whole delete block finishes without throwing.
                var success = false
                tryCatch(
                    {
                        val context = BaseApplication.instance.applicationContext
                        // deleteRecursively's Boolean result is not checked. success therefore
                        // means no exception was thrown, not that every file was removed. The
                        // cache directory itself is removed along with its contents.
                        context.cacheDir.deleteRecursively()
                        // externalCacheDir is null when external storage is unavailable. The safe
                        // call then skips it without failing.
                        context.externalCacheDir?.deleteRecursively()
                        success = true
                    },
                    {
                        // The error block only sets the flag. The exception is not logged or
                        // rethrown.
                        success = false
                    }
                )
                // The success toast is shown only on the true path. On failure the page just gets
                // false.
                if (success) {
                    toastResShort(R.string.succeed)
                    return true
                }
                return false
            }

            /**
             * 计算缓存大小
             */
            @JavascriptInterface
            fun allCacheSize(): String {
                // Each getDirLength call returns bytes. The total starts with the internal cache
                // directory.
                var totalCacheSize = RxFileTool.getDirLength(BaseApplication.instance.applicationContext.cacheDir.path)
                val fileSize = RxFileTool.getDirLength(BaseApplication.instance.applicationContext.filesDir.path)
                // filesDir is counted as well as the cache directories. For example, 1,000,000
                // bytes of cache plus 500,000 bytes of files gives 1,500,000.
                totalCacheSize += fileSize
                // External cache is added only when RxFileTool reports the SD card as enabled.
                // Continuing the example, 48,576 more bytes gives 1,548,576.
                if (RxFileTool.isSDCardEnable()) {
                    val externalCacheSize = RxFileTool.getDirLength(BaseApplication.instance.applicationContext.externalCacheDir?.path)
                    totalCacheSize += externalCacheSize
                }
                // The byte total is turned into a unit-scaled display string by byte2FitSize, and
                // the page receives that string, not a number.
                return RxDataTool.byte2FitSize(totalCacheSize)
            }

            /**
             * 获取充值配置
             */
            @JavascriptInterface
            fun getChargingConfigList(callBackMethod: String, idcode: String) {
                // idcode fills requestChargingConfig's requestBody parameter and goes to
                // getChargingConfigList as a plain string.
                requestChargingConfig(callBackMethod, idcode)
            }

            /**
             * 获取帮助配置
             */
            @JavascriptInterface
            fun getHelpsConfiglist(callBackMethod: String, idCode: String, requestBody: String) {
                // Goes through requestDynamicStandard, which calls getHelpsConfigList with idCode
                // and requestBody wrapped as JSON.
                requestDynamicStandard(callBackMethod, idCode, requestBody)
            }

            /**
             * 获取帮助问题类型配置
             */
            @JavascriptInterface
            fun getQuestionTypeConfiglist(callBackMethod: String, idCode: String, requestBody: String) {
                // requestQuestionType sends idCode plus requestBody as a JSON body to
                // getQuestionTypeConfigList.
                requestQuestionType(callBackMethod, idCode, requestBody)
            }

            /**
             * 明星列表
             */
            @JavascriptInterface
            fun getStarList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                nickName: String
            ) {
                // Goes through requestAgentRecords. nickName fills its changeType parameter and
                // arrives at getStarList as the fourth argument.
                requestAgentRecords(callBackMethod, idCode, page, size, nickName)
            }

            /**
             * 好友列表
             */
            @JavascriptInterface
            fun getFriendList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                nickName: String
            ) {
                // The five strings go through requestFriendList in the same order to
                // getFriendList.
                requestFriendList(callBackMethod, idCode, page, size, nickName)
            }

            /**
             * 粉丝列表
             */
            @JavascriptInterface
            fun getFansList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                nickName: String
            ) {
                // Goes through requestDiamondRecords, where nickName fills the payStatus parameter
                // and reaches getFansList as the fourth argument.
                requestDiamondRecords(callBackMethod, idCode, page, size, nickName)
            }

            /**
             * 获取钻石流水
             */
            @JavascriptInterface
            fun getDiamondChangeLogList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                type: String,
            ) {
                // Goes through requestAccountChangeLog to getDiamondChangeLogs. page and size fill
                // pageNumber and pageSize.
                requestAccountChangeLog(callBackMethod, idCode, page, size, type)
            }

            /**
             * 获取金币流水
             */
            @JavascriptInterface
            fun getGoldChangeLogList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                type: String,
            ) {
                // requestGoldChangeLog passes idCode, page, size and type unchanged to
                // getGoldChangeLogs.
                requestGoldChangeLog(callBackMethod, idCode, page, size, type)
            }

            /**
             * 获取账户流水
             */
            @JavascriptInterface
            fun getAccountChangeLogList(
                callBackMethod: String,
                idCode: String,
                page: String,
                size: String,
                type: String,
            ) {
                // Goes through requestDiamondOrder, whose parameters are named type, payStatus and
                // date. They receive page, size and type by position before getAccountChangeLogs.
                requestDiamondOrder(callBackMethod, idCode, page, size, type)
            }

            /**
             * 获取钻石配置
             */
            @JavascriptInterface
            fun getDiamondConfig(
                callBackMethod: String,
                idCode: String,
            ) {
                // idCode is passed as requestDiamondConfig's requestBody, a plain string for
                // getDiamondConfig.
                requestDiamondConfig(callBackMethod, idCode)
            }

            /**
             * 钻石充值配置
             */
            @JavascriptInterface
            fun getDiamondsChargeConfig(
                callBackMethod: String,
                idcode: String,
                bizType: String
            ) {
                // idcode and bizType reach getDiamondsChargeConfig as plain strings through
                // requestChargeConfig.
                requestChargeConfig(callBackMethod, idcode, bizType)
            }

            /**
             * 钻石列表
             */
            @JavascriptInterface
            fun findDiamondsList(
                callBackMethod: String,
                requestBody: String,
            ) {
                // Goes through requestFriendOrder, which wraps requestBody as JSON for
                // findDiamondsList.
                requestFriendOrder(callBackMethod, requestBody)
            }

            /**
             * 提现列表
             */
            @JavascriptInterface
            fun findWithdrawList(
                callBackMethod: String,
                requestBody: String,
            ) {
                // Goes through requestMemberOrder, which wraps requestBody as JSON for
                // findWithdrawList.
                requestMemberOrder(callBackMethod, requestBody)
            }

            /**
             * 修改自定义充值
             */
            @JavascriptInterface
            fun updateCustomRecharge(
                callBackMethod: String,
                id: String,
                requestBody: String,
            ) {
                // requestBankUpdate sends id as a plain argument and requestBody as JSON to
                // updateCustomRecharge.
                requestBankUpdate(callBackMethod, id, requestBody)
            }

            /**
             * 修改钻石充值
             */
            @JavascriptInterface
            fun updateDiamondsCharge(
                callBackMethod: String,
                idcode: String,
                id: String,
                requestBody: String,
            ) {
                // idcode and id stay plain and requestBody is wrapped as JSON for
                // updateDiamondsCharge.
                requestRechargeUpdate(callBackMethod, idcode, id, requestBody)
            }

            /**
             * 获取会员配置
             */
            @JavascriptInterface
            fun getVipConfig(
                callBackMethod: String,
                idCode: String,
            ) {
                // idCode becomes requestVipList's requestBody and goes to getVipConfig unwrapped.
                requestVipList(callBackMethod, idCode)
            }

            /**
             * 会员充值，创建订单
             */
            @JavascriptInterface
            fun createInvoiceVip(
                callBackMethod: String,
                requestBody: String,
            ) {
                // Goes through requestPayConfig, which wraps requestBody as JSON for
                // createVipInvoice.
                requestPayConfig(callBackMethod, requestBody)
            }

            /**
             * 钻石充值，创建订单
             */
            @JavascriptInterface
            fun createInvoiceDiamond(
                callBackMethod: String,
                requestBody: String,
            ) {
                // requestInvoiceCreate wraps requestBody as JSON for createDiamondInvoice.
                requestInvoiceCreate(callBackMethod, requestBody)
            }

            /**
             * 女神新人任务-新手任务列表
             */
            @JavascriptInterface
            fun girlNewTaskList(
                callBackMethod: String,
                idCode: String,
            ) {
                // idCode fills requestTaskList's requestBody parameter and reaches getNewTaskList
                // unwrapped.
                requestTaskList(callBackMethod, idCode)
            }

            /**
             * 女神新人任务--领取
             */
            @JavascriptInterface
            fun girlNewTaskHandler(
                callBackMethod: String,
                idCode: String,
                taskType: String,
            ) {
                // idCode and taskType fill requestTaskHandle's requestBody and id, in that order,
                // for handleNewTask.
                requestTaskHandle(callBackMethod, idCode, taskType)
            }

            /**
             * 女神新人任务--完成
             */
            @JavascriptInterface
            fun girlNewTaskFinish(
                callBackMethod: String,
                idCode: String,
                taskType: String,
            ) {
                // Same argument order as the claim call, but it goes to finishNewTask.
                requestTaskFinish(callBackMethod, idCode, taskType)
            }

            /**
             * 女神每日任务列表
             */
            @JavascriptInterface
            fun queryGirlDailyTasksList(
                callBackMethod: String,
                idCode: String,
            ) {
                // idCode becomes requestDailyTasks' requestBody for queryDailyTasksList.
                requestDailyTasks(callBackMethod, idCode)
            }

            /**
             * 查询支付订单状态
             */
            @JavascriptInterface
            fun queryPaymentResult(
                callBackMethod: String,
                requestBody: String,
            ) {
                // requestPaymentResult wraps requestBody as JSON for checkPaymentResult.
                requestPaymentResult(callBackMethod, requestBody)
            }

            /**
             * 保存或更新每日任务
             */
            @JavascriptInterface
            fun saveOrUpdateDailyTasksData(
                callBackMethod: String,
                idCode: String,
                taskId: String,
            ) {
                // idCode and taskId fill requestTaskSave's requestBody and id for
                // saveDailyTasksData.
                requestTaskSave(callBackMethod, idCode, taskId)
            }

            /**
             * 保存或更新每日任务（分钟）
             */
            @JavascriptInterface
            fun saveOrUpdateDailyTasksDataMinute(
                callBackMethod: String,
                idCode: String,
                taskType: String,
                minute: String,
            ) {
                // minute is passed through as text. The conversion to a number, if any, is done by
                // the server side of saveDailyTasksMinutes.
                requestTaskSaveMinute(callBackMethod, idCode, taskType, minute)
            }

            /**
             * 签到任务配置
             */
            @JavascriptInterface
            fun getSignInTasksConfig(
                callBackMethod: String,
                idCode: String,
            ) {
                // Goes through requestBankList, which calls getSignInTasksConfig with idCode as a
                // plain string.
                requestBankList(callBackMethod, idCode)
            }

            /**
             * 领取签到任务
             */
            @JavascriptInterface
            fun addSignInTasksData(
                callBackMethod: String,
                idCode: String,
                taskId: String,
                taskReward: String,
            ) {
                // Goes through requestOrderList. taskId and taskReward fill its id and type
                // parameters for addSignInTaskData.
                requestOrderList(callBackMethod, idCode, taskId, taskReward)
            }

            /**
             * 会员账户
             */
            @JavascriptInterface
            fun memberAccount(
                callBackMethod: String,
                idcode: String,
            ) {
                // idcode reaches findMemberAccount unwrapped through requestMemberAccount.
                requestMemberAccount(callBackMethod, idcode)
            }

            /**
             * 搜索用户
             */
            @JavascriptInterface
            fun searchUser(
                callBackMethod: String,
                idcode: String,
                searchName: String,
            ) {
                // idcode fills requestUserSearch's requestBody and searchName its id, which is the
                // order searchUsersToAddFriends receives them in.
                requestUserSearch(callBackMethod, idcode, searchName)
            }

            /**
             * 调用成功之后的回调
             */
            @JavascriptInterface
            fun notifySuccCallback(
                callBackMethod: String,
                requestBody: String,
            ) {
                // requestSuccessNotify wraps requestBody as JSON for onPaymentSuccessCallback.
                requestSuccessNotify(callBackMethod, requestBody)
            }

            /**
             * 钻石提现
             */
            @JavascriptInterface
            fun withdrawalsDiamond(callBackMethod: String, requestBody: String) {
                // requestDiamondWithdraw wraps requestBody as JSON for withdrawDiamond.
                requestDiamondWithdraw(callBackMethod, requestBody)
            }

            /**
             * 金币提现
             */
            @JavascriptInterface
            fun withdrawalsGoldCoin(callBackMethod: String, requestBody: String) {
                // requestGoldWithdraw wraps requestBody as JSON for withdrawGold.
                requestGoldWithdraw(callBackMethod, requestBody)
            }

            /**
             * 钱包提现
             */
            @JavascriptInterface
            fun withdrawalsPurse(callBackMethod: String, requestBody: String) {
                // requestPurseWithdraw wraps requestBody as JSON for withdrawPurse.
                requestPurseWithdraw(callBackMethod, requestBody)
            }

            @JavascriptInterface
            fun openSysShareText(title: String, content: String) {
                // Starting an activity is moved onto Main in viewModelScope, off the thread the
                // bridge is called on.
                viewModelScope.launch(Dispatchers.Main) {
                    // Only content is put in the share intent. title is used as the chooser's
                    // heading, not as an extra.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, content)
                    }
                    // The chooser is started from longan's topActivity, the current foreground
                    // activity, not from a context held by this ViewModel.
                    topActivity.startActivity(Intent.createChooser(intent, title))
                }
            }

            /**
             * 分享网络图片到系统
             *
             * @param title 标题
             * @param imgUrl 图片地址
             */
            @JavascriptInterface
            fun openSysShareUrlImg(
                title: String,
                imgUrl: String
            ) {
                // asFile makes Glide download the image into its disk cache and hand back that
                // cached File, not a decoded bitmap.
                Glide
                    .with(BaseApplication.instance.applicationContext)
                    .asFile()
                    .load(imgUrl)
                    .into(object : CustomTarget<File>() {
                        // The sharing work is moved onto Main in viewModelScope, so no chooser
                        // opens once the ViewModel is cleared.
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            viewModelScope.launch(Dispatchers.Main) {
                                // The cached file is exposed as a content URI under
                                // Constant.ZHIU_AUTHORITY, because a raw file path cannot be read
                                // by the receiving app.
                                val uri = resource.toUri(Constant.ZHIU_AUTHORITY)
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "image/*"
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    // The grant flag lets the app picked in the chooser read the
                                    // content URI without holding its own storage permission.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                topActivity.startActivity(Intent.createChooser(intent, title))
                            }
                        }

                        // Nothing is held after the share intent is built, so there is nothing to
                        // release.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

    // region 调用H5发回服务器时携带的JS调用名称

    /**
     * 女神新人任务列表
     *
     * @param callBackMethod 回调的JS方法
     */
    fun requestTaskList(callBackMethod: String, requestBody: String) {
        // Like every wrapper below, this builds the API flow here and leaves collection and the
        // reply to callBackMethod to sendResponse. requestBody goes to getNewTaskList as a plain
        // string.
        sendResponse(
            ApiServices.apiService.getNewTaskList(requestBody),
            callBackMethod
        )
    }

    /**
     * 女神新人任务--领取
     */
    fun requestTaskHandle(callBackMethod: String, requestBody: String, id: String) {
        // requestBody and id go to handleNewTask in that order, neither wrapped as JSON.
        sendResponse(
            ApiServices.apiService.handleNewTask(requestBody, id),
            callBackMethod
        )
    }

    /**
     * 女神新人任务--完成
     */
    fun requestTaskFinish(callBackMethod: String, requestBody: String, id: String) {
        // Same arguments as the claim call, sent to finishNewTask.
        sendResponse(
            ApiServices.apiService.finishNewTask(requestBody, id),
            callBackMethod
        )
    }

    /**
     * 获取会员配置
     */
    fun requestVipList(callBackMethod: String, requestBody: String) {
        // requestBody, which carries the user id from getVipConfig, is passed as a plain string.
        sendResponse(
            ApiServices.apiService.getVipConfig(requestBody),
            callBackMethod
        )
    }

    /**
     * 签到任务配置
     */
    fun requestBankList(callBackMethod: String, requestBody: String) {
        // Called from getSignInTasksConfig. The string goes to the sign-in config endpoint despite
        // this method's name.
        sendResponse(
            ApiServices.apiService.getSignInTasksConfig(requestBody),
            callBackMethod
        )
    }

    /**
     * 明星列表
     */
    fun requestAgentRecords(
        callBackMethod: String,
        idCode: String,
        pageNumber: String,
        pageSize: String,
        changeType: String
    ) {
        // changeType is passed as getStarList's fourth argument.
        sendResponse(
            ApiServices.apiService.getStarList(idCode, pageNumber, pageSize, changeType),
            callBackMethod
        )
    }

    /**
     * 好友列表
     */
    fun requestFriendList(
        callBackMethod: String,
        idCode: String,
        page: String,
        size: String,
        nickName: String
    ) {
        // The four strings are passed as received. page and size are not parsed here.
        sendResponse(
            ApiServices.apiService.getFriendList(idCode, page, size, nickName),
            callBackMethod
        )
    }

    /**
     * 金币流水
     */
    fun requestGoldChangeLog(
        callBackMethod: String,
        idCode: String,
        page: String,
        size: String,
        type: String
    ) {
        // Paging values stay strings all the way to getGoldChangeLogs.
        sendResponse(
            ApiServices.apiService.getGoldChangeLogs(idCode, page, size, type),
            callBackMethod
        )
    }

    /**
     * 帮助问题类型配置
     */
    fun requestQuestionType(callBackMethod: String, idCode: String, requestBody: String) {
        // toJsonBody turns the page's JSON text into a request body with media type
        // application/json. OkHttp encodes the string as UTF-8 when that type has no charset.
        sendResponse(
            ApiServices.apiService.getQuestionTypeConfigList(idCode, toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 钱包提现顶部数据
     */
    fun requestRechargeList(callBackMethod: String, requestBody: String) {
        // Called from personWithdrawList with the type string as the body.
        sendResponse(
            ApiServices.apiService.getPersonWithdrawList(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 异步用户信息
     *
     * @param requestBody idCode
     */
    fun requestUserInfo(callBackMethod: String, requestBody: String) {
        // requestBody holds an idCode, passed unwrapped to getMemberUser.
        sendResponse(
            ApiServices.apiService.getMemberUser(requestBody),
            callBackMethod
        )
    }

    /**
     * 会员账户
     */
    fun requestMemberAccount(callBackMethod: String, requestBody: String) {
        // requestBody is the member id from memberAccount.
        sendResponse(
            ApiServices.apiService.findMemberAccount(requestBody),
            callBackMethod
        )
    }

    /**
     * 调用成功之后的回调
     */
    fun requestSuccessNotify(callBackMethod: String, requestBody: String) {
        // The page's JSON is sent as the body of onPaymentSuccessCallback.
        sendResponse(
            ApiServices.apiService.onPaymentSuccessCallback(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 统计打点
     */
    fun requestPurchaseEvent(
        valueToSum: String,
        contentId: String,
        contentType: String,
        currency: String,
        content: String,
        orderId: String
    ) {
        // A fresh MainScope is created on each call, so this emit is not tied to viewModelScope
        // and is not cancelled when the ViewModel is cleared.
        MainScope().launch(Dispatchers.Default) {
            // emit suspends until intents accepts the event. All six strings are carried unchanged
            // in EventNamePurchased.
            intents.emit(
                BridgeEvent.EventNamePurchased(valueToSum, contentId, contentType, currency, content, orderId)
            )
        }
    }

    /**
     * 每日任务
     */
    fun requestDailyTasks(callBackMethod: String, requestBody: String) {
        // requestBody is the idCode from queryGirlDailyTasksList.
        sendResponse(
            ApiServices.apiService.queryDailyTasksList(requestBody),
            callBackMethod
        )
    }

    /**
     * 查询支付订单状态
     */
    fun requestPaymentResult(callBackMethod: String, requestBody: String) {
        // The page's JSON goes as the body of checkPaymentResult.
        sendResponse(
            ApiServices.apiService.checkPaymentResult(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 保存或更新每日任务
     */
    fun requestTaskSave(callBackMethod: String, requestBody: String, id: String) {
        // requestBody and id come from idCode and taskId.
        sendResponse(
            ApiServices.apiService.saveDailyTasksData(requestBody, id),
            callBackMethod
        )
    }

    /**
     * 保存或更新每日任务（分钟）
     */
    fun requestTaskSaveMinute(
        callBackMethod: String,
        requestBody: String,
        id: String,
        minute: String
    ) {
        // minute stays text and is passed as the third argument.
        sendResponse(
            ApiServices.apiService.saveDailyTasksMinutes(requestBody, id, minute),
            callBackMethod
        )
    }

    /**
     * 搜索用户
     */
    fun requestUserSearch(callBackMethod: String, requestBody: String, id: String) {
        // requestBody and id carry the idcode and the search name.
        sendResponse(
            ApiServices.apiService.searchUsersToAddFriends(requestBody, id),
            callBackMethod
        )
    }

    /**
     * 从图库打开相册
     */
    fun openGalleryChooser(context: Context, lifecycleOwner: LifecycleOwner, callback: ValueCallback<Array<Uri>>?) {
        // Configures single selection that returns as soon as one image is picked, with the camera
        // entry shown and GIFs left out. The selectPicture extension then delivers paths or errors
        // to the three lambdas.
        PictureSelector
            .create(context)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(true)
            .isGif(false)
            .selectPicture(
                lifecycleOwner,
                UiState.Empty,
                onSucceed = {
                    // 转换成系统可以解析的 URI
                    val uris = it.map { path -> File(path).toUri(Constant.ZHIU_AUTHORITY) }.toTypedArray()
                    LogTool.logTrace(className, "selectImage", it, uris)
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // File paths are mapped to content URIs under ZHIU_AUTHORITY before they
                        // reach the WebView. A picked path /x/a.jpg arrives as a one-element URI
                        // array.
                        callback?.onReceiveValue(uris)
                    }
                },
                onError = {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // A WebView file-chooser callback has to be answered for every request.
                        // Error and cancel answer with null, so the page sees no file and can open
                        // the chooser again.
                        callback?.onReceiveValue(null)
                    }
                },
                onCancel = {
                    LogTool.logTrace(className, "selectImage", "onCancel")
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // Cancel also answers null on Main, matching the error path.
                        callback?.onReceiveValue(null)
                    }
                },
            )
    }

    /**
     * 打开相机拍照
     */
    fun openCameraChooser(context: Context, lifecycleOwner: LifecycleOwner, callback: ValueCallback<Array<Uri>>?) {
        // Same flow as the gallery chooser, but it opens the camera through the selectFromCamera
        // extension. The photo's path is converted to a content URI the same way.
        PictureSelector
            .create(context)
            .openCamera(SelectMimeType.ofImage())
            .selectFromCamera(
                lifecycleOwner,
                UiState.Empty,
                onSucceed = {
                    // 转换成系统可以解析的 URI
                    val uris = it.map { path -> File(path).toUri(Constant.ZHIU_AUTHORITY) }.toTypedArray()
                    LogTool.logTrace(className, "selectImage", it, uris)
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // The captured image reaches the WebView on Main, like the gallery result.
                        callback?.onReceiveValue(uris)
                    }
                },
                onError = {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // A camera error answers null so the pending file request is closed.
                        callback?.onReceiveValue(null)
                    }
                },
                onCancel = {
                    LogTool.logTrace(className, "takePhoto", "onCancel")
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // Cancelling the camera also answers null.
                        callback?.onReceiveValue(null)
                    }
                },
            )
    }
    // endregion

    /**
     * 发送请求，并把结果回调给JS
     */
    fun sendResponse(flow: Flow<ResponseBody>, callBackMethod: String) {
        // The JS function name is logged before the request starts, so each bridge call shows up
        // in the trace even if the request later fails.
        LogTool.logTrace(className, "callBackMethod", callBackMethod)
        // Collection runs on IO in viewModelScope, so clearing the ViewModel cancels requests
        // still in flight and no HttpCallback is emitted for them.
        viewModelScope.launch(Dispatchers.IO) {
            // Errors from the flow are turned by ExceptionHandle into msgAndCode and reported with
            // false. For example, getVipConfig("onVip", "123") failing yields
            // HttpCallback("onVip", false, <message and code>).
            flow.catch {
                intents.emitCoroutine(BridgeEvent.HttpCallback(callBackMethod, false, ExceptionHandle.handleException(it).msgAndCode))
            }.collect { body ->
                intents.emitCoroutine(BridgeEvent.HttpCallback(callBackMethod, true, rsp = body.string()))
            }
        }
    }

    /**
     * 修改自定义充值
     */
    fun requestBankUpdate(callBackMethod: String, id: String, requestBody: String) {
        // id is sent plainly and requestBody as JSON to updateCustomRecharge.
        sendResponse(
            ApiServices.apiService.updateCustomRecharge(id, toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 修改钻石充值
     */
    fun requestRechargeUpdate(
        callBackMethod: String,
        idcode: String,
        id: String,
        requestBody: String,
    ) {
        // idcode and id are plain and requestBody is JSON for updateDiamondsCharge.
        sendResponse(
            ApiServices.apiService.updateDiamondsCharge(idcode, id, toJsonBody(requestBody)),
            callBackMethod,
        )
    }

    /**
     * 选择银行
     */
    fun requestWithdrawSelect(callBackMethod: String, requestBody: String) {
        // Called from updateSelectBank with the type string as the JSON body.
        sendResponse(
            ApiServices.apiService.updateSelectedBank(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 提现
     */
    fun requestWithdrawCancel(callBackMethod: String, requestBody: String) {
        // Called from withdraw. The body goes to withdrawWallet.
        sendResponse(
            ApiServices.apiService.withdrawWallet(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 提现回调
     */
    fun requestWithdrawConfirm(callBackMethod: String, requestBody: String) {
        // Called from withdrawCallback. The body goes to onPaymentCallback.
        sendResponse(
            ApiServices.apiService.onPaymentCallback(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 钻石提现
     */
    fun requestDiamondWithdraw(callBackMethod: String, requestBody: String) {
        // The page's JSON becomes the body of withdrawDiamond.
        sendResponse(
            ApiServices.apiService.withdrawDiamond(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 金币提现
     */
    fun requestGoldWithdraw(callBackMethod: String, requestBody: String) {
        // The page's JSON becomes the body of withdrawGold.
        sendResponse(
            ApiServices.apiService.withdrawGold(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 钱包提现
     */
    fun requestPurseWithdraw(callBackMethod: String, requestBody: String) {
        // The page's JSON becomes the body of withdrawPurse.
        sendResponse(
            ApiServices.apiService.withdrawPurse(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 领取签到任务
     *
     * @param callBackMethod 回调的JS方法
     */
    fun requestOrderList(callBackMethod: String, requestBody: String, id: String, type: String) {
        // requestBody, id and type carry idCode, taskId and taskReward from addSignInTasksData.
        sendResponse(
            ApiServices.apiService.addSignInTaskData(requestBody, id, type),
            callBackMethod
        )
    }

    /**
     * 帮助配置
     *
     * @param callBackMethod 回调的JS方法
     * @param requestBody JSON内容
     */
    fun requestDynamicStandard(callBackMethod: String, idCode: String, requestBody: String) {
        // idCode is sent plainly and the help query as JSON to getHelpsConfigList.
        sendResponse(
            ApiServices.apiService.getHelpsConfigList(idCode, toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 关注，请求体解析失败时不发送
     */
    fun requestMultipartUpload(callBackMethod: String, postBody: String) {
        // body starts as null and stays null if building it throws.
        var body: RequestBody? = null
        // The error lambda is empty, so a failure here is silent and the page is never called
        // back.
        tryCatch({ body = toJsonBody(postBody) }, { })
        // The request is sent only when a body exists. Otherwise this method returns without doing
        // anything.
        body?.let {
            sendResponse(
                ApiServices.apiService.attentionDynamic(it),
                callBackMethod
            )
        }
    }

    /**
     * 构建 JSON 请求体
     */
    fun toJsonBody(json: String): RequestBody =
        json.toRequestBody("application/json".toMediaTypeOrNull())

    /**
     * 绑定银行卡
     *
     * @param callBackMethod 回调的JS方法
     * @param requestBody JSON内容
     */
    fun requestBankBind(callBackMethod: String, requestBody: String) {
        // Called from bandBank. The JSON goes to bindBank.
        sendResponse(
            ApiServices.apiService.bindBank(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 支付配置
     *
     * @param callBackMethod 回调的JS方法
     */
    fun requestAttentionList(callBackMethod: String, requestBody: String) {
        // Called from basicsPayConfigList. The string is sent unwrapped, not as JSON.
        sendResponse(
            ApiServices.apiService.getBasicsPayConfigList(requestBody),
            callBackMethod
        )
    }

    /**
     * 钻石充值，创建订单
     */
    fun requestInvoiceCreate(callBackMethod: String, requestBody: String) {
        // Called from createInvoiceDiamond with the order JSON.
        sendResponse(
            ApiServices.apiService.createDiamondInvoice(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 会员充值，创建订单
     */
    fun requestPayConfig(callBackMethod: String, requestBody: String) {
        // Called from createInvoiceVip with the order JSON.
        sendResponse(
            ApiServices.apiService.createVipInvoice(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 编辑银行卡数据
     */
    fun requestFansOrder(callBackMethod: String, requestBody: String) {
        // Called from editBandBank. The string is wrapped as JSON for editBankCard.
        sendResponse(
            ApiServices.apiService.editBankCard(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 钻石列表
     */
    fun requestFriendOrder(callBackMethod: String, requestBody: String) {
        // Called from findDiamondsList.
        sendResponse(
            ApiServices.apiService.findDiamondsList(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 金币列表
     */
    fun requestGoldOrder(callBackMethod: String, requestBody: String) {
        // Called from findGoldList.
        sendResponse(
            ApiServices.apiService.findGoldList(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 提现列表
     */
    fun requestMemberOrder(callBackMethod: String, requestBody: String) {
        // Called from findWithdrawList.
        sendResponse(
            ApiServices.apiService.findWithdrawList(toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 账户流水
     *
     * @param callBackMethod 回调的JS方法
     * @param requestBody 用户id
     */
    fun requestDiamondOrder(callBackMethod: String, requestBody: String, type: String, payStatus: String, date: String) {
        // Receives idCode, page, size and type from getAccountChangeLogList by position and passes
        // all four to getAccountChangeLogs.
        sendResponse(
            ApiServices.apiService.getAccountChangeLogs(requestBody, type, payStatus, date),
            callBackMethod
        )
    }

    /**
     * 获取协议配置信息
     */
    fun requestAgreementConfig(callBackMethod: String, idCode: String, requestBody: String) {
        // The agreement query is sent as JSON next to the plain idCode.
        sendResponse(
            ApiServices.apiService.getAgreementConfigList(idCode, toJsonBody(requestBody)),
            callBackMethod
        )
    }

    /**
     * 获取充值配置
     */
    fun requestChargingConfig(callBackMethod: String, requestBody: String) {
        // requestBody is the idcode from getChargingConfigList, sent unwrapped.
        sendResponse(
            ApiServices.apiService.getChargingConfigList(requestBody),
            callBackMethod
        )
    }

    /**
     * 钻石流水
     */
    fun requestAccountChangeLog(
        callBackMethod: String,
        idCode: String,
        pageNumber: String,
        pageSize: String,
        changeType: String
    ) {
        // Called from getDiamondChangeLogList. The paging values stay strings.
        sendResponse(
            ApiServices.apiService.getDiamondChangeLogs(idCode, pageNumber, pageSize, changeType),
            callBackMethod
        )
    }

    /**
     * 获取钻石配置
     */
    fun requestDiamondConfig(callBackMethod: String, requestBody: String) {
        // requestBody is the idCode from getDiamondConfig.
        sendResponse(
            ApiServices.apiService.getDiamondConfig(requestBody),
            callBackMethod
        )
    }

    /**
     * 钻石充值配置
     */
    fun requestChargeConfig(callBackMethod: String, idCode: String, type: String) {
        // type carries bizType from getDiamondsChargeConfig.
        sendResponse(
            ApiServices.apiService.getDiamondsChargeConfig(idCode, type),
            callBackMethod
        )
    }

    /**
     * 粉丝列表
     */
    fun requestDiamondRecords(
        callBackMethod: String,
        idCode: String,
        pageNumber: String,
        pageSize: String,
        payStatus: String
    ) {
        // payStatus carries the nickName that getFansList received. It is passed as the fourth
        // argument to the fans-list endpoint.
        sendResponse(
            ApiServices.apiService.getFansList(idCode, pageNumber, pageSize, payStatus),
            callBackMethod
        )
    }
}

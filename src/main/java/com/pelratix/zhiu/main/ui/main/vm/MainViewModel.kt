/*
 * Drives the main screen's startup requests and push handling through BaseViewModel's
 * zhiuHttpCoroutine and emit helpers. checkVersion runs first and always ends in fetchHelloOnInit,
 * whether the call errors, fails or succeeds. fetchHelloOnInit only continues to
 * fetchRandomHelloList when its flag is true, and that may emit ShowSayHelloDialog. sayHello then
 * posts sayHelloPost and emits HideDialog on success. The other fetches store gift, greeting and
 * member-account data in UserStore, and handleOffLinePush turns a JSON payload into a route.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.im.ChatGiftList
import com.pelratix.zhiu.biz.data.entity.main.DoSayHelloPost
import com.pelratix.zhiu.biz.data.entity.main.GreetingConfigModel
import com.pelratix.zhiu.biz.data.entity.main.OffLinePushModel
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.R
import app.state.DialogResult

class MainViewModel : BaseViewModel<DialogResult>() {

    var recommendList: List<RecommendRsp> = emptyList()

    /**
     * Built once on first access, so every sayHello call reuses the post built from curUserIdCode
     * at that moment.
     */
    val sayHelloPost: DoSayHelloPost by lazy {
        DoSayHelloPost(curUserIdCode)
    }

    /**
     * Ensures the hello list is requested at most once per ViewModel instance.
     */
    private var firstSayHello = true

    fun fetchHelloOnInit(pIsInit: Boolean) {

        if (pIsInit) fetchRandomHelloList()
    }

    // Whatever the version check outcome, continue with the greeting flow afterwards
    fun checkVersion(isInit: Boolean) {
        ApiServices.apiService.getVersion("09eafc2547c1ac3c11f6def2ec37f843").zhiuHttpCoroutine(
            onFail = {
                fetchHelloOnInit(isInit)
            },
            onError = {
                fetchHelloOnInit(isInit)
            },
            onSuccess = {
                DialogTool.handleVersionCheck(it.data) { fetchHelloOnInit(isInit) }
            })
    }

    fun sayHello() {
        // Error toasts are turned off here, and a false data flag leaves the dialog open with no
        // event emitted.
        ApiServices.apiService.doSayHello(sayHelloPost).zhiuHttpCoroutine(showErrorMsg = false,
            onSuccess = {
                if (it.data) {
                    uiState.emitCoroutine(UiState.ShowToast(StringResources.getString(R.string.say_hi_succeed)))
                    intents.emitCoroutine(DialogResult.HideDialog)
                }

            })
    }

    fun fetchGiftList() {

        val body = RequestBodyFactory.mapToJsonBody(emptyMap())

        ApiServices.apiService.getGiftConfigList(body).zhiuHttpCoroutine(
            onSuccess = {
                val giftList = ChatGiftList(it.data.toMutableList())
                UserStore.giftConfigList = giftList
            })
    }

    fun fetchGreetingConfig() {
        ApiServices.apiService.getGreetingConfigList().zhiuHttpCoroutine(onSuccess = {
            UserStore.greetingConfig = GreetingConfigModel(it.data)
        })
    }

    fun fetchMemberAccount() {
        ApiServices.apiService.findMemberAccount2(curUserIdCode).zhiuHttpCoroutine(showLoading = false, onSuccess = {
            UserStore.updateMemberAccount(it.data)
        })
    }

    fun fetchRandomHelloList() {
        // Returns before firstSayHello is cleared when the user's sex is not Sex.Man.no, so a
        // later call can still go ahead.
        if (basicInfoVo.sex != Sex.Man.no) return
        if (!firstSayHello) return
        // Cleared before the request starts, so a failed or empty response still blocks any retry.
        firstSayHello = false
        ApiServices.apiService.getRandomHelloList(curUserIdCode).zhiuHttpCoroutine(onSuccess = {
            if (it.data.isEmpty()) return@zhiuHttpCoroutine
            intents.emitCoroutine(DialogResult.ShowSayHelloDialog(it.data.filterNotNull()))
        })
    }

    fun handleOffLinePush(pData: String?) {
        if (pData.isNullOrBlank()) return

        // A thrown parse error is logged and ends the call, and a null result from fromJson also
        // returns through the elvis.
        val offLinePushModel: OffLinePushModel = try {
            // LONG_OR_DOUBLE makes untyped numbers in the payload come back as Long when they are
            // integers and as Double otherwise.
            GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(pData, OffLinePushModel::class.java)
        } catch (e: Exception) {
            LogTool.logForce(className, "offLinePushModel解析异常")
            return
        } ?: return

        LogTool.logTrace(className, "offLinePushData", offLinePushModel.type, offLinePushModel.link)
        LogTool.logTrace(className, "offLinePushData", offLinePushModel.data)

        // Type 1 passes both link and data to navigateNative, while type 2 navigates by link
        // alone. Any other type is only logged.
        when (offLinePushModel.type) {
            1 -> RouteNavigator.navigateNative(offLinePushModel.link, offLinePushModel.data)
            2 -> RouteNavigator.openH5(offLinePushModel.link)
        }
    }

}

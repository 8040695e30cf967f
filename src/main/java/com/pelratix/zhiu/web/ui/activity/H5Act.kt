/*
 * Hosts a web page from the h5Url extra in an AgentWeb view. The page can call a bridge object
 * named zhiu, which the view model creates. Bridge events reach intentCallback, which maps them
 * onto the title, nav bar, status bar, purchase tracking, JS callbacks and back navigation. The
 * chrome client routes file choosers by accept type, and the view client moves the screen from
 * loading to content and records load errors. agentWeb only exists after initView, so every use of
 * it is null-safe, and the activity's pause, resume and destroy are forwarded to AgentWeb's web
 * lifecycle.
 */
package com.pelratix.zhiu.web.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.intentExtras
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tencent.bugly.crashreport.CrashReport
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.tools.AdjustTracker
import com.pelratix.zhiu.biz.tools.FacebookEvents
import com.pelratix.zhiu.web.databinding.ActivityH5Binding
import com.pelratix.zhiu.web.ui.vm.WebViewModel
import app.bridge.BridgeEvent

@Route(path = "/h5/activity/h5_activity")
class H5Act : MviAct<ActivityH5Binding, WebViewModel, BridgeEvent>(
    WebViewModel::class.java
) {

    /**
     * URL that initWebView loads; it is an empty string when the extra is absent.
     */
    private val h5Url: String by intentExtras(
        "h5Url",
        ""
    )
    private val showNavBar: Boolean by intentExtras("H5_SHOW_NAVBAR", true) // 是否展示导航条
    fun isNavBarShown(): Boolean = showNavBar

    /**
     * Applies the nav bar visibility taken from the intent extra, which defaults to shown; the
     * page can change it later through NavbarIsShow.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        if (isNavBarShown()) navigationBinding.root.show() else navigationBinding.root.hide()
    }

    override fun initView2() {
        // Handles events from the JS bridge; each branch turns one page request into a native UI
        // or tracking action.
        intentCallback {
            when (it) {
                is BridgeEvent.SetNavTitle -> {
                    navigationBinding.titleBarTitleTv.text = it.title
                }

                BridgeEvent.EmptyEvent -> { // js - 关闭webView或返回
                    LogTool.logTrace(className, "intentCallback", "H5Intent.H5Back")
                    // A close or back request from the page goes through the same history-first
                    // logic as the system back button.
                    handleBackPress()
                }

                is BridgeEvent.HttpCallback -> { // js - http状态回调
                    // The boolean result is passed as the text true or false, so the page function
                    // receives three string arguments.
                    callJsFunction(it.callBackMethod,it.isSucceed.toString(), it.errodMsg, it.rsp)
                }

                is BridgeEvent.NavbarIsShow -> { // js - 显示/隐藏导航条
                    if (it.show) navigationBinding.root.show() else navigationBinding.root.hide()
                }

                is BridgeEvent.ImmersionFits -> { // js - 状态栏沉浸
                    ImmersionBar.with(this, false)
                        .fitsSystemWindows(it.fits)
                        .init()
                }

                is BridgeEvent.StatusBarColor -> { // js - 状态栏颜色
                    ImmersionBar.with(this, false)
                        .statusBarColor( it.color)
                        .init()
                }

                is BridgeEvent.StatusBarDarkFont -> { // js - 状态栏字体黑色
                    ImmersionBar.with(this, false)
                        .statusBarDarkFont(it.isDarkFont)
                        .init()
                }

                is BridgeEvent.EventNamePurchased -> {
                    // The purchase is logged to Facebook with the raw fields before the amount is
                    // parsed, so it is recorded even when the parsing below fails.
                    with(FacebookEvents) { getEventLogger().logPurchase(
                        it.valueToSum,
                        it.contentId,
                        it.contentType,
                        it.currency,
                        it.content,
                        it.orderId
                    ) }
                    try {
                        // A null or empty amount becomes 0.0, and "9.99" gives 9.99. A non-numeric
                        // value such as "abc" throws, is caught below, and skips only the Adjust
                        // order.
                        val value = it.valueToSum?.let { it1 -> if (it1.isEmpty()) 0.0 else it1.toDouble() } ?: 0.0
                        AdjustTracker.trackOrder(price = value, orderId = it.orderId)
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }
            }
        }
        // Each CallJsRefType event on the bus calls the page function sdk_NewsTasksListResetting
        // with the event code as a string, bound to this activity's lifecycle.
        SharedFlowBus.observer<CallJsRefType>(FlowBusTag.CallJsRef, lifecycle) {
            agentWeb?.jsAccessEntrace?.quickCallJs("sdk_NewsTasksListResetting", it.code.toString())
        }
    }

    override fun onReload() {
        super.onReload()
        // Does nothing before agentWeb exists. Otherwise it clears the error flag, reloads, and
        // shows the loading state, which onPageFinished later replaces with content.
        agentWeb?.let {
            errorState = 0
            it.urlLoader.reload() //刷新
            showLoading()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Set in initWebView; null before then, so callbacks that arrive earlier do nothing.
     */
    var agentWeb: AgentWeb? = null

    override fun initView() {
        initWebView()
    }


    override fun onDestroy() {
        // The web view is torn down before the base destroy runs; afterwards the back callback is
        // detached from the dispatcher and dropped.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
        backCallback?.remove()
        backCallback = null
    }

    override fun onPause() {
        // Pause and resume are forwarded to AgentWeb's web lifecycle before the base call.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun initListener() {
        // Created enabled, so system back presses reach handleBackPress for as long as it stays
        // enabled.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback!!)
    }

    private var backCallback: OnBackPressedCallback? = null
    /**
     * Set to 1 by any load-error callback and reset to 0 on reload; errorMessage holds the text of
     * the latest error.
     */
    private var errorState: Int = 0
    private var errorMessage: String? = null

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Turns on Bugly's JavaScript monitor for the current web view on each progress
            // update.
            CrashReport.setJavascriptMonitor(view, true)
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            LogTool.logTrace(className, "onShowFileChooser", fileChooserParams?.acceptTypes)
            // Only the first accept type matters. "image/camera" opens the camera and
            // "image/photo" opens the gallery through the view model, which then holds
            // filePathCallback. Returning true tells the WebView that a chooser is open, and any
            // other or missing type falls back to default handling.
            if (fileChooserParams != null && fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                when (fileChooserParams.acceptTypes[0]) {
                    "image/camera" -> {
                        viewModel.openCameraChooser(context, this@H5Act, filePathCallback) // 相机选择
                        return true
                    }

                    "image/photo" -> {
                        viewModel.openGalleryChooser(context, this@H5Act, filePathCallback) // 相册选择
                        return true
                    }


                    else -> {}
                }
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }


    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogTool.logTrace(className, "mWebViewClient", "onPageFinished", url)
            // Switches from the loading state to content each time a page finishes.
            showContent()
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            LogTool.logTrace(className, "mWebViewClient", "onPageStarted", url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LogTool.logForce(className, "mWebViewClient", "onReceivedError", error)
            errorState = 1
            // WebResourceError.getDescription only exists from API 23, so older versions record no
            // message.
            errorMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                error?.description?.toString()
            else null
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            LogTool.logForce(className, "mWebViewClient", "onReceivedHttpError", errorResponse)
            errorState = 1
            errorMessage = "onReceivedHttpError"
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            LogTool.logTrace(className, "mWebViewClient", "onReceivedSslError", error?.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Older, deprecated error callback; it records the same error state with the given
        // description.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            errorState = 1
            errorMessage = description
        }

    }

    // lets the web page go back first; otherwise hands the back press to the dispatcher
    private fun handleBackPress() {
        // If the web history had a page to go back to, the callback stays enabled so the next back
        // press goes to the page again. Otherwise it is disabled before onBackPressed, because an
        // enabled callback would receive the press again and loop here; the dispatcher then falls
        // through to its next handler or finishes the activity.
        if (agentWeb?.back() == true) {
            backCallback?.isEnabled = true
            return
        }
        backCallback?.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }

    private fun callJsFunction(name: String?, isSucceed: String?, errorMsg: String?, rsp: String?) {
        // Each argument is escaped and wrapped in single quotes. escapeJs doubles backslashes
        // first so the escapes it adds are not doubled again, e.g. it's becomes 'it\'s'. A null
        // argument appears in the template as the text null.
        val js = "javascript:$name('${escapeJs(isSucceed)}','${escapeJs(errorMsg)}','${escapeJs(rsp)}')"
        agentWeb?.jsAccessEntrace?.callJs(js)
    }

    // escapes a value for use inside a single-quoted JS string literal
    private fun escapeJs(value: String?): String? = value
        ?.replace("\\", "\\\\")
        ?.replace("'", "\\'")
        ?.replace("\n", "\\n")
        ?.replace("\r", "\\r")
        ?.replace("\u2028", "\\u2028")
        ?.replace("\u2029", "\\u2029")

    /********************************   agent web   ********************************/

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Builds the web view to fill binding.container (-1 is MATCH_PARENT). It sets both
        // clients, an error page with its retry button, strict security checks and ASK for opening
        // other pages, then starts loading h5Url.
        agentWeb = AgentWeb
            .with(this).setAgentWebParent(binding.container, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(
                R.layout.loadingstate_common_error,
                R.id.loading_state_common_error_retry_btn
            )
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(h5Url)

        agentWeb?.apply {
            // Page script reaches the view model's bridge, created with this activity, under the
            // name zhiu.
            jsInterfaceHolder.addJavaObject("zhiu", viewModel.createJsBridge(this@H5Act))
            agentWebSettings.webSettings.apply {
                mediaPlaybackRequiresUserGesture = false
                setSupportZoom(false)//缩放功能
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                // Text zoom is fixed at 100 percent, and zooming is turned off through
                // setSupportZoom.
                textZoom = 100
                allowFileAccess = true
            }
        }
    }
}

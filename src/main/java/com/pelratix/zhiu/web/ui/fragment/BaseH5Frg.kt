/*
 * An abstract fragment base that hosts an AgentWeb page inside a subclass's container and turns
 * bridge events from WebViewModel into JavaScript callbacks, back navigation and status bar
 * styling. A subclass calls initAgentWeb with a parent view and URL; until then mAgentWeb is
 * uninitialized, and the methods that touch it, apart from the setup in initAgentWeb, check
 * isInitialized first. The back callback registered in initListener lets the page handle back
 * first and only hands the event on when the page cannot go back. Bar settings are read only
 * through open getters, so initImmersionBar applies whatever a subclass's overrides return, and
 * bridge events change a setting and then reapply it.
 */
package com.pelratix.zhiu.web.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import android.view.ViewGroup
import android.widget.FrameLayout
import app.bridge.BridgeEvent
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient as AgentWebChromeClient
import com.just.agentweb.WebViewClient as AgentWebViewClient
import com.tencent.bugly.crashreport.CrashReport
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.web.ui.vm.WebViewModel

abstract class BaseH5Frg<VB : ViewBinding>(isEventBusEnabled: Boolean = false) :
    MviFrg<VB, WebViewModel, BridgeEvent>(WebViewModel::class.java, isEventBusEnabled) {

    /**
     * Defaults are fitsSystemWindows on, dark status bar font on and a white status bar; bridge
     * events replace them.
     */
    private var statusBarEnabled = true
    private var navigationBarEnabled = true
    private var barColor = "#FFFFFF"

    /**
     * Kept so handleBackPress can toggle it and onDestroy can remove it; stays null until
     * initListener runs.
     */
    private var mBackCallback: OnBackPressedCallback? = null

    /**
     * Assigned only in initAgentWeb, which is why the other methods that use it check
     * isInitialized.
     */
    lateinit var mAgentWeb: AgentWeb

    override fun initView3() {
        // EmptyEvent is treated as a back request, HttpCallback is forwarded to the page, the
        // title and nav bar events are ignored, and each bar event stores its value and restyles
        // the bars at once.
        intentCallback {
            when (it) {
                BridgeEvent.EmptyEvent -> {
                    handleBackPress()
                }

                is BridgeEvent.HttpCallback -> {
                    // The success flag becomes the text "true" or "false", so the page receives
                    // all four values as quoted strings.
                    callJs(
                        it.callBackMethod,
                        it.isSucceed.toString(),
                        it.errodMsg,
                        it.rsp
                    )
                }
                is BridgeEvent.NavbarIsShow -> {

                }
                is BridgeEvent.SetNavTitle -> {

                }
                is BridgeEvent.ImmersionFits -> {
                    setStatusBarEnabled(it.fits)
                    initImmersionBar()
                }
                is BridgeEvent.StatusBarColor -> {
                    setBarColor(it.color)
                    initImmersionBar()
                }
                is BridgeEvent.StatusBarDarkFont -> {
                    // The dark font value is stored in the navigation bar flag, which
                    // initImmersionBar passes to statusBarDarkFont.
                    setNavigationBarEnabled(it.isDarkFont)
                    initImmersionBar()
                }
                else -> {}
            }
        }
    }

    private val mWebChromeClient: AgentWebChromeClient =
        object : AgentWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Bugly JavaScript monitoring is switched on for the view on each progress change,
                // before the default handling.
                CrashReport.setJavascriptMonitor(view, true)
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // do nothing
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Only the first accepted MIME type decides the path; null params or null types
                // give null and fall through to the default chooser.
                val type = fileChooserParams?.acceptTypes?.get(0)
                return if (type == "image/*") {
                    //使用相机选取图片
                    viewModel.openCameraChooser(
                        safeContext,
                        viewLifecycleOwner,
                        filePathCallback
                    )
                    // Returning true tells WebView that filePathCallback now belongs to the camera
                    // chooser, which must deliver or cancel the result.
                    true
                } else
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }

        }

    private val mWebViewClient: AgentWebViewClient = object : AgentWebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogTool.logTrace(className,"mWebViewClient","onPageFinished",url)
            // Shows content once a page finishes, ending the loading state started in
            // onPageStarted.
            showContent()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogTool.logTrace(className,"mWebViewClient","onPageStarted",url)
            showLoading()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LogTool.logTrace(className,"mWebViewClient","onReceivedError",error,error)
            // Only a failed main page switches to the error state; failed subresources such as
            // images are only logged.
            if (request?.isForMainFrame == true)
                showError(null)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            LogTool.logTrace(className,"mWebViewClient","onReceivedSslError",error?.url)
            // Every SSL error shows the error state with the text "SslError", after the default
            // handling has run.
            showError("SslError")
        }

    }

    // builds the web view into parent and loads url, with the same JS bridge as H5Act
    fun initAgentWeb(parent: ViewGroup, url: String) {
        // -1 is MATCH_PARENT, so the web view fills parent; go(url) starts loading before the
        // bridge object and settings below are applied.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(parent, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // Page scripts reach the bridge through the global name "zhiu"; the bridge is created
        // against viewLifecycleOwner.
        mAgentWeb.jsInterfaceHolder.addJavaObject("zhiu", viewModel.createJsBridge(viewLifecycleOwner))
        mAgentWeb.agentWebSettings.webSettings.apply {
            mediaPlaybackRequiresUserGesture = false
            setSupportZoom(false)
            javaScriptEnabled = true
            // Text zoom is fixed at 100 so the page is not rescaled by the system font size.
            textZoom = 100
        }
    }

    fun handleBackPress(){
        // If the page goes back in its own history, the callback stays enabled for the next press;
        // otherwise it is disabled before redispatching so the press reaches the next handler
        // instead of looping back here.
        if (::mAgentWeb.isInitialized && mAgentWeb.back()) {
            // 网页已处理返回，继续拦截后退按钮
            mBackCallback?.isEnabled = true
        } else {
            // 禁用拦截后退按钮，才能将事件分发出去
            mBackCallback?.isEnabled = false
            // 这里的调用后会对事件进行重新分发
            safeActivity.onBackPressedDispatcher.onBackPressed()
        }
    }

    fun callJs(callbackStr: String?, result: String?, message: String?, data: String?) {
        if (::mAgentWeb.isInitialized) {
            // For example, callJs("cb", "true", null, "it's") builds
            // javascript:cb('true','null','it\'s'), because a null escape result is concatenated
            // as the text null.
            mAgentWeb.jsAccessEntrace.callJs(
                "javascript:" + callbackStr + "(" + "'" + escapeJs(result) + "'," + "'" + escapeJs(message) + "'," + "'" + escapeJs(data) + "'" + ")"
            )
        }
    }

    // 转义反斜杠、引号和换行，避免破坏 JS 字符串
    private fun escapeJs(value: String?): String? {
        // Backslashes are doubled first; doing it later would double the backslashes just added
        // before quotes and line breaks.
        return value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")
    }

    override fun initListener() {
        // 拦截返回键，先交给网页处理
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        mBackCallback = callback
        // Enabled from the start so every back press goes to handleBackPress first; tied to
        // viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onReload() {
        super.onReload()
        if (::mAgentWeb.isInitialized)
            // Before initAgentWeb has run, only the base reload behaviour happens.
            mAgentWeb.urlLoader.reload()
    }

    /**
     * initImmersionBar reads the bar settings only through these open getters, so a subclass
     * override decides which storage is used.
     */
    open fun isStatusBarEnabled(): Boolean{
        return statusBarEnabled
    }

    open fun isNavigationBarEnabled(): Boolean{
        return navigationBarEnabled
    }

    open fun getBarColor(): String{
        return barColor
    }

    open fun setStatusBarEnabled(enable: Boolean){
        statusBarEnabled = enable
    }

    open fun setNavigationBarEnabled(enable: Boolean){
        navigationBarEnabled = enable
    }

    open fun setBarColor(color: String){
        barColor = color
    }

    override fun onDestroy() {
        if (::mAgentWeb.isInitialized)
            // The web view is torn down before the fragment's own destroy steps run.
            mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
        // The callback is unregistered and the reference cleared, so a later handleBackPress
        // toggles nothing.
        if (mBackCallback != null)
            mBackCallback?.remove()
        mBackCallback = null
    }

    override fun onPause() {
        if (::mAgentWeb.isInitialized)
            // Page activity is paused through AgentWeb before the fragment pauses.
            mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::mAgentWeb.isInitialized)
            mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        // Bar styling is reapplied on each resume, using the current flags and color.
        initImmersionBar()
    }

    fun initImmersionBar() {
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(isStatusBarEnabled())
            statusBarDarkFont(isNavigationBarEnabled())
            statusBarColor(getBarColor())
            // The navigation bar color comes from a fixed resource, unlike the status bar color
            // set by bridge events.
            navigationBarColor(R.color.color_bot_bar_bg)
            fullScreen(false)
            init()
        }
    }
}

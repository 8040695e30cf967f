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
import bridge.BridgeIntent
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.e1_2
import com.just.agentweb.v0_2
import com.tencent.bugly.crashreport.CrashReport
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.web.ui.vm.WebViewModel

abstract class BaseH5Frg<VB : ViewBinding>(override val isEventBusEnabled: Boolean = false) :
    MviFrg<VB, WebViewModel, BridgeIntent>(WebViewModel::class.java, isEventBusEnabled) {

    private var statusBarEnabled = true
    private var navigationBarEnabled = true
    private var barColor = "#FFFFFF"

    private var mBackCallback: OnBackPressedCallback? = null

    lateinit var mAgentWeb: AgentWeb

    override fun initView3() {
        observe {
            when (it) {
                BridgeIntent.EmptyIntent -> {
                    handleBackPress()
                }

                is BridgeIntent.HttpCallback -> {
                    callJs(
                        it.callBackMethod,
                        it.isSucceed.toString(),
                        it.errodMsg,
                        it.rsp
                    )
                }
                is BridgeIntent.NavbarIsShow -> {

                }
                is BridgeIntent.SetNavTitle -> {

                }
                is BridgeIntent.ImmersionFits -> {
                    setStatusBarEnabled(it.fits)
                    initImmersionBar()
                }
                is BridgeIntent.StatusBarColor -> {
                    setBarColor(it.color)
                    initImmersionBar()
                }
                is BridgeIntent.StatusBarDarkFont -> {
                    setNavigationBarEnabled(it.isDarkFont)
                    initImmersionBar()
                }
                else -> {}
            }
        }
    }

    private val mWebChromeClient: v0_2 =
        object : v0_2() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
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
                val type = fileChooserParams?.acceptTypes?.get(0)
                return if (type == "image/*") {
                    //使用相机选取图片
                    getViewModel().openCameraChooser(
                        getSafeContext(),
                        viewLifecycleOwner,
                        filePathCallback
                    )
                    true
                } else
                    super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }

        }

    private val mWebViewClient: e1_2 = object : e1_2() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogTool.logTrace(TAG,"mWebViewClient","onPageFinished",url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogTool.logTrace(TAG,"mWebViewClient","onPageStarted",url)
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
            LogTool.logTrace(TAG,"mWebViewClient","onReceivedError",error,error)
            showError(null)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            LogTool.logTrace(TAG,"mWebViewClient","onReceivedSslError",error?.url)
            showError("SslError")
        }

    }

    fun handleBackPress(){
        if (::mAgentWeb.isInitialized && mAgentWeb.c()) {
            // 网页已处理返回，继续拦截后退按钮
            mBackCallback?.isEnabled = true
        } else {
            // 禁用拦截后退按钮，才能将事件分发出去
            mBackCallback?.isEnabled = false
            // 这里的调用后会对事件进行重新分发
            getSafeActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun callJs(callbackStr: String?, result: String?, message: String?, data: String?) {
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.m().b(
                "javascript:" + callbackStr + "(" + "'" + escapeJs(result) + "'," + "'" + escapeJs(message) + "'," + "'" + escapeJs(data) + "'" + ")"
            )
        }
    }

    // 转义反斜杠、引号和换行，避免破坏 JS 字符串
    private fun escapeJs(value: String?): String? {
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
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onReload() {
        super.onReload()
        if (::mAgentWeb.isInitialized)
            mAgentWeb.p().a()
    }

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
            mAgentWeb.r().onDestroy()
        super.onDestroy()
        if (mBackCallback != null)
            mBackCallback?.remove()
        mBackCallback = null
    }

    override fun onPause() {
        if (::mAgentWeb.isInitialized)
            mAgentWeb.r().onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::mAgentWeb.isInitialized)
            mAgentWeb.r().onResume()
        super.onResume()
        initImmersionBar()
    }

    fun initImmersionBar() {
        ImmersionBar.with(this, false).run {
            j(isStatusBarEnabled())
            w0(isNavigationBarEnabled())
            u0(getBarColor())
            X(R.color.color_bot_bar_bg)
            p(false)
            L()
        }
    }
}

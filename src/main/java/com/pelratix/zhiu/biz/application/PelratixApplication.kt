/*
 * Boots the application process: it stores the singleton as soon as a base context is attached,
 * then onCreate runs a fixed series of setup steps for error handling, logging, third-party SDKs,
 * refresh and loading-state views, crash reporting and attribution. Most steps register
 * process-wide defaults or callbacks, so they finish before any activity uses them. Adjust gets
 * its config at the end of onCreate and then follows the app through an activity lifecycle
 * callback.
 */
package com.pelratix.zhiu.biz.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.application.BaseApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.loadingstate.EmptyState
import com.pelratix.zhiu.biz.loadingstate.ErrorState
import com.pelratix.zhiu.biz.loadingstate.LoadingState
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.runTask
import io.microshow.rxffmpeg.RxFFmpegInvoke
import sdk.SdkConfigBuilder

open class PelratixApplication : BaseApplication() {
    companion object {
        /**
         * Set in attachBaseContext, which runs before onCreate; reading it earlier throws, and
         * only this class can assign it.
         */
        lateinit var instance: PelratixApplication
            private set
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

    /**
     * Error handling is set up before any SDK below starts, and Adjust is set up last.
     */
    override fun onCreate() {
        super.onCreate()
        initErrorHandler()
        com.dylanc.longan.design.initAlertBuilderFactory(com.dylanc.longan.design.AppCompat)
        initThirdPartySdk()
        initRefreshLayout()
        initBugly()
        initLoadingState()
        //关闭ffmpeg的命令输出
        RxFFmpegInvoke.getInstance().setDebug(false)
        com.dylanc.mmkv.MMKVOwner.default = MMKV.defaultMMKV()
        com.blankj.utilcode.util.CrashUtils.init()
        initAdjust()
    }
    fun initAdjust() {
        val yourAppToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, yourAppToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)  // 启用详细日志
        config.setSendInBackground(true)  // 允许后台发送事件
        Adjust.onCreate(config)
        // Registered after Adjust.onCreate, so every later resume and pause reaches an SDK that
        // already has its config.
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }

    /**
     * Only resume and pause are forwarded; the other lifecycle events are left empty.
     */
    private class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume() // app进入前台时调用
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause() // app进入后台时调用
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }
    /**
     * Disables LogTool output, then registers a crash callback that reports the throwable and its
     * thread to Bugly before showing a one-button dialog with the crash_msg text.
     */
    private fun initErrorHandler() {
        //关闭日志打印的两个开关
        LogTool.enabled = false
        com.blankj.utilcode.util.LogUtils.getConfig()
            .setConsoleFilter(5)
            .setLogSwitch(false)
        //程序崩溃捕捉
        setCrashCallback { tb, thread ->
            CrashReport.postCatchedException(tb, thread)
            val crashMsg = this.getString(R.string.crash_msg)
            DialogTool.showSingleButtonDialog(
                content = crashMsg,
                onDismiss = { com.dylanc.longan.relaunchApp() }
            )
        }
    }

    private fun initBugly() {
        // Bugly reports carry a fixed channel, the stored device id and a model string made of
        // three values joined by hyphens, for example A-B-C.
        val strategy = CrashReport.UserStrategy(this)
        strategy.appChannel = "none"
        strategy.deviceID = UserStore.deviceId
        strategy.deviceModel =
            com.tamsiree.rxkit.RxDeviceTool.getBuildMANUFACTURER() + "-" + com.tamsiree.rxkit.RxDeviceTool.getBuildBrand() + "-" + com.tamsiree.rxkit.RxDeviceTool.getBuildBrandModel()
        // Bugly starts with debug off on a non-development device, and the BuildType entry is
        // added after init so every report is tagged release.
        CrashReport.setIsDevelopmentDevice(this, false)
        CrashReport.setServerUrl(Constant.BUGLY_SERVER_URL)
        CrashReport.initCrashReport(this, Constant.BUGLY_APP_ID, false, strategy)
        CrashReport.putUserData(this, "BuildType", "release")
    }

    private fun initThirdPartySdk() {
        runTask{
            //初始化otherSDK
            SdkConfigBuilder(this)
                .setDebug(false)
                .setAppKey("YOUR_SDK_APP_KEY")
                .build()
        }
    }

    /**
     * Hands the shared LoadingState, ErrorState and EmptyState to the state-view helpers, then the
     * common empty, error and loading layouts and both retry button ids.
     */
    private fun initLoadingState() {
        com.dylanc.loadingstateview.LoadingStateView.setViewDelegatePool {
            register(
                LoadingState(),
                ErrorState(),
                EmptyState()
            )
        }
        com.drake.statelayout.StateConfig.emptyLayout = (R.layout.loadingstate_common_empty)
        com.drake.statelayout.StateConfig.errorLayout = (R.layout.loadingstate_common_error)
        com.drake.statelayout.StateConfig.loadingLayout = (R.layout.loadingstate_common_loading)
        com.drake.statelayout.StateConfig.setRetryIds(R.id.loading_state_common_error_retry_btn, R.id.loading_state_common_empty_retry_btn)
    }

    private fun initRefreshLayout() {
        // Every SmartRefreshLayout without its own header or footer gets a MaterialHeader and a
        // ClassicsFooter built on the Application context; the creators ignore the context and
        // layout they receive.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(this)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this)
        }
    }
}

/*
 * Base Application that registers itself as the global instance once its base context is attached,
 * and serves as its own ViewModelStoreOwner. onCreate creates the shared ViewModelStore and then
 * runs the setup steps in a fixed order. setCrashCallback lets callers react to a crash before the
 * throwable and its cause chain are logged.
 */
package app.application

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import net.lanrorel.mojito.view.sketch.SketchImageLoadFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tamsiree.rxkit.RxTool
import com.pelratix.zhiu.base.application.exception.CrashHandler
import com.pelratix.zhiu.base.base.BaseActivity
import com.pelratix.zhiu.base.tools.LogTool
import java.io.PrintWriter
import java.io.StringWriter
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.loader.glide.GlideImageLoader

open class BaseApplication: Application(),ViewModelStoreOwner {
    @JvmField
    var viewModelStore: ViewModelStore?=null
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate, so code that runs during attach can already read
        // instance. Because instance is lateinit, reading it before attach throws.
        instance =this
    }

    companion object {
        /**
         * 获取应用程序的实例
         */
        @JvmStatic
        lateinit var instance: BaseApplication
    }

    @JvmField
    val exceptionTag = "appException"


    fun setCrashCallback(cb: (Throwable, Thread) -> Unit) {
        // The handler receives the thread first and the throwable second, while cb takes them the
        // other way round, so the two arguments are swapped when cb is invoked.
        CrashHandler.setExceptionHandler { t, throwable ->
            try {
                cb.invoke(throwable, t)
                LogTool.logForce(exceptionTag, "throwable.getMessage():-------" + throwable.message)
                LogTool.logForce(
                    exceptionTag,
                    "throwable.getLocalizedMessage():--------" + throwable.localizedMessage
                )
                LogTool.logForce(exceptionTag, "thread:-------$t", throwable)
                Thread.setDefaultUncaughtExceptionHandler(null)
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                throwable.printStackTrace(printWriter)
                // Walks the cause chain to its root, appending each cause's own trace after the
                // top-level trace.
                var cause = throwable.cause
                while (cause != null) {
                    cause.printStackTrace(printWriter)
                    cause = cause.cause
                }
                printWriter.close()
                val crashMsg = stringWriter.toString()
                LogTool.logForce(exceptionTag, "crashMsg:-------$crashMsg")
            } catch (e: java.lang.Exception) {
                LogTool.logForce(exceptionTag, "异常里面有异常")
            }
        }
    }


    /**
     * 获取栈中最上层的BaseActivity
     */
    fun getTopBaseActivity(): Activity? {
        // Takes the last element of the list from Longan's activityList that is a BaseActivity, and
        // gives null when no element matches.
        val activity = com.dylanc.longan.activityList.lastOrNull { it is BaseActivity<*> }
        return activity
    }


    fun initArouter() {
        ARouter.init(this)

    }

    override fun getViewModelStore(): ViewModelStore {
        // Before onCreate has run, each call returns a new store that is not kept.
        return if (viewModelStore==null) ViewModelStore() else viewModelStore as ViewModelStore
    }

    /**
     * configures autosize
     */
    fun configureAutoSize(){
        // Turns off dp and sp adaptation and uses millimetres as the subunit.
        AutoSizeConfig.getInstance().unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
    }

    /**
     * 初始化视频播放器
     */
    fun initVideoPlayer(){
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        IjkPlayerManager.setLogLevel(8)
    }

    /**
     * 初始化图片播放器
     */
      fun initMojito() {
         Mojito.initialize(
             GlideImageLoader.with(applicationContext), SketchImageLoadFactory())


     }

    override fun onCreate() {
        super.onCreate()
        // The store is created before the init calls, so from here on getViewModelStore returns
        // this one shared store.
        viewModelStore = ViewModelStore()
        initArouter()
        RxTool.init(this)
        configureAutoSize()
        initMojito()
        initVideoPlayer();

    }

}

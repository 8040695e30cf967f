/*
 * Provides a shared activity base that can wrap the binding's content in a title bar, binds one
 * loading-state manager to that content, and styles the system bars. setContentView runs first and
 * decides whether titleBarBinding exists. init then wires the back button only when it does, and
 * applies immersion-bar styling. All state methods forward to the single manager, and requests
 * launched through zhiuHttpCoroutine are tied to lifecycleScope.
 */
package com.pelratix.zhiu.biz.base

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dylanc.loadingstateview.LoadingStateManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ViewType
import com.dylanc.loadingstateview.LoadingStateHost
import com.facebook.appevents.AppEventsLogger
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.base.BaseActivity
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.login.BasicInfoVo
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding
import com.pelratix.zhiu.biz.databinding.TitleBarLayoutBinding
import com.pelratix.zhiu.biz.loadingstate.EmptyState
import com.pelratix.zhiu.biz.loadingstate.ErrorState
import com.pelratix.zhiu.biz.loadingstate.LoadingState
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

abstract class BizAct<VB : androidx.viewbinding.ViewBinding>(
  val titleResId: Int = R.string.empty,
  val fullScreen: Boolean = false,
  private val showTitleBar: Boolean = true
) : BaseActivity<VB>(fullScreen), OnReloadListener, LoadingStateHost {

  /**
   * One manager per activity, bound in setContentView; every show, hide and update method below
   * forwards to it.
   */
  private val loadingStateManager = LoadingStateManager()
  /**
   * Assigned only when the title bar is shown; reading it otherwise throws, so check isInitialized
   * as init does.
   */
  lateinit var titleBarBinding: TitleBarLayoutBinding
  /**
   * Created on the first getEventLogger call, not at construction.
   */
  private val appEventsLogger by lazy { AppEventsLogger.newLogger(context) }
  /**
   * Read from UserStore on every access rather than cached, as is basicInfo.
   */
  val token: String
    get() = UserStore.curUserIdCode


  /**
   * Always the binding root, even when nested inside the title bar, so loading state is bound to
   * the content area rather than the bar.
   */
  open val rootView: View
    get() = binding.root

  /**
   * Reads titleBarBinding, so it is usable only when the title bar was inflated.
   */
  val navigationBinding: NavigationBarLayoutBinding
    get() = this.titleBarBinding.baseNavigation

  //基本信息
  val basicInfo: BasicInfoVo
    get() = getUserInfo().basicInfoVo

  //获取用户所有信息
  fun getUserInfo(): UserInfoModel {
    return UserStore.userInfoFull
  }

  override fun isEventBusEnabled(): Boolean {
    return fullScreen
  }

  /**
   * With a title bar, the binding root is added to the bar's container and the bar layout becomes
   * the content view. Either way, loading state is bound afterwards, with this activity passed as
   * both config and host.
   */
  override fun setContentView(view: View) {
    if (shouldShowTitleBar()) {
      titleBarBinding = TitleBarLayoutBinding.inflate(layoutInflater)
      titleBarBinding.baseContainer.addView(binding.root)
      navigationBinding.titleBarTitleTv.text = StringResources.getString(titleResId)
      super.setContentView(titleBarBinding.root)
    } else {
      super.setContentView(binding.root)
    }
    bindLoadingState(this.rootView, this, this)
  }

  open fun shouldShowTitleBar(): Boolean {
    return showTitleBar
  }




  override fun init() {
    super.init()
    // The guard is needed because titleBarBinding stays unassigned when shouldShowTitleBar
    // returned false.
    if (::titleBarBinding.isInitialized) {
      navigationBinding.titleBarBackIv.clickDebounce {
        // Goes through the dispatcher so any registered back callbacks still take part.
        onBackPressedDispatcher.onBackPressed()
      }
    }
    initImmersionBar()
  }

  override fun onDestroy() {
    super.onDestroy()
    DialogTool.dismissLoading()
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume, so the global density conversion is in effect whenever the screen
    // returns.
    AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
  }

  open fun initImmersionBar() {
    val bar = ImmersionBar.with(this, false).apply {
      statusBarColor(R.color.color_nav_bar_bg)
      fitsSystemWindows(true)
      statusBarDarkFont(true)
    }

    // Devices with and without a navigation bar get different settings; only the bar-less branch
    // uses color_bot_bar_bg.
    if (ImmersionBar.hasNavigationBar(this)) {
      bar.transparentNavigationBar()
    } else {
      bar.navigationBarColor(R.color.color_bot_bar_bg)
      bar.fullScreen(false)
    }
    bar.init()
  }

  /**
   * Gives all three state views the same top margin; for example, height 56 sets topMargin 56 on
   * the loading, error and empty states.
   */
  fun setStateHeights(height: Int) {
    updateState<LoadingState>(ViewType.LOADING) {
      setTopMargin(height)
    }
    updateState<ErrorState>(ViewType.ERROR) {
      setTopMargin(height)
    }
    updateState<EmptyState>(ViewType.EMPTY) {
      setTopMargin(height)
    }
  }


  open fun addViewDelegates(vararg viewDelegates: LoadingStateView.ViewDelegate) {
    loadingStateManager.setViewDelegates(*viewDelegates)
  }

  open fun <T : LoadingStateView.ViewDelegate> updateState(viewType: Any, block: T.() -> Unit) {
    loadingStateManager.setViewTypeCallback(viewType, block)
  }

  open fun bindLoadingState(view: View, config: OnReloadListener?, host: LoadingStateHost?) = loadingStateManager.run {
    view.bindView(config, host)
  }

  open fun showLoading() {
    loadingStateManager.showLoading()
  }

  open fun showContent() {
    loadingStateManager.showContent()
  }

  open fun hideLoading() {
    loadingStateManager.showContent()
  }

  fun showError(msg: String?) {
    // Shows the error page first (its view must exist), then updates the ErrorState message; a
    // null msg falls back to common_page_error_tips.
    loadingStateManager.showError()
    updateState<ErrorState>(ViewType.ERROR) {
      setMessage(msg ?: StringResources.getString(R.string.common_page_error_tips))
    }
  }

  open fun showEmpty() {
    loadingStateManager.showEmpty()
  }

  fun <T : Any> Flow<BaseRsp<out T?>?>.zhiuHttpCoroutine(
    showErrorMsg: Boolean = true,
    showLoading: Boolean = false,
    loadingMsg: String = StringResources.getString(com.pelratix.zhiu.base.R.string.loading_3dot),
    tag: String = "",
    onStart: () -> Unit = {},
    onFail: (BaseRsp<T>) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: (Boolean, String) -> Unit = { _, _ -> },
    onSuccess: (BaseRsp<T>) -> Unit = {},
    onNoSuccess: (String) -> Unit = {}
  ): Job {
    // Launched in lifecycleScope so the request is cancelled with the activity; the returned Job
    // lets callers cancel earlier. All arguments are forwarded unchanged to zhiuHttpBy.
    return lifecycleScope.launch {
      zhiuHttpBy(
        this@zhiuHttpCoroutine,
        scope = lifecycleScope,
        showTips = showErrorMsg,
        showLoading = showLoading,
        loadingMsg = loadingMsg,
        tag = tag,
        onStart = onStart,
        onFail = onFail,
        onError = onError,
        onComplete = onComplete,
        onSuccess = onSuccess,
        onMessage = onNoSuccess
      )
    }
  }

  fun getEventLogger(): AppEventsLogger {
    return appEventsLogger
  }
}

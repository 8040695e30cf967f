/*
 * Provides a shared fragment base that binds one loading-state manager to the fragment's view and
 * exposes show, hide and update methods that forward to it. The binding happens in onCreateView,
 * so these calls rely on the view having been created.
 */
package com.pelratix.zhiu.biz.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateHost
import com.dylanc.loadingstateview.LoadingStateManager
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.base.base.BaseFragment
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.loadingstate.ErrorState
import com.pelratix.zhiu.biz.tools.StringResources

abstract class BizFrg<VB : androidx.viewbinding.ViewBinding>(
  protected val fullScreen: Boolean = false,
) : BaseFragment<VB>(fullScreen), OnReloadListener, LoadingStateHost {

  /**
   * One manager per fragment, bound in onCreateView.
   */
  private val loadingStateManager = LoadingStateManager()

  /**
   * Tied to fullScreen: only full-screen fragments report EventBus as enabled.
   */
  override fun isEventBusEnabled(): Boolean {
    return this.fullScreen
  }

  open fun addViewDelegates(vararg viewDelegates: LoadingStateView.ViewDelegate) {
    loadingStateManager.setViewDelegates(*viewDelegates)
  }

  open fun <T : LoadingStateView.ViewDelegate> updateState(viewType: Any, block: T.() -> Unit) {
    loadingStateManager.setViewTypeCallback(viewType, block)
  }

  open fun bindLoadingState(view: View, config: OnReloadListener?, host: LoadingStateHost?): View {
    return loadingStateManager.run { view.bindView(config, host) }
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

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = createBindingView(this, inflater, container)
    // Returns the view given back by bindLoadingState rather than the raw binding view, with this
    // fragment passed as both config and host.
    return bindLoadingState(view, this, this)
  }

}

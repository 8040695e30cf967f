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
import com.dylanc.loadingstateview.a_2
import com.dylanc.loadingstateview.b_2
import com.dylanc.loadingstateview.c_2
import com.dylanc.loadingstateview.d_2
import com.dylanc.loadingstateview.e_2
import com.pelratix.zhiu.base.base.BaseFragment
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.loadingstate.ErrorState
import com.pelratix.zhiu.biz.tools.StringResources

abstract class BizFrg<VB : m.a_2>(
  protected val fullScreen: Boolean = false,
) : BaseFragment<VB>(fullScreen), d_2, a_2 {

  /**
   * One manager per fragment, bound in onCreateView.
   */
  private val loadingStateManager = b_2()

  /**
   * Tied to fullScreen: only full-screen fragments report EventBus as enabled.
   */
  override fun isEventBusEnabled(): Boolean {
    return this.fullScreen
  }

  open fun addViewDelegates(vararg viewDelegates: c_2.h_2) {
    loadingStateManager.b(*viewDelegates)
  }

  open fun <T : c_2.h_2> updateState(viewType: Any, block: T.() -> Unit) {
    loadingStateManager.g(viewType, block)
  }

  open fun bindLoadingState(view: View, config: d_2?, host: a_2?): View {
    return loadingStateManager.a(view, config, host)
  }

  open fun showLoading() {
    loadingStateManager.c()
  }

  open fun showContent() {
    loadingStateManager.d()
  }

  open fun hideLoading() {
    loadingStateManager.e()
  }

  fun showError(msg: String?) {
    // Hides loading first, then updates the ErrorState message; a null msg falls back to
    // common_page_error_tips.
    hideLoading()
    updateState<ErrorState>(e_2.ERROR) {
      message = msg ?: StringResources.getString2(R.string.common_page_error_tips)
    }
  }

  open fun showEmpty() {
    loadingStateManager.f()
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

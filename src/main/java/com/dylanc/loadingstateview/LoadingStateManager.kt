/*
 * Keeps the LoadingStateView made by bindView and forwards the show and delegate calls to
 * it; these do nothing until one exists.
 */
package com.dylanc.loadingstateview

import android.view.View

/**
 * 用于绑定具体的View或者Host
 */
class LoadingStateManager {

    private var controller: LoadingStateView? = null

    /**
     * Creates a controller only when the host is null or disabled: with no host view the receiver
     * is wrapped and the wrapper returned, otherwise the host's view gets the controller and the
     * receiver comes back unchanged.
     */
    fun View.bindView(config: OnReloadListener?,host:LoadingStateHost?):View{
        if(host == null || host.isDisabled()){
            if(host?.getStateView()==null) {
               controller = LoadingStateView(this,config)
               return controller!!.decorView//返回封装后的View
            }else{
               controller = LoadingStateView(host.getStateView()!!,config)
            }
        }
        return this // 原始view
    }

    fun setViewDelegates(vararg viewDelegates: LoadingStateView.ViewDelegate)
    {
        controller?.register(*viewDelegates)
    }

    fun showLoading() {
        controller?.showLoadingView()
    }

    fun showEmpty() {
        controller?.showEmptyView()
    }

    fun showError() {
        controller?.showErrorView()
    }

    fun showContent() {
        controller?.showContentView()
    }

    fun <T : LoadingStateView.ViewDelegate> setViewTypeCallback(
        viewType: Any,
        block: T.() -> Unit
    ) {
        controller?.updateViewDelegate(viewType, block)
    }


}

/*
 * Keeps the LoadingStateController made by bindView and forwards the show and delegate calls to
 * it; these do nothing until one exists.
 */
package com.dylanc.loadingstateview

import android.view.View

/**
 * 用于绑定具体的View或者Host
 */
class LoadingStateManager {

    private var controller: LoadingStateController? = null

    /**
     * Creates a controller only when the host is null or disabled: with no host view the receiver
     * is wrapped and the wrapper returned, otherwise the host's view gets the controller and the
     * receiver comes back unchanged.
     */
    fun View.bindView(config: LoadingStateConfig?,host:LoadingStateHost?):View{
        if(host == null || host.isDisabled()){
            if(host?.getView()==null) {
               controller = LoadingStateController(this,config)
               return controller!!.wrapView()//返回封装后的View
            }else{
               controller = LoadingStateController(host.getView()!!,config)
            }
        }
        return this // 原始view
    }

    fun setViewDelegates(vararg viewDelegates: LoadingStateController.LoadingStateViewDelegate)
    {
        controller?.setViewDelegates(*viewDelegates)
    }

    fun showLoading() {
        controller?.showLoading()
    }

    fun showEmpty() {
        controller?.showEmpty()
    }

    fun showError() {
        controller?.showError()
    }

    fun showContent() {
        controller?.showContent()
    }

    fun <T : LoadingStateController.LoadingStateViewDelegate> setViewTypeCallback(
        viewType: Any,
        block: T.() -> Unit
    ) {
        controller?.setViewTypeCallback(viewType, block)
    }


}

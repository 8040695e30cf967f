/*
 * Sealed set of states a view model sends its view: loading, idle (hides the loading dialog),
 * empty, error, toast, content, finish and a loading dialog. Default messages are looked up from string resources each time an instance
 * is made.
 */
package com.pelratix.zhiu.biz.base

import app.application.BaseApplication
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.tools.StringResources

sealed class UiState{
    data class ShowLoading(val msg: String = "Loading...") : UiState()
    object IdleState : UiState()
    data class ShowEmpty(val msg: String = StringResources.getString(R.string.common_page_empty_tips)) : UiState()
    object HideEmpty : UiState()
    data class ShowError(val msg: String = StringResources.getString(R.string.common_page_error_tips)) : UiState()
    data class ShowToast(val msg: String = "") : UiState()
    object ContentState : UiState()
    object FinishState : UiState()
    /**
     * The dialog defaults to not cancelable, with a callback that does nothing.
     */
    data class ShowLoadingDialog(
        val msg: String = BaseApplication.instance.applicationContext.getString(
            com.pelratix.zhiu.base.R.string.loading_3dot
        ),
        val cancelable: Boolean = false,
        val callback: () -> Unit = {}
    ) : UiState()

}

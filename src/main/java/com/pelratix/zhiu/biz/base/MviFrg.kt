/*
 * Base fragment that creates a ViewModel of the given class in onCreate and, in initView, collects
 * its uiState flow to drive dialogs, page states, toasts or closing the host activity. After that
 * it calls initView3 for subclass setup. intentCallback lets subclasses collect the ViewModel's
 * intents. The order matters: onCreate must assign the lateinit field before initView,
 * intentCallback or intentFlow reads viewModel.
 */
package com.pelratix.zhiu.biz.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.tools.DialogTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

/** MVI 基类 Fragment  */
abstract class MviFrg<VB : ViewBinding, VM : BaseViewModel<I>, I : MviIntent>(
    val vMCls: Class<VM>,
    private val lazyLoad: Boolean = false) : BizFrg<VB>(lazyLoad) {

    /** ViewModel 对象  */
    private lateinit var _viewModel: VM

    // 意图处理协程任务
    private var intentJob: Job? = null

    /** ViewModel 对象  */
    val viewModel: VM
        get() = _viewModel

    /**
     * 意图流
     */
    val intentFlow
        get() = viewModel.intents


    /**
     * 外部订阅具体意图
     */
    fun intentCallback(callBack: (I) -> Unit) {
        // Each call replaces intentJob with a new collector. Earlier collectors keep running under
        // the fragment's lifecycleScope until the fragment is destroyed, and onDestroy explicitly
        // cancels only the latest one.
        intentJob = lifecycleScope.launch(Dispatchers.Main) {
            intentFlow.collect {
                callBack(it)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化viewModel
        _viewModel = ViewModelProvider(this).get(vMCls)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips this when intentCallback was never called.
        intentJob?.cancel()
    }

    /** 是否 EventBus 开关  */
    override fun isEventBusEnabled(): Boolean {
        return lazyLoad
    }

    override fun initView() {
        // 监听页面状态
        lifecycleScope.launch(Dispatchers.Main) {
            // The collector uses the fragment's lifecycleScope, so it lives until the fragment is
            // destroyed. Every call to initView starts one more collector.
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is UiState.ShowLoadingDialog -> {
                        // 页面加载状态
                        DialogTool.showLoading(uiState.msg, uiState.cancelable, uiState.callback)
                    }
                    UiState.ContentState -> {
                        // 加载内容成功状态
                        showContent()
                    }
                    is UiState.ShowEmpty -> {
                        // 加载空数据成功状态
                        showEmpty()
                    }
                    is UiState.ShowError -> {
                        // 页面错误状态
                        showError(uiState.msg)
                    }
                    is UiState.ShowToast -> {
                        // 提示消息
                        toastShort(uiState.msg)
                    }
                    // This branch finishes the host activity, which closes the whole screen and
                    // not just this fragment.
                    UiState.FinishState -> {
                        // 关闭页面
                        requireActivity().finish()
                    }
                    is UiState.ShowLoading -> {
                        // 页面内容加载状态
                        showLoading()
                    }
                    UiState.IdleState -> {
                        // 隐藏加载状态弹窗
                        DialogTool.dismissLoading()
                    }
                    else -> {}
                }
            }
        }
        // 初始化其他视图
        initView3()
    }

    /**
     * 初始化其他视图
     */
    abstract fun initView3()

}

/*
 * Base activity that creates a ViewModel of the class it is given and turns that ViewModel's
 * uiState flow into dialogs, page states, toasts or closing the screen. init runs the base setup,
 * gets the ViewModel, starts a main-thread collector of uiState, and then calls initView2 for
 * subclass work. intentCallback lets a subclass collect the ViewModel's intents. viewModel and
 * intentFlow read a lateinit field, so they throw if used before init has run.
 */
package com.pelratix.zhiu.biz.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.tools.DialogTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

/**
 * MVI 基类 Activity
 */
abstract class MviAct<VB : ViewBinding, VM : BaseViewModel<I>, I : MviIntent>(
    private val vMCls: Class<VM>,
    @StringRes titleId: Int = R.string.empty,
    fullScreen: Boolean = false,
    private val showTitleBar: Boolean = true) : BizAct<VB>(titleId, fullScreen, showTitleBar) {

    /** ViewModel 对象 */
    private lateinit var _viewModel: VM

    // 意图处理协程任务
    private var intentJob: Job? = null

    /** ViewModel 对象 */
    val viewModel: VM
        get() = _viewModel

    /** 意图流 */
    val intentFlow
        get() = viewModel.intents

    /**
     * 是否 EventBus 开关
     */
    override fun isEventBusEnabled() = fullScreen

    override fun shouldShowTitleBar() = showTitleBar


    /**
     * 外部订阅具体意图
     */
    fun intentCallback(callBack: (I) -> Unit) {
        // Each call stores a new collector in intentJob. An earlier collector is no longer
        // referenced, but it still runs under lifecycleScope until the activity is destroyed. The
        // method must be called after init, because intentFlow reads viewModel.
        intentJob = lifecycleScope.launch(Dispatchers.Main) {
            intentFlow.collect {
                callBack(it)
            }
        }
    }

    /**
     * 初始化各种状态及数据和视图
     */
    override fun init() {
        // The ViewModel is created after super.init and before initView2, so subclasses can use
        // viewModel inside initView2 but not in anything the base init calls.
        super.init()
        // 初始化viewModel
        _viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vMCls)
        // 监听页面状态
        lifecycleScope.launch(Dispatchers.Main) {
            // The collector runs on the main dispatcher inside lifecycleScope. States are
            // therefore handled one at a time on the UI thread, and collection stops when the
            // activity is destroyed.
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
                    UiState.FinishState -> {
                        // 关闭页面
                        finish()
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
        initView2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips this when intentCallback was never called and intentJob is still null.
        intentJob?.cancel()
    }

    /**
     * 初始化其他视图
     */
    abstract fun initView2()
}

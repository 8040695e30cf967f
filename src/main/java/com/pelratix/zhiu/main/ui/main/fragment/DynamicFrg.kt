/*
 * Shows a refreshable, paged feed of posts and keeps each row in step with actions taken here or
 * on other screens. Loading starts from the refresh layout, whose refresh and load-more callbacks
 * ask the view model for pages; results come back through intentCallback. Results of follow, like,
 * delete, block, greet and visibility changes arrive either as view-model states or as
 * SharedFlowBus events, and both routes call the same helpers. Those helpers edit the DynamicModel
 * objects held by the adapter and then request a rebind or replace the list. A floating post
 * button slides out of view while scrolling down and back in while scrolling up.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.dylanc.loadingstateview.LoadingStateHost
import com.dylanc.loadingstateview.OnReloadListener
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.doDoubleClick
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.MainTab
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.FrgDynamicBinding
import com.pelratix.zhiu.main.ui.dynamic.activity.PostDynamicAct
import com.pelratix.zhiu.main.ui.main.vm.DynamicListViewModel
import app.state.DynamicResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import reactivecircus.flowbinding.android.view.scrollChangeEvents

/**
 * The view model class is passed to the base class, and DynamicResult is the state type that
 * intentCallback delivers.
 */
class DynamicFrg : MviFrg<FrgDynamicBinding, DynamicListViewModel, DynamicResult>(DynamicListViewModel::class.java) {

    /**
     * Tracks whether the floating post button is treated as shown, so each slide animation runs
     * once per change of scroll direction rather than on every scroll event.
     */
    private var floatPostVisible = false

    private val statusHelper = StatusHelper()

    val recycledPool = RecyclerView.RecycledViewPool()

    override fun initView3() {
        // A double tap on a bottom tab is reported with its index; only the index of the Dynamic
        // tab scrolls this list back to the top.
        SharedFlowBus.observer<Int>(FlowBusTag.TabDoubleClick, lifecycle) { tabIndex ->
            if (tabIndex == MainTab.Dynamic.index) {
                binding.dynamicRv.scrollToPosition(0)
            }
        }
        SharedFlowBus.observer<FlowBusTag.SayHelloSucceed>(FlowBusTag.SayHelloSucceed(), lifecycle) { bus ->
            sayHellloSucceed(bus.idCode)
        }

        // Rows are removed only when the event reports that the user is now blocked; an unblock
        // event changes nothing here.
        SharedFlowBus.observer<FlowBusTag.BlockingSucceed>(FlowBusTag.BlockingSucceed(), lifecycle) { bus ->
            if (bus.isBlocking) {
                blockingSucceed(bus.blockingIdCode)
            }
        }

        // showContent runs first so that an empty or error page is dismissed before the new post
        // is inserted at the top and the list is scrolled to it.
        SharedFlowBus.observer<DynamicModel>(FlowBusTag.PostDynamicSucceed, lifecycle) { dynamicModel ->
            showContent()
            binding.dynamicRv.bindingAdapter.addModels(listOf(dynamicModel), index = 0)
            binding.dynamicRv.scrollToPosition(0)
        }
        SharedFlowBus.observer<FlowBusTag.PraiseSucceed>(FlowBusTag.PraiseSucceed(), lifecycle) { bus ->
            praiseSucceed(bus.id, bus.status)
        }
        SharedFlowBus.observer<FlowBusTag.AttentionSucceed>(FlowBusTag.AttentionSucceed(), lifecycle) { bus ->
            attentionSucceed(bus.idCode, bus.status)
        }
        SharedFlowBus.observer<FlowBusTag.DeleteSucceed>(FlowBusTag.DeleteSucceed(), lifecycle) { bus ->
            deleteSucceed(bus.id)
        }
        SharedFlowBus.observer<FlowBusTag.WhoCanWatchSucceed>(FlowBusTag.WhoCanWatchSucceed(), lifecycle) { bus ->
            whoCanWatchSucceed(bus.id, bus.whoCanWatch)
        }

        intentCallback { state ->
            when (state) {
                is DynamicResult.AddDatas -> binding.dynamicRef.addData(state.datas) { state.hasMore }
                is DynamicResult.ShowError -> {
                    // The error page replaces the list only when there is nothing to show; if rows
                    // are already loaded they stay visible and only the refresh or load-more state
                    // is ended.
                    if (binding.dynamicRv.bindingAdapter.modelCount <= 0) {
                        showError(state.msg)
                    }
                    binding.dynamicRef.finish(false, !binding.dynamicRef.loaded)
                }

                is DynamicResult.AttentionSucceed -> attentionSucceed(state.followIdCode, state.status)
                is DynamicResult.PraiseSucceed -> praiseSucceed(state.id, state.status)
                is DynamicResult.DeleteSucceed -> deleteSucceed(state.id)
                is DynamicResult.BlockingSucceed -> blockingSucceed(state.blockingIdCode)
                is DynamicResult.SayHelloSucceed -> sayHellloSucceed(state.sayHelloIdCode)
                is DynamicResult.WhoCanWatchSucceed -> whoCanWatchSucceed(state.id, state.whoCanWatch)
            }
        }
    }

    /**
     * Matches on idcode rather than post id, so every loaded post by the greeted user is marked
     * and rebound. The loop runs on the main thread, where the list is changed, and notifies each
     * matching row.
     */
    private fun sayHellloSucceed(sayHelloIdCode: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.dynamicRv.models?.forEachIndexed { index, any ->
                any as DynamicModel
                if (any.idcode == sayHelloIdCode) {
                    any.sayHelloStatus = true
                    withContext(Dispatchers.Main) {
                        DynamicFrgGreetNotifier(this@DynamicFrg, index).notifyGreet()
                    }
                }
            }
        }
    }

    /**
     * Works like sayHellloSucceed. For example, following a user with three loaded posts sets
     * attentionStatus on all three rows and notifies each of their positions.
     */
    private fun attentionSucceed(idCode: String, status: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.dynamicRv.models?.forEachIndexed { index, any ->
                any as DynamicModel
                if (any.idcode == idCode) {
                    any.attentionStatus = status
                    withContext(Dispatchers.Main) {
                        AttentionNotifyCoroutine(this@DynamicFrg, index)()
                    }
                }
            }
        }
    }

    /**
     * Matches a single post by id; the type check skips any entry that is not a DynamicModel.
     */
    private fun praiseSucceed(id: String, status: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.dynamicRv.models?.forEachIndexed { index, any ->
                if (any is DynamicModel && any.id == id) {
                    any.buttonStatus = status
                    withContext(Dispatchers.Main) {
                        DynamicFrgPraiseNotifier(this@DynamicFrg, index).notifyPraise()
                    }
                }
            }
        }
    }

    override fun onReload() {
        super.onReload()
        // The loading view is hidden and autoRefresh starts the onRefresh callback set in
        // initListener, which reloads the first page.
        hideLoading()
        binding.dynamicRef.autoRefresh()
    }

    private fun deleteSucceed(id: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Keeps every post except the one whose id matches; setDifferModels swaps in the
            // filtered list.
            binding.dynamicRv.setDifferModels((binding.dynamicRv.models as List<DynamicModel>).filter { it.id != id })
            if (binding.dynamicRv.bindingAdapter.modelCount == 0) {
                withContext(Dispatchers.Main) {
                    showEmpty()
                }
            }
        }
    }

    private fun blockingSucceed(blockingIdCode: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Removes every post whose idcode matches the blocked user, so one block can drop
            // several rows at once.
            binding.dynamicRv.setDifferModels((binding.dynamicRv.models as List<DynamicModel>).filter { it.idcode != blockingIdCode })
            // If the filter left no rows, the empty page is shown on the main thread.
            if (binding.dynamicRv.bindingAdapter.modelCount == 0) {
                withContext(Dispatchers.Main) {
                    showEmpty()
                }
            }
        }
    }

    private fun whoCanWatchSucceed(id: String, whoCanWatch: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Only the model's whoCanWatch field is updated and no rebind is requested, so the new
            // value is used when the row is next bound.
            val model = (binding.dynamicRv.models as List<DynamicModel>).firstOrNull { it.id == id }
            if (model != null) {
                model.whoCanWatch = whoCanWatch
            }
        }
    }


    private fun setupRecycler() {
        val centerCrop = centerCrop()
        val circleCrop = circleCrop()

        // Both refs are shared by the scroll listener below and every row's AudioCallback, and
        // live as long as the list.
        val voicePlayPosition = Ref.IntRef().apply { element = -1 }
        val voicePlayer = Ref.ObjectRef<AudioPlayer?>()
        binding.dynamicRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The check runs only once scrolling has stopped. For example, with a tracked
                // position of 3 and visible rows 5 to 9, the player is released and the reference
                // is cleared.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.dynamicRv.layoutManager as LinearLayoutManager
                    if (voicePlayPosition.element < layoutManager.findFirstVisibleItemPosition() || voicePlayPosition.element > layoutManager.findLastVisibleItemPosition()) {
                        //已经不可见
                        voicePlayer.element?.currentPlayer?.release()
                        voicePlayer.element = null
                    }
                }
            }
        })
        binding.dynamicRv.linear().divider(DividerInit).setup {
            addType<DynamicModel>(R.layout.item_dynamic_square)
            // Bind runs for every row that is created or reused; the payload path redraws only the
            // greet or like view named by the payload id.
            onBind(BindDynamicItem(this@DynamicFrg, centerCrop, circleCrop, voicePlayPosition, voicePlayer))
            onPayload(PayloadUpdater)
            //点击头像
            onClick(R.id.item_dynamic_square_head, block = OpenProfileOnClick)
            //点击更多
            onClick(R.id.item_dynamic_more, block = MoreOptionsClick(this@DynamicFrg))
            //关注
            onClick(R.id.item_dynamic_square_attention) {
                viewModel.toggleAttention(getModel(), modelPosition)
            }
            //点赞
            onClick(R.id.item_dynamic_praise_tv, block = PraiseClick(this@DynamicFrg))
            //打招呼
            onClick(R.id.item_dynamic_greet_sb, block = GreetClick(this@DynamicFrg))
        }.models = listOf()
    }

    override fun initListener() {
        binding.dynamicTopPostTv.clickDebounce {
            PostDynamicAct.navigate(lifecycleScope)
        }
        // Refresh asks for the first page (true) and load more asks for the next page (false); the
        // results return as AddDatas or ShowError.
        binding.dynamicRef.onRefresh {
            LogTool.logInfoTagged(className, "onRefresh")
            viewModel.loadDynamics(true)
        }
        binding.dynamicRef.onLoadMore {
            viewModel.loadDynamics(false)
        }
        binding.dynamicTopPostRoot.doDoubleClick {
            binding.dynamicRv.scrollToPosition(0)
        }
        binding.floatPostBtn.clickDebounce {
            // Delegates to the top post button, so both entry points use the same debounced
            // navigation.
            binding.dynamicTopPostTv.performClick()
        }
        // 向下滚动隐藏发布按钮，向上滚动再显示
        binding.dynamicRv.scrollChangeEvents().collectWithLifecycle(lifecycle) { evt ->
            if (evt.scrollY - evt.oldScrollY > 0 && floatPostVisible) {
                floatPostVisible = false
                binding.floatPostBtn.animate()
                    .translationX(binding.floatPostBtn.width + 40f.dpToPx())
                    .setDuration(200L)
            } else if (evt.scrollY - evt.oldScrollY < 0 && !floatPostVisible) {
                floatPostVisible = true
                binding.floatPostBtn.animate()
                    .translationX(0f)
                    .setDuration(200L)
            }
        }
    }

    /**
     * The loading, empty and error states cover the list area (the status view) and leave the top
     * bar in place.
     */
    override fun bindLoadingState(view: View, config: OnReloadListener?, host: LoadingStateHost?): View {
        super.bindLoadingState(binding.dynamicRef, config, null)
        return view
    }

    /**
     * The adapter is created with an empty list here, before any page is requested, so the result
     * and bus handlers always find an adapter to work with.
     */
    override fun initView() {
        // MviFrg.initView collects the view model's states and calls initView3.
        super.initView()
        hideLoading()
        setupRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the fragment sets its own status bar style whenever it
        // comes to the front. titleBarMarginTop keeps the top bar below the status bar.
        ImmersionBar.with(this, false)
            .statusBarColor(com.pelratix.zhiu.base.R.color.translucent)
            .autoDarkModeEnable(false)
            .titleBarMarginTop(binding.topStatusBarLl)
            .statusBarDarkFont(true)
            .apply {
                // With gesture navigation the navigation bar is made transparent; otherwise it takes
                // the bottom-bar colour and the window does not fit system windows.
                if (ImmersionBar.isGesture(this@DynamicFrg)) {
                    transparentNavigationBar()
                } else {
                    navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                    fitsSystemWindows(false)
                }
            }
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Passes this fragment to statusHelper.register through the extension below.
        registerResultLauncher()
    }

    override fun lazyLoad() {
        // The first load is started here through autoRefresh, which runs the onRefresh callback
        // and requests page one.
        binding.dynamicRef.autoRefresh()
    }

    fun <T : ActivityResultCaller> T.registerResultLauncher() {
        statusHelper.register(this)
    }
}

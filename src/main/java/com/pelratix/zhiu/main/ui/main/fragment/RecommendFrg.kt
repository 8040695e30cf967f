/*
 * One page of the home pager: the recommended members (tab type 0) or the ones the user follows
 * (type 1), in a two-column grid that pages through HomeViewModel. Pull-to-refresh starts again at
 * page 1; each page arrives as an AddMemberList event. A tap on a member opens their profile, and
 * the list's scroll changes go out on SharedFlowBus for HomeFrg's random-matching entry.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.FrgRecommendBinding
import com.pelratix.zhiu.main.databinding.ItemRecommendBinding
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.main.ui.main.vm.HomeViewModel
import com.pelratix.zhiu.main.widget.loadingView.LoadingViewRecommendDelegate
import app.state.HomeListEvent
import reactivecircus.flowbinding.android.view.scrollChangeEvents

class RecommendFrg : MviFrg<FrgRecommendBinding, HomeViewModel, HomeListEvent>(HomeViewModel::class.java) {

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: Int) = RecommendFrg().apply { arguments = bundleOf(TYPE to type) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.tab = if (arguments?.getInt(TYPE) == MineItemType.MineItemTypeOne.type) {
            MineItemType.MineItemTypeOne
        } else {
            MineItemType.MineItemTypeZero
        }
    }

    override fun initView3() {
        setupList()
        intentCallback {
            when (it) {
                is HomeListEvent.AddMemberList -> binding.recommendRef.addData(it.memberList) { it.hasMore }
                is HomeListEvent.ShowError -> {
                    // Rows already shown stay; the error page only replaces an empty list.
                    if (binding.recommendRv.bindingAdapter.modelCount <= 0) showError(it.msg)
                    binding.recommendRef.finish(false, viewModel.page != 1)
                }
                is HomeListEvent.ShowBanner -> {}
            }
        }
    }

    private fun setupList() {
        addViewDelegates(LoadingViewRecommendDelegate())
        showLoading()
        val round = roundedCorners(12f.dpToPx().toInt())
        val centerCrop = centerCrop()
        binding.recommendRv.grid(2).setup {
            addType<RecommendRsp>(R.layout.item_recommend)
            onBind {
                val item = getBinding<ItemRecommendBinding>()
                val model = getModel<RecommendRsp>()
                item.itemRecommendBg.loadInto(model.avatar.buildImageUrl(300)) { transform(centerCrop, round) }
                item.itemRecommendName.text = model.nickName
                // A blank signature shows one of the default lines to women, as on the visitor list.
                item.itemRecommendHello.text = if (model.autograph.isBlank() && viewModel.basicInfoVo.sex == Sex.Woman.no) {
                    viewModel.randomAutograph()
                } else {
                    model.autograph
                }
                item.itemRecommendDistance.text = model.distance
                if (model.onlineStatus == 1) item.itemRecommendLineRoot.show() else item.itemRecommendLineRoot.hide()
                item.itemRecommendTip.hide()
                item.notVipCantSee.show()
                if (model.realNameStatus == RealNameStatus.shytg.no) item.authentication.show() else item.authentication.hide()
            }
            onClick(R.id.item_recommend_root) {
                RouteNavigator.openMainPage(getModel<RecommendRsp>().idcode)
            }
        }.models = emptyList()
    }

    override fun initListener() {
        binding.recommendRef.onRefresh {
            viewModel.page = 1
            viewModel.refreshByTab()
        }
        binding.recommendRef.onLoadMore {
            viewModel.refreshByTab()
        }
        binding.recommendRv.scrollChangeEvents().collectWithLifecycle(lifecycle) {
            SharedFlowBus.post(FlowBusTag.HomeRvScrollChangeEvent, it)
        }
    }

    override fun onReload() {
        super.onReload()
        showLoading()
        binding.recommendRef.autoRefresh()
    }

    override fun lazyLoad() {
        binding.recommendRef.autoRefresh()
    }

    /** The loading, empty and error states cover the list, as on the guard and rank pages. */
    override fun getStateView(): View = binding.recommendRef
}

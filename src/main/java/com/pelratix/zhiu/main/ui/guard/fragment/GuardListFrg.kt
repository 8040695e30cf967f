/*
 * Shows a paged list of guard records, choosing the all or mine list from an Int fragment argument
 * and passing that choice to the view model as a filter. Pull-to-refresh and load-more on the
 * refresh layout call the view model's loadPage, and refresh first resets the page number to 1.
 * Observed states either append a page to the refresh layout or, when nothing has loaded yet, show
 * an error. Each row shows avatar, name, sex, age and badges, and a tap opens the main page for
 * that record's toCode.
 */
package com.pelratix.zhiu.main.ui.guard.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.main.Record
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.FragmentGuardListLayoutBinding
import com.pelratix.zhiu.main.databinding.ItemMyGuardLayoutBinding
import com.pelratix.zhiu.main.ui.guard.vm.GuardListVm
import com.pelratix.zhiu.main.ui.guard.vm.GuardListState
import com.pelratix.zhiu.biz.R as BizR

class GuardListFrg :
    MviFrg<FragmentGuardListLayoutBinding, GuardListVm, GuardListState>(GuardListVm::class.java) {

    companion object {
        private const val GUARD_LIST_TYPE = "GUARD_LIST_TYPE"
        /**
         * Stores only the type's Int code, because the bundle needs a plain value, and initData
         * maps it back.
         */
        fun newInstance(type: GuardListType): GuardListFrg {
            val frg = GuardListFrg()
            frg.arguments = bundleOf(GUARD_LIST_TYPE to type.getType())
            return frg
        }
    }

    override fun initView() {
        super.initView()
        showLoading()
    }

    override fun initData(bundle: Bundle?) {
        val type =
            when (arguments?.get(GUARD_LIST_TYPE) as Int?) {
                1 -> GuardListType.MineType
                else -> GuardListType.AllType
            }
        viewModel.deletedFilter = type
        setupRecycler()
        // The filter and adapter are set before the base class runs, so any load it starts already
        // sees both.
    }

    override fun initView3() {
        intentCallback { state ->
            when (state) {
                is GuardListState.Loaded -> {
                    // The hasMore flag from the state tells the refresh layout whether load-more
                    // stays enabled after this page.
                    binding.guardRef.addData(state.data) {
                        state.hasMore
                    }
                }
                is GuardListState.Error -> {
                    // An error view replaces the list only when no rows are shown yet. A failed
                    // later page keeps the rows already loaded.
                    if (binding.guardRv.bindingAdapter.modelCount <= 0) {
                        showError(state.message)
                    }
                    binding.guardRef.finish(false, !binding.guardRef.loaded)
                }
                else -> {}
            }
        }
        // A GuardSucceed event reloads the list, and the observer is bound to this fragment's
        // lifecycle.
        SharedFlowBus.observer<FlowBusTag.GuardSucceed>(FlowBusTag.GuardSucceed(), lifecycle) {
            binding.guardRef.refresh()
        }
    }

    override fun onReload() {
        super.onReload()
        showLoading()
        binding.guardRef.refresh()
    }

    override fun getStateView(): View {
        // The empty and error views set through showEmpty and showError use the refresh layout as
        // their container.
        return binding.guardRef
    }

    override fun initListener() {
        binding.guardRef.apply {

            onRefresh {
                // Resetting to page 1 makes a refresh reload from the first page. Load-more calls
                // loadPage with the page left as it is.
                viewModel.post.page = 1
                viewModel.loadPage()
            }

            onLoadMore {
                viewModel.loadPage()
            }
        }
    }

    override fun lazyLoad() {
        binding.guardRef.refresh()
    }

    @SuppressLint("SetTextI18n")
    fun setupRecycler() {
        // 144 dp converted to pixels, used as the size passed to buildImageUrl for every avatar.
        val imgSize = 144.dpToPxInt().toInt()
        binding.guardRv.apply {
            setHasFixedSize(true)
            linear()
            setup {
                addType<Record>(R.layout.item_my_guard_layout)

                onBind {
                    // If the row's binding or model isn't the expected type, binding stops and the
                    // row is left unchanged.
                    val itemBinding = getBindingOrNull<ItemMyGuardLayoutBinding>() ?: return@onBind
                    val record = getModelOrNull<Record>() ?: return@onBind
                    itemBinding.avatarImg.loadInto(record.toCodeAvatar.buildImageUrl(imgSize))
                    itemBinding.nameText.text = record.toCodeNickName
                    val sex = record.toCodeSex
                    // A sex value other than Man or Woman sets no icon.
                    when (sex) {
                        Sex.Man.no -> {
                            itemBinding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_man)
                        }
                        Sex.Woman.no -> {
                            itemBinding.sexIv.setImageResource(BizR.drawable.icon_dynamic_age_sex_woman)
                        }
                    }
                    itemBinding.ageTv.text = "${record.toCodeAge}"

                    // Each badge is set both ways, shown or hidden, so a recycled row never keeps
                    // the previous record's badge.
                    if (record.toCodeRealNameStatus == RealNameStatus.shytg.no) {
                        itemBinding.authentication.show()
                    } else {
                        itemBinding.authentication.hide()
                    }
                    if (record.toCodeVipStatus == 1) {
                        itemBinding.mainPageVipStatus.show()
                    } else {
                        itemBinding.mainPageVipStatus.hide()
                    }
                    if (record.toCodeOnLineStatus == 1) {
                        itemBinding.onlineStatus.show()
                    } else {
                        itemBinding.onlineStatus.hide()
                    }
                }

                onClick(R.id.item_my_guard_root) {
                    val model = getModelOrNull<Record>() ?: return@onClick
                    RouteNavigator.openMainPage(model.toCode)
                }
            }.models = emptyList()
        }
    }

}

/*
 * The messages tab (route /im/fragment/msg_fragment): the IM connection state line, the activity
 * banner of the messages page, and the chat kit's conversation list. The title bar's right action
 * marks every conversation read after a confirmation; the member account is refreshed each time the
 * tab comes back.
 */
package com.pelratix.zhiu.im.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.debounceBannerClick
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviFrg
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.FragmentMessageBinding
import com.pelratix.zhiu.im.ui.vm.ActivityListViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.ui.state.BannerState

/**
 * The fragment is registered with ARouter under this path. The view model's BannerState values
 * drive the banner.
 */
@Route(path = "/im/fragment/msg_fragment")
class MessageFragment : MviFrg<FragmentMessageBinding, ActivityListViewModel, BannerState>(ActivityListViewModel::class.java) {

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView3() {
        // The spacer above the title takes the status bar's height, so the title sits below the
        // status bar.
        binding.topStatusBarLl.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.conversationTitle.setTitle(getString(R.string.main_table_msg))
        binding.conversationTitle.leftIcon.visibility = View.INVISIBLE
        // The banner stays hidden until showBanner receives a non-empty list.
        binding.bannerRoot.root.isVisible = false
        // The first state comes from the login flag. When logged in, the success key hides the
        // connection line; otherwise the connecting text shows until an IMStateChanged string
        // changes it.
        showImState(if (TUILogin.isUserLogined()) "eventSubKeyConnectSuccess" else "eventSubKeyConnecting")
        binding.conversationLayout.initDefault()
        SharedFlowBus.observer<String>(FlowBusTag.IMStateChanged, lifecycle) { showImState(it) }
        // Only ShowBanner states are handled; any other BannerState is ignored here.
        intentCallback { if (it is BannerState.ShowBanner) showBanner(it.datas) }
    }

    override fun initListener() {
        binding.conversationTitle.setOnRightClickListener {
            // Only the dialog's confirm callback marks every message read. The null callback means
            // the result of that call is not observed.
            DialogTool.showTwoButtonDialog(contentRes = R.string.clear_unread_confirm) {
                V2TIMManager.getMessageManager().markAllMessageAsRead(null)
            }
        }
        binding.conversationTitle.rightIcon.apply { text = getString(R.string.clear_unread); textSize = 13f }
    }

    /**
     * Banner data is requested here, while the member account is requested on every onResume.
     */
    override fun lazyLoad() {
        viewModel.loadActivityList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMemberAccount()
    }

    /** The connection line shows while connecting or after a failure. */
    private fun showImState(subKey: String) {
        // Maps a connection key to a string. Any other key, including eventSubKeyConnectSuccess,
        // gives null.
        val text = when (subKey) {
            "eventSubKeyConnecting" -> R.string.im_connecting
            "eventSubKeyConnectFailed" -> R.string.im_connect_failed
            else -> null
        }
        // On null the old text stays, but the line is hidden, so it never shows stale text.
        binding.conversationState.isVisible = text != null
        text?.let { binding.conversationState.setText(it) }
    }

    private fun showBanner(list: List<QueryActivityListRsp>) {
        // An empty list hides the banner. The adapter is still set, just with no pages.
        binding.bannerRoot.root.isVisible = list.isNotEmpty()
        binding.bannerRoot.homeBanner.setAdapter(object : BannerImageAdapter<QueryActivityListRsp>(list) {
            override fun onBindView(holder: BannerImageHolder?, data: QueryActivityListRsp?, position: Int, size: Int) {
                // picturePath goes through buildImageUrl. A null data item or a null path gives
                // loadInto a null URL.
                holder?.imageView?.loadInto(data?.picturePath?.buildImageUrl()) {}
            }
        }).addBannerLifecycleObserver(this).debounceBannerClick { _, position ->
            list.getOrNull(position)?.let { RouteNavigator.openH5(it.activityLink, it.activityTheme) }
        }
    }
}

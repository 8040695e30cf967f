/*
 * Shows the people who gave a like as a paged list, driven by the states of PraiseListViewModel.
 * initData builds the list and its row callbacks, and initView shows the loading view and starts
 * the first load. initListener connects pull-to-refresh and load-more on praiseListRef to the view
 * model, and initView2 observes the states that result, adding each Page to the list. The scroll
 * listener in initRv and the AudioCallbackImpl made for each voice row share two local variables,
 * the playing position and its player, so a voice clip is released once its row leaves the screen.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.doDoubleClick
import com.pelratix.zhiu.base.extension.setTextSizeMm
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.LikeModel
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ActivityPraiseListBinding
import com.pelratix.zhiu.main.ui.dynamic.vm.PraiseListState
import com.pelratix.zhiu.main.ui.dynamic.vm.PraiseListViewModel

/**
 * Registered with ARouter under this path, so the screen can be opened by its path string rather
 * than by its class.
 */
@Route(path = "/main/activity/praise_list_activity")
class PraiseListActivity : MviAct<ActivityPraiseListBinding, PraiseListViewModel, PraiseListState>(PraiseListViewModel::class.java, MainR.string.give_a_like) {
    /**
     * Styles the title bar's right button but hides it, and gives it EmptyClickListener, which
     * ignores every tap.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        navigationBinding.titleBarRightBtn.run {
            setTextColor("#5F5F5F".parseColor())
            setTextSizeMm(40)
            hide()
            doDoubleClick { EmptyClickListener(this) }
        }
    }

    override fun initView2() {
        // Each state is handled alone. A Page adds its items together with a HasMoreFilter, so the
        // refresh layout takes its has-more answer from that page's own flag.
        intentCallback {
            when (it) {
                is PraiseListState.Page -> {
                    showContent()
                    binding.praiseListRef.addData(it.items, hasMore = HasMoreFilter(it))
                }

                PraiseListState.Empty -> {
                    showEmpty()
                }

                is PraiseListState.Error -> {
                    // The error message shows only while the adapter's modelCount is zero or less.
                    // Otherwise the rows already shown stay in place.
                    if (binding.praiseListRv.bindingAdapter.modelCount <= 0) {
                        showError(it.message)
                    }
                    // Ends the running refresh or load-more as unsuccessful. The second argument
                    // is true only while loaded is false.
                    binding.praiseListRef.finish(false, !binding.praiseListRef.loaded)
                }
            }
        }
    }

    /**
     * Builds the adapter that the Page branch adds rows into. The image transformations and the
     * 144 dp size are made once here and shared by every row bound later.
     */
    fun initRv() {
        val round = roundedCorners(20f.dpToPx().toInt())
        val centerCrop = centerCrop()
        val circleCrop = circleCrop()
        val imageSize = 144.dpToPxInt().toInt()

        // Written by the AudioCallbackImpl of whichever voice row last reported, and read by the
        // scroll listener below. -1 means that no row is playing.
        var voicePlayPosition: Int = -1
        var voicePlayer: AudioPlayer? = null
        // Release the voice player once its item has scrolled out of view
        binding.praiseListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = binding.praiseListRv.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                    // Checked only when scrolling comes to rest. For example, if a clip started at
                    // position 3 and the visible range settles at 8 to 15, the held player is
                    // released and dropped.
                    if (voicePlayPosition < firstVisibleItemPosition ||
                        voicePlayPosition > lastVisibleItemPosition) {
                        voicePlayer?.currentPlayer?.release()
                        voicePlayer = null
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        binding.praiseListRv.linear()
            .divider(DividerConfig)
            .setup {
                // The footer type must be registered so that the FooterKey added at the end of
                // this block can be bound. OnBindAction sets its height.
                addType<FooterKey>(R.layout.item_footer_empty_layout)
                addType<LikeModel>(MainR.layout.item_praise_list_layout)
                onBind(OnBindAction(
                    activity = this@PraiseListActivity,
                    imageSize = imageSize,
                    centerCrop = centerCrop,
                    circleCrop = circleCrop,
                    round = round,
                    setVoicePlayPosition = { voicePlayPosition = it },
                    setVoicePlayer = { voicePlayer = it }
                ))
                // A tap on the picture opens the image viewer or the video screen, depending on
                // the post's type. A tap on the avatar opens that user's main page.
                onClick(MainR.id.item_praise_list_pic_img, block = OnClickPicAction(
                    activity = this@PraiseListActivity,
                    imageSize = imageSize
                ))
                onClick(MainR.id.head_iv, block = OnClickAvatarAction)
                addFooter(FooterKey())
            }
            .models = emptyList()
    }

    /**
     * Both reload and the first show call load(true) after showing the loading view.
     * Pull-to-refresh instead resets page to 1 and calls load() without the flag.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        viewModel.load(true)
    }

    override fun initView() {
        showLoading()
        viewModel.load(true)
    }

    /**
     * Marks business conversation 13001 read only when the path resolves to an IMProvider, then builds the list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (ARouter.getInstance().build("/im/provider_im").navigation() as? IMProvider)?.run {
            markBusinessConversationRead("13001")
        }

        initRv()
    }

    override fun initListener() {
        binding.praiseListRef.run {
            // Refresh sets the page back to 1 before loading. Load-more calls load() with the page
            // left as it is.
            onRefresh {
                viewModel.page = 1
                viewModel.load()
            }
            onLoadMore {
                viewModel.load()
            }
        }
    }

    /**
     * Marker model for the footer row. It holds no data and is matched only by its type.
     */
    class FooterKey
}

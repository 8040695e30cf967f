/*
 * Shows a paged grid of WhoSeenMeRsp members loaded through WhoSeenMeViewModel and renders each
 * state that intentCallback delivers. Every item depends on isVipOrWoman(): when true, photos are
 * sharp, real-name badges can show and taps open the member's page; otherwise photos are blurred
 * and taps, like the floating unlock button, start the recharge flow. The view model's page
 * counter is shared: onRefresh resets it to 1, onLoadMore reuses it, and the LoadError and
 * AddMemberList branches read page numbers to choose between the error, empty and content states.
 * The unlock button's margin and the footer's offset are recomputed when content or user info
 * arrives, and scrolling slides the button out of view and back.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.annotaion.DividerOrientation
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.mmToPx
import com.pelratix.zhiu.base.extension.mmToPxInt
import com.pelratix.zhiu.base.extension.setMargins
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.WhoSeenMeRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityWhoSeenMeBinding
import com.pelratix.zhiu.main.databinding.ItemRecommendBinding
import com.pelratix.zhiu.main.ui.main.vm.WhoSeenMeViewModel
import com.pelratix.zhiu.main.widget.loadingView.LoadingViewRecommendDelegate
import app.state.MemberPageEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import reactivecircus.flowbinding.android.view.scrollChangeEvents

/**
 * The router path lets the screen be opened by path as well as through start(); MviAct receives
 * the view model class and the title string.
 */
@Route(path = "/main/activity/who_seen_me_activity")
class WhoSeenMeAct : MviAct<ActivityWhoSeenMeBinding, WhoSeenMeViewModel, MemberPageEvent>(
    WhoSeenMeViewModel::class.java,
    R.string.who_seen_me
) {

    companion object {
        /**
         * Callers pass nothing: the intent carries an empty extras bundle and is started from the
         * Context returned by Longan's topActivity.
         */
        fun start() {
            val context: Context = com.dylanc.longan.topActivity
            val intent = Intent(context, WhoSeenMeAct::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    private val defaultAutographs by lazy {
        listOf(
            StringResources.getString(R.string.home_empty_autograph_default_1),
            StringResources.getString(R.string.home_empty_autograph_default_2),
            StringResources.getString(R.string.home_empty_autograph_default_3),
            StringResources.getString(R.string.home_empty_autograph_default_4)
        )
    }

    /**
     * Bottom margin for the unlock button, in pixels. For example, if 124 mm converts to 186 px
     * and the navigation bar is 96 px, the value is 282; with no navigation bar it stays 186.
     */
    private val footerOffset by lazy {
        if (ImmersionBar.hasNavigationBar(this)) ImmersionBar.getNavigationBarHeight(this) + 124.mmToPxInt().toInt()
        else 124.mmToPxInt().toInt()
    }

    /**
     * Set to false when the button slides away and back to true when it returns, so each animation
     * starts only once per change of scroll direction.
     */
    private var unlockShown = true

    // Distance that moves the unlock button fully below the screen edge
    private val hiddenTranslationY by lazy {
        // This is first read during scrolling, after initView's applyUnlockMargin has set
        // bottomMargin to footerOffset. For example, a 282 px margin plus a 150 px height gives a
        // 432 px shift.
        val layoutParams = binding.whoSeenMeUnlock.layoutParams
        ((layoutParams as ViewGroup.MarginLayoutParams).bottomMargin + binding.whoSeenMeUnlock.layoutParams.height).toFloat()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            // With a navigation bar it is made transparent; without one it gets the bottom bar
            // background color.
            if (ImmersionBar.hasNavigationBar(this@WhoSeenMeAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                fullScreen(false)
            }
            init()
        }
    }

    override fun showContent() {
        super.showContent()
        // The footer offset uses the unlock button's measured height, so it is recomputed each
        // time content is shown.
        postFooterOffset()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView2() {
        // A user info refresh can change isVipOrWoman(), which controls blur, badges and click
        // targets, so the handler asks the view model again with loadWhoSeenMe = true.
        SharedFlowBus.observer<String>(FlowBusTag.UserInfoRefresh, lifecycle) {
            viewModel.loadUserInfo(justRefreshUserInfo = true)
        }

        intentCallback { event ->
            when (event) {
                is MemberPageEvent.LoadError -> {
                    // A failure on any page other than the first counts as having more data. For
                    // example, a failure while on page 3 passes true to finish as hasMore.
                    val hasMore = viewModel.page != 1
                    // The full error view replaces the grid only when modelCount is zero or less,
                    // so members already loaded stay on screen.
                    if (binding.whoSeenMeRv.bindingAdapter.modelCount <= 0) {
                        showError(event.msg)
                    }
                    binding.whoSeenMeRef.finish(false, hasMore)
                }

                is MemberPageEvent.AddMemberList -> {
                    // The empty view appears only when the first page comes back empty. An empty
                    // later page still shows content.
                    if (event.page == 1 && event.memberList.isEmpty()) showEmpty()
                    else showContent()

                    binding.whoSeenMeRef.addData(
                        event.memberList,
                        hasMore = { event.hasMore }
                    )
                }

                is MemberPageEvent.UserInfoData -> {
                    // Once the button's visibility has changed, the footer offset is recomputed,
                    // because a hidden button no longer takes up room at the bottom.
                    if (viewModel.isVipOrWoman()) binding.whoSeenMeUnlock.hide()
                    else binding.whoSeenMeUnlock.show()
                    postFooterOffset()
                }

                MemberPageEvent.Idle -> {
                    // Rebinding every item makes onBind read isVipOrWoman() again, which switches
                    // each photo between blurred and sharp.
                    binding.whoSeenMeRv.adapter?.notifyDataSetChanged()
                }

                else -> Unit
            }
        }
    }

    override fun onReload() {
        super.onReload()
        showLoading()
        // This is the same refresh() call that initListener makes after attaching the refresh and
        // load-more handlers.
        binding.whoSeenMeRef.refresh()
    }

    private fun applyUnlockMargin() {
        binding.whoSeenMeUnlock.setMargins(bottom = footerOffset)
    }

    private fun postFooterOffset() {
        binding.whoSeenMeUnlock.post {
            val height = binding.whoSeenMeUnlock.height
            val offset = if (ImmersionBar.hasNavigationBar(this)) {
                // Example: navigation bar 96, button height 150, footerOffset 282 gives 432 for a
                // non-VIP user and only 96 when isVipOrWoman() holds. The height is read inside
                // post so that it comes from a later pass, not this call.
                if (viewModel.isVipOrWoman()) ImmersionBar.getNavigationBarHeight(this)
                else height + footerOffset
            } else {
                if (viewModel.isVipOrWoman()) 0
                else height + footerOffset
            }
            binding.whoSeenMeFoot.setMargins(bottom = offset)
        }
    }

    override fun initView() {
        // The loading delegate is added before showLoading so the first loading view uses it.
        addViewDelegates(LoadingViewRecommendDelegate())
        showLoading()
        setupRecycler()
        applyUnlockMargin()
    }

    private fun setupRecycler() {
        binding.whoSeenMeRv.setHasFixedSize(true)
        // The corner, blur and crop transforms and the pixel size are created once and shared by
        // every bind.
        val cornerRadius = 36f.mmToPx().toInt()
        val round = roundedCorners(cornerRadius)
        val blur = blur()
        val centerCrop = centerCrop()
        val imgSize = 630.mmToPxInt().toInt()
        // The placeholder shown while a photo loads uses the default icon with the same crop and
        // corners as a sharp photo.
        val thumbnail = GlideApp.with(this@WhoSeenMeAct).load(com.pelratix.zhiu.base.R.drawable.icon_default)
        thumbnail.transform(centerCrop, round)
        binding.whoSeenMeRv.grid(2).divider {
            orientation = com.drake.brv.annotaion.DividerOrientation.GRID
            includeVisible = true
            setDivider(43.mmToPxInt().toInt())
        }.divider {
            orientation = com.drake.brv.annotaion.DividerOrientation.GRID
            includeVisible = false
            setDivider(15.mmToPxInt().toInt())
        }.setup {
            // Register the item layout for WhoSeenMeRsp models
            val itemRecommend = R.layout.item_recommend
            // The layout is registered in interfacePool when WhoSeenMeRsp is an interface and in typePool
            // otherwise.
            if (Modifier.isInterface(WhoSeenMeRsp::class.java.modifiers)) {
                interfacePool[WhoSeenMeRsp::class] = { itemRecommend }
            } else {
                typePool[WhoSeenMeRsp::class] = { itemRecommend }
            }
            onBind {
                // Bind the item view once and cache the binding on the holder
                val binding = if (viewBinding == null) {
                    try {
                        val bound = ItemRecommendBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as? ItemRecommendBinding
                        // The binding is stored through viewBinding so that later binds take the cached
                        // branch instead of reflecting again. A failed bind ends onBind with
                        // nothing drawn.
                        viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    viewBinding as? ItemRecommendBinding
                } ?: return@onBind
                // The row is filled only when _data is a WhoSeenMeRsp.
                val avatar = _data as? WhoSeenMeRsp ?: return@onBind
                binding.itemRecommendBg.loadInto(avatar.avatar.buildImageUrl(imgSize)) {
                    // Blur is added between crop and corners only for users who are not VIP or
                    // women, so the rounded corners are applied to the blurred image.
                    if (viewModel.isVipOrWoman()) {
                        transform(centerCrop, round)
                    } else {
                        transform(centerCrop, blur, round)
                    }
                    thumbnail(thumbnail)
                }
                binding.itemRecommendName.text = avatar.nickName
                // A random default autograph is shown only when the member's autograph is blank
                // and the current user's sex equals Sex.Woman.no. Otherwise the autograph is shown
                // even if it is blank.
                if (avatar.autograph.isBlank() && viewModel.userInfo.basicInfoVo.sex == Sex.Woman.no) {
                    binding.itemRecommendHello.text = viewModel.randomAutograph()
                } else {
                    binding.itemRecommendHello.text = avatar.autograph
                }
                binding.itemRecommendTip.text = avatar.tip
                // Only status values 1 and 0 change the online row. Any other value leaves
                // whatever visibility the recycled view already had.
                when (avatar.onlineStatus) {
                    1 -> {
                        binding.itemRecommendLineRoot.show()
                    }

                    0 -> binding.itemRecommendLineRoot.hide()
                }
                LogTool.logTrace(className, "isNotBlur", viewModel.isVipOrWoman())
                // In the unlocked branch the tip is hidden, notVipCantSee is shown, and the
                // authentication badge appears only when realNameStatus is 3. In the locked branch
                // the tip shows and both other views are hidden.
                if (viewModel.isVipOrWoman()) {
                    binding.itemRecommendTip.hide()
                    binding.notVipCantSee.show()
                    if (avatar.realNameStatus == 3) {
                        binding.authentication.show()
                    } else {
                        binding.authentication.hide()
                    }
                } else {
                    binding.itemRecommendTip.show()
                    binding.notVipCantSee.hide()
                    binding.authentication.hide()
                }
            }
            // The check runs at tap time, so a user who becomes VIP opens pages without needing a
            // rebind.
            onClick(R.id.item_recommend_root) {
                (_data as? WhoSeenMeRsp)?.let { avatar ->
                    if (viewModel.isVipOrWoman()) {
                        MainPageAct.start(avatar.idcode)
                    } else {
                        openRecharge()
                    }
                }
            }
        }.models = emptyList()
    }

    override fun initData(bundle: Bundle?) {
        // markBusinessConversationRead is called only when the object found at that path is an IMProvider; any
        // other result is ignored.
        ARouter.getInstance().build("/im/provider_im").navigation().let {
            if (it is IMProvider) {
                it.markBusinessConversationRead("13000")
            }
        }
    }

    override fun initListener() {
        binding.whoSeenMeRv.scrollChangeEvents()
            .collectWithLifecycle(lifecycle) { event ->
                if (event.scrollY - event.oldScrollY > 0 && unlockShown) {
                    unlockShown = false
                    binding.whoSeenMeUnlock.animate()
                        .translationY(hiddenTranslationY)
                        .setDuration(200)
                } else if (event.scrollY - event.oldScrollY < 0 && !unlockShown) {
                    unlockShown = true
                    binding.whoSeenMeUnlock.animate().translationY(0f)
                        .setDuration(200)
                }
            }
        // The unlock button and locked items share openRecharge, so both start the same recharge
        // flow.
        binding.whoSeenMeUnlock.clickDebounce { openRecharge() }
        binding.whoSeenMeRef.apply {
            onRefresh {
                // The page is reset before loading so that the AddMemberList result reports page
                // 1, and a first page that comes back empty shows the empty view.
                viewModel.page = 1
                viewModel.loadWhoSeenMe()
            }
            onLoadMore {
                viewModel.loadWhoSeenMe()
            }
            binding.whoSeenMeRef.refresh()
        }
    }

    private fun openRecharge() {
        DialogTool.openVip(lifecycleScope, RechargePaySource.Visitor, "0") {}
    }
}

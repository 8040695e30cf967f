/*
 * Runs a one-to-one chat screen: initChat builds a TUIC2CChatFragment with a C2CChatPresenter and
 * a GiftInputFragment, wires the presenter's business callbacks (recharge, text links, avatar
 * taps, errors) and swaps the fragment into the chat_view container. Profile, album and gift data
 * arrive through observeProfileState and SharedFlowBus events and feed the fragment's top info
 * view and the message adapter's unlocked flag. chatFragment and presenter are lateinit and
 * assigned only in initChat, so the observers and refresh helpers that touch them rely on initChat
 * having run first. Message pop-up notifications are disabled while the screen is resumed and
 * re-enabled when it pauses.
 */
package com.pelratix.zhiu.im.ui.activity

import com.dylanc.viewbinding.getBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.tencent.qcloud.tuicore.util.GifDialogTool
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.doDoubleClick
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.ImTextLinkType
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.previewImage
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.ActivityC2cChatBinding
import com.pelratix.zhiu.im.databinding.DialogWomanFirstChatLayoutBinding
import com.pelratix.zhiu.im.tuikit.component.floatview.MessageNotificationManager
import com.pelratix.zhiu.im.tuikit.component.gift.GiftInputFragment
import com.pelratix.zhiu.im.tuikit.utils.ImLinkHandler
import com.pelratix.zhiu.im.tuikit.utils.ImOperationUtils
import com.pelratix.zhiu.im.ui.vm.ChatAlbumViewModel
import per.goweii.layer.dialog.ktx.contentView
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.impl.DefaultPercentProgress
import org.greenrobot.eventbus.Subscribe
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.popup.PopupLayer
import per.goweii.layer.popup.PopupLayer.Align.Horizontal
import per.goweii.layer.popup.PopupLayer.Align.Vertical
import net.lanrorel.mojito.interfaces.IProgress
import app.ui.state.ProfileState
import com.gyf.immersionbar.ImmersionBar

/**
 * Registers the screen under this route path so it can be opened by route as well as by an
 * explicit Intent.
 */
@Route(path = "/tuichat/activity/c2c_chat_activity")
class C2CChatActivity :
    ChatBaeActivity<ActivityC2cChatBinding, ChatAlbumViewModel, ProfileState>(ChatAlbumViewModel::class.java) {

    val tag = C2CChatActivity::class.java.simpleName
    lateinit var chatFragment: TUIC2CChatFragment
    lateinit var presenter: C2CChatPresenter

    /**
     * Each observer is registered with the activity lifecycle that is passed in; the profile-state
     * branch reacts to only the two listed states.
     */
    override fun observeFlowEvents() {
        // 相册解锁成功
        SharedFlowBus.observer<FlowBusTag.AlbumUnlockSucceed>(FlowBusTag.AlbumUnlockSucceed(), lifecycle) {
            // Filters by the current peer's id, so an unlock event for another user's album leaves
            // this screen untouched.
            if (it.unlockIdCode == viewModel.chatInfo?.id) {
                refreshAlbumUnlocked()
            }

        }
        SharedFlowBus.observer<FlowBusTag.FriendsRemarkChange>(FlowBusTag.FriendsRemarkChange(), lifecycle) {
            if (::presenter.isInitialized && it.frdIdCode == presenter.chatInfo.id) {
                presenter.onFriendNameChanged(it.newRemark)
            }
        }
        // CompleteDataStatus drives the profile-completion banner; UserInfo first re-applies
        // the adapter lock state, then fills the top info view and distance label.
        observeProfileState {
            when (it) {
                is ProfileState.CompleteDataStatus -> {
                    updateCompleteInfoTips(it.isComplete)
                }

                is ProfileState.UserInfo -> {
                    refreshMessageUnlocked()
                    updateUserInfo(it.userInfo, it.myGallery, it.privacyGallery)
                }
            }
        }

        // Checked once, when the observers are registered, against whatever chat info the view
        // model holds at that moment; other chat kinds never get the gift observer.
        if (ConversationUtils.isUser2User(viewModel.chatInfo?.id)) {
            SharedFlowBus.observer<FlowBusTag.GiftMsg>(FlowBusTag.GiftMsg(), lifecycle) {
                // Only gifts priced at 200 or more trigger the animation dialog, e.g. 199 shows
                // nothing, while 200 plays the animation looked up by giftID.
                if (it.giftPrice.toLong() >= 200L) {
                    GifDialogTool.getInstance().createDialogUI(
                        context,
                        GifDialogTool.getInstance().getAnimationResId(it.giftID)
                    )
                }
            }
        }
    }

    /**
     * EventBus subscriber for String events; only an event equal to the literal code starts a new
     * C2CChatActivity, reusing that code as chatId with chat type 1, c2cType 1 and the localized
     * online-service name.
     */
    @Subscribe
    fun chatToService(eventCode: String) {
        if(TextUtils.equals(eventCode, "11000")){
            val intent = Intent(this, C2CChatActivity::class.java)
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", eventCode)
            intent.putExtra("chatName", getString(R.string.conversation_online_service))
            intent.putExtra("c2cType", 1)
            startActivity(intent)
        }
    }

    /**
     * Builds and attaches the chat fragment; must run before any observer or helper that reads
     * chatFragment or presenter.
     */
    override fun initChat(chatInfo: ChatInfo?) {
        TUIChatLog.i(tag, "inti chat $chatInfo")
        // Stored in the view model first because observeFlowEvents, bindChatTopAlbumClick and the
        // image click handler all read the chat info back from it.
        viewModel.chatInfo = chatInfo
        // A null chatInfo throws here; a non-C2C type only logs and toasts, and setup still
        // continues with that chat info.
        if (!TUIChatUtils.isC2CChat(chatInfo!!.type)) {
            TUIChatLog.e(tag, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }
        // The fragment receives the chat info as a Serializable argument under the "chatInfo" key.
        chatFragment = TUIC2CChatFragment()
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment.arguments = bundle
        // The presenter's listeners are set up here and released in onDestroy, which checks that
        // the presenter was initialized.
        presenter = C2CChatPresenter()
        presenter.initListener()
        presenter.setChatBusinessNotifyHandle(object :
            ChatPresenter.ChatBusinessNotifyHandle {
            override fun onRealPersonAuth() {
                ImOperationUtils.openLink("1")
            }

            override fun onRechargeRemind(reason: String?) {
                // A null reason is ignored; otherwise openRecharge picks between the scoped
                // recharge flow and the recharge dialog.
                reason?.let { openRecharge(it, RechargePaySource.Chat) }
            }

            override fun onChatMore(chatId: String?) {
                // Opens the more-options screen with this chat's id, or an empty string when the
                // id is null.
                UserMoreAct.start(chatInfo.id.orEmpty())
            }

            override fun onTextLinkClick(linkData: LinkDataBean?) {
                // Dispatches on the link type; a null linkData matches no branch and falls through
                // to the log and "not supported" toast.
                if (linkData?.type == ImTextLinkType.JumpNative.type) {
                    ImLinkHandler.handleLinkWithData(linkData.link, linkData.data)
                } else if (linkData?.type == ImTextLinkType.JumpH5.type) {
                    ImLinkHandler.handleLink(linkData.link)
                } else if (linkData?.type == ImTextLinkType.OpenDialog.type) {
                    ImOperationUtils.openLink(linkData.link)
                } else if (linkData?.type == ImTextLinkType.OpenGift.type) {
                    chatFragment.chatView?.inputLayout?.clickGift()
                } else {
                    LogTool.logForce(tag, "onTextLinkClick",
                        "(linkData==null)->${linkData == null}",
                        linkData?.type,
                        linkData?.link,
                        linkData?.data
                    )
                    ToastUtil.toastShortMessage(StringResources.getString(R.string.not_support_features))
                }
            }

            override fun onDefaultImError(code: Int, desc: String?) {
                // A null desc shows nothing; otherwise the toast reads like "timeout(6014)",
                // description followed by the code in parentheses.
                desc?.let { toastShort( "$it($code)") }
            }

            override fun onUserIconClick(chatId: String?) {
                // Avatar taps open a profile only for user-to-user chats, and only when chatId is
                // non-null.
                if (!ConversationUtils.isUser2User(chatId)) return
                chatId?.let { RouteNavigator.openMainPage(it) }
            }
        })
        // The presenter is attached before the fragment transaction is committed, so the fragment
        // has it when it starts.
        chatFragment.presenter = presenter
        // The gift panel gets the same chat id and name plus chat type 1 through its own arguments
        // bundle.
        val giftInputFragment = GiftInputFragment()
        val args = Bundle()
        args.putInt("chatType", 1)
        args.putString("chatId", chatInfo.id)
        args.putString("chatName", chatInfo.chatName)
        giftInputFragment.arguments = args
        giftInputFragment.setListener(object : GiftInputFragment.OnGiftActionListener {
            // Recharge from the gift panel goes through openRecharge, whereas onSend always
            // shows the recharge dialog directly.
            override fun onRecharge(chatId: String) {
                openRecharge(chatId, RechargePaySource.Gift)
            }

            override fun onSend(chatId: String) {
                DialogTool.showRechargeDialog(lifecycle, chatId, RechargePaySource.Gift)
            }
        })
        chatFragment.setGiftInputFragment(giftInputFragment)
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction possibly being dropped on restore.
        supportFragmentManager.beginTransaction().replace(R.id.chat_view, chatFragment)
            .commitAllowingStateLoss()
        showWomanFirstChatPopup(chatInfo.id)

        // 首次进入IM聊天页面获取任务完成状态
        viewModel.loadNewTaskStatus()

        // The album strip is shown and the album loaded only when a male viewer is in a
        // user-to-user chat; other viewers keep the top view at its default visibility.
        if (ConversationUtils.isUser2User(chatInfo.id) && basicInfo?.sex == Sex.Man.no) {
            chatFragment.setChatTopViewVisible(View.VISIBLE)
            viewModel.loadAlbum()
        }
        bindChatTopAlbumClick()
        chatFragment.setPrivateImageClick(object : OnItemClickListener() {
            override fun onImgClick(
                view: View,
                position: Int,
                messageBean: TUIMessageBean?,
                rv: RecyclerView?
            ) {
                super.onImgClick(view, position, messageBean, rv)
                rv?.previewImage(view.id) {
                    // Media the view model does not allow opens the unlock dialog and returns
                    // before the previewer is configured.
                    if (!viewModel.canShowMedia(message = messageBean)) {
                        showUnlockAlbumDialog()
                        return@previewImage
                    }
                    // Collects every image message currently held by the adapter, in adapter
                    // order, as the gallery source.
                    val adapter = rv.adapter as MessageAdapter
                    val images: MutableList<ImageMessageBean> = mutableListOf()
                    for (tuiMessageBean in adapter.mDataSource) {
                        if (tuiMessageBean is ImageMessageBean) {
                            images.add(tuiMessageBean)
                        }
                    }
                    // Two URL lists are built from the same images with different image types; the
                    // second list is the one searched for the tapped message's start index.
                    val urlList = viewModel.collectImageUrls(images, 0)
                    val originUrlList = viewModel.collectImageUrls(images, 2)
                    this.urls(originUrlList, urlList)
                    val showIndex: Int =
                        viewModel.indexOfImage(messageBean as ImageMessageBean, originUrlList)
                    this.position(showIndex)
                    this.setProgressLoader(object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress {
                            return DefaultPercentProgress()
                        }
                    })
                }
            }
        })
    }

    override fun initListener() { }
    override fun initData(savedInstanceState: Bundle?) { }
    /**
     * Sizes the status-bar placeholder to the system status bar height so the content below it is
     * not drawn under the bar.
     */
    override fun initView() {
        binding.statusBar.layoutParams = (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ImmersionBar.getStatusBarHeight(this@C2CChatActivity)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateUserInfo(
        userInfo: UserInfoModel,
        unlock: List<UserInfoMedia>,
        lock: List<UserInfoMedia>
    ) {
        val imagePaths = mutableListOf<String>()
        // The first unlocked media item is always the first path, built for a 300dp width; an
        // empty unlock list throws here.
        imagePaths.add(unlock.first().ossPath.buildImageUrl(sizeDp = ScreenUtil.dip2px(300f)))
        // At most three locked items are appended, e.g. five locked items add indices 0 to 2,
        // giving four paths in total.
        val imgs = mutableListOf<UserInfoMedia>().apply {
            if (lock.isNotEmpty()) {
                for (i in lock.indices) {
                    if (i < 3) {
                        add(lock[i])
                    }
                }
            }
        }
        for (img in imgs) {
            imagePaths.add(img.ossPath.buildImageUrl(sizeDp = ScreenUtil.dip2px(300f)))
        }
        // Kept in the view model so refreshAlbumUnlocked can redraw the album without reloading
        // the user.
        viewModel.imagePaths = imagePaths
        chatFragment.chatView.chatTopInfoView.setAlbum(
            imagePaths,
            viewModel.isAlbumUnlocked() == true
        )
        val basicInfoVo = userInfo.basicInfoVo
        chatFragment.chatView.chatTopInfoView.setPersonInformation(
            basicInfoVo.autograph,
            userInfo.age.toString(),
            basicInfoVo.height.toString(),
            basicInfoVo.weight.toString(),
        )
        // Distance is shown only when the loaded user is a woman and the value is non-blank, e.g.
        // "3.2" renders as "3.2km"; every other case hides the label.
        if (userInfo.basicInfoVo.sex == Sex.Woman.no) {
            if (userInfo.distance.isBlank()){
                chatFragment.chatView.tvDistance.hide()
            }else{
                chatFragment.chatView.tvDistance.text = "${userInfo.distance}km"
                chatFragment.chatView.tvDistance.show()
            }
        }else {
            chatFragment.chatView.tvDistance.hide()
        }
    }

    private fun bindChatTopAlbumClick() {
        // Album taps open the peer's main page rather than an in-place preview.
        chatFragment.setChatTopAlbumClick {
            RouteNavigator.openMainPage(
                viewModel.chatInfo?.id
                    ?: "0" // 没有对方 idcode 时传 0
            )
        }
    }

    /**
     * 完善资料提示
     */
    private fun updateCompleteInfoTips(complete: Boolean) {
        // A complete profile hides the banner regardless of whether it was closed before.
        if (complete) {
            binding.chatPageCompleteInformationTipsRootLayout.root.hide()
            return
        }
        // Once closed, later incomplete statuses no longer bring the banner back.
        if (tipsClosed) return
        binding.chatPageCompleteInformationTipsRootLayout.root.show()

        // Both click listeners are reassigned every time an incomplete status arrives; the latest
        // assignment replaces the earlier one.
        binding.chatPageCompleteInformationTipsRootLayout.goCompleteInformationTv.doDoubleClick {
            RouteNavigator.openMainPageDetail()
        }
        binding.chatPageCompleteInformationTipsRootLayout.completeInformationTipsCloseIv.doDoubleClick {
            binding.chatPageCompleteInformationTipsRootLayout.root.hide()
            tipsClosed = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the activity can be destroyed before initChat assigns the presenter.
        if (::presenter.isInitialized) {
            presenter.unInitListener()
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-enables message pop-up notifications once the chat is no longer in the foreground,
        // undoing the onResume call.
        MessageNotificationManager.getInstance()
            .setDisabled("message_notification", false)
    }


    override fun onRestart() {
        super.onRestart()
        // 重新获取新手任务状态
        viewModel.loadNewTaskStatus()

    }

    override fun onResume() {
        super.onResume()
        // Suppresses message pop-up notifications while this chat screen is in the foreground.
        MessageNotificationManager.getInstance().setDisabled("message_notification", true)
    }

    /**
     * Shows the popup only when all three gates pass: user-to-user chat, female viewer, and the
     * stored first-chat flag still set.
     */
    private fun showWomanFirstChatPopup(targetImid: String) {
        if (!ConversationUtils.isUser2User(targetImid)) return
        if (basicInfo?.sex != Sex.Woman.no) return
        if (!UserStore.womanFirstChat) return
        val cx = -6f
        // The vertical offset is the negated sum of the status bar height and 25dp, e.g. a 72px
        // bar plus 75px gives -147.
        val cy =
            -(ImmersionBar.getStatusBarHeight(this) + 25.dpToPxInt())
        PopupLayer(context)
            .setHorizontal(Horizontal.ALIGN_PARENT_RIGHT)
            .setVertical(Vertical.ALIGN_PARENT_BOTTOM)
            .setOffsetXdp(cx)
            .setOffsetYpx(cy)
            .contentView(R.layout.dialog_woman_first_chat_layout)
            .onPreShow {
                val binding = viewHolder.content.getBinding(DialogWomanFirstChatLayoutBinding::class.java)
                // Clearing the stored flag just before showing makes this a one-time popup.
                UserStore.womanFirstChat = false
                // The Tada animation runs for 1000ms per pass with 5 repeats, while the countdown
                // below dismisses the popup after 5 seconds.
                YoYo.with(Techniques.Tada)
                    .duration(1000)
                    .repeat(5)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(AccelerateDecelerateInterpolator())
                    .playOn(binding.womanFirstChatTipsRoot)

                // 5 秒后自动关闭
                FlowTimeTools.countDown(
                    5, lifecycleScope,
                    onCompletion = {
                        dismiss()
                    }
                )
            }.show()
    }

    private fun openRecharge(reason: String, source: RechargePaySource) {
        // A male viewer whose vipStatus is not 1 gets the scoped recharge flow; everyone else gets
        // the recharge dialog.
        if (basicInfo?.sex == Sex.Man.no && getUserInfo().statusInfoVo.vipStatus != 1) {
            DialogTool.openVip(lifecycleScope, source, reason) {}
            return
        }
        DialogTool.showRechargeDialog(lifecycle, reason, source)
    }

    private fun showUnlockAlbumDialog() {
        // Without loaded user info there is no price or idcode to offer, so nothing is shown.
        val user = viewModel.chatUserInfo ?: return
        // A successful unlock calls refreshAlbumUnlocked to update the album strip and the message
        // list.
        DialogTool.showUnlockPrivacyAlbumDialog(lifecycle, user.basicInfoVo.idcode, user.unlockAlbumPrice) { refreshAlbumUnlocked() }
    }

    private fun refreshAlbumUnlocked() {
        val user = viewModel.chatUserInfo
        if (user != null) {
            // Marks the cached user as unlocked, then redraws the album from the stored image
            // paths using the view model's unlock state.
            user.isUnlockAlbum = true
        }
        chatFragment.chatView.chatTopInfoView.setAlbum(viewModel.imagePaths, viewModel.isAlbumUnlocked() == true)
        refreshMessageUnlocked()
    }

    private fun refreshMessageUnlocked() {
        // The adapter flag changes the lock state of potentially every message, hence the full
        // notifyDataSetChanged instead of item updates.
        val mAdapter = chatFragment.chatView?.messageLayout?.adapter as MessageAdapter
        mAdapter.setUnlocked(viewModel.isAlbumUnlocked() == true)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Being a companion field, tipsClosed is shared by every instance of this activity rather than
     * reset per screen.
     */
    companion object {
        // 关闭后在进程存活期间不再显示完善资料提示
        private var tipsClosed = false
    }

}

/*
 * Shows a chat gift panel, sends the chosen gift as a custom chat message, and opens diamond
 * recharge. onCreateView binds the views, then onViewCreated wires the click handlers, reads the
 * chat arguments and starts watching account changes, which keep the diamond balance text current.
 * Clicking send runs sendGift, which checks the selection and the balance, builds a JSON gift
 * message and sends it through chatLayout or, when that gives null, straight through the IM
 * message manager with offline push info. When the balance is too low, sendGift returns true and
 * the registered OnGiftActionListener's onSend is called with the chat ID.
 */
package com.pelratix.zhiu.im.tuikit.component.gift

import app.popup.align.align
import app.popup.align.offsetYdp
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onPreShow
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import com.drake.brv.annotaion.DividerOrientation
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation.V2TIM_GROUP
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.component.EmojiIndicatorView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.im.ChatGift
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.im.R
import com.pelratix.zhiu.im.databinding.DialogGiftCountItemBinding
import java.math.RoundingMode
import java.util.HashMap

/**
 * 礼物输入面板
 *
 */
class GiftInputFragment : BaseInputFragment() {

    /**
     * Log tag for the message manager send callbacks.
     */
    private val TAG: String = GiftInputFragment::class.java.simpleName
    /**
     * Filled by readArguments; used as the receiver or group ID when sending and passed to every
     * listener callback.
     */
    private var chatId: String = String() //当前会话id
    /**
     * Used as the push nickname in sendOfflinePushMessage.
     */
    private var chatName: String = String() //当前会话名称
    private var isGroupChat = false

    private lateinit var diamondNumTv: TextView
    private lateinit var giftViewPager: ViewPager
    private lateinit var mGiftRecyclerAdapter: GiftAdapter
    private lateinit var rechargeBtn: TextView
    /**
     * Read from the member account in readArguments and used only when building the recharge URL.
     */
    private var takeMoney = 0L
    private lateinit var giftSendBtn: Button
    private lateinit var countBtn: TextView
    /**
     * Number of gifts per send; starts at 1 and is changed only through setGiftCount from the
     * count popup.
     */
    private var giftCount: Long = 1L
    private lateinit var mIvSpecial: View

    private var listener: OnGiftActionListener? = null

    /**
     * Callbacks to the host; onRecharge fires from the recharge button.
     */
    interface OnGiftActionListener {
        fun onRecharge(chatId: String)

        /**
         * 点击发送但钻石不足时回调
         */
        fun onSend(chatId: String)
    }

    /**
     * Pager over a fixed list of prebuilt pages; each page object is the View itself, so
     * isViewFromObject compares by identity.
     */
    class GiftPagerAdapter(private val views: List<View>) : PagerAdapter() {
        override fun getCount(): Int = views.size

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }

        /**
         * Adds the page's prebuilt view to the pager and returns that same view as its key.
         */
        override fun instantiateItem(container: View, position: Int): Any {
            (container as ViewPager).addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: View, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as View)
        }
    }

    /**
     * Returns true only when a gift is selected and its price exceeds the current diamond balance,
     * so the caller can report the shortfall; it returns false when nothing is selected (after a
     * toast) and after sending.
     */
    private fun sendGift():Boolean {
        // 检查是否选择了礼物
        if (!mGiftRecyclerAdapter.hasSelection()) {
            ToastUtil.toastShortMessage(getString(R.string.remind_choose_a_gift))
            return false
        }

        val chatGift: ChatGift = mGiftRecyclerAdapter.getSelectedGift()

        // 检查钻石数量是否足够
        val allDiamonds = UserStore.memberAccount.allDiamonds.toLong()
        // The balance is compared with the price of one gift; giftCount is not part of this check.
        if(chatGift.price > allDiamonds){
            return true
        }

        val gson = Gson()
        val message = CustomGiftMessageBean.CustomGiftMessage()
        message.gift_id = chatGift.id
        message.pic_url = chatGift.picUrl
        message.title = chatGift.title
        message.remark = chatGift.remark
        message.price = chatGift.price.toString()
        message.gift_number = giftCount
        // The gift fields, including gift_number, are serialized into the custom message's JSON
        // payload.
        val data = gson.toJson(message)
        // The summary text is the localized custom_gift label followed by the gift title; its
        // bytes are passed as the third argument to buildCustomMessage.
        val desc: String =
            ServiceInitializer.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.custom_gift) + message.title
        val chatMessageBean = desc.toByteArray()
        val customMessage = ChatMessageBuilder.buildCustomMessage(data, desc, chatMessageBean)
        // The offline send runs when this expression yields null, for example when chatLayout is
        // null; its callback overrides only call the base implementations.
        chatLayout?.sendMessage(customMessage, false)
            ?: sendOfflinePushMessage(customMessage, object : IUIKitCallback<TUIMessageBean?>() {
                override fun onSuccess(data: TUIMessageBean?) {
                    super.onSuccess(data)
                }

                override fun onError(errCode: Int, errMsg: String?, data: TUIMessageBean?) {
                    super.onError(errCode, errMsg, data)
                }
            })
        return false
    }

    private fun openRecharge() {
        val url = RouteUrls.buildDiamondRechargeUrl(
            takeMoney.toBigDecimal(),
            UserStore.memberAccount.diamondsRecharge.toBigDecimal(),
            UserStore.memberAccount.diamondsIncome.toBigDecimal()
        )
        RouteNavigator.openH5(url, StringResources.getString(R.string.diamond))
    }

    private fun setGiftCount(count: Int) {
        giftCount = count.toLong()
        countBtn.text = "x$count"
    }

    /**
     * Sends the message directly through V2TIMManager with offline push data: to chatId as a user
     * for one-to-one chats, or to chatId as a group for group chats, never both. The message ID
     * string from sendMessage is returned; sendGift ignores it.
     */
    private fun sendOfflinePushMessage(
        message: TUIMessageBean,
        callback: IUIKitCallback<TUIMessageBean?>?,
    ): String? {
        val chatService = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()
        // The push entity carries the message extra text, its sender and the chat name, and is
        // serialized with Gson into the push ext bytes.
        entity.content = message.extra
        entity.sender = message.sender
        entity.nickname = chatName
        entity.faceUrl = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl()
        chatService.entity = entity
        var userID: String? = String()
        var groupID: String? = String()
        // In group chats the push entity's sender is replaced with the group ID and its chat type
        // is set to group.
        if (isGroupChat) {
            groupID = chatId
            entity.chatType = V2TIM_GROUP
            entity.sender = groupID
        } else {
            userID = chatId
        }
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        var ext = Gson().toJson(chatService)
        v2TIMOfflinePushInfo.ext = ext.toByteArray()
        v2TIMOfflinePushInfo.androidOPPOChannelID = "tuikit"
        // The private ring sound and the FCM channel are set only when the chat config enables the
        // private ring.
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing()) {
            v2TIMOfflinePushInfo.androidSound = "private_ring"
            v2TIMOfflinePushInfo.androidFCMChannelID = "fcm_push_channel"
        }
        v2TIMOfflinePushInfo.androidHuaWeiCategory = "IM"
        val v2TIMMessage = message.v2TIMMessage
        // Unread-count and last-message exclusion flags come from the general chat config.
        v2TIMMessage.isExcludedFromUnreadCount =
            TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromUnreadCount()
        v2TIMMessage.isExcludedFromLastMessage =
            TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromLastMessage()
        val v2TIMManager = V2TIMManager.getMessageManager()
        // Sent with priority 0 and onlineUserOnly false, so the offline push info can apply.
        return v2TIMManager.sendMessage(v2TIMMessage,
            if (!isGroupChat) userID else null,
            if (isGroupChat) groupID else null,
            0,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage?> {
                override fun onSuccess(data: V2TIMMessage?) {
                    TUIChatLog.v(TAG, "sendMessage onSuccess:" + data!!.msgID)
                    // The sent message returned by the SDK replaces the bean's stored message
                    // before the success callback runs.
                    message.v2TIMMessage = data
                    TUIChatUtils.callbackOnSuccess(callback, message)
                    val _param: MutableMap<String?, Any?> = HashMap<String?, Any?>()
                    _param.put("chatId", chatId)
                    // Broadcasts a send-success event with the chat ID so other TUICore
                    // subscribers can react.
                    TUICore.notifyEvent("eventKeyMessageEvent",
                        "eventSubKeySendMessageSuccess",
                        _param)
                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUIChatUtils.callbackOnError(callback, TAG, errCode, errMsg)
                }

                override fun onProgress(progress: Int) {
                    TUIChatUtils.callbackOnProgress(callback, progress)
                }
            })
    }

    /**
     * Opens a popup anchored to the count button, listing preset counts; picking one updates
     * giftCount and closes the popup.
     */
    private fun showCountPopup(view: View) {
        // Presets are strings because they are the list models; a click parses the tapped string
        // with toInt.
        val data = arrayListOf<String>("520", "188", "99", "10", "1")
        per.goweii.layer.popup.PopupLayer(view)
            .contentView(R.layout.dialog_gift_count_list)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .align(
                per.goweii.layer.popup.PopupLayer.Align.Direction.VERTICAL,
                per.goweii.layer.popup.PopupLayer.Align.Horizontal.CENTER,
                per.goweii.layer.popup.PopupLayer.Align.Vertical.ABOVE,
                true
            )
            .offsetYdp(-8f)
            .animStyle(per.goweii.layer.core.anim.AnimStyle.ZOOM_ALPHA)
            .onPreShow {
            val countListView = findViewById<RecyclerView>(R.id.recyclerView)
            // Non-scrolling vertical list with 1-unit dividers in #EDEDED.
            countListView?.linear(scrollEnabled = false)?.divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(1, true)
                setColor(Color.parseColor("#EDEDED"))
                startVisible = false
                endVisible = false
            }?.setup {
                addType<String>(R.layout.dialog_gift_count_item)
                onBind {
                    val itemView = getBindingOrNull<DialogGiftCountItemBinding>() ?: return@onBind
                    val itemData = getModelOrNull<String>() ?: return@onBind
                    // Each row shows its count prefixed with "x", e.g. "x99".
                    itemView.countText.text = "x${itemData}"
                }
            }?.models = data

            // Clicks on the count text set giftCount, e.g. tapping "x188" sets it to 188, and then
            // dismiss the popup.
            countListView?.bindingAdapter?.onClick(R.id.count_text) { _ ->
                val countText = getModelOrNull<String>()?:return@onClick
                setGiftCount(countText.toInt())
                dismiss()
            }
        }.show()
    }

    private fun initViews() {
        // The pager holds exactly one page; paging between gifts happens inside that page's
        // RecyclerView.
        val giftPager = arrayListOf<View>()
        giftPager.add(createGiftPanel())
        giftViewPager.adapter = GiftPagerAdapter(giftPager)

        rechargeBtn.setOnClickListener {
            listener?.onRecharge(chatId)
        }

        countBtn.setOnClickListener {
            showCountPopup(it)
        }

        // onSend fires only when sendGift reports too few diamonds.
        giftSendBtn.setOnClickListener {
            if (sendGift()) {
                listener?.onSend(chatId)
            }
        }

        // Debounced so repeated taps do not open the recharge page several times.
        mIvSpecial.clickDebounce {
            openRecharge()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // All lateinit views are bound here; onViewCreated and later handlers rely on them.
        val view = inflater.inflate(R.layout.fragment_gift, container, false)
        rechargeBtn = view.findViewById(R.id.gift_recharge)
        giftViewPager = view.findViewById(R.id.gift_viewPager)
        diamondNumTv = view.findViewById(R.id.gift_diamond_num_text)
        giftSendBtn = view.findViewById(R.id.gift_send_btn)
        countBtn = view.findViewById(R.id.gift_count_view)
        mIvSpecial = view.findViewById(R.id.iv_tips)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView bound the views; readArguments also writes diamondNumTv, so
        // it too needs the bound views.
        initViews()
        readArguments()

        // Updates the balance on every account change while the fragment's lifecycle is active,
        // rounded half up to a whole number, e.g. 12.5 shows as "13".
        SharedFlowBus.observer<MemberAccountRsp>(FlowBusTag.MemberAccountChange,
            lifecycle) {
            diamondNumTv.text = it.allDiamonds.setScale(0, RoundingMode.HALF_UP).toString()
        }
    }

    /**
     * Can be set at any time; the click handlers read the listener only when clicked, and null
     * disables the callbacks.
     */
    fun setListener(listener: OnGiftActionListener?) {
        this.listener = listener
    }

    /**
     * Builds the gift page from the stored gift config list; the 4 and 2 arguments give 8 gifts
     * per page.
     */
    private fun createGiftPanel(): View {
        val data = UserStore.giftConfigList.gifs
        mGiftRecyclerAdapter = GiftAdapter(data.toMutableList())
        return createPanelView(mGiftRecyclerAdapter, data.size, 4, 2)
    }

    private fun createPanelView(
        adapter: RecyclerView.Adapter<*>,
        itemCount: Int,
        rows:Int,
        columns:Int,
    ): View {
        // Builds one gift grid page with a page indicator, snapping and per-page edge insets.
        val rootView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.view_gift_panel, null)
        val rvEmoticon = rootView.findViewById<RecyclerView>(R.id.gift_listView)
        val indicatorView = rootView.findViewById<EmojiIndicatorView>(R.id.gift_indicator)
        rvEmoticon!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // The inset rules use offsets within a page of rows * columns items; the constants
                // 6 and 7 match only the 8-item page createGiftPanel asks for.
                val currentPosition = parent.getChildAdapterPosition(view)
                // The grid is horizontal with a span count of columns (2), so offsets 0 and 1 form
                // a page's first stack and get a 9dp left inset.
                if (currentPosition % (rows * columns) == 0 || currentPosition % (rows * columns) == 1) {
                    outRect.left = ScreenUtil.dip2px(9f)
                    outRect.right = 0
                } else if (currentPosition % (rows * columns) == 6 || currentPosition % (rows * columns) == 7) {
                    outRect.left = 0
                    outRect.right = ScreenUtil.dip2px(9f)
                } else {
                    outRect.left = 0
                    outRect.right = 0
                }
            }
        })
        rvEmoticon.layoutManager = GridLayoutManager(requireContext(), columns, GridLayoutManager.HORIZONTAL, false)
        rvEmoticon.adapter = adapter
        // Given columns and rows so that a scroll settles on page boundaries.
        val linearSnapHelper = GiftSnapHelper(columns, rows)
        linearSnapHelper.attachToRecyclerView(rvEmoticon)
        // Indicator dot count comes from countPages.
        indicatorView.init(countPages(itemCount, rows, columns))
        // Captured by the scroll listener to remember which page the indicator shows.
        var lastPage = 0
        rvEmoticon.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state, so the indicator updates only after
                // scrolling stops.
                if (newState == 0) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val firstVisibilityItem = layoutManager.findFirstVisibleItemPosition()
                    // The page is the first visible position divided by 8, e.g. position 9 gives
                    // page 1.
                    val currentPage = firstVisibilityItem / 8
                    // Animates the indicator only when the page actually changed.
                    if (currentPage != lastPage) {
                        indicatorView.playBy(lastPage, currentPage)
                        lastPage = currentPage
                    }
                }
            }
        })
        return rootView
    }

    /**
     * Ceiling division of itemCount by rows * columns, e.g. 10 items with 8 per page gives p 1, l
     * 2 and returns 2; 0 items returns 0.
     */
    private fun countPages(itemCount: Int, rows: Int, columns: Int): Int {
        val p = itemCount / (rows * columns)
        val l = itemCount % (rows * columns)
        return if (l > 0) {
            p + 1
        } else {
            p
        }
    }

    private fun readArguments() {
        // Throws if the fragment has no arguments; the !! below throw if chatId or chatName is
        // missing.
        val bundle = requireArguments()
        isGroupChat =
            bundle.getInt("chatType") == V2TIM_GROUP
        chatId = bundle.getString("chatId")!!
        chatName = bundle.getString("chatName")!!
        // Takes the account snapshot once; later balance updates come through the flow bus
        // observer.
        takeMoney = UserStore.memberAccount.takeMoney.toLong()
        diamondNumTv.text =
            UserStore.memberAccount.allDiamonds.setScale(0, RoundingMode.HALF_UP).toString()
    }
}

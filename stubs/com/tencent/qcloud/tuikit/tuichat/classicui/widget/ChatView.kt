/*
 * Replacement for the chat kit's ChatView (com.tencent.qcloud.tuikit.tuichat.classicui.widget): the
 * chat screen's body, built from Android views: title bar, partner info (chatTopInfoView, hidden
 * until shown), distance line, message list (messageLayout) and input (inputLayout). Taps in the list
 * go to the presenter's business handle (avatar, text links) and to the image click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.custom.ChatTopInfoView
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleBar = TitleBarLayout(context)
    val chatTopInfoView = ChatTopInfoView(context).apply { visibility = View.GONE }
    val tvDistance = TextView(context).apply {
        visibility = View.GONE
        textSize = 12f
        setTextColor(Color.parseColor("#757575"))
        setPadding(ScreenUtil.dip2px(12f), 0, ScreenUtil.dip2px(12f), ScreenUtil.dip2px(4f))
    }
    val messageLayout = MessageRecyclerView(context)
    val inputLayout = InputView(context)
    val adapter = MessageAdapter()
    var presenter: ChatPresenter? = null
        private set
    /** Taps on images in the list. */
    var imageClickListener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(chatTopInfoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tvDistance)
        addView(messageLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageLayout.adapter = adapter
        inputLayout.chatView = this
        titleBar.setOnLeftClickListener { (context as? Activity)?.onBackPressed() }
        adapter.onItemClickListener = object : OnItemClickListener() {
            override fun onUserIconClick(view: View?, position: Int, messageBean: TUIMessageBean?) {
                presenter?.businessNotifyHandle?.onUserIconClick(messageBean?.sender)
            }

            override fun onTextLinkClick(view: View?, position: Int, linkData: LinkDataBean?) {
                presenter?.businessNotifyHandle?.onTextLinkClick(linkData)
            }

            override fun onImgClick(view: View, position: Int, messageBean: TUIMessageBean?, rv: RecyclerView?) {
                imageClickListener?.onImgClick(view, position, messageBean, rv)
            }
        }
    }

    fun setChatInfo(info: ChatInfo, presenter: ChatPresenter) {
        this.presenter = presenter
        presenter.chatInfo = info
        presenter.adapter = adapter
        presenter.onChatNameChanged = { titleBar.setTitle(it?.ifEmpty { null } ?: info.id) }
        presenter.onMessagesChanged = { messageLayout.scrollToEnd() }
        adapter.peerFaceUrl = info.faceUrl
        titleBar.setTitle(info.chatName?.ifEmpty { null } ?: info.id)
        titleBar.setOnRightClickListener(if (ConversationUtils.isUser2User(info.id)) OnClickListener {
            presenter.businessNotifyHandle?.onChatMore(info.id)
        } else null)
        presenter.loadMessages()
    }

    /**
     * In this stub, retry is ignored and no callback is passed; the kit's ChatView passes retry on
     * to its presenter's sendMessage.
     */
    fun sendMessage(message: TUIMessageBean, retry: Boolean) {
        presenter?.sendMessage(message, null)
    }
}

/*
 * Replacement for the chat kit's ConversationLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget):
 * the list of C2C conversations of the IM replacement, newest first, each with avatar, name, last
 * message, time and unread badge, kept current through a V2TIMConversationListener while attached.
 * Silent-notice conversations are left out. A tap opens the chat (route /tuichat/activity/c2c_chat_activity).
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val conversationList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val emptyView = TextView(context).apply { text = "No messages yet"; gravity = Gravity.CENTER; setTextColor(Color.parseColor("#9E9E9E")) }
    private val items = ArrayList<V2TIMConversation>()
    var onItemClick: (V2TIMConversation) -> Unit = { openChat(it) }

    private val listener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: List<V2TIMConversation>) = load()
        override fun onConversationChanged(conversationList: List<V2TIMConversation>) = load()
    }

    init {
        addView(conversationList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(160f)))
        conversationList.adapter = Adapter()
    }

    /** Loads the list and keeps it current. */
    fun initDefault() {
        V2TIMManager.getConversationManager().addConversationListener(listener)
        load()
    }

    fun load() {
        // Fetches every conversation in one request starting at seq 0, and the result's nextSeq
        // and isFinished go unused; the kit's own layout loads the list in pages.
        V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                items.clear()
                items.addAll(t.conversationList.filter { !ConversationUtils.isSilentNotice(it.userID) })
                conversationList.adapter?.notifyDataSetChanged()
                emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    override fun onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener)
        super.onDetachedFromWindow()
    }

    private fun openChat(conversation: V2TIMConversation) {
        ARouter.getInstance().build("/tuichat/activity/c2c_chat_activity")
            .withInt("chatType", V2TIMConversation.V2TIM_C2C)
            .withString("chatId", conversation.userID)
            .withString("chatName", conversation.showName)
            .withString("faceUrl", conversation.faceUrl)
            .navigation(context)
    }

    /** The time today, else the date. */
    private fun timeText(millis: Long): String {
        // Only two forms: HH:mm for a message from today's calendar date, and MM-dd for any other
        // day, so a message from yesterday shows its date; the kit's own list also labels
        // yesterday.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).let { it.format(Date()) == it.format(Date(millis)) }
        return SimpleDateFormat(if (today) "HH:mm" else "MM-dd", Locale.US).format(Date(millis))
    }

    private class Holder(val root: LinearLayout, val icon: UserIconView, val name: TextView, val last: TextView, val time: TextView, val unread: UnreadCountTextView) :
        RecyclerView.ViewHolder(root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val dp = ScreenUtil.dip2px(1f)
            val root = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val icon = UserIconView(context)
            root.addView(icon, LinearLayout.LayoutParams(48 * dp, 48 * dp))
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(12 * dp, 0, 12 * dp, 0) }
            val name = TextView(context).apply { textSize = 16f; setTextColor(Color.parseColor("#0A0A0A")); maxLines = 1 }
            val last = TextView(context).apply { textSize = 13f; setTextColor(Color.parseColor("#757575")); maxLines = 1; ellipsize = TextUtils.TruncateAt.END }
            texts.addView(name)
            texts.addView(last)
            root.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val side = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.END }
            val time = TextView(context).apply { textSize = 11f; maxLines = 1; setTextColor(Color.parseColor("#9E9E9E")) }
            val unread = UnreadCountTextView(context)
            side.addView(time, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            side.addView(unread, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 18 * dp))
            root.addView(side)
            return Holder(root, icon, name, last, time, unread)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val c = items[position]
            holder.icon.setIconUrl(c.faceUrl)
            holder.name.text = c.showName
            holder.last.text = ChatMessageParser.parseMessage(c.lastMessage)?.extra ?: ""
            holder.time.text = c.lastMessage?.let { timeText(it.timestamp * 1000) } ?: ""
            holder.unread.setCount(c.unreadCount)
            holder.root.setOnClickListener { onItemClick(c) }
        }
    }
}

/*
 * Renders a custom tip message as one line of text. When the message has no link cursors, the text
 * is shown plain. Otherwise the text is turned into clickable spans whose taps go to the item
 * click listener, and the first cursor's type picks an optional leading icon. The binding is
 * resolved once per holder through the item's content frame, which holds the layout named by
 * getVariableLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.dylanc.viewbinding.getBinding
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.CustomMsgLinkUtil
import com.tencent.qcloud.tuikit.tuichat.databinding.MessageAdapterContentCustomTipsTextBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.MessageAdapterItemEmptyBinding
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.params.ImTextLinkType

/**
 * Custom Tips message display Holder
 */
class CustomTipsMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    /**
     * Reaches the content binding through the outer item binding's msgContentFl, because the tip
     * layout is nested inside that frame.
     */
    private val binding: MessageAdapterContentCustomTipsTextBinding =
        itemView.getBinding<MessageAdapterItemEmptyBinding>().msgContentFl
            .getBinding<MessageAdapterContentCustomTipsTextBinding>()

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_custom_tips_text
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun layoutViews(message: TUIMessageBean?, position: Int) {
        // The base holder sets up its shared parts before this method fills in the tip content.
        super.layoutViews(message, position)
        // This holder must only be bound to CustomTipsMessageBean; any other bean makes this cast
        // throw ClassCastException.
        message as CustomTipsMessageBean
        val cursors = message.cursors
        if (cursors.isNullOrEmpty()) {
            binding.msgBodyTv.text = message.formatText
            // Clears any icon left over when a recycled view was earlier bound to a tip with
            // cursors.
            binding.msgBodyTv.setCompoundDrawables(null, null, null, null)
        } else {
            // getLinkSpan builds spanned text from formatText and the cursors, and calls back with
            // the tapped cursor.
            binding.msgBodyTv.text = CustomMsgLinkUtil.getLinkSpan(
                message.formatText,
                cursors
            ) { cursor ->
                if (onItemClickListener != null) {
                    LogTool.logTrace("onItemClickListener", "cursor?.type", cursor?.type)
                    LogTool.logTrace("onItemClickListener", "cursor?.link", cursor?.link)
                    LogTool.logTrace("onItemClickListener", "cursor?.data", cursor?.data)
                    // Forwards the text view, the adapter position and the tapped cursor so the
                    // listener can act on the link.
                    onItemClickListener.onTextLinkClick(binding.msgBodyTv, position, cursor)
                }
            }
            binding.msgBodyTv.setNeedForceEventToParent(true)
            binding.msgBodyTv.setMovementMethodDefault()
            LogTool.logTrace("cursors[0].type", cursors[0].type)
            binding.msgBodyTv.setCompoundDrawables(null, null, null, null)
            // Only the first cursor picks the icon: OpenGift shows the gift icon, LikeYou the like
            // icon, and any other type shows none.
            when (cursors[0].type) {
                ImTextLinkType.OpenGift.type -> R.drawable.icon_chat_tips_msg_gift
                ImTextLinkType.LikeYou.type -> R.drawable.icon_chat_tips_msg_like_you
                else -> null
            }?.let {
                binding.msgBodyTv.context.resources.getDrawable(it).apply {
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                    // sized to its minimum width and height.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    binding.msgBodyTv.setCompoundDrawables(this, null, null, null)
                }
            }
        }
    }
}

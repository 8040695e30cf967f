/*
 * Replacement for the chat kit's link pieces (com.tencent.qcloud.tuikit.tuichat.bean.message.link): a
 * cursor marks the characters [start, end) of a message's text as a link of a type; getLinkSpan turns
 * the text into clickable spans that report the tapped cursor.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.link

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkDataBean(var type: Int = 0, var link: String? = null, var data: String? = null, var start: Int = 0, var end: Int = 0)

object CustomMsgLinkUtil {
    fun interface OnLinkClickListener {
        fun onClick(linkData: LinkDataBean?)
    }

    @JvmStatic
    fun getLinkSpan(text: String?, cursors: List<LinkDataBean>?, listener: OnLinkClickListener?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text ?: "")
        for (cursor in cursors.orEmpty()) {
            val start = cursor.start.coerceIn(0, builder.length)
            val end = (if (cursor.end > start) cursor.end else builder.length).coerceAtMost(builder.length)
            if (start >= end) continue
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { listener?.onClick(cursor) }
                override fun updateDrawState(ds: TextPaint) { ds.color = 0xFF2F80ED.toInt(); ds.isUnderlineText = true }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}

// Replacement for the chat kit's text and image message holders (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import jp.wasabeef.glide.transformations.BlurTransformation

/** Text of a text message; for other messages without a holder of their own, their display text. */
class TextMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val textView = TextView(itemView.context).apply { textSize = 15f }.also { msgContentFrame.addView(it) }

    override fun getVariableLayout() = 0

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        textView.text = (msg as? TextMessageBean)?.text ?: msg?.extra ?: ""
        val self = msg?.isSelf == true
        textView.setTextColor(if (self) Color.WHITE else Color.parseColor("#0A0A0A"))
        if (properties.chatContextFontSize != 0) textView.textSize = properties.chatContextFontSize.toFloat()
        val custom = if (self) properties.rightChatContentFontColor else properties.leftChatContentFontColor
        if (custom != 0) textView.setTextColor(custom)
    }
}

/** An image message; private images ("/privacy" in the URL) stay blurred until the adapter is unlocked. */
class ImageMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val imageView = ImageView(itemView.context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = android.widget.FrameLayout.LayoutParams(ScreenUtil.dip2px(150f), ScreenUtil.dip2px(150f))
    }.also { msgContentFrame.addView(it) }

    override fun getVariableLayout() = 0

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        val bean = msg as? ImageMessageBean ?: return
        val url = bean.imageBeanList.let { list -> (list.find { it.type == 1 } ?: list.firstOrNull())?.url }
        val locked = bean.imageBeanList.any { it.url.contains("/privacy") } && mAdapter?.isUnlocked() != true
        val request = Glide.with(imageView).load(bean.dataPath ?: url)
        (if (locked) request.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 4))) else request).into(imageView)
        imageView.setOnClickListener { v ->
            onItemClickListener?.onImgClick(v, position, msg, itemView.parent as? RecyclerView)
        }
    }
}

/*
 * Replacement for the chat kit's message list widgets (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message):
 * width-capped bubble containers, the list view, the per-bubble text settings, and MessageAdapter,
 * which binds message beans to holders: text and image holders of this kit, and for the custom
 * beans the app's own holders (CustomGiftMessageHolder, CustomLinkTextMessageHolder,
 * CustomTipsMessageHolder in ...viewholder), falling back to the text holder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder

private fun View.capWidth(spec: Int) = View.MeasureSpec.getSize(spec).let { size ->
    val max = ScreenUtil.getScreenWidth(context) * 7 / 10
    if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED || size > max) View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST) else spec
}

open class MaxWidthLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(capWidth(widthMeasureSpec), heightMeasureSpec)
}

open class MaxWidthFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(capWidth(widthMeasureSpec), heightMeasureSpec)
}

class MessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }

    fun scrollToEnd() { adapter?.let { if (it.itemCount > 0) scrollToPosition(it.itemCount - 1) } }
}

/** Text size (sp) and bubble text colours; 0 keeps the holder's own. */
class MessageProperties private constructor() {
    var chatContextFontSize = 0
    var rightChatContentFontColor = 0
    var leftChatContentFontColor = 0

    companion object {
        private val instance = MessageProperties()
        @JvmStatic fun getInstance() = instance
    }
}

class MessageAdapter : RecyclerView.Adapter<MessageBaseHolder>() {
    @JvmField val mDataSource: MutableList<TUIMessageBean> = ArrayList()
    private var unlocked = false
    private val holderTypes = ArrayList<Class<out MessageBaseHolder>>()
    var onItemClickListener: OnItemClickListener? = null
    /** The other side's avatar, for messages that carry none. */
    var peerFaceUrl: String? = null

    fun setUnlocked(unlocked: Boolean) { this.unlocked = unlocked }
    fun isUnlocked() = unlocked
    fun getItem(position: Int): TUIMessageBean? = mDataSource.getOrNull(position)

    fun setMessages(list: List<TUIMessageBean>) {
        mDataSource.clear()
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }

    fun addMessage(bean: TUIMessageBean) {
        mDataSource.add(bean)
        notifyItemInserted(mDataSource.size - 1)
    }

    fun updateMessage(bean: TUIMessageBean) {
        val i = mDataSource.indexOf(bean)
        if (i >= 0) notifyItemChanged(i)
    }

    override fun getItemCount() = mDataSource.size

    override fun getItemViewType(position: Int): Int {
        val cls = holderClass(mDataSource[position])
        val i = holderTypes.indexOf(cls)
        return if (i >= 0) i else holderTypes.size.also { holderTypes.add(cls) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val cls = holderTypes[viewType]
        val shell = if (MessageContentHolder::class.java.isAssignableFrom(cls)) MessageContentHolder.createShell(parent.context)
        else MessageBaseHolder.createShell(parent.context)
        return cls.getConstructor(View::class.java).newInstance(shell).also { it.setAdapter(this) }
    }

    override fun onBindViewHolder(holder: MessageBaseHolder, position: Int) {
        holder.onItemClickListener = onItemClickListener
        holder.layoutViews(mDataSource[position], position)
    }

    companion object {
        private val appHolders = mapOf(
            CustomGiftMessageBean::class.java to "CustomGiftMessageHolder",
            CustomLinkMessageBean::class.java to "CustomLinkTextMessageHolder",
            CustomTipsMessageBean::class.java to "CustomTipsMessageHolder",
        )
        private val loaded = HashMap<String, Class<out MessageBaseHolder>?>()

        @Suppress("UNCHECKED_CAST")
        private fun holderClass(bean: TUIMessageBean): Class<out MessageBaseHolder> {
            if (bean is ImageMessageBean) return ImageMessageHolder::class.java
            val name = appHolders[bean.javaClass] ?: return TextMessageHolder::class.java
            return loaded.getOrPut(name) {
                runCatching { Class.forName(MessageBaseHolder::class.java.`package`!!.name + "." + name) as Class<out MessageBaseHolder> }.getOrNull()
            } ?: TextMessageHolder::class.java
        }
    }
}

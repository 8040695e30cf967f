/*
 * Shows a horizontal row of quick-reply strings and reports which one the user taps. The layout is
 * inflated once at construction. setData builds the list's layout, spacing and item binding only
 * on its first call, and every call then replaces the shown strings.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatInputFastReplyLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemChatInputFastReplyLayoutBinding

class FastReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * FrameLayout.
     */
    val binding: ChatInputFastReplyLayoutBinding =
        ChatInputFastReplyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(datas: List<String>, onClick: (String) -> Unit) {
        // Setup runs only while no adapter exists, so the click handler captured is the one passed
        // on the first call.
        if (binding.fastReplyRv.adapter == null) {
            binding.fastReplyRv.linear(RecyclerView.HORIZONTAL).divider {
                // Converts 6dp to pixels for the gap between reply chips.
                setDivider(ScreenUtil.dip2px(6f))
            }.setup {
                addType<String>(R.layout.item_chat_input_fast_reply_layout)
                onBind {
                    val binding = getBindingOrNull<ItemChatInputFastReplyLayoutBinding>() ?: return@onBind
                    // _data is the model bound to this row; anything that is not a String leaves
                    // the row unchanged.
                    val model = _data as? String ?: return@onBind
                    binding.itemChatInputFastReplyTv.text = model
                }
                onClick(R.id.item_chat_input_fast_reply_tv) {
                    val model = _data as? String ?: return@onClick
                    onClick.invoke(model)
                }
            }
        }
        // Assigning models replaces the whole list, so an empty list clears the row.
        binding.fastReplyRv.bindingAdapter.models = datas
    }
}

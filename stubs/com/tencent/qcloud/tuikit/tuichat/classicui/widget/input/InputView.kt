/*
 * Replacement for the chat kit's input pieces (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input):
 * InputView is a text field with Gift and Send buttons over a panel where the chat's input fragment
 * (the app's gift panel, a BaseInputFragment) opens; BaseInputFragment gets the ChatView to send through.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

open class BaseInputFragment : Fragment() {
    var chatLayout: ChatView? = null
}

class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val editText = EditText(context).apply { hint = "Type a message"; maxLines = 4; textSize = 15f; background = null }
    val giftBtn = button("Gift", "#FFB300")
    val sendBtn = button("Send", "#FF5A8E")
    val panel = FrameLayout(context).apply { id = View.generateViewId(); visibility = View.GONE }
    var chatView: ChatView? = null
    var fragmentManager: FragmentManager? = null
    var giftInputFragment: BaseInputFragment? = null
        set(value) { field = value; giftBtn.visibility = if (value == null) View.GONE else View.VISIBLE }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = ScreenUtil.dip2px(8f)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(pad, pad, pad, pad) }
        row.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(giftBtn)
        row.addView(sendBtn, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = pad })
        addView(row)
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        giftBtn.visibility = View.GONE
        giftBtn.setOnClickListener { clickGift() }
        sendBtn.setOnClickListener { send() }
        editText.setOnFocusChangeListener { _, focused -> if (focused) panel.visibility = View.GONE }
    }

    private fun button(text: String, color: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        textSize = 14f
        val p = ScreenUtil.dip2px(12f)
        setPadding(p, p / 2, p, p / 2)
        background = GradientDrawable().apply { setColor(Color.parseColor(color)); cornerRadius = p.toFloat() }
    }

    private fun send() {
        val text = editText.text.toString().trim()
        if (text.isEmpty()) return
        chatView?.sendMessage(ChatMessageBuilder.buildTextMessage(text), false)
        editText.setText("")
    }

    /** Opens the gift panel (or closes it when open). */
    fun clickGift() {
        val fragment = giftInputFragment ?: return
        if (panel.visibility == View.VISIBLE) { panel.visibility = View.GONE; return }
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
        editText.clearFocus()
        fragment.chatLayout = chatView
        val fm = fragmentManager ?: return
        if (!fragment.isAdded) fm.beginTransaction().replace(panel.id, fragment).commitNowAllowingStateLoss()
        panel.visibility = View.VISIBLE
    }
}

// Replacement for the chat kit's TitleBarLayout (com.tencent.qcloud.tuicore.component): back, title, right action.
package com.tencent.qcloud.tuicore.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.util.ScreenUtil

class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * In this stub the back and more actions are TextViews that show a glyph, unlike the chat
     * kit's TitleBarLayout, whose left and right icons are ImageViews.
     */
    val leftIcon = label("\u2039", 24f)
    val middleTitle = label("", 17f).apply { typeface = Typeface.DEFAULT_BOLD; gravity = Gravity.CENTER }
    val rightIcon = label("\u22EF", 20f).apply {
        visibility = View.INVISIBLE
        minWidth = ScreenUtil.dip2px(48f)
        setPadding(ScreenUtil.dip2px(8f), 0, ScreenUtil.dip2px(12f), 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = ScreenUtil.dip2px(48f)
        addView(leftIcon, LayoutParams(ScreenUtil.dip2px(48f), LayoutParams.MATCH_PARENT))
        addView(middleTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A word such as "Clear unread" keeps one line: the action is as wide as its text, at least 48 dp.
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    private fun label(text: String, size: Float) = TextView(context).apply {
        this.text = text
        textSize = size
        setTextColor(Color.parseColor("#0A0A0A"))
        gravity = Gravity.CENTER
    }

    fun setTitle(title: CharSequence?) { middleTitle.text = title }

    fun setOnLeftClickListener(listener: OnClickListener?) { leftIcon.setOnClickListener(listener) }

    fun setOnRightClickListener(listener: OnClickListener?) {
        rightIcon.visibility = if (listener == null) View.INVISIBLE else View.VISIBLE
        rightIcon.setOnClickListener(listener)
    }
}

// Replacement for the chat kit's UnreadCountTextView (com.tencent.qcloud.tuicore.component): a red count badge.
package com.tencent.qcloud.tuicore.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.qcloud.tuicore.util.ScreenUtil

class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(Color.WHITE)
        textSize = 11f
        gravity = Gravity.CENTER
        minWidth = ScreenUtil.dip2px(18f)
        setPadding(ScreenUtil.dip2px(4f), 0, ScreenUtil.dip2px(4f), 0)
        background = GradientDrawable().apply { setColor(Color.parseColor("#F44336")); cornerRadius = ScreenUtil.dip2px(9f).toFloat() }
    }

    /** Shows the count ("99+" above 99), hidden at zero. */
    fun setCount(count: Int) {
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}

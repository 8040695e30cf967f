// Replacement for the chat kit's EmojiIndicatorView (com.tencent.qcloud.tuikit.tuichat.classicui.component): page dots.
package com.tencent.qcloud.tuikit.tuichat.classicui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tencent.qcloud.tuicore.util.ScreenUtil

class EmojiIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init { gravity = Gravity.CENTER }

    /** One dot per page, the first selected; a single page shows none. */
    fun init(count: Int) {
        removeAllViews()
        if (count <= 1) return
        repeat(count) { i ->
            addView(View(context).apply { background = dot(i == 0) }, LayoutParams(ScreenUtil.dip2px(6f), ScreenUtil.dip2px(6f)).apply {
                setMargins(ScreenUtil.dip2px(3f), 0, ScreenUtil.dip2px(3f), 0)
            })
        }
    }

    fun playBy(startPosition: Int, nextPosition: Int) {
        getChildAt(startPosition)?.background = dot(false)
        getChildAt(nextPosition)?.background = dot(true)
    }

    private fun dot(selected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.parseColor(if (selected) "#FF5A8E" else "#D8D8D8"))
    }
}

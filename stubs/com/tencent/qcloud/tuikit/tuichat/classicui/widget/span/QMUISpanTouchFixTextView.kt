/*
 * Replacement for the chat kit's QMUISpanTouchFixTextView (com.tencent.qcloud.tuikit.tuichat.classicui.widget.span):
 * a TextView whose link spans are tappable; with setNeedForceEventToParent(true) touches off the
 * links go on to the parent (the bubble) instead of being taken by the text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.span

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class QMUISpanTouchFixTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var needForceEventToParent = false

    fun setNeedForceEventToParent(need: Boolean) {
        needForceEventToParent = need
        isFocusable = !need
        isClickable = !need
        isLongClickable = !need
    }

    fun setMovementMethodDefault() { movementMethod = LinkMovementMethod.getInstance() }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!needForceEventToParent) return super.onTouchEvent(event)
        val text = text as? Spanned ?: return false
        val layout = layout ?: return false
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        if (text.getSpans(offset, offset, ClickableSpan::class.java).isEmpty()) return false
        return movementMethod?.onTouchEvent(this, text as? android.text.Spannable ?: return false, event) ?: false
    }
}

/*
 * Makes a TextView always report focus and selection, so a marquee (ellipsize marquee) keeps
 * scrolling even when another view holds the real focus.
 */
package com.pelratix.zhiu.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    /**
     * Losing focus is never passed to the superclass, so the marquee is not stopped when focus
     * moves away.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            super.onFocusChanged(true, direction, previouslyFocusedRect)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true)
        }
    }

    /**
     * TextView only runs a marquee while the view reports focus or selection, so returning true
     * here and in isSelected keeps it running.
     */
    override fun isFocused(): Boolean {
        return true
    }

    override fun isSelected(): Boolean {
        return true
    }
}

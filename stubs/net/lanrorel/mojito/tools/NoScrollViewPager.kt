// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.tools

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be locked (while an image is dragged or zoomed). */
open class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !locked && runCatching { super.onInterceptTouchEvent(ev) }.getOrDefault(false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !locked && super.onTouchEvent(ev)
}

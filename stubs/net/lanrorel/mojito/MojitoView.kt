// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import net.lanrorel.mojito.databinding.LayoutContentBinding
import kotlin.math.abs

/**
 * Holds one page's image over a black background: a tap closes it, dragging it down moves and shrinks it and
 * fades the background, and letting go far enough closes it.
 */
open class MojitoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnMojitoViewCallback {
        fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {}
        fun onRelease(isToMax: Boolean, isToMin: Boolean) {}
        fun onRestore() {}
        fun onLock(isLock: Boolean) {}
        fun onMojitoViewFinish() {}
        fun showFinish(mojitoView: MojitoView, showImmediately: Boolean) {}
    }

    private val binding = LayoutContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: OnMojitoViewCallback? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    var contentView: View? = null
        private set

    init {
        binding.backgroundView.layoutParams = LayoutParams(-1, -1)
        binding.contentLayout.layoutParams = LayoutParams(-1, -1)
        binding.backgroundView.setBackgroundColor(0xFF000000.toInt())
    }

    fun setOnMojitoViewCallback(callback: OnMojitoViewCallback?) {
        this.callback = callback
    }

    /** Puts the page's image view in. */
    fun setContentLoader(view: View) {
        contentView = view
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(view, LayoutParams(-1, -1))
    }

    /**
     * Sets the background opaque and reports showFinish at once, with no animation whatever
     * showImmediately says; Mojito's view animates the image in from where its thumbnail sat
     * unless told to show it immediately.
     */
    fun show(showImmediately: Boolean) {
        binding.backgroundView.alpha = 1f
        callback?.showFinish(this, showImmediately)
    }

    /** Animates the image away and ends the page. */
    fun backToMin() {
        ValueAnimator.ofFloat(binding.contentLayout.alpha, 0f).apply {
            duration = 200
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.contentLayout.alpha = v
                binding.backgroundView.alpha = v
            }
            doOnEndCompat { callback?.onMojitoViewFinish() }
            start()
        }
    }

    private fun ValueAnimator.doOnEndCompat(end: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = end()
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; dragging = false }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > 24 && abs(ev.y - downY) > abs(ev.x - downX)) {
                dragging = true
                callback?.onLock(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = (event.y - downY).coerceAtLeast(0f)
        val dx = event.x - downX
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val scale = (1 - dy / height).coerceIn(0.5f, 1f)
                binding.contentLayout.translationX = dx
                binding.contentLayout.translationY = dy
                binding.contentLayout.scaleX = scale
                binding.contentLayout.scaleY = scale
                binding.backgroundView.alpha = scale
                callback?.onDrag(this, dx, dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    callback?.onLock(false)
                    if (dy > height / 5f) {
                        callback?.onRelease(false, true)
                        backToMin()
                    } else {
                        binding.contentLayout.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).start()
                        binding.backgroundView.alpha = 1f
                        callback?.onRestore()
                    }
                } else if (event.actionMasked == MotionEvent.ACTION_UP && abs(dx) < 24 && abs(event.y - downY) < 24) {
                    performClick()
                    backToMin()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

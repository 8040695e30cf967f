// Replacement for the unserved RollingTextView library (com.yy.mobile.rollingtextview): only the members this project calls.
package com.yy.mobile.rollingtextview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/** Text whose changed characters roll from the old to the new one along the added char orders. */
open class RollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val orders = mutableListOf<String>()
    private val listeners = mutableListOf<Animator.AnimatorListener>()
    private var interpolator: Interpolator = LinearInterpolator()
    private var old: CharSequence = ""
    private var current: CharSequence = ""
    private var progress = 1f
    private var animator: ValueAnimator? = null
    private var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    var animationDuration = 750L

    init {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        paint.color = 0xFF000000.toInt()
        if (attrs != null) {
            // Ascending attribute ids, as obtainStyledAttributes needs them.
            val ids = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text, R.attr.duration)
            val a = context.obtainStyledAttributes(attrs, ids, defStyle, 0)
            paint.textSize = a.getDimension(0, paint.textSize)
            paint.color = a.getColor(1, paint.color)
            gravity = a.getInt(2, gravity)
            current = a.getText(3) ?: ""
            animationDuration = a.getInt(4, animationDuration.toInt()).toLong()
            a.recycle()
        }
    }

    var text: CharSequence
        get() = current
        set(value) {
            if (value.toString() == current.toString()) return
            old = current
            current = value
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                interpolator = this@RollingTextView.interpolator
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                this@RollingTextView.listeners.forEach { addListener(it) }
                start()
            }
            requestLayout()
        }

    fun addCharOrder(order: CharSequence) {
        orders.add(order.toString())
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        listeners.add(listener)
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        requestLayout()
    }

    /** The characters passed on the way from [from] to [to], or just both when no order holds them. */
    private fun path(from: Char, to: Char): List<Char> {
        for (o in orders) {
            val i = o.indexOf(from)
            val j = o.indexOf(to)
            if (i >= 0 && j >= 0) return if (i <= j) o.substring(i, j + 1).toList() else o.substring(j, i + 1).reversed().toList()
        }
        return if (from == to) listOf(to) else listOf(from, to)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        val w = paint.measureText(current.toString()) + paddingLeft + paddingRight
        val h = fm.descent - fm.ascent + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w.toInt() + 1, widthMeasureSpec), resolveSize(h.toInt() + 1, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineH = fm.descent - fm.ascent
        val textW = paint.measureText(current.toString())
        var x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> (width - textW) / 2
            Gravity.RIGHT, Gravity.END -> width - paddingRight - textW
            else -> paddingLeft.toFloat()
        }
        // The baseline always centres the line vertically, so the vertical part of gravity is
        // ignored here, unlike the library, which places the text at the top, centre or bottom
        // according to gravity.
        val baseline = (height - lineH) / 2 - fm.ascent
        canvas.save()
        canvas.clipRect(0, paddingTop, width, height - paddingBottom)
        val o = old.toString().padStart(current.length)
        for ((k, c) in current.toString().withIndex()) {
            val chars = path(o[k + o.length - current.length], c)
            val pos = progress * (chars.size - 1)
            val idx = pos.toInt()
            val frac = pos - idx
            canvas.drawText(chars[idx].toString(), x, baseline - frac * lineH, paint)
            if (idx + 1 < chars.size) canvas.drawText(chars[idx + 1].toString(), x, baseline + (1 - frac) * lineH, paint)
            x += paint.measureText(c.toString())
        }
        canvas.restore()
    }
}

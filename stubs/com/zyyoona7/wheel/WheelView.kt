// Replacement for the unserved WheelView library (com.zyyoona7.wheel): only the members this project calls.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.formatter.TextFormatter
import com.zyyoona7.wheel.listener.OnItemPositionChangedListener
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/** A vertical wheel of items: drag or fling it, it settles on the item in the middle. */
open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    /**
     * This wheel reads no XML attributes of its own: attrs only reaches View, so text size,
     * colours and visible item count stay at the defaults below unless code sets them. The
     * library's WheelView reads them from its own wv_ layout attributes.
     */
    private val adapter = ArrayWheelAdapter<Any?>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val itemHeight get() = (paint.fontMetrics.let { it.descent - it.ascent } * 2.2f).toInt()
    private val scroller = OverScroller(context)
    private var scrollOffset = 0
    private var lastY = 0f
    private var velocity: android.view.VelocityTracker? = null
    private var currentPosition = 0
    private var selectedListener: OnItemSelectedListener? = null
    private var positionListener: OnItemPositionChangedListener? = null
    var visibleItems = 5
    var normalTextColor = 0xFF999999.toInt()
    var selectedTextColor = 0xFF333333.toInt()

    @Suppress("UNCHECKED_CAST")
    fun <T> setData(data: List<T>) {
        adapter.data = data as List<Any?>
        setSelectedPosition(0)
        requestLayout()
    }

    fun setTextFormatter(formatter: TextFormatter) {
        adapter.textFormatter = formatter
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        selectedListener = listener
    }

    fun setOnItemPositionChangedListener(listener: OnItemPositionChangedListener?) {
        positionListener = listener
    }

    fun getSelectedPosition() = currentPosition

    @JvmOverloads
    fun setSelectedPosition(position: Int, isSmoothScroll: Boolean = false) {
        val p = position.coerceIn(0, (adapter.getItemCount() - 1).coerceAtLeast(0))
        scroller.forceFinished(true)
        if (isSmoothScroll) {
            scroller.startScroll(0, scrollOffset, 0, p * itemHeight - scrollOffset, 250)
            postInvalidateOnAnimation()
        } else {
            scrollOffset = p * itemHeight
            updatePosition()
            selectedListener?.onItemSelected(this, adapter, currentPosition)
            invalidate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getSelectedItem(): T? = adapter.getItem(currentPosition) as T?

    private fun updatePosition() {
        val p = (scrollOffset.toFloat() / itemHeight).roundToInt().coerceIn(0, (adapter.getItemCount() - 1).coerceAtLeast(0))
        if (p != currentPosition) {
            val old = currentPosition
            currentPosition = p
            positionListener?.onItemChanged(this, old, p)
        }
    }

    private fun maxOffset() = ((adapter.getItemCount() - 1).coerceAtLeast(0)) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(itemHeight * visibleItems + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocity == null) velocity = android.view.VelocityTracker.obtain()
        velocity?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset = (scrollOffset + (lastY - event.y).toInt()).coerceIn(-itemHeight, maxOffset() + itemHeight)
                lastY = event.y
                updatePosition()
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocity?.computeCurrentVelocity(1000)
                val vy = velocity?.yVelocity ?: 0f
                velocity?.recycle()
                velocity = null
                if (abs(vy) > 500) scroller.fling(0, scrollOffset, 0, -vy.toInt(), 0, 0, 0, maxOffset())
                else settle()
                postInvalidateOnAnimation()
            }
        }
        return true
    }

    private fun settle() {
        val target = (scrollOffset.toFloat() / itemHeight).roundToInt().coerceIn(0, (adapter.getItemCount() - 1).coerceAtLeast(0)) * itemHeight
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.currY
            updatePosition()
            if (scroller.isFinished && scrollOffset % itemHeight != 0) settle()
            else if (scroller.isFinished) selectedListener?.onItemSelected(this, adapter, currentPosition)
            postInvalidateOnAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val h = itemHeight
        val centerY = height / 2f
        val fm = paint.fontMetrics
        val first = (scrollOffset / h) - visibleItems / 2 - 1
        for (i in first..first + visibleItems + 2) {
            if (i < 0 || i >= adapter.getItemCount()) continue
            val y = centerY + i * h - scrollOffset
            val distance = abs(y - centerY) / (h * (visibleItems / 2 + 1))
            paint.color = if (i == currentPosition) selectedTextColor else normalTextColor
            paint.alpha = (255 * (1 - distance).coerceIn(0.2f, 1f)).toInt()
            canvas.drawText(adapter.getItemText(i), width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
        paint.alpha = 255
        paint.color = 0x22000000
        canvas.drawLine(0f, centerY - h / 2, width.toFloat(), centerY - h / 2, paint)
        canvas.drawLine(0f, centerY + h / 2, width.toFloat(), centerY + h / 2, paint)
    }
}

/*
 * An image view that scales its drawable uniformly to fill the view width, anchored at the
 * top-left corner, by setting a matrix on the canvas before the normal draw. onSizeChanged caches
 * the view size that onDraw reads.
 */
package com.pelratix.zhiu.main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class MatrixBottomImageView : AppCompatImageView {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var scaleMatrix: Matrix? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        scaleMatrix = Matrix()
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.let {
            val dw: Int = it.intrinsicWidth
            val dh: Int = it.intrinsicHeight
            scaleMatrix?.reset()

            // Example: a 1080 px wide view and a 540 px wide drawable give a scale of 2.0 on both
            // axes, so the height follows the width and may overflow or fall short vertically.
            var initScale = viewWidth * 1.0f / dw

            // 设置图片的缩放倍数
            scaleMatrix?.postScale(initScale, initScale, 0f, 0f)

            canvas.setMatrix(scaleMatrix)
        }
        super.onDraw(canvas)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (viewWidth == w && viewHeight == h) return
        this.viewWidth = w
        this.viewHeight = h
    }
}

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
    private var width2: Int = 0
    private var height2: Int = 0
    private var matrix2: Matrix? = null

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
        matrix2 = Matrix()
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.let {
            val dw: Int = it.intrinsicWidth
            val dh: Int = it.intrinsicHeight
            matrix2?.reset()

            // Example: a 1080 px wide view and a 540 px wide drawable give a scale of 2.0 on both
            // axes, so the height follows the width and may overflow or fall short vertically.
            var initScale = width2 * 1.0f / dw

            // 设置图片的缩放倍数
            matrix2?.postScale(initScale, initScale, 0f, 0f)

            canvas.setMatrix(matrix2)
        }
        super.onDraw(canvas)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (width2 == w && height2 == h) return
        this.width2 = w
        this.height2 = h
    }
}

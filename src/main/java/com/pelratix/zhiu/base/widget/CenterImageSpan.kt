/*
 * Draws an ImageSpan's drawable centered vertically on the text line, instead of resting it on the
 * baseline.
 */
package com.pelratix.zhiu.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenterImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        val fm = paint.fontMetricsInt
        // This centers on the glyph box, not the line box. For example, with y = 100, ascent =
        // -40, descent = 10 and bounds.bottom = 30: (110 + 60) / 2 = 85, and 85 - 15 = 70, using
        // integer division.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom / 2
        // save and restore keep the translation from leaking into later text drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

// Replacement for the unserved ShapeView library (com.hjq.shape): only the members this project calls.
package com.hjq.shape.builder

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

/** Builds a view's background from `shape_*` attributes (declared in the app's resources) and setters. */
class ShapeDrawableBuilder(private val view: View, attrs: AttributeSet?) {
    private var type = GradientDrawable.RECTANGLE
    private var solid = 0
    private var pressed: Int? = null
    private var selected: Int? = null
    private var disabled: Int? = null
    private var gradient: IntArray? = null
    private var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    private val radii = FloatArray(4)
    private var strokeColor = 0
    private var strokeSize = 0

    init {
        if (attrs != null) readAttrs(attrs)
    }

    private fun readAttrs(attrs: AttributeSet) {
        val found = (0 until attrs.attributeCount)
            .map { attrs.getAttributeName(it) to attrs.getAttributeNameResource(it) }
            .filter { it.first.startsWith("shape_") && it.second != 0 }.sortedBy { it.second }
        if (found.isEmpty()) return
        val a: TypedArray = view.context.obtainStyledAttributes(attrs, found.map { it.second }.toIntArray())
        var start: Int? = null
        var center: Int? = null
        var end: Int? = null
        found.forEachIndexed { i, (name, _) ->
            when (name) {
                "shape_type", "shape" -> type = a.getInt(i, type)
                "shape_solidColor" -> solid = a.getColor(i, 0)
                "shape_solidPressedColor" -> pressed = a.getColor(i, 0)
                "shape_solidSelectedColor" -> selected = a.getColor(i, 0)
                "shape_solidDisabledColor" -> disabled = a.getColor(i, 0)
                "shape_radius" -> radii.fill(a.getDimension(i, 0f))
                "shape_radiusInTopLeft", "shape_topLeftRadius" -> radii[0] = a.getDimension(i, 0f)
                "shape_radiusInTopRight", "shape_topRightRadius" -> radii[1] = a.getDimension(i, 0f)
                "shape_radiusInBottomLeft", "shape_bottomLeftRadius" -> radii[2] = a.getDimension(i, 0f)
                "shape_radiusInBottomRight", "shape_bottomRightRadius" -> radii[3] = a.getDimension(i, 0f)
                "shape_strokeColor" -> strokeColor = a.getColor(i, 0)
                "shape_strokeSize", "shape_strokeWidth" -> strokeSize = a.getDimensionPixelSize(i, 0)
                "shape_solidGradientStartColor", "shape_startColor" -> start = a.getColor(i, 0)
                "shape_solidGradientCenterColor", "shape_centerColor" -> center = a.getColor(i, 0)
                "shape_solidGradientEndColor", "shape_endColor" -> end = a.getColor(i, 0)
                "shape_solidGradientOrientation", "shape_angle" -> orientation = when (a.getInt(i, 0)) {
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
            }
        }
        a.recycle()
        if (start != null && end != null) gradient = listOfNotNull(start, center, end).toIntArray()
        if (found.any { it.first != "shape_type" }) intoBackground()
    }

    fun setType(type: Int) = apply { this.type = type }
    fun setRadius(radius: Float) = apply { radii.fill(radius) }
    fun setTopLeftRadius(radius: Float) = apply { radii[0] = radius }
    fun setTopRightRadius(radius: Float) = apply { radii[1] = radius }
    fun setSolidColor(color: Int) = apply { solid = color; gradient = null }
    fun setSolidGradientColors(startColor: Int, endColor: Int) = apply { gradient = intArrayOf(startColor, endColor) }
    fun setStrokeColor(color: Int) = apply { strokeColor = color }
    fun setStrokeSize(size: Int) = apply { strokeSize = size }

    private fun build(color: Int?): Drawable = GradientDrawable().apply {
        shape = type
        val (tl, tr, bl, br) = radii.toList()
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        val g = gradient
        if (color == null && g != null) {
            orientation = this@ShapeDrawableBuilder.orientation; colors = g
        } else setColor(color ?: solid)
        if (strokeSize > 0) setStroke(strokeSize, strokeColor)
    }

    fun buildBackgroundDrawable(): Drawable {
        if (pressed == null && selected == null && disabled == null) return build(null)
        return StateListDrawable().apply {
            pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), build(it)) }
            selected?.let { addState(intArrayOf(android.R.attr.state_selected), build(it)) }
            disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), build(it)) }
            addState(intArrayOf(), build(null))
        }
    }

    fun intoBackground() {
        view.background = buildBackgroundDrawable()
    }
}

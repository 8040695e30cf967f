// Replacement for the unserved ShapeView library (com.hjq.shape): only the members this project calls.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeTextView @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeButton @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = android.R.attr.buttonStyle) :
    AppCompatButton(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeEditText @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeImageView @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = 0) :
    AppCompatImageView(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeView @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = 0) : View(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

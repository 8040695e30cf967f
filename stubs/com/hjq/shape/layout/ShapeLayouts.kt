// Replacement for the unserved ShapeView library (com.hjq.shape): only the members this project calls.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeConstraintLayout @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = 0) :
    ConstraintLayout(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeLinearLayout @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = 0) :
    LinearLayout(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

open class ShapeRecyclerView @JvmOverloads constructor(c: Context, a: AttributeSet? = null, s: Int = 0) :
    RecyclerView(c, a, s) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this, a)
}

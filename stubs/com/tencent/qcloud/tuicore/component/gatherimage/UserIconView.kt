// Replacement for the chat kit's avatar views (com.tencent.qcloud.tuicore.component.gatherimage): round images.
package com.tencent.qcloud.tuicore.component.gatherimage

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

open class ShadeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#E0E0E0")) }
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
    }
}

class UserIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ShadeImageView(context, attrs) {
    fun setIconUrl(url: String?) {
        if (url.isNullOrEmpty()) setImageDrawable(null) else Glide.with(context).load(url).into(this)
    }
}

/*
 * Replacement for the customised chat kit's ChatTopInfoView (com.tencent.qcloud.tuikit.tuichat.custom):
 * the chat partner's line of personal data above an album strip; album images after the first are
 * the private ones and stay blurred until unlocked.
 */
package com.tencent.qcloud.tuikit.tuichat.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.qcloud.tuicore.util.ScreenUtil
import jp.wasabeef.glide.transformations.BlurTransformation

class ChatTopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val infoText = TextView(context).apply { textSize = 13f; setTextColor(Color.parseColor("#424242")) }
    val albumLayout = LinearLayout(context)

    init {
        orientation = VERTICAL
        val pad = ScreenUtil.dip2px(12f)
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(infoText)
        addView(albumLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = pad / 2 })
    }

    fun setPersonInformation(autograph: String?, age: String?, height: String?, weight: String?) {
        val line = listOfNotNull(age?.let { "$it y" }, height?.let { "$it cm" }, weight?.let { "$it kg" }).joinToString(" \u00B7 ")
        infoText.text = if (autograph.isNullOrEmpty()) line else "$line\n$autograph"
    }

    fun setAlbum(paths: List<String>?, unlocked: Boolean) {
        albumLayout.removeAllViews()
        paths.orEmpty().forEachIndexed { i, path ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; setBackgroundColor(Color.parseColor("#E0E0E0")) }
            albumLayout.addView(image, LayoutParams(ScreenUtil.dip2px(64f), ScreenUtil.dip2px(64f)).apply { marginEnd = ScreenUtil.dip2px(6f) })
            val request = Glide.with(image).load(path)
            (if (i > 0 && !unlocked) request.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 4))) else request).into(image)
        }
    }

    fun setOnAlbumClickListener(listener: OnClickListener?) { albumLayout.setOnClickListener(listener) }
}

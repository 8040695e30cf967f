/*
 * Sets up a Glide avatar request with a centre crop, 36 dp rounded corners and a blur. The default
 * icon, cropped and rounded the same way but not blurred, is attached as its thumbnail.
 */
package com.pelratix.zhiu.biz.tools

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.roundedCorners

object AvatarLoadOptions : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(loadAny: GlideRequest<Drawable>) {
        loadAny.transform(centerCrop(), roundedCorners((36).dpToPxInt().toInt()), blur())
        GlideApp.with(DialogTool.getContext()).load(R.drawable.icon_default)
            .apply { transform(CenterCrop(), RoundedCorners(36.dpToPxInt().toInt())) }.run {
                loadAny.thumbnail(this)
            }
    }
}

package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.circleCrop

//先居中裁剪，再裁成圆形
internal val AvatarCropTransform: (GlideRequest<Drawable>.() -> Unit) = {
    transform(
        centerCrop(), circleCrop()
    )
}

package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pelratix.zhiu.base.tools.glide.GlideRequest

//先居中裁剪，再裁成圆形
internal val AvatarCropTransform: (GlideRequest<Drawable>.() -> Unit) = {
    transform(
        CenterCrop(), CircleCrop()
    )
}

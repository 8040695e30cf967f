/*
 * Requests a fake video chat caller's avatar as a bitmap through Glide and logs whether the load
 * finished or failed, then shows a toast.
 */
package com.pelratix.zhiu.biz.tools

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.toastNoOp
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel

class LoadFakerAvatarAction(private val fakerInfo: FakerVideoChatModel) : () -> Unit {
    override fun invoke() {
        GlideApp.with(DialogTool.getContext()).asBitmap()
            .load(fakerInfo.avatar.buildImageUrl(1008.dpToPxInt().toInt()))
            .into(object : CustomTarget<Bitmap>() {
                // The bitmap is not stored or displayed here; this callback only writes a trace
                // log.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) = LogTool.logTrace("fakerVideoChat", "onResourceReady")

                override fun onLoadCleared(placeholder: Drawable?) = Unit
                // Failures are logged with logForce, and nothing retries the load.
                override fun onLoadFailed(errorDrawable: Drawable?) =
                    LogTool.logForce("fakerVideoChat", "onLoadFailed")
            })
        toastNoOp("5秒后打开假视频邀请")
    }
}

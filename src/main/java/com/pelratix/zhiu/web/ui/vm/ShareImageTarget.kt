/*
 * Glide target that receives a loaded file and tries to give it a new timestamped .jpg name. It
 * then passes the resulting file and Constant.ZHIU_AUTHORITY to toUri, and that Uri plus the
 * title to shareImage. Clearing, failure and start events keep their default behaviour.
 */
package com.pelratix.zhiu.web.ui.vm

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dylanc.longan.rename
import com.dylanc.longan.shareImage
import com.dylanc.longan.toUri
import com.pelratix.zhiu.base.extension.currentTimeMillis
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.params.Constant
import java.io.File

class ShareImageTarget(
    private val webViewModel: WebViewModel,
    private val title: String
) : CustomTarget<File>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing to release.
    }

    /**
     * useFile stays the original resource whenever the parent is null or rename returns false.
     */
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        var useFile = resource
        resource.parent?.let { currentParent ->
            val newFileName = "share${currentTimeMillis()}.jpg"
            val isRename = resource.rename(newFileName)
            LogTool.logTrace(webViewModel.className, "isRename", isRename)
            if (isRename) {
                // A new File is built from the parent and the new name, such as share12345.jpg,
                // because resource still holds the old path.
                useFile = File(currentParent, newFileName)
            }
        }
        shareImage(
            useFile.toUri(
                Constant.ZHIU_AUTHORITY
            ), title
        )

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
    }

}

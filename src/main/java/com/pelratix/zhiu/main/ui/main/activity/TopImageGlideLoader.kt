/*
 * For list position 0 only, while the view model still reports the top image as shown and the
 * activity has a non-blank top image URL, loads that URL as a thumbnail on the given Glide
 * request. Any call then clears the shown flag.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.drawable.Drawable
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.GlideRequest

class TopImageGlideLoader(
    private val position: Int,
    private val act: MainPageAct,
) : (GlideRequest<Drawable>) -> Unit {

    override fun invoke(loadAny: GlideRequest<Drawable>) {
        if (position == 0
            && act.topImgUrl.isNotBlank()
            && act.viewModel.enabled
        ) {
            LogTool.logForce(act.className, "topImgUrl", act.topImgUrl)
            val thumbnail: GlideRequest<Drawable> = GlideApp.with(act)
                .load(act.topImgUrl)
            loadAny.thumbnail(thumbnail)
        }

        // Cleared whatever the position. A call for position 1 that comes before position 0 also
        // clears it, and position 0 then gets no thumbnail.
        if (act.viewModel.enabled) {
            act.viewModel.enabled = false
        }
    }
}

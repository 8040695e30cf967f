/*
 * Turns a list of media items into two parallel URL lists, one of full-size images and one of
 * thumbnails, both blurred when showBlur is set, and opens MainPageGalleryAct on them. openGallery
 * fills the lists and hands a configuration block to launch. launch runs that block on a fresh
 * MojitoBuilder, builds its config and marks that config in MainPageGalleryAct.checkedMap. It then
 * uses findActivity to find an Activity to start from. The companion also holds a weak reference to
 * the gallery activity, set from outside through setGalleryRef.
 */
package com.pelratix.zhiu.main.ui.gallery.mainpage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.buildBlurImageUrl
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import java.lang.ref.WeakReference
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.MojitoBuilder
import net.lanrorel.mojito.impl.DefaultPercentProgress
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader

class GalleryLauncher {
    companion object {
        /**
         * Being weak, this reference never keeps the gallery activity alive; in the code here it
         * is only written, by setGalleryRef.
         */
        private var galleryRef: WeakReference<MainPageGalleryAct>? = null

        fun setGalleryRef(ref: WeakReference<MainPageGalleryAct>?) {
            galleryRef = ref
        }

        /**
         * Computed once, when the companion is first loaded: 300 dp converted to pixels.
         */
        val previewSize = 300.dpToPxInt().toInt()
        fun openGallery(
            context: Context,
            size: Int,
            datas: MutableList<UserInfoMedia>,
            imagePosition: Int,
            lookIdCode: String,
            userInfo: UserInfoModel,
            showBlur: Boolean,
            titleBarHeight: Int,
            rv: View,
            viewId: Int
        ) {
            // Both lists are filled in the same loop, so index i in each refers to the same media
            // item and the two lists always have the same length.
            val largeImageList: MutableList<String> = mutableListOf()
            val thumbImageList: MutableList<String> = mutableListOf()
            datas.forEach { item ->
                if (showBlur) {
                    // The blur is added after the origin URL is built, and for thumbnails after
                    // the size is applied.
                    largeImageList.add(item.ossPath.resolveImageUrl().buildBlurImageUrl())
                    thumbImageList.add(item.ossPath.buildImageUrl(size).buildBlurImageUrl())
                } else {
                    largeImageList.add(item.ossPath.resolveImageUrl())
                    thumbImageList.add(item.ossPath.buildImageUrl(size))
                }
            }
            // The block below runs with the new MojitoBuilder as its receiver, inside launch,
            // before build() is called on it.
            launch(context, lookIdCode, userInfo, showBlur, titleBarHeight) {
                urls(
                    thumbImageList, largeImageList
                )
                position(imagePosition)
                // A RecyclerView goes to views together with viewId; any other view goes to views
                // alone.
                if (rv is RecyclerView) {
                    views(rv, viewId)
                } else {
                    views(rv)
                }
                autoLoadTarget(true)
                setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
            }

        }

        /**
         * Follows the baseContext chain of ContextWrapper until it reaches an Activity. A context
         * that is neither an Activity nor a wrapper returns null, as does a null context.
         */
        fun findActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
            return null
        }

        fun launch(
            context: Context?,
            lookIdCode: String,
            userInfo: UserInfoModel,
            showBlur: Boolean,
            titleBarHeight: Int,
            builder: MojitoBuilder.() -> Unit
        ) {
            // The caller's builder must run first, because build() builds the config from what the
            // builder set.
            MojitoBuilder().run {
                builder()
                val config = build()
                // The key comes from config.position, and its entry is set to false before the
                // activity starts.
                MainPageGalleryAct.checkedMap[config.position] = false
                DataWrapUtil.put(config)
                // When no Activity is found, launch returns here; no Intent is built and
                // nothing is started.
                val mContext = findActivity(context) ?: return
                val i = Intent(mContext, MainPageGalleryAct::class.java).apply {
                    putExtra("MAINPAGE_LOOK_IDCODE_KEY", lookIdCode)
                    putExtra("MAINPAGE_INFO_KEY", userInfo)
                    putExtra("SHOW_BLUR", showBlur)
                    putExtra("TITLE_BAR_HEIGHT_KEY", titleBarHeight)
                }
                mContext.let {
                    it.startActivity(i)
                    // Passing zero for both animations turns off the default activity transition.
                    it.overridePendingTransition(0, 0)
                }
            }
        }
    }
}

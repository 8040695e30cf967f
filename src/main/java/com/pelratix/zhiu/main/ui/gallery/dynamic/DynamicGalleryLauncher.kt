/*
 * Opens the image gallery screen for one dynamic post. launch turns the post's images into paired
 * original and thumbnail URL lists. startGallery then applies the caller's configuration block,
 * passes the built configuration on and resolves the hosting Activity. Finally it starts
 * DynamicGalleryAct with the post and the greet code as extras. galleryRef is shared companion
 * state that setReference replaces.
 */
package com.pelratix.zhiu.main.ui.gallery.dynamic

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import java.lang.ref.WeakReference
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.MojitoBuilder
import net.lanrorel.mojito.impl.DefaultPercentProgress
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader

class DynamicGalleryLauncher {
    companion object Launcher {
        private var galleryRef: WeakReference<DynamicGalleryAct>? = null

        fun setReference(reference: WeakReference<DynamicGalleryAct>?) {
            galleryRef = reference
        }

        fun launch(
            context: Context,
            thumbHeight: Int,
            itemData: DynamicModel,
            greetType: GreetType,
            position: Int,
            rv: View,
            viewId: Int
        ) {
            // Both lists are filled in the same loop, so index i in each refers to the same image,
            // and an empty imageList yields two empty lists.
            val originUrls = mutableListOf<String>()
            val smallUrls = mutableListOf<String>()
            itemData.imageList.forEach { original ->
                originUrls += original.resolveImageUrl()
                smallUrls += original.buildImageUrl(thumbHeight)
            }
            // The block runs as an extension on the MojitoBuilder created in startGallery, so these calls
            // configure that builder before its build() is called.
            startGallery(context, itemData, greetType) {
                this.urls(smallUrls, originUrls)
                this.position(position)
                if (rv is RecyclerView) {
                    this.views(rv, viewId)
                } else {
                    this.views(rv)
                }
                this.autoLoadTarget(true)
                this.setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
            }
        }

        // Unwraps nested ContextWrappers until the hosting Activity is found.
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
            // A context that is neither an Activity nor a wrapper ends the search with null.
            return null
        }

        fun startGallery(
            context: Context?,
            itemData: DynamicModel,
            greetType: GreetType,
            builder: MojitoBuilder.() -> Unit
        ) {
            val b = MojitoBuilder().apply(builder)
            val config = b.build()
            // The state map entry keyed by this configuration is set to false before the
            // configuration is handed to DataWrapUtil and the activity is started.
            DynamicGalleryAct.getStateMap()[config.position] = false
            DataWrapUtil.put(config)
            val act = findActivity(context) ?: return
            val intent = Intent(act, DynamicGalleryAct::class.java)
            intent.putExtra("DYNAMIC_INFO_KEY", itemData)
            intent.putExtra("GREET_TYPE", greetType.code)
            act?.startActivity(intent)
            // Zero for both animation resources replaces the default activity transition.
            act?.overridePendingTransition(0, 0)
        }
    }
}

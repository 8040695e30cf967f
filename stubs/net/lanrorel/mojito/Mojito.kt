// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.lanrorel.mojito.bean.ActivityConfig
import net.lanrorel.mojito.bean.ViewParams
import net.lanrorel.mojito.interfaces.IIndicator
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.ImageLoader
import net.lanrorel.mojito.interfaces.ImageViewLoadFactory
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener
import net.lanrorel.mojito.ui.ImageMojitoActivity

/** The image viewer: set it up once with a loader and a view factory, then start it with a builder. */
class Mojito {
    /** Viewer-wide settings. */
    class MojitoConfig {
        var transparentNavigationBar = true
        fun transparentNavigationBar() = transparentNavigationBar
    }

    companion object {
        var imageLoader: ImageLoader? = null
        var imageViewFactory: ImageViewLoadFactory? = null
        private val config = MojitoConfig()

        @JvmStatic
        fun initialize(imageLoader: ImageLoader, imageViewLoadFactory: ImageViewLoadFactory) {
            this.imageLoader = imageLoader
            imageViewFactory = imageViewLoadFactory
        }

        @JvmStatic
        fun mojitoConfig() = config

        /** Opens the viewer on the builder's urls. */
        @JvmStatic
        fun start(context: Context?, builder: MojitoBuilder.() -> Unit) {
            val b = MojitoBuilder().apply(builder)
            DataWrapUtil.put(b.build())
            ImageMojitoActivity.listener = b.listener
            ImageMojitoActivity.progressLoader = b.progressLoader
            ImageMojitoActivity.indicator = b.indicator
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            val activity = c as? Activity ?: return
            activity.startActivity(Intent(activity, ImageMojitoActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }

        /** Forgets the last viewer's config and listeners. */
        @JvmStatic
        fun clean() {
            DataWrapUtil.remove()
            ImageMojitoActivity.listener = null
            ImageMojitoActivity.progressLoader = null
            ImageMojitoActivity.indicator = null
        }
    }
}

/** Holds the config of the viewer being opened. */
class DataWrapUtil {
    companion object {
        private var config: ActivityConfig? = null

        @JvmStatic fun put(config: ActivityConfig) { this.config = config }

        @JvmStatic fun get(): ActivityConfig? = config

        @JvmStatic fun remove() { config = null }
    }
}

/** Collects what the viewer shows and how. */
class MojitoBuilder {
    private val config = ActivityConfig()
    private var sourceViews: (() -> List<ViewParams>)? = null
    var listener: OnMojitoListener? = null
    var progressLoader: InstanceLoader<IProgress>? = null
    var indicator: IIndicator? = null

    fun urls(imageUrls: List<String>) = apply { config.originImageUrls = imageUrls }

    fun urls(imageUrls: List<String>, targetImageUrls: List<String>) = apply {
        config.originImageUrls = imageUrls
        config.targetImageUrls = targetImageUrls
    }

    @JvmOverloads
    fun position(position: Int, headerSize: Int = 0, footerSize: Int = 0) = apply {
        config.position = position
        config.headerSize = headerSize
        config.footerSize = footerSize
    }

    fun autoLoadTarget(autoLoadTarget: Boolean) = apply { config.autoLoadTarget = autoLoadTarget }

    fun errorDrawableResId(position: Int, drawableResId: Int) = apply { config.errorDrawableResIdList[position] = drawableResId }

    fun setOnMojitoListener(listener: OnMojitoListener?) = apply { this.listener = listener }

    fun setProgressLoader(loader: InstanceLoader<IProgress>) = apply { progressLoader = loader }

    fun setIndicator(indicator: IIndicator?) = apply { this.indicator = indicator }

    private fun params(v: View?): ViewParams = ViewParams().also { p ->
        if (v == null) return@also
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        p.left = loc[0]; p.top = loc[1]; p.width = v.width; p.height = v.height
    }

    /** The source view of every page: the one view given. */
    fun views(view: View?) = apply { sourceViews = { listOf(params(view)) } }

    /** The source views: the view with [imageViewId] in each list item (items off screen get none). */
    fun views(recyclerView: RecyclerView, imageViewId: Int) = apply {
        sourceViews = {
            val count = config.originImageUrls?.size ?: 0
            (0 until count).map { i ->
                val holder = recyclerView.findViewHolderForAdapterPosition(i + config.headerSize)
                params(holder?.itemView?.findViewById(imageViewId))
            }
        }
    }

    fun build(): ActivityConfig = config.also { it.viewParams = sourceViews?.invoke() }
}

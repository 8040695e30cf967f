/*
 * One page of the galleries (DynamicGalleryAct, MainPageGalleryAct, GalleryManageAct): the image
 * of its FragmentConfig in a MojitoView, thumbnail first and then the target. Viewer events go to
 * the host activity (an OnMojitoListener, which releases itself on onMojitoViewFinish); a drag
 * locks the pager the page sits in.
 */
package com.pelratix.zhiu.main.ui.gallery.dynamic

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.File
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.bean.FragmentConfig
import net.lanrorel.mojito.databinding.FragmentImageBinding
import net.lanrorel.mojito.interfaces.ImageLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener
import net.lanrorel.mojito.tools.NoScrollViewPager

class DynnamicImageMojitoFragment : Fragment() {
    companion object {
        /**
         * The config travels in the arguments under "config", which the config getter reads back,
         * so pages should be made through this factory.
         */
        fun newInstance(config: FragmentConfig) = DynnamicImageMojitoFragment().apply { arguments = bundleOf("config" to config) }
    }

    // Kept in the arguments, so a page that the system recreates gets it back.
    private val config: FragmentConfig? get() = arguments?.getParcelable("config")
    /**
     * Set only in onCreateView; pause checks isInitialized because it can be called before this
     * page has a view.
     */
    private lateinit var binding: FragmentImageBinding

    /**
     * Null when the activity does not implement OnMojitoListener; the viewer events then go
     * nowhere, and finishing falls back to the activity.
     */
    private val host get() = activity as? OnMojitoListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a config the page stays empty: nothing is loaded and no callbacks are set.
        val config = config ?: return
        // The factory's view is used when one is registered; the plain ImageView fallback is what
        // the error drawable and setImageURI paths below can reach.
        val content = Mojito.imageViewFactory?.createImageLoadView(requireContext())
            ?: ImageView(requireContext()).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        content.setOnClickListener { host?.onClick(it, 0f, 0f, config.position) }
        content.setOnLongClickListener {
            host?.onLongClick(activity, it, 0f, 0f, config.position)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        binding.mojitoView.setContentLoader(content)
        binding.mojitoView.setOnMojitoViewCallback(object : MojitoView.OnMojitoViewCallback {
            override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {
                host?.onDrag(view, moveX, moveY)
            }

            override fun onLock(isLock: Boolean) {
                // Walks up the view's parents to the nearest NoScrollViewPager, so the pager
                // cannot swipe while the image is dragged; with no such ancestor nothing is
                // locked.
                var p = view?.parent
                while (p != null && p !is NoScrollViewPager) p = p.parent
                (p as? NoScrollViewPager)?.setLocked(isLock)
            }

            override fun onMojitoViewFinish() {
                // The activity is finished only when there is no host.
                host?.onMojitoViewFinish(config.position) ?: activity?.finish()
            }

            override fun showFinish(mojitoView: MojitoView, showImmediately: Boolean) {
                host?.onShowFinish(mojitoView, showImmediately)
            }
        })
        // Both loads go into the same view under the same position, so the image from the later
        // callback replaces the earlier one. The target is loaded only when it differs from the
        // thumbnail and autoLoadTarget is set.
        load(config.originUrl, content, config)
        val target = config.targetUrl
        if (target != null && target != config.originUrl && config.autoLoadTarget) load(target, content, config)
        binding.mojitoView.show(config.showImmediately)
    }

    // closes this page with the viewer's animation; the host is released when it ends
    fun pause() {
        if (::binding.isInitialized) binding.mojitoView.backToMin() else activity?.finish()
    }

    private fun load(url: String, content: View, config: FragmentConfig) {
        // With no loader registered, the URL is parsed and shown as it is.
        val loader = Mojito.imageLoader ?: return show(content, Uri.parse(url))
        loader.loadImage(config.position, Uri.parse(url), object : ImageLoader.Callback {
            override fun onSuccess(image: File) = show(content, Uri.fromFile(image))

            override fun onFail(error: Exception?) {
                val factory = Mojito.imageViewFactory
                // The error drawable is applied only when it is non-zero and the view is an
                // ImageView; a factory decides for itself.
                if (factory != null) factory.loadContentFail(content, config.errorDrawableResId)
                else if (config.errorDrawableResId != 0) (content as? ImageView)?.setImageResource(config.errorDrawableResId)
            }
        })
    }

    private fun show(content: View, uri: Uri) {
        // A load can finish after the view is destroyed; it is then ignored.
        if (view == null) return
        Mojito.imageViewFactory?.loadSillContent(content, uri) ?: (content as? ImageView)?.setImageURI(uri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending loads are keyed by position, so this cancels both the thumbnail and target
        // requests of this page.
        config?.let { Mojito.imageLoader?.cancel(it.position) }
    }
}

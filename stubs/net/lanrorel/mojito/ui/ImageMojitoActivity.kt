// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import net.lanrorel.mojito.DataWrapUtil
import net.lanrorel.mojito.Mojito
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.bean.FragmentConfig
import net.lanrorel.mojito.databinding.ActivityImageBinding
import net.lanrorel.mojito.databinding.FragmentImageBinding
import net.lanrorel.mojito.interfaces.IIndicator
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.ImageLoader
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener
import java.io.File

/** Pages the images of the config that Mojito.start stored, one ImageMojitoFragment each. */
class ImageMojitoActivity : FragmentActivity() {
    companion object {
        var listener: OnMojitoListener? = null
        var progressLoader: InstanceLoader<IProgress>? = null
        var indicator: IIndicator? = null
    }

    lateinit var binding: ActivityImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = DataWrapUtil.get()
        val urls = config?.originImageUrls
        if (config == null || urls.isNullOrEmpty()) {
            finish()
            return
        }
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.indicatorLayout.bringToFront()
        binding.userCustomLayout.bringToFront()
        (binding.indicatorLayout.layoutParams as FrameLayout.LayoutParams).gravity = android.view.Gravity.BOTTOM
        val pages = urls.indices.map { i ->
            FragmentConfig(
                urls[i], config.targetImageUrls?.getOrNull(i), config.viewParams?.getOrNull(i), i,
                config.autoLoadTarget, i != config.position, config.errorDrawableResIdList[i] ?: 0
            )
        }
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = ImageMojitoFragment.newInstance(pages[position])
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener?.onViewPageSelected(position)
            }
        })
        binding.viewPager.setCurrentItem(config.position.coerceIn(0, pages.size - 1), false)
        indicator?.attach(binding.indicatorLayout)
        indicator?.onShow(binding.viewPager)
        listener?.onStartAnim(config.position)
    }

    fun finishView() {
        Mojito.clean()
        finish()
        overridePendingTransition(0, 0)
    }
}

/** One page: the image (thumbnail first, then the target when it is to be loaded), with progress and errors. */
class ImageMojitoFragment : Fragment() {
    companion object {
        /**
         * Page configs sit in this shared map keyed by position, and the arguments carry only the
         * position, whereas Mojito's pages keep their whole FragmentConfig in their arguments; a
         * later page with the same position replaces the entry.
         */
        private val configs = mutableMapOf<Int, FragmentConfig>()

        fun newInstance(config: FragmentConfig) = ImageMojitoFragment().apply {
            configs[config.position] = config
            arguments = Bundle().apply { putInt("position", config.position) }
        }
    }

    private lateinit var binding: FragmentImageBinding
    private var progress: IProgress? = null

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        binding.loadingLayout.bringToFront()
        binding.imageCoverLayout.bringToFront()
        (binding.loadingLayout.layoutParams as FrameLayout.LayoutParams).gravity = android.view.Gravity.CENTER
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = configs[requireArguments().getInt("position")] ?: return
        val activity = requireActivity() as? ImageMojitoActivity
        val factory = Mojito.imageViewFactory
        val content = factory?.createImageLoadView(requireContext()) ?: ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        binding.mojitoView.setContentLoader(content)
        // Only onDrag, onLock, onMojitoViewFinish and showFinish are handled, so the listener
        // never gets onClick from a tap, nor onLongImageMove; Mojito's pages pass taps and
        // long-image moves on to it.
        binding.mojitoView.setOnMojitoViewCallback(object : MojitoView.OnMojitoViewCallback {
            override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {
                ImageMojitoActivity.listener?.onDrag(view, moveX, moveY)
            }

            override fun onLock(isLock: Boolean) {
                activity?.binding?.viewPager?.setLocked(isLock)
            }

            override fun onMojitoViewFinish() {
                ImageMojitoActivity.listener?.onMojitoViewFinish(config.position)
                activity?.finishView()
            }

            override fun showFinish(mojitoView: MojitoView, showImmediately: Boolean) {
                ImageMojitoActivity.listener?.onShowFinish(mojitoView, showImmediately)
            }
        })
        content.setOnLongClickListener {
            // The touch position is always given as 0, 0 here, where Mojito passes the point of
            // the long press.
            ImageMojitoActivity.listener?.onLongClick(activity, it, 0f, 0f, config.position)
            true
        }
        progress = ImageMojitoActivity.progressLoader?.providerInstance()?.also { it.attach(config.position, binding.loadingLayout) }
        val target = config.targetUrl
        load(config.originUrl, content, config)
        if (target != null && target != config.originUrl && config.autoLoadTarget) load(target, content, config)
        binding.mojitoView.show(config.showImmediately)
    }

    private fun load(url: String, content: View, config: FragmentConfig) {
        val loader = Mojito.imageLoader
        val uri = Uri.parse(url)
        if (loader == null) {
            show(content, uri)
            return
        }
        progress?.onStart(config.position)
        loader.loadImage(config.position, uri, object : ImageLoader.Callback {
            override fun onProgress(progress: Int) {
                this@ImageMojitoFragment.progress?.onProgress(config.position, progress)
            }

            override fun onSuccess(image: File) {
                progress?.getProgressView(config.position)?.visibility = View.GONE
                show(content, Uri.fromFile(image))
            }

            override fun onFail(error: Exception?) {
                progress?.onFailed(config.position)
                val factory = Mojito.imageViewFactory
                if (factory != null) factory.loadContentFail(content, config.errorDrawableResId)
                else if (config.errorDrawableResId != 0) (content as? ImageView)?.setImageResource(config.errorDrawableResId)
            }
        })
    }

    private fun show(content: View, uri: Uri) {
        val factory = Mojito.imageViewFactory
        if (factory != null) factory.loadSillContent(content, uri) else (content as? ImageView)?.setImageURI(uri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Mojito.imageLoader?.cancel(requireArguments().getInt("position"))
    }
}

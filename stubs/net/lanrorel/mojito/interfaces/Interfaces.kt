// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.interfaces

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import net.lanrorel.mojito.MojitoView
import java.io.File

/** Fetches an image to a local file. */
interface ImageLoader {
    fun loadImage(requestId: Int, uri: Uri, callback: Callback)

    fun cancel(requestId: Int)

    interface Callback {
        fun onProgress(progress: Int) {}
        fun onSuccess(image: File)
        fun onFail(error: Exception?)
    }
}

/** Makes the view that shows a page's image, and fills it. */
interface ImageViewLoadFactory {
    fun createImageLoadView(context: Context): View
    fun loadSillContent(view: View, uri: Uri)
    fun loadContentFail(view: View, drawableResId: Int)
}

/** Shows a page's loading progress. */
interface IProgress {
    fun attach(position: Int, progressParent: FrameLayout)
    fun onStart(position: Int)
    fun onProgress(position: Int, progress: Int)
    fun onFailed(position: Int)
    fun getProgressView(position: Int): View?
}

/** Shows which page of how many is on screen. */
interface IIndicator {
    fun attach(parent: FrameLayout)
    fun onShow(viewPager: ViewPager)
}

fun interface InstanceLoader<T> {
    fun providerInstance(): T
}

/** Viewer events; every method has an empty default. */
interface OnMojitoListener {
    fun onLongImageMove(ratio: Float) {}
    fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {}
    fun onLongClick(fragmentActivity: FragmentActivity?, view: View, x: Float, y: Float, position: Int) {}
    fun onMojitoViewFinish(pagePosition: Int) {}
    fun onShowFinish(mojitoView: MojitoView, showImmediately: Boolean) {}
    fun onStartAnim(position: Int) {}
    fun onViewPageSelected(position: Int) {}
    fun onClick(view: View, x: Float, y: Float, position: Int) {}
}

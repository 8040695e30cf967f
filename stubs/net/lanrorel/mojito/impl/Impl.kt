// Replacement for the unserved Mojito library (net.lanrorel.mojito): only the members this project calls.
package net.lanrorel.mojito.impl

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import net.lanrorel.mojito.interfaces.IIndicator
import net.lanrorel.mojito.interfaces.IProgress

/** A round progress with the percent in its middle. */
class DefaultPercentProgress : IProgress {
    private var bar: ProgressBar? = null
    private var text: TextView? = null
    private var box: FrameLayout? = null

    override fun attach(position: Int, progressParent: FrameLayout) {
        val c = progressParent.context
        box = FrameLayout(c).also { b ->
            bar = ProgressBar(c).also { b.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) }
            text = TextView(c).apply { setTextColor(Color.WHITE); textSize = 11f }.also { b.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) }
            b.visibility = View.GONE
            progressParent.addView(b, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
    }

    override fun onStart(position: Int) {
        box?.visibility = View.VISIBLE
        text?.text = "0%"
    }

    override fun onProgress(position: Int, progress: Int) {
        text?.text = "$progress%"
    }

    override fun onFailed(position: Int) {
        box?.visibility = View.GONE
    }

    override fun getProgressView(position: Int): View? = box
}

/** "n/total" under the pages. */
class NumIndicator : IIndicator {
    private var text: TextView? = null

    override fun attach(parent: FrameLayout) {
        text = TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, (24 * resources.displayMetrics.density).toInt())
        }
        parent.addView(text, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
    }

    override fun onShow(viewPager: ViewPager) {
        val total = viewPager.adapter?.count ?: 0
        text?.visibility = if (total > 1) View.VISIBLE else View.GONE
        text?.text = "${viewPager.currentItem + 1}/$total"
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                text?.text = "${position + 1}/$total"
            }
        })
    }
}

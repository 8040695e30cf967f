/*
 * Fills a banner with images shown as center-cropped, rounded thumbnails. setImgData builds the
 * Glide transforms and a placeholder request once, and the adapter reuses them for every page it
 * binds. The banner is tied to the view's lifecycle owner, changes pages with a zoom-out
 * transformer, ignores swipes and reports taps by position.
 */
package com.pelratix.zhiu.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.transformer.ZoomOutPageTransformer
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.extension.debounceBannerClick
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.databinding.RandomMatchingViewLayoutBinding

class RandomMatchingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding =
        RandomMatchingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    fun setImgData(datas: MutableList<String>, clickBanner: (Int) -> Unit = {}) {
        // 61 dp is half of the 122 dp request width, so square images round into a circle. For
        // example, at density 2 that gives a 122 px radius on a 244 px image.
        val headPlaceholderRadius = 61f.dpToPx().toInt()
        val roundedCornersMultiTransformation =
            roundedCorners(headPlaceholderRadius)
        val centerCropTransformation = centerCrop()
        val glideUrlWidth = 122.dpToPxInt().toInt()
        // The placeholder uses the same crop and rounding, so its shape matches the final image
        // while it serves as the thumbnail.
        val placeholder = GlideApp.with(context)
            .load(R.drawable.icon_default)
            .apply { transform(centerCropTransformation, roundedCornersMultiTransformation) }
        binding.homeRandomMatchingHead.setAdapter(
            object : BannerImageAdapter<String>(datas) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // A null URL skips buildImageUrl, and null is passed to loadInto.
                    holder?.imageView?.loadInto(
                        data?.buildImageUrl(
                            glideUrlWidth
                        )
                    ) {
                        transform(centerCropTransformation, roundedCornersMultiTransformation)
                        thumbnail(placeholder)
                    }
                }
            }
        ).addBannerLifecycleObserver(findViewTreeLifecycleOwner())
            .addPageTransformer(ZoomOutPageTransformer())
            .setUserInputEnabled(false)
            .setBannerRound(headPlaceholderRadius.toFloat())
            .debounceBannerClick { _, i -> clickBanner(i) }
    }
}

/*
 * Renders one gallery row: loads the media preview image and sets the cover and review-status
 * labels from the UserInfoMedia attached to the holder. Rows of other view types and holders
 * without a UserInfoMedia are skipped. The three Glide pieces are given once and handed to a new
 * GalleryImageLoadConfig on every bind, so all rows share the same transforms and thumbnail
 * request.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.Transformation
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemMyPageMyGalleryRvLayoutBinding
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import java.lang.reflect.InvocationTargetException

/**
 * 媒体 BindingAdapter Item Render
 */
internal class GalleryBindHandler(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val thumbnail: GlideRequest<Drawable>
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        // The view type is compared with the layout resource id, so only rows using the gallery
        // item layout are rendered here.
        if (it.itemViewType == R.layout.item_my_page_my_gallery_rv_layout) {
            val media: UserInfoMedia = it._data as? UserInfoMedia ?: return
            // The binding is created lazily by reflectively calling the generated bind(View) on
            // itemView and cached with it.l; an InvocationTargetException gives null and the bind
            // is abandoned.
            val bind: ItemMyPageMyGalleryRvLayoutBinding = (if (it.viewBinding == null) {
                try {
                    val created = ItemMyPageMyGalleryRvLayoutBinding::class.java.getMethod("bind", *arrayOf<Class<*>>(
                        View::class.java
                    )).invoke(null, *arrayOf(it.itemView)) as? ItemMyPageMyGalleryRvLayoutBinding
                    it.viewBinding = created
                    created
                } catch (e: InvocationTargetException) {
                    null
                }
            } else {
                it.viewBinding as? ItemMyPageMyGalleryRvLayoutBinding
            }) ?: return
            // The image URL is built from ossPath at GalleryLauncher.previewSize.
            bind.itemMyPageMyGalleryRvImg.loadInto(
                media.ossPath.buildImageUrl(GalleryLauncher.previewSize),
                GalleryImageLoadConfig(this.centerCrop, this.round, this.thumbnail)
            )
            // Both labels are explicitly shown or hidden on every bind, so a recycled row never
            // keeps the visibility of the media it held before; e.g. cover "1" with reviewStatus 1
            // shows both, cover "0" with reviewStatus 0 shows neither.
            if ("1" == media.cover) {
                bind.itemLookGalleryIsCoverTv.show()
            } else {
                bind.itemLookGalleryIsCoverTv.hide()
            }
            // Only reviewStatus 1 sets and shows the denied-access text; every other status hides
            // the label.
            if (media.reviewStatus == 1) {
                bind.itemLookGalleryStatusTv.text = StringResources.getString(R.string.denied_access)
                bind.itemLookGalleryStatusTv.show()
            } else {
                bind.itemLookGalleryStatusTv.hide()
            }
        }
    }
}

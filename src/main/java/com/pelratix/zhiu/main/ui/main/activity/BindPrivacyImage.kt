/*
 * Binds one private-gallery list item by taking its UserInfoMedia, getting or creating the item's
 * view binding, and loading a preview-sized image into the item's image view. The binding is made
 * through the generated static bind(View) method and stored in viewBinding, while later binds cast
 * whatever viewBinding holds when it is not null. Image styling is left to a
 * ThumbnailTransformLoader, built fresh on every bind from the transformations and thumbnail
 * request given to the constructor.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.Transformation
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.databinding.ItemMyPagePrivacyGalleryRvLayoutBinding
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import java.lang.reflect.InvocationTargetException

class BindPrivacyImage(
        private val act: MainPageAct,
        private val blur: Transformation<Bitmap>,
        private val centerCrop: Transformation<Bitmap>,
        private val round: Transformation<Bitmap>,
        private val thumbnail: GlideRequest<Drawable>,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(vh: BindingAdapter.BindingViewHolder) {
        // If _data is not a UserInfoMedia, the holder is left untouched.
        val model = vh._data as? UserInfoMedia ?: return
        // 尚未绑定时通过反射调用 bind(View) 创建视图绑定并缓存到 ViewHolder
        val binding: ItemMyPagePrivacyGalleryRvLayoutBinding? = if (vh.viewBinding == null) {
            try {
                val bound = ItemMyPagePrivacyGalleryRvLayoutBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, vh.itemView) as? ItemMyPagePrivacyGalleryRvLayoutBinding
                vh.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) {
                // A failure thrown inside bind leaves binding null, so nothing is stored in
                // viewBinding and the item is skipped just below.
                null
            }
        } else {
            vh.viewBinding as? ItemMyPagePrivacyGalleryRvLayoutBinding
        }
        if (binding == null) return
        // Uses the same GalleryLauncher.previewSize value that PrivacyGalleryClick passes when it
        // opens the gallery.
        val imgUrl = model.ossPath.buildImageUrl(GalleryLauncher.previewSize)
        binding.itemMyPageMyPrivacyRvImg.loadInto(
                imgUrl,
                ThumbnailTransformLoader(act, blur, centerCrop, round, thumbnail)
        )
    }
}

/*
 * Sets up a BindingAdapter for a privacy gallery, with binding and click handling written inline.
 * Placeholder items get the add-photo header layout and UserInfoMedia items get the gallery image
 * layout. The bind block loads each media image through Glide and shows or hides a status label.
 * Both click blocks call MainPageDetailAct with GalleryType.Privacy. The Glide transformations and
 * thumbnail are captured by the bind lambda, and the activity is captured by the click lambdas.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemMyPageMyGalleryRvLayoutBinding
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class GallerySetupBlockAlt(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val thumbnail: GlideRequest<Drawable>,
    private val activity: MainPageDetailAct
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setGallery: BindingAdapter, it: RecyclerView) {
        // Interface types are registered in a separate pool from concrete types
        val addPhotoHeadLayout = R.layout.item_main_page_add_photo_head
        if (Modifier.isInterface(MainPageDetailAct.PlaceHolder::class.java.modifiers)) {
            setGallery.interfacePool[MainPageDetailAct.PlaceHolder::class] = { addPhotoHeadLayout }
        } else {
            setGallery.typePool[MainPageDetailAct.PlaceHolder::class] = { addPhotoHeadLayout }
        }
        val galleryItemLayout = R.layout.item_my_page_my_gallery_rv_layout
        if (Modifier.isInterface(UserInfoMedia::class.java.modifiers)) {
            setGallery.interfacePool[UserInfoMedia::class] = { galleryItemLayout }
        } else {
            setGallery.typePool[UserInfoMedia::class] = { galleryItemLayout }
        }
        setGallery.onBind {
            // Only gallery rows are bound here. Header rows, and rows whose model is not a
            // UserInfoMedia, return without changes.
            if (itemViewType == R.layout.item_my_page_my_gallery_rv_layout) {
                val media = _data as? UserInfoMedia ?: return@onBind
                // Binds the item view on first use and caches the binding on the holder
                val binding = if (viewBinding == null) {
                    // The generated static bind(View) method is found by reflection. If that call
                    // throws an InvocationTargetException, the row is left unbound instead of
                    // failing the whole list.
                    try {
                        val bound = ItemMyPageMyGalleryRvLayoutBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as? ItemMyPageMyGalleryRvLayoutBinding
                        viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    viewBinding as? ItemMyPageMyGalleryRvLayoutBinding
                } ?: return@onBind
                // The URL is built from media.ossPath at GalleryLauncher.previewSize. Centre crop
                // runs before rounding, so the corners are cut from the cropped image. The
                // thumbnail request fills the view while the full image loads.
                binding.itemMyPageMyGalleryRvImg.loadInto(
                    media.ossPath.buildImageUrl(GalleryLauncher.previewSize)
                ) {
                    transform(centerCrop, round)
                    thumbnail(thumbnail)
                }

                // A reviewStatus of 1 shows the denied_access text, and any other value hides the
                // label. Hiding it also clears a label left visible by a recycled holder.
                if(media.reviewStatus == 1){
                    binding.itemLookGalleryStatusTv.text = StringResources.getString(R.string.denied_access)
                    binding.itemLookGalleryStatusTv.show()
                }else{
                    binding.itemLookGalleryStatusTv.hide()
                }
            }
        }

        // Only the image tap forwards modelPosition to saveGalleryAlbum; the add-photo tap passes
        // just the activity and type.
        setGallery.onClick(R.id.item_my_page_my_gallery_rv_img) {
            activity.saveGalleryAlbum(GalleryType.Privacy, modelPosition)
        }
        setGallery.onClick(R.id.item_add_photo_root) {
            activity.openGalleryPicker(GalleryType.Privacy)
        }
    }
}

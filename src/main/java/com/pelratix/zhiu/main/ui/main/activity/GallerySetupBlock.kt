/*
 * Sets up a BindingAdapter for the ordinary album by mapping MainPageDetailAct.PlaceHolder items to
 * the add-photo header layout and UserInfoMedia items to the gallery image layout. Binding,
 * payload handling and clicks are then handed to separate handler objects. The Glide
 * transformations and thumbnail request go only to the bind handler. The activity goes only to the
 * two click listeners, which pass GalleryType.None. GallerySetupBlockAlt sets up the private album.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.main.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class GallerySetupBlock(
    private val centerCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val thumbnail: GlideRequest<Drawable>,
    private val activity: MainPageDetailAct
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setGallery: BindingAdapter, it: RecyclerView) {
        // Interface types are registered in a separate pool from concrete types
        val addPhotoHeadLayout = R.layout.item_main_page_add_photo_head
        // The pool is picked from the class modifiers at run time. Each entry is a lambda that
        // returns the layout id, which bind code elsewhere compares with itemViewType.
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
        setGallery.onPayload(GalleryPayloadHandler())
        setGallery.onBind(GalleryBindHandler(centerCrop, round, thumbnail))
        // Image taps and add-photo taps are routed by view id to listeners that each keep a
        // reference to the activity.
        setGallery.onClick(R.id.item_my_page_my_gallery_rv_img, block = GalleryItemClickListener(activity))
        setGallery.onClick(R.id.item_add_photo_root, block = GalleryAddClickListener(activity))
    }
}

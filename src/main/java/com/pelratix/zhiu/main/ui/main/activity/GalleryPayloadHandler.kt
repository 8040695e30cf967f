/*
 * Handles partial rebinds of a gallery item: only when the first payload is an Int equal to the
 * cover label's view id does it re-check that label, leaving image and status untouched. The
 * binding is fetched as in GalleryBindHandler, created once and cached on the holder.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.main.databinding.ItemMyPageMyGalleryRvLayoutBinding
import java.lang.reflect.InvocationTargetException

internal class GalleryPayloadHandler : Function2<BindingAdapter.BindingViewHolder, List<Any>, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, changes: List<Any>) {
        // An empty payload list or a first payload that is not an Int does nothing.
        val uic: Any? = changes.firstOrNull()
        if (uic != null && uic is Int) {
            val media: UserInfoMedia = it._data as? UserInfoMedia ?: return
            // With nothing cached yet, the generated static bind(View) is called by reflection on
            // itemView and the result stored through it.l, so later calls reuse it.
            val bind: ItemMyPageMyGalleryRvLayoutBinding = (if (it.viewBinding == null) {
                try {
                    val created = ItemMyPageMyGalleryRvLayoutBinding::class.java.getMethod("bind", *arrayOf<Class<*>>(
                        View::class.java
                    )).invoke(null, *arrayOf(it.itemView)) as? ItemMyPageMyGalleryRvLayoutBinding
                    it.viewBinding = created
                    created
                } catch (e: InvocationTargetException) {
                    // A failing bind yields null and the handler returns without touching the
                    // view.
                    null
                }
            } else {
                it.viewBinding as? ItemMyPageMyGalleryRvLayoutBinding
            }) ?: return
            if (uic == bind.itemLookGalleryIsCoverTv.id) {
                // Only the exact string "1" counts as cover; null or any other value hides the
                // label.
                if ("1" == media.cover) {
                    bind.itemLookGalleryIsCoverTv.show()
                } else {
                    bind.itemLookGalleryIsCoverTv.hide()
                }
            }
        }
    }
}

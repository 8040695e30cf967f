/*
 * Forwards a click on a dynamic item's media to the gallery launcher. It adds the holder's
 * context, the item model and the Moment greet type to the positions the caller supplies.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynamicGalleryLauncher

/**
 * 点击动态图片时打开图片浏览。
 */
        internal class GreetClickHandler(
            private val holder: BindingAdapter.BindingViewHolder,
            private val itemData: DynamicModel
        ) : Function4<Int, Int, RecyclerView, Int, Unit> {
            /**
             * The arguments arrive as layout position, image size, list and image view id; launch
             * takes the size as thumbHeight and the layout position as position, so any change must
             * follow the launcher's parameter order.
             */
            override fun invoke(layoutPosition: Int, imgSize: Int, recyclerView: RecyclerView, viewId: Int) {
                DynamicGalleryLauncher.launch(
                    holder.context,
                    imgSize,
                    itemData,
                    GreetType.Moment,
                    layoutPosition,
                    recyclerView,
                    viewId,
                )
            }
        }

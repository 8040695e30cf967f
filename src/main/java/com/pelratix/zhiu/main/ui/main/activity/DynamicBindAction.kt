/*
 * Binds one DynamicModel to its list row. It fills the avatar, text, praise state and praise
 * label, then picks the media area by showType: image taps call DynamicGalleryLauncher.launch and
 * video taps start VideoActivity. The binding is created the first time a holder is seen, by
 * calling the static bind method through reflection, and reused after that. The date is formatted
 * in a coroutine in the activity's lifecycleScope and written back on Dispatchers.Main, while the
 * rest runs straight through.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.Transformation
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.convertDateFormat
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemMainPageDynamicBinding
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynamicGalleryLauncher
import com.pelratix.zhiu.main.ui.media.VideoActivity
import com.pelratix.zhiu.main.data.ShowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicBindAction(
    private val act: MainPageAct,
    private val centerCrop: Transformation<Bitmap>,
    private val circleCrop: Transformation<Bitmap>
) : ((BindingAdapter.BindingViewHolder) -> Unit) {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // A plain cast, so the holder's model must be a DynamicModel or this throws
        // ClassCastException.
        val dynamicModel = holder.getModel() as DynamicModel
        // Reuses the holder's binding, binding the item view on first use
        val viewBinding = if (holder.viewBinding == null) {
            (ItemMainPageDynamicBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemMainPageDynamicBinding).also {
                holder.viewBinding = it
            }
        } else {
            holder.viewBinding as ItemMainPageDynamicBinding
        }
        // Tied to the activity's lifecycleScope, so the coroutine is cancelled with the activity;
        // only the text assignment switches to Dispatchers.Main.
        act.lifecycleScope.launch(Dispatchers.Default) {
            val date =
                dynamicModel.createdTime.convertDateFormat(formatAfter = "dd/MM")
            withContext(Dispatchers.Main) {
                viewBinding.itemDynamicDate.text = date
            }
        }

        // The coroutine above still sets the date text, but the view itself is hidden here on
        // every bind.
        viewBinding.itemDynamicDate.hide()

        viewBinding.itemDynamicHead.show()

        // The avatar URL is built for the width from getWidth200Px, and the block applies
        // centerCrop and then circleCrop, in that order.
        viewBinding.itemDynamicHead.loadInto(
            dynamicModel.avatar.buildImageUrl(getWidth200Px())
        ) {
            transform(centerCrop, circleCrop)
        }

        viewBinding.itemDynamicTextContent.let { tv ->
            tv.text = dynamicModel.content

            // Only an empty string hides the view with gone(); whitespace-only content still
            // counts as non-empty and is shown.
            if (dynamicModel.content.isEmpty()) {
                tv.hide()
            } else {
                tv.show()
            }
        }

        // A full bind sets a fixed frame, 66 when buttonStatus is true and 0 otherwise, rather
        // than calling playAnimation() as PayloadUpdater does.
        viewBinding.itemDynamicPraiseLt.let {
            if (dynamicModel.buttonStatus) {
                it.frame = 66
            } else {
                it.frame = 0
            }
        }

        // The praise label is always the praise_singleton string, not a count taken from the
        // model.
        viewBinding.itemDynamicPraiseCount.text = StringResources.getString(R.string.praise_singleton)


        // The media view is shown for every showType but Text, which hides it.
        viewBinding.itemDynamicMedia.show()
        when (dynamicModel.showType) {
            ShowType.Image.type -> {
                viewBinding.itemDynamicMedia.let { dynamicRv ->
                    val listData = dynamicModel.imageList
                        .take(6)

                    // Only the first six images become list data while totalSize keeps the
                    // full size: nine images give six items and a count of 9. Before launching, a
                    // tap sets sayHelloStatus, which is true only when act.viewModel.userInfoModel is
                    // non-null and its sayHello equals 1.
                    dynamicRv.initRv(
                        act.recycledViewPool,
                        listData,
                        totalSize = dynamicModel.imageList.size
                    ) { layoutPosition, imgSize, recyclerView, viewId ->
                        dynamicModel.sayHelloStatus =
                            act.viewModel.userInfoModel?.sayHello == 1

                        DynamicGalleryLauncher.launch(
                            holder.context, imgSize, dynamicModel, GreetType.MainPage, layoutPosition, recyclerView, viewId
                        )
                    }

                }
            }

            ShowType.Video.type -> {
                // A video becomes a one-item list holding the resolved URL, with true as the third
                // argument; a tap ignores the other arguments and starts VideoActivity with the tapped
                // view.
                viewBinding.itemDynamicMedia.initRv(
                    act.recycledViewPool,
                    listOf(dynamicModel.videoUrl.resolveImageUrl()),
                    true
                ) { _, _, recyclerView, _ ->
                    VideoActivity.start(
                        act,
                        dynamicModel.videoUrl.resolveImageUrl(),
                        recyclerView
                    )
                }
            }

            ShowType.Audio.type -> {
                // Audio uses no list and passes the resolved audio URL and voiceDuration to
                // initAudio.
                viewBinding.itemDynamicMedia.initAudio(
                    act,
                    dynamicModel.audioUrl.resolveImageUrl(),
                    dynamicModel.voiceDuration
                )
            }

            ShowType.Text.type -> {
                viewBinding.itemDynamicMedia.hide()
            }
        }

        // Both more-action views are hidden on every row, whatever the model holds.
        viewBinding.itemDynamicMore.hide()
        viewBinding.itemDynamicManageMore.hide()

    }

}

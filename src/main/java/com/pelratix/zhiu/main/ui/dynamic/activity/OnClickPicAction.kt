/*
 * Handles taps on a like row's picture according to the liked post's show type. For an image post
 * it launches BuildPicUrlsCoroutine on Dispatchers.Default in the activity's lifecycle scope,
 * which builds the URL lists and then opens the viewer. For a video post it starts VideoActivity
 * with the resolved video URL and the picture view. Other show types, and rows without a matching
 * binding or LikeModel, are ignored.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.LikeModel
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding
import com.pelratix.zhiu.main.ui.media.VideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelratix.zhiu.main.data.ShowType

internal class OnClickPicAction(
    private val activity: PraiseListActivity,
    private val imageSize: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, _viewId: Int) {
        val binding = holder.getBindingOrNull<ItemPraiseListLayoutBinding>() ?: return
        val itemData = holder.getModelOrNull<LikeModel>() ?: return
        // Inside this block, this@run is the liked post itself, which BuildPicUrlsCoroutine
        // receives as its DynamicModel.
        itemData.run { this.usersShowsPO }.run {
            when (this.showType) {
                ShowType.Image.type -> {
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        BuildPicUrlsCoroutine(this@run, imageSize, binding).run()
                    }
                }

                ShowType.Video.type -> {
                    VideoActivity.start(
                            activity,
                            videoUrl.resolveImageUrl(),
                            binding.itemPraiseListPicImg
                    )
                }
            }
        }
    }
}

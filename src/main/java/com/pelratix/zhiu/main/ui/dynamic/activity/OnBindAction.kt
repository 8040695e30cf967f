/*
 * Binds one row of the like list. For a like row it fills in the liker's avatar, name, sex icon,
 * age, VIP and real-name badges and time. It then shows the liked post as a picture, a video cover
 * or a voice clip, according to its show type. For the footer row it only sets the height.
 * RecyclerView reuses row views, so most views are shown or hidden explicitly on every bind. Voice
 * rows report their playback back to the activity through the two setter lambdas.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.Transformation
import com.gyf.immersionbar.ImmersionBar
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.LikeModel
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.ItemFooterEmptyLayoutBinding
import com.pelratix.zhiu.biz.tools.buildBlurImageUrl
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import com.pelratix.zhiu.main.data.ShowType

/**
 * Holds the size and transformations made once in initRv, and the setters that write the
 * activity's shared voice state.
 */
internal class OnBindAction(
    private val activity: PraiseListActivity,
    private val imageSize: Int,
    private val centerCrop: Transformation<Bitmap>,
    private val circleCrop: Transformation<Bitmap>,
    private val round: Transformation<Bitmap>,
    private val setVoicePlayPosition: (Int) -> Unit,
    private val setVoicePlayer: (AudioPlayer?) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {
    private val dateJobs = WeakHashMap<BindingAdapter.BindingViewHolder, Job>()

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            MainR.layout.item_praise_list_layout -> {
                // A row whose binding or model is of another type is left unchanged.
                val binding = holder.getBindingOrNull<ItemPraiseListLayoutBinding>() ?: return
                val itemData = holder.getModelOrNull<LikeModel>() ?: return
                // Pairs the liker's cached user info (first) with the liked post (second) for the
                // blocks below.
                itemData.run { this.cachedUserInfo to this.usersShowsPO }.run {
                    // The avatar URL comes from buildBlurImageUrl at getWidth200Px(), and
                    // AvatarLoadConfig crops it to a circle.
                    binding.headIv.loadInto(
                            first.basicInfoVo.avatar.buildBlurImageUrl(getWidth200Px()),
                            AvatarLoadConfig(centerCrop, circleCrop)
                    )
                    binding.name.text = first.basicInfoVo.nickName
                    // Sex values other than the man and woman codes leave sexIv as it was.
                    when (first.basicInfoVo.sex) {
                        Sex.Man.no -> binding.sexIv.setImageResource(R.drawable.icon_dynamic_age_sex_man)
                        Sex.Woman.no -> binding.sexIv.setImageResource(R.drawable.icon_dynamic_age_sex_woman)
                        else -> {}
                    }
                    binding.ageTv.text =  (itemData.cachedUserInfo.age).toString()

                    // The VIP badge shows only for vipStatus 1. The real-name badge shows only
                    // when realNameStatus equals RealNameStatus.shytg.no.
                    if (itemData.cachedUserInfo.statusInfoVo.vipStatus == 1) {
                        binding.mainPageVipStatus.show()
                    } else {
                        binding.mainPageVipStatus.hide()
                    }

                    if (itemData.cachedUserInfo.statusInfoVo.realNameStatus == RealNameStatus.shytg.no ) {
                        binding.authentication.show()
                    } else {
                        binding.authentication.hide()
                    }

                    // Formatting runs off the main thread. The time text appears only after
                    // FormatDateCoroutine switches back to Dispatchers.Main, after this bind has
                    // returned.
                    dateJobs[holder]?.cancel()
                    dateJobs[holder] = activity.lifecycleScope.launch(Dispatchers.Default) {
                        FormatDateCoroutine(itemData, binding).run()
                    }

                    when (second.showType) {
                        ShowType.Image.type -> {
                            // Only the first image is shown in the row. For a list ["a", "b"], "a"
                            // is loaded through buildBlurImageUrl at imageSize. A null or blank
                            // first entry hides the picture frame, but the caption still shows.
                            val imgList = second.imageList.firstOrNull()
                            binding.itemPraiseListPicContent.text = second.content
                            if (!imgList.isNullOrBlank()) {
                                binding.itemPraiseListPicImg.loadInto(
                                    imgList.buildBlurImageUrl(imageSize),
                                    PicLoadConfig(centerCrop, round)
                                )

                                binding.itemPraiseListPicImgRoot.show()
                            } else {
                                binding.itemPraiseListPicImgRoot.hide()
                            }
                            binding.itemPraiseListVideoPlay.hide()
                            binding.itemPraiseListPicRoot.show()

                            binding.itemPraiseListVoiceRoot.hide()
                        }

                        // A blank videoUrl hides the cover frame. Otherwise the cover is loaded
                        // from resolveImageUrl of that URL. In both cases the play icon and the
                        // caption show.
                        ShowType.Video.type -> {
                            val videoUrl = second.videoUrl
                            if (videoUrl.isBlank()) {
                                binding.itemPraiseListPicImgRoot.hide()
                            } else {
                                binding.itemPraiseListPicImg.loadInto(
                                    videoUrl.resolveImageUrl(),
                                    VideoCoverLoadConfig(centerCrop, round)
                                )
                                binding.itemPraiseListPicImgRoot.show()
                            }
                            binding.itemPraiseListPicContent.text = second.content
                            binding.itemPraiseListVideoPlay.show()
                            binding.itemPraiseListPicRoot.show()

                            binding.itemPraiseListVoiceRoot.hide()
                        }

                        // Voice rows hide the picture block and show the voice block. A blank
                        // caption is hidden.
                        ShowType.Audio.type -> {
                            binding.itemPraiseListVoiceContent.text = second.content
                            if (second.content.isBlank()) {
                                binding.itemPraiseListVoiceContent.hide()
                            } else {
                                binding.itemPraiseListVoiceContent.show()
                            }

                            // The audio view is added as an observer of the activity's lifecycle.
                            // It is given the clip URL built from videoUrl and voiceDuration, and
                            // a callback that records this row's playback in the activity's shared
                            // state.
                            activity.lifecycle.addObserver(binding.itemPraiseListVoiceApv)
                            binding.itemPraiseListVoiceApv.setRes(
                                second.videoUrl.buildImageUrl(),
                                second.voiceDuration)
                            binding.itemPraiseListVoiceApv.setAudioCallback(AudioCallbackImpl(
                                setVoicePlayPosition, setVoicePlayer, holder))

                            binding.itemPraiseListPicRoot.hide()
                            binding.itemPraiseListVoiceRoot.show()
                        }

                        // Unknown show types leave the content views as they were.
                        else -> {}
                    }
                }
            }

            // The footer's height is set to the navigation bar height on every bind.
            R.layout.item_footer_empty_layout -> {
                val binding = holder.getBindingOrNull<ItemFooterEmptyLayoutBinding>() ?: return
                binding.run {
                    itemFooterRoot.layoutParams.height = ImmersionBar.getNavigationBarHeight(activity)
                }
            }

            else -> {}
        }
    }
}

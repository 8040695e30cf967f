/*
 * Binds one feed row: it reads the DynamicModel held by the view holder, gets or creates its
 * ItemDynamicSquareBinding, then fills the avatar, sex icon, VIP badge, name, age, text, praise
 * frame, media area, greet button and real-name badge. The media area is picked by showType.
 * Images and video go to DynamicRvMediaView.initRv with the fragment's shared recycledPool, and
 * audio goes to initAudio with an AudioCallback. voicePlayPosition and voicePlayer are Ref holders
 * handed in from outside, so every row's AudioCallback reads and writes the same playing position
 * and player object.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.Transformation
import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.ensureImageUrl
import com.pelratix.zhiu.biz.tools.getWidth200Px
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ItemDynamicSquareBinding
import com.pelratix.zhiu.main.widget.DynamicRvMediaView
import com.pelratix.zhiu.main.data.ShowType
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.AutoSize
import java.lang.reflect.InvocationTargetException

internal class BindDynamicItem(
    private val frg: DynamicFrg,
    private val centerCrop: Transformation<Bitmap>,
    private val circleCrop: Transformation<Bitmap>,
    private val voicePlayPosition: Ref.IntRef,
    private val voicePlayer: Ref.ObjectRef<AudioPlayer?>
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs on every bind, including rebinds of recycled holders, so most view states below set
     * both branches (show and hide, or both icons) to overwrite whatever the previous item left in
     * the views.
     */
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Density is reapplied to the host activity before any view is touched, so sizes applied
        // during this bind use the AutoSize-adjusted density.
        AutoSize.autoConvertDensityOfGlobal(frg.safeActivity)
        // A holder whose model is not a DynamicModel is left untouched.
        val dataModel = onBind._data as? DynamicModel ?: return
        // 尚未绑定时通过反射调用 bind 创建并缓存 ViewBinding
        val binding: ItemDynamicSquareBinding =
            (if (onBind.viewBinding == null) {
                // Only when onBind.viewBinding is null, bind(View) is looked up and invoked statically
                // (invoke with a null receiver) on the item view, and the result goes to onBind.l,
                // so later binds of the same holder take the else branch. If bind throws, the
                // InvocationTargetException turns into null and the whole bind returns early.
                try {
                    val bound = ItemDynamicSquareBinding::class.java.getMethod(
                        "bind",
                        View::class.java
                    )
                        .invoke(null, onBind.itemView) as? ItemDynamicSquareBinding
                    onBind.viewBinding = bound
                    bound
                } catch (e: InvocationTargetException) {
                    null
                }
            } else {
                // A stored object of another type also casts to null and ends the bind.
                onBind.viewBinding as? ItemDynamicSquareBinding
            }) ?: return


        // The avatar URL is built at the getWidth200Px width and loaded with both the centerCrop
        // and circleCrop transforms, which are wrapped in a new GlideTransformApplier on each
        // bind.
        val head = dataModel.avatar.buildImageUrl(getWidth200Px())
        /******************* 头像 START *********************/
        binding.itemDynamicSquareHead.loadInto(
            head,
            GlideTransformApplier(centerCrop, circleCrop),
        )
        /******************* 头像 END *********************/
        val sex = dataModel.sex

        // Sex is compared with Sex.Man.no and Sex.Woman.no, and any other value sets no image on
        // sexIv.
        if (sex == Sex.Man.no) {
            binding.sexIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_dynamic_age_sex_man)
        } else if (sex == Sex.Woman.no) {
            binding.sexIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_dynamic_age_sex_woman)
        }

        /******************* VIP START *********************/
        if (dataModel.vipStatus) {
            binding.itemDynamicVip.show()
        } else {
            binding.itemDynamicVip.hide()
        }
        /******************* VIP END *********************/
        /******************* 名字 START *********************/
        binding.itemDynamicSquareName.text = dataModel.nickName
        /******************* 名字 END *********************/
        /******************* 年龄 START *********************/
        binding.itemDynamicSquareAgeTv.text = dataModel.age.toString()
        /******************* 年龄 END *********************/
        /******************* 内容 START *********************/
        val content = dataModel.content
        // On the viewer's own post (idcode equal to curUserIdCode) the greet button gets
        // makeInvisible, otherwise show.
        if (dataModel.idcode == frg.viewModel.curUserIdCode) {
            binding.itemDynamicGreetSb.makeInvisible()
        } else {
            binding.itemDynamicGreetSb.show()
        }

        binding.itemDynamicTextContent.apply {
            text = content
            // The text is assigned before the visibility check, so an empty content string both
            // clears the old text and hides the view.
            if (content.isEmpty()) hide() else show()
        }
        /******************* 内容 END *********************/

        /******************* 赞 START *********************/
        binding.itemDynamicPraiseLt.apply {
            // The praise animation is not played here; it is jumped straight to frame 66 when
            // buttonStatus is true and to frame 0 otherwise.
            if (dataModel.buttonStatus) {
                setFrame(66)
            } else {
                setFrame(0)
            }
        }
        /******************* 赞 END *********************/
        binding.itemDynamicMedia.show()
        when (dataModel.showType) {
            // TEXT hides itemDynamicMedia, and a showType that matches none of the
            // four codes binds nothing.
            ShowType.Text.type -> {
                // 如果是文本，就不显示图片和视频
                binding.itemDynamicMedia.hide()
            }

            // At most the first six images are passed (indices 0 to 5), while totalSize gets the
            // full count. For example, 9 images give a 6-item list with totalSize 9.
            ShowType.Image.type -> {
                // 图集
                val list = dataModel.imageList.filterIndexed { index: Int, _: String ->
                    index < 6
                }
                binding.itemDynamicMedia.initRv(
                    recycledViewPool = frg.recycledPool,
                    datas = list,
                    totalSize = dataModel.imageList.size,
                    imgClick = GreetClickHandler(onBind,dataModel)
                )
            }

            // Video is passed as a one-item list from resolveImageUrl(videoUrl) with isVideo set,
            // and its clicks go to VideoClickHandler with the fragment.
            ShowType.Video.type -> {
                // 视频
                val list = listOf(dataModel.videoUrl.resolveImageUrl())

                binding.itemDynamicMedia.initRv(
                    recycledViewPool = frg.recycledPool,
                    datas = list,
                    isVideo = true,
                    imgClick = VideoClickHandler(frg,dataModel)
                )
            }

            // Audio passes audioUrl through ensureImageUrl and ties playback to the fragment's
            // viewLifecycleOwner. The callback gets this holder plus the shared position and
            // player refs.
            ShowType.Audio.type -> {
                // 音频
                binding.itemDynamicMedia.initAudio(lifecycleOwner = frg.viewLifecycleOwner,
                    url = dataModel.audioUrl.ensureImageUrl(),
                    audioDuration = dataModel.voiceDuration,
                    audioCallback = AudioCallback(
                        currentPosition = voicePlayPosition,
                        holder = onBind,
                        currentPlayer = voicePlayer
                    )
                )
            }
        }

        /******************* 发消息 & 打招呼 START *********************/
        if (dataModel.sayHelloStatus) {
            // 可以发消息
            binding.itemDynamicGreetSbImg.setImageResource(R.drawable.icon_item_dynamic_private_letter)
            // Both branches set the icon, the text and the text colour, so a recycled row never
            // keeps the other state's look.
            binding.itemDynamicGreetSbTv.text =
                StringResources.getString(R.string.private_letter)
            binding.itemDynamicGreetSbTv.setTextColorRes(R.color.color_89)
        } else {
            // 打招呼
            binding.itemDynamicGreetSbImg.setImageResource(R.drawable.icon_item_dynamic_greet_sb)
            binding.itemDynamicGreetSbTv.text = StringResources.getString(R.string.greet_sb)
            binding.itemDynamicGreetSbTv.setTextColorRes(R.color.color_353535)
        }
        /******************* 发消息 & 打招呼 END *********************/
        /******************* 是否实名认证 START *********************/
        if (dataModel.realNameStatus == RealNameStatus.shytg.no) {
            // The real-name badge shows only when realNameStatus equals RealNameStatus.shytg.no.
            binding.authentication.show()
        } else {
            binding.authentication.hide()
        }
        /******************* 是否实名认证 END *********************/
    }
}

/*
 * Shows either a voice player or a grid of image or video thumbnails for one dynamic item. Every
 * setup call first hides both children through nobody(), so a reused view shows only what the
 * latest call set up. initAudio registers the player with the caller's lifecycle and passes it the
 * url, duration and callback. initRv sizes the RecyclerView by item count, builds a one- or
 * three-column grid, binds each url into a rounded, center-cropped image with a shared
 * placeholder, and forwards item clicks to imgClick.
 */
package com.pelratix.zhiu.main.widget

import com.drake.brv.annotaion.DividerOrientation
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import app.application.BaseApplication
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.biz.widget.AudioPlayView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.DynamicRvMediaViewLayoutBinding
import com.pelratix.zhiu.main.databinding.ItemDynamicRvMediaViewRvLayoutBinding
import me.jessyan.autosize.AutoSize

class DynamicRvMediaView : FrameLayout, LifecycleEventObserver {
    private val LOG_TAG: String by lazy {
        "AudioPlayView"
    }

    /**
     * Inflated and attached to this view at construction, so both children exist before any init
     * method runs.
     */
    private val binding =
        DynamicRvMediaViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 展示并初始化语音
     * @param lifecycleOwner 生命周期持有者
     * @param url 语音url
     * @param audioDuration 语音时长
     * @param audioCallback 语句播放的过程中的一些回调，比如：开始播放，结束播放——动画等
     */
    fun initAudio(
        lifecycleOwner: LifecycleOwner,
        url: String,
        audioDuration: Int,
        audioCallback: AudioPlayView.OnAudioCallback? = null
    ) {
        // Hides the grid, so a view that earlier showed images shows only the player.
        nobody()
        // Registering the player as an observer lets it react to the owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(binding.dynamicRvMediaViewApv)
        binding.dynamicRvMediaViewApv.show()
        binding.dynamicRvMediaViewApv.setRes(url, audioDuration)
        binding.dynamicRvMediaViewApv.setAudioCallback(audioCallback)
    }

    fun initRv(
        recycledViewPool: RecyclerView.RecycledViewPool,
        datas: List<String>,
        isVideo: Boolean = false,
        // 总共的size，在多个图片中使用，超过6张时在第6张上显示剩余数量
        totalSize: Int = 1,
        imgClick: (Int, Int, RecyclerView, Int) -> Unit = { _, _, _, _ -> }
    ) {
        // With an empty list the method returns after this, so both children stay hidden.
        nobody()
        binding.dynamicRvMediaViewRv.setHasFixedSize(true)
        if (datas.isEmpty()) {
            return
        }
        // Pixel size of 444dp, used both to build the image url and as the size argument passed to
        // imgClick.
        val imgSize = 444.dpToPxInt().toInt()
        binding.dynamicRvMediaViewRv.layoutParams.run {
            // One item gets a fixed 346dp by 444dp box; two or more fill the width and wrap the
            // height of the grid.
            width = when (datas.size) {
                0 -> 0
                1 -> 346.dpToPxInt().toInt()
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            height = when (datas.size) {
                0 -> 0
                1 -> 444.dpToPxInt().toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding.dynamicRvMediaViewRv.show()

        // A single cell fills the 444dp-high list, while each cell of a multi-item grid is 346dp
        // high.
        val itemHeight = when (datas.size) {
            0 -> 0
            1 -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> 346.dpToPxInt().toInt()
        }
        // One corner and crop transform, shared by every cell and by the placeholder request.
        val round29 = roundedCorners(29F.dpToPx().toInt())
        val centerCrop = centerCrop()
        // 加载中的占位图
        val thumbnail = GlideApp.with(context)
            .load(com.pelratix.zhiu.base.R.drawable.icon_default)
            .apply { transform(centerCrop, round29) }

        // One column for a single item, otherwise three; scrolling is turned off for the grid.
        binding.dynamicRvMediaViewRv.grid(if (datas.size == 1) 1 else 3, scrollEnabled = false)
            .apply { if (itemDecorationCount == 0) divider {
                // The divider settings are applied only while no adapter is set yet, that is,
                // before the first setup of this list.
                if (binding.dynamicRvMediaViewRv.adapter == null) {
                    orientation = DividerOrientation.GRID
                    setDivider(22.dpToPxInt().toInt())
                    includeVisible = false
                }
            } }.setup {
                addType<String>(R.layout.item_dynamic_rv_media_view_rv_layout)
                onBind {
                    // Resets AutoSize's global density against the current activity before each
                    // cell is bound.
                    AutoSize.autoConvertDensityOfGlobal(BaseApplication.instance.getTopBaseActivity())
                    // A cell with no String model or no matching binding is left as it is.
                    val item = getModelOrNull<String>() ?: return@onBind
                    val itemBd = getBindingOrNull<ItemDynamicRvMediaViewRvLayoutBinding>() ?: return@onBind
                    itemBd.itemDynamicRvMediaViewRvRoot.layoutParams.height = itemHeight
                    if (isVideo) {
                        LogTool.logTrace(LOG_TAG, "itemData", item)
                        itemBd.itemDynamicRvMediaViewRvVideoPlay.show()
                        // Video cells show the play icon and load the cover from resolveImageUrl,
                        // with no size argument.
                        itemBd.itemDynamicRvMediaViewRvIv.loadInto(item.resolveImageUrl()) {
                            transform(centerCrop, round29)
                            this.thumbnail(thumbnail)
                        }
                    } else {
                        itemBd.itemDynamicRvMediaViewRvVideoPlay.hide()
                        itemBd.itemDynamicRvMediaViewRvIv.loadInto(item.buildImageUrl(imgSize)) {
                            transform(centerCrop, round29)
                            this.thumbnail(thumbnail)
                        }
                        // The sixth cell shows how many images are not shown: with totalSize 9,
                        // position 5 shows "3+".
                        if (modelPosition == 5 && totalSize > 6) {
                            itemBd.itemDynamicRvMediaViewMoreImg.text = (totalSize - 6).toString() +
                                    "+"
                            itemBd.itemDynamicRvMediaViewMoreImg.show()
                        } else {
                            // The label is hidden explicitly because recycled cells may still show
                            // it from an earlier bind.
                            itemBd.itemDynamicRvMediaViewMoreImg.hide()
                        }
                    }
                }
                onClick(R.id.item_dynamic_rv_media_view_rv_root) {
                    val imgView = (getBindingOrNull<ItemDynamicRvMediaViewRvLayoutBinding>()
                        ?: return@onClick).itemDynamicRvMediaViewRvIv
                    // Passes the clicked position, the 444dp pixel size, this list and the image
                    // view's id, so the caller can locate the tapped view.
                    imgClick(layoutPosition, imgSize, binding.dynamicRvMediaViewRv, imgView.id)
                }
            }.models = datas
    }

    fun initData() {
    }

    /**
     * 展示空页面
     */
    fun nobody() {
        binding.dynamicRvMediaViewRv.hide()
        binding.dynamicRvMediaViewApv.hide()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {

            }

            Lifecycle.Event.ON_PAUSE -> {

            }

            Lifecycle.Event.ON_DESTROY -> {

            }

            else -> {

            }
        }
    }

}

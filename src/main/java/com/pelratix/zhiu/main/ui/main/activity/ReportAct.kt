/*
 * Runs a report screen. The user picks one of four fixed reasons, types a description, attaches up
 * to three photos and submits through ReportViewModel. The target id and business type from the
 * intent extras, the checked reason's type and the description text are all written into the view
 * model's accusation object. Gallery picks go to the view model first, and the photo strip changes
 * only when intentCallback delivers an AddMedia2SelectRv event. Submitting reads the photo models
 * straight from the strip's adapter, and an Empty event opens the success screen and closes this
 * one.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.annotaion.DividerOrientation
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.intentExtras
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.collectWithLifecycle
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.setTextSizeMm
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType
import com.pelratix.zhiu.main.data.etity.ReportReasonModel
import com.pelratix.zhiu.main.databinding.ActivityReportBinding
import com.pelratix.zhiu.main.databinding.ItemAddPhotoVideoLayoutBinding
import com.pelratix.zhiu.main.databinding.ItemReportReasonLayoutBinding
import com.pelratix.zhiu.main.ui.main.vm.ReportViewModel
import reactivecircus.flowbinding.android.widget.textChangeEvents
import app.state.MediaSelectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.InstanceLoader
import net.lanrorel.mojito.interfaces.OnMojitoListener
import net.lanrorel.mojito.ext.mojito

@Route(path = "/main/activity/report_activity")
class ReportAct : MviAct<ActivityReportBinding, ReportViewModel, MediaSelectEvent>(
    ReportViewModel::class.java,
    R.string.report,
) {

    // 投訴被投訴方的ID
    val idCode: String by intentExtras("REPORT_IDCODE_KEY", "")

    // 業務類型
    val businessType: Int by intentExtras("REPORT_BUSINESS_TYPE", 0)

    // 图片列表头部的“添加”项
    class AddMediaHeadModel

    companion object {

        /**
         * Static entry point for other screens; type defaults to 0, the same value businessType
         * falls back to when the extra is absent, and idCode falls back to an empty string in the
         * same way.
         */
        fun launch(idCode: String, type: Int = 0) {
            RouteNavigator.openReport(idCode, type)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        val titleBar = navigationBinding
        // Reuses the navbar's right button as the submit action, styled with the submit text, size
        // 46 and color_a2, and made visible.
        with(titleBar.titleBarRightBtn) {
            text = StringResources.getString(R.string.submit)
            setTextSizeMm(46)
            setTextColor(R.color.color_a2.getColor())

            show()
            // The handler casts every model in the photo strip to AddMediaRvModel and passes the
            // list with this activity to submit; BRV keeps headers added through addHeader apart
            // from models, so the add tile is not part of the list.
            clickDebounce(onClick = {
                val addMediaRvModelList =
                    binding.reportImgRv.bindingAdapter.models as List<AddMediaRvModel>

                viewModel.submit(this@ReportAct, addMediaRvModelList)
            })
        }
    }

    override fun initView2() {
        // Only two MediaSelectEvent kinds are handled: new media to show, and Empty, which ends
        // the screen.
        intentCallback { eventType ->
            when (eventType) {
                is MediaSelectEvent.AddMedia2SelectRv -> {
                    val addMediaBindingAdapter = binding.reportImgRv.bindingAdapter
                    when (eventType.mediaType) {
                        AddMediaType.Photo -> {
                            // New photos are appended after the ones already shown, in the order
                            // the event lists them.
                            addMediaBindingAdapter.addModels(eventType.mediaList)

                            // Three is the same cap the add tile uses when opening the gallery;
                            // for example, two photos shown plus one picked gives a count of 3,
                            // and clearHeader(true) is called.
                            if (addMediaBindingAdapter.modelCount >= 3) {
                                addMediaBindingAdapter.clearHeader(true)
                            }
                        }
                        AddMediaType.Video -> {}
                    }

                }
                MediaSelectEvent.Empty -> {
                    // finish() removes this screen from the back stack, so backing out of the
                    // success screen does not return to the filled form.
                    ReportSucceedAct.start()
                    finish()
                }
            }
        }
    }

    /**
     * setupImageList installs the adapter that both the submit handler and the AddMedia2SelectRv
     * handler read through bindingAdapter.
     */
    override fun initView() {
        setupReasonList()
        setupImageList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val accusation = viewModel.accusation

        // Copied as-is, so missing extras leave an empty id and business type 0 in the accusation.
        accusation.accusationIdcode = idCode
        accusation.businessType = businessType

    }

    override fun initListener() {
        // Every value from the flow built on reportDescription is turned into a string and
        // overwrites the accusation's content, so the latest value always wins; collection is
        // bound to the activity lifecycle.
        binding.reportDescription.textChangeEvents()
            .collectWithLifecycle(lifecycle) {
                viewModel.accusation.content = it.text.toString()
            }

    }

    fun setupReasonList() {
        // Returns early when an adapter is already attached, so a second call neither rebuilds the
        // rows nor resets their checked states.
        if (binding.reasonRv.adapter != null) return

        // The type numbers 1 to 4 are what gets stored as acceptanceType; for example, checking
        // the advertising fraud row stores 3.
        val reportReasonList = mutableListOf<ReportReasonModel>().apply {
            add(
                ReportReasonModel(
                    reason = StringResources.getString(R.string.erotic), type = 1
                )
            )

            add(
                ReportReasonModel(
                    reason = StringResources.getString(R.string.violence_and_verbal_aggression),
                    type = 2
                )
            )

            add(
                ReportReasonModel(
                    reason = StringResources.getString(R.string.advertising_fraud),
                    type = 3
                )
            )

            add(
                ReportReasonModel(
                    reason = StringResources.getString(R.string.other),
                    type = 4
                )
            )
        }

        // Vertical list with scrolling turned off, so all four rows lie inside the parent layout,
        // with a 3dp divider inset by 46dp and 58dp at its two ends.
        val reportReasonBindingAdapter =
            binding.reasonRv.linear(scrollEnabled = false).divider {
                orientation = com.drake.brv.annotaion.DividerOrientation.HORIZONTAL
                includeVisible = false
                setColorRes(R.color.color_ec)
                setDivider(3.dpToPxInt().toInt())
                setMargin(
                    46.dpToPxInt().toInt(),
                    58.dpToPxInt().toInt()
                )
            }.setup {
                singleMode = true

                addType<ReportReasonModel>(R.layout.item_report_reason_layout)

                // Called for each position whose checked state changes: the model's flag is
                // updated and the row rebound, and only a check, never an uncheck, writes that
                // reason's type into the accusation.
                onChecked { position, checked, _ ->
                    val reportReasonModel = getModelOrNull<ReportReasonModel>(position)

                    reportReasonModel?.let {
                        it.checked = checked
                        notifyItemChanged(position)

                        if (checked) {
                            viewModel.accusation.acceptanceType = it.type
                        }
                    }
                }

                // The indicator image comes only from the model's checked flag, which is why
                // onChecked must call notifyItemChanged for the change to show.
                onBind {
                    val itemAddPhotoVideoLayoutBinding =
                        getBindingOrNull<ItemReportReasonLayoutBinding>() ?: return@onBind
                    val reportReasonModel = getModelOrNull<ReportReasonModel>() ?: return@onBind

                    itemAddPhotoVideoLayoutBinding.reason.text = reportReasonModel.reason
                    itemAddPhotoVideoLayoutBinding.reportRgImg.setImageResource(
                        if (reportReasonModel.checked) R.drawable.icon_report_rg_true
                        else R.drawable.icon_report_rg_false
                    )
                }
                // A tap anywhere on the row calls setChecked with true rather than toggling, so
                // tapping a checked row again does not clear it.
                onClick(R.id.reason_root) {
                    setChecked(modelPosition, true)
                }

            }

        // Assigning models after setup draws the four rows with nothing checked.
        reportReasonBindingAdapter.models = reportReasonList
    }

    fun setupImageList() {
        // Created once and shared by every photo row; the corner radius is 17dp converted to
        // pixels.
        val centerCrop = centerCrop()
        val round = roundedCorners(17f.dpToPx().toInt())

        // Horizontal strip with scrolling turned off, items spaced 17 dp-converted pixels apart.
        val addMediaBindingAdapter =
            binding.reportImgRv.linear(
                orientation = RecyclerView.HORIZONTAL,
                scrollEnabled = false
            ).divider {
                orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
                setDivider(17.dpToPxInt().toInt())
                includeVisible = false
            }.setup {
                // The head layout draws the add tile; photo rows use the item layout, and these
                // two are the only types registered.
                addType<AddMediaHeadModel>(R.layout.item_add_photo_video_head)

                addType<AddMediaRvModel>(R.layout.item_add_photo_video_layout)

                onBind {
                    when (itemViewType) {
                        R.layout.item_add_photo_video_head -> {}
                        R.layout.item_add_photo_video_foot -> {}
                        R.layout.item_add_photo_video_layout -> {
                            val itemBind = getBinding<ItemAddPhotoVideoLayoutBinding>()
                            val addMediaRvModel = getModel<AddMediaRvModel>()

                            // Photos and videos load the same local path with the same center-crop
                            // plus rounded-corner transform; a null type loads nothing.
                            when (addMediaRvModel.type) {
                                AddMediaType.Photo -> {
                                    itemBind.itemAddPhotoVideoAddIv.loadInto(
                                        addMediaRvModel.localPath,
                                    ) {
                                        transform(centerCrop, round)
                                    }
                                }

                                AddMediaType.Video -> {
                                    itemBind.itemAddPhotoVideoAddIv.loadInto(
                                        addMediaRvModel.localPath,
                                    ) {
                                        transform(centerCrop, round)
                                    }
                                }

                                null -> null
                            }

                        }

                    }
                }
            }

        // The strip starts with an empty model list, so modelCount is 0 until the first
        // AddMedia2SelectRv event.
        addMediaBindingAdapter.models = listOf()

        binding.reportImgRv.bindingAdapter.onClick(
            R.id.item_add_photo_video_head_root, R.id.item_add_photo_video_foot_root
        ) {
            when (itemViewType) {
                R.layout.item_add_photo_video_head, R.layout.item_add_photo_video_foot -> {
                    LogTool.logTrace(className, "添加图片")
                    // The remaining slots bound the picker: with one photo shown, count is 1 and
                    // at most 2 more can be picked; with three shown the gallery does not open.
                    val count = binding.reportImgRv.bindingAdapter.modelCount
                    if (count < 3) {
                        // 拉起图片选择器
                        openPictureSelector(3 - count)
                    }
                }
            }
        }

        binding.reportImgRv.bindingAdapter.onClick(
            R.id.item_add_photo_video_add_iv_delete,
        ) {
            when (itemViewType) {
                R.layout.item_add_photo_video_layout -> {
                    // The row's model is captured before the dialog, so the confirm callback still
                    // knows which file path to drop.
                    val itemData = getModelOrNull<AddMediaRvModel>() ?: return@onClick
                    val addMediaBindingAdapter = binding.reportImgRv.bindingAdapter

                    // Nothing changes until the user confirms; cancel leaves both the view model's
                    // paths and the strip untouched.
                    DialogTool.showTwoButtonDialog(
                        contentRes = R.string.are_you_sure_you_want_to_delete_this_photo,
                        leftRes = R.string.cancel, rightRes = R.string.confirm,
                        rightCallback = {
                            addMediaBindingAdapter.mutable.removeAt(modelPosition)
                            addMediaBindingAdapter.notifyItemRemoved(layoutPosition)

                            val count = binding.reportImgRv.bindingAdapter.modelCount
                            if (addMediaBindingAdapter.headerCount < 1) {
                                // When headerCount is below 1, a fresh add header is attached again so the
                                // user can pick photos once more.
                                addMediaBindingAdapter.addHeader(AddMediaHeadModel(), animation = true)
                            }
                        }
                    )
                }
            }
        }

        binding.reportImgRv.bindingAdapter.onClick(
            R.id.item_add_photo_video_add_iv_root,
        ) {
            when (itemViewType) {
                R.layout.item_add_photo_video_layout -> {
                    // Opens the full-screen preview at this row's modelPosition.
                    showPhotoDetail(modelPosition)
                }
            }
        }

        // The add header is attached only after the click handlers are registered, so the tile
        // responds from its first display.
        binding.reportImgRv.bindingAdapter.addHeader(AddMediaHeadModel(), animation = true)
    }

    fun openPictureSelector(maxCount: Int) {
        // Images only, no camera tile, multiple selection capped at maxCount, preview enabled and
        // GIFs excluded; the picked paths go to the view model rather than into the strip, which
        // is filled only by the AddMedia2SelectRv handler.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false).setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxCount).isPreviewImage(true).isGif(false).selectPicture(
                this,
                UiState.Empty,
                onSucceed = { localPathList ->
                    // 将所有文件路径，收集到 ViewModel 的集合中
                    viewModel.addMediaPaths(localPathList)
                }
            )
    }

    fun showPhotoDetail(position: Int) {
        // Gathers the local paths on the main thread, where the strip is changed, and opens the
        // preview from its views.
        lifecycleScope.launch(Dispatchers.Main) {
            // 获取已选择的图片路径
            val urls = mutableListOf<String>()
            // Only AddMediaRvModel entries contribute, so the URL list follows the photo order
            // shown in the strip.
            binding.reportImgRv.bindingAdapter.models?.forEach { data ->
                if (data is AddMediaRvModel) {
                    urls.add(data.localPath)
                }
            }
            if (urls.isEmpty()) {
                // 如果为空，则直接退出
                return@launch
            }

            // 启动 Mojito 预览大图功能，传递参数
            withContext(Dispatchers.Main) {
                // The preview is anchored to the item_add_photo_video_add_iv views inside the
                // strip; every callback of the listener passed to setOnMojitoListener has an empty
                // body, so the preview runs without reacting back into this screen.
                binding.reportImgRv.mojito(R.id.item_add_photo_video_add_iv) {
                    urls(urls)
                    position(position, 1, 1)
                    autoLoadTarget(true)
                    setOnMojitoListener(object : OnMojitoListener {
                        override fun onLongImageMove(fraction: Float) {
                        }

                        override fun onDrag(view: MojitoView, x: Float, y: Float) {
                        }

                        override fun onLongClick(
                            activity: FragmentActivity?,
                            view: View,
                            x: Float,
                            y: Float,
                            position: Int,
                        ) {
                        }

                        override fun onMojitoViewFinish(position: Int) {
                        }

                        override fun onShowFinish(mojitoView: MojitoView, value: Boolean) {
                        }

                        override fun onStartAnim(position: Int) {
                        }

                        override fun onViewPageSelected(position: Int) {
                        }

                        override fun onClick(view: View, x: Float, y: Float, position: Int) {
                        }
                    })
                    setProgressLoader(object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress {
                            return net.lanrorel.mojito.impl.DefaultPercentProgress()
                        }
                    })
                    setIndicator(net.lanrorel.mojito.impl.NumIndicator())
                }
            }
        }
    }
}

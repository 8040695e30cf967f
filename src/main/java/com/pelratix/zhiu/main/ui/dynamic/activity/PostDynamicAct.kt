/*
 * The screen lets a user compose a post from text plus exactly one kind of media: up to nine
 * photos, one video, or one voice recording. The view model's upload type is the shared state that
 * keeps these kinds mutually exclusive. pickMedia and toggleVoiceRecording check it before doing
 * anything, while the recording callbacks and the delete actions set or reset it. Picked media
 * goes to viewModel.onMediaSelected, and results come back through intentCallback. Success fills
 * the three-column grid, Error shows the audio player, and Done broadcasts the post and closes the
 * screen. The grid shows a header tile while empty and a footer tile while it holds fewer than
 * nine photos.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.Transformation
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.appendSpace
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.pelratix.zhiu.base.extension.appendCenterImage
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.mmToPx
import com.pelratix.zhiu.base.extension.mmToPxInt
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.biz.widget.RecordingView
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType
import com.pelratix.zhiu.main.databinding.ActivityPostDynamicBinding
import com.pelratix.zhiu.main.databinding.ItemAddPhotoVideoLayoutBinding
import com.pelratix.zhiu.main.ui.dynamic.vm.PostDynamicEvent
import com.pelratix.zhiu.main.ui.dynamic.vm.PostDynamicViewModel
import com.pelratix.zhiu.main.ui.dynamic.vm.UploadType
import com.pelratix.zhiu.main.ui.media.VideoActivity
import net.lanrorel.mojito.interfaces.IProgress
import net.lanrorel.mojito.interfaces.OnMojitoListener
import net.lanrorel.mojito.interfaces.InstanceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lanrorel.mojito.MojitoView
import net.lanrorel.mojito.ext.mojito
import net.lanrorel.mojito.impl.DefaultPercentProgress
import net.lanrorel.mojito.impl.NumIndicator

/**
 * 发布动态页
 */
@Route(path = "/main/activity/post_dynamic_activity")
class PostDynamicAct : MviAct<
        ActivityPostDynamicBinding,
        PostDynamicViewModel,
        PostDynamicEvent>(
    PostDynamicViewModel::class.java,
    MainR.string.post_dynamic
) {

    /**
     * Kept so that the abandon dialog can switch interception off before re-dispatching back, and
     * so that onDestroy can unregister it.
     */
    private var backCallback: OnBackPressedCallback? = null

    companion object {
        /**
         * Forwards the given scope to RouteNavigator.checkRealNameThen, which opens this activity's
         * route when the user may post.
         */
        fun navigate(coroutineScope: CoroutineScope) {
            RouteNavigator.checkRealNameThen(coroutineScope)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Bar styling branches on whether gesture navigation is active; only the non-gesture
        // branch passes the bottom bar color resource.
        ImmersionBar.with(this, false).apply {
            if (ImmersionBar.isGesture(this@PostDynamicAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(R.color.color_bot_bar_bg)
                navigationBarDarkIcon(false)
            }
        }.init()
        // The back arrow is replaced by a text cancel button that goes through
        // onBackPressedDispatcher, so it hits the same abandon-confirmation callback as the system
        // back gesture.
        navigationBinding.titleBarBackIv.hide()
        navigationBinding.titleBarLeftTv.text = StringResources.getAppString(R.string.cancel)
        navigationBinding.titleBarLeftTv.clickDebounce {
            onBackPressedDispatcher.onBackPressed()
        }
        navigationBinding.titleBarLeftTv.show()

        navigationBinding.titleBarRightBtn.text = StringResources.getAppString(MainR.string.publish)
        navigationBinding.titleBarRightBtn.setTextColorRes(
            MainR.color.color_white,
            navigationBinding.titleBarRightBtn.context
        )

        // The publish button is sized to 156 by 75 in mm units and converted to whole pixels for
        // the layout params.
        navigationBinding.titleBarRightBtn.layoutParams.width = 156.mmToPxInt().toInt()
        navigationBinding.titleBarRightBtn.layoutParams.height = 75.mmToPxInt().toInt()
        navigationBinding.titleBarRightBtn.setBackgroundResource(R.drawable.shape_submit_btn_bg)
        navigationBinding.titleBarRightBtn.clickDebounce {
            publishDynamic()
        }
        navigationBinding.titleBarRightBtn.show()
    }

    override fun initView() {
        // The hint is a spanned string: the hint icon, then a 17 mm space, then the hint text.
        binding.contentEt.hint = buildSpannedString {
            appendCenterImage(MainR.drawable.icon_post_dynamic_et_hint)
            appendSpace(17.mmToPxInt())
            append(StringResources.getAppString(MainR.string.post_dynamic_et_hint))
        }

        initRecyclerView()
    }

    override fun initListener() {
        // Enabled from the start, so every back press asks for confirmation until the dialog's
        // confirm branch disables it.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showAbandonDialog()
            }
        }
        backCallback = callback
        // Registering with the activity as lifecycle owner ties the callback to this screen's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, callback)

        binding.addVideoIv.clickDebounce {
            // Only one video is ever requested; pickMedia itself refuses when another media kind
            // is active or the grid already holds an item.
            pickMedia(1, AddMediaType.Video)
        }

        binding.recordingView.setRecordingCallback(object :
            RecordingView.OnRecordingCallback {

            override fun onSucceed(path: String, duration: Int) {
                // A recording that finishes while the activity is closing is not handed to the
                // view model.
                if (isFinishing) return
                viewModel.onVoiceRecorded(path, duration)
            }

            override fun onStartRecording() {

                // The type becomes Voice as soon as recording starts. From then on pickMedia
                // rejects photos and video, and toggleVoiceRecording rejects a second recording.
                viewModel.uploadType = UploadType.Voice

                binding.voiceRoot.hide()
                binding.addImgRv.show()
            }

            override fun onFail() {
                // A failed recording resets the type to None, which unlocks photo, video and voice
                // again.
                viewModel.uploadType = UploadType.None
            }
        })

        binding.addVoiceIv.clickDebounce {
            toggleVoiceRecording()
        }

        binding.permissionStatus.clickDebounce {
            showWhoCanWatchDialog()
        }

        binding.adCloseIv.clickDebounce {
            // The close icon on the audio player undoes the whole recording through
            // resetAudioRecording.
            resetAudioRecording()
        }
    }

    override fun initView2() {
        // Both the recorder and the audio player observe this activity's lifecycle.
        lifecycle.addObserver(binding.recordingView)
        lifecycle.addObserver(binding.adPv)
        intentCallback {
            LogTool.logInfo(className, it)

            when (it) {
                is PostDynamicEvent.MediaSelected -> {
                    LogTool.logInfo(className, it.mediaList)
                    // Any media result first removes the empty-state header and hides the
                    // recorder, so the header only exists while the grid has no models.
                    binding.addImgRv.bindingAdapter.run {
                        clearHeader(true)
                        binding.recordingView.hide()

                        val type = it.mediaType
                        if (type == AddMediaType.Photo) {
                            addModels(it.mediaList)

                            // The footer tile is the add-more button. With 4 photos plus 5 new
                            // ones, modelCount is 9 and the footer is cleared. With 4 plus 3, it
                            // is 7, so a footer is added only if none exists.
                            if (modelCount >= 9) {
                                clearFooter(true)
                            } else if (footerCount < 1) {
                                addFooter(FooterItem(), animation = true)
                            }

                        } else if (type == AddMediaType.Video && modelCount <= 0) {
                            // 只能加一个视频
                            addModels(it.mediaList)
                            LogTool.logInfo(className, "AddMediaType.Video")
                        }
                    }
                }

                is PostDynamicEvent.VoiceRecorded -> {

                    // The recorded clip's path and duration are passed on to the voice player view.
                    showAudioPlayer(it.path, it.duration)
                }

                is PostDynamicEvent.Submitted -> {
                    LogTool.logInfo(className, it.data)
                    // The returned post is marked online before it is broadcast under
                    // PostDynamicSucceed, and only then does the screen finish.
                    SharedFlowBus.post(
                        FlowBusTag.PostDynamicSucceed,
                        it.data.apply { onlineStatus = true }
                    )

                    finish()
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * In the confirm branch the callback is disabled first. The re-dispatched back press then
     * finds no enabled callback and falls through to the default handling, instead of reopening
     * this dialog.
     */
    private fun showAbandonDialog() {
        DialogTool.showTwoButtonDialog(
            titleRes = MainR.string.whether_abandon_publishing,
            leftRes = MainR.string.continue_edit,
            rightRes = MainR.string.abandon,
            rightCallback = {
                backCallback?.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    /**
     * The file at audioUrl is deleted before audioUrl is blanked, because the path is needed for
     * the delete. Resetting the type to None reopens all media kinds.
     */
    private fun resetAudioRecording() {
        binding.adPv.release()
        binding.voiceRoot.hide()
        binding.recordingView.hide()
        viewModel.uploadType = UploadType.None
        viewModel.deleteFile(viewModel.pushPost.audioUrl)
        viewModel.pushPost.apply {
            audioUrl = ""
        }
        binding.addImgRv.show()
    }

    private fun initRecyclerView() {

        // Both transformations are created once and shared by every bound photo or video tile.
        val centerCropTransformation: Transformation<Bitmap> = centerCrop()
        val roundTransformation: Transformation<Bitmap> = roundedCorners(17f.mmToPx().toInt())
        // The grid has three columns and scrolling is disabled.
        binding.addImgRv.grid(3, scrollEnabled = false)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(17.mmToPxInt().toInt())
                includeVisible = false
            }
            .setup {
                // Header and footer are marker classes, so each is bound only by its layout; media
                // tiles carry an AddMediaRvModel.
                addType<HeaderItem>(MainR.layout.item_add_photo_video_head)
                addType<FooterItem>(MainR.layout.item_add_photo_video_foot)

                addType<AddMediaRvModel>(MainR.layout.item_add_photo_video_layout)

                // Photo and video tiles bind the same way: the local path is loaded with center
                // crop, then rounded corners of 17 mm.
                onBind {
                    when (itemViewType) {
                        MainR.layout.item_add_photo_video_head,
                        MainR.layout.item_add_photo_video_foot -> {}

                        MainR.layout.item_add_photo_video_layout -> {
                            val itemBind = getBinding<ItemAddPhotoVideoLayoutBinding>()
                            val model = getModel<AddMediaRvModel>()
                            val type = model.type
                            if (type == AddMediaType.Photo) {
                                itemBind.itemAddPhotoVideoAddIv.loadInto(model.localPath) {
                                    transform(centerCropTransformation, roundTransformation)
                                }
                            } else if (type == AddMediaType.Video) {
                                itemBind.itemAddPhotoVideoAddIv.loadInto(model.localPath) {
                                    transform(centerCropTransformation, roundTransformation)
                                }
                            }
                        }
                    }
                }
            }.models = emptyList()

        binding.addImgRv.bindingAdapter.run {
            // 头部
            onClick(
                MainR.id.item_add_photo_video_head_root,
                MainR.id.item_add_photo_video_foot_root
            ) {
                // Header and footer share this click handler and both open the photo picker.
                if (itemViewType == MainR.layout.item_add_photo_video_head ||
                    itemViewType == MainR.layout.item_add_photo_video_foot
                ) {
                    // 走能走进来这个条件说明一定是头部 脚部

                    LogTool.logInfo(className, "添加图片")

                    // 只能选择9张

                    val count = binding.addImgRv.bindingAdapter.modelCount
                    // The picker limit is the remaining capacity. For example, 6 photos in the
                    // grid allow 3 more; a full grid opens nothing.
                    if (count < 9) {
                        pickMedia(9 - count, AddMediaType.Photo)
                    }
                }
            }

            // 移除
            onClick(
                MainR.id.item_add_photo_video_add_iv_delete
            ) {
                // Deleting asks for confirmation with text chosen by media type, and the model is
                // captured now for use inside the dialog callback.
                if (itemViewType == MainR.layout.item_add_photo_video_layout) {

                    val myModel = getModelOrNull<AddMediaRvModel>() ?: return@onClick

                    val type = myModel.type
                    val confirmTextRes =
                        when (type) {
                            AddMediaType.Photo -> MainR.string.are_you_sure_you_want_to_delete_this_photo
                            AddMediaType.Video -> MainR.string.are_you_sure_you_want_to_delete_this_video
                        }

                    DialogTool.showTwoButtonDialog(
                        contentRes = confirmTextRes,
                        leftRes = MainR.string.cancel,
                        rightRes = MainR.string.confirm,
                        rightCallback = {
                            val itemType = myModel.type
                            if (itemType == AddMediaType.Photo) {

                            } else if (itemType == AddMediaType.Video) {
                                // Removing a video also blanks the post's videoUrl; removing a
                                // photo leaves pushPost untouched.
                                viewModel.pushPost.apply {
                                    videoUrl = ""
                                }
                            }

                            // 本地路径不为空才去删除
                            if (myModel.filePath.isNotBlank()) {
                                // The view model deletes the file only when filePath is not blank.
                                viewModel.deleteFile(myModel.filePath)
                            }

                            mutable.removeAt(layoutPosition)
                            notifyItemRemoved(layoutPosition)

                            val isEmptyModel =
                                binding.addImgRv.bindingAdapter.modelCount

                            if (footerCount < 1) {
                                // Dropping below nine photos needs the add-more footer back. For
                                // example, deleting one of 9 re-adds the footer cleared earlier.
                                addFooter(FooterItem(), animation = true)
                            }


                            if (isEmptyModel < 1) {
                                // When the last item goes, the footer is swapped for the
                                // empty-state header and the type returns to None, so video or
                                // voice can be chosen again.
                                clearFooter(true)
                                addHeader(HeaderItem(), animation = true)
                                viewModel.uploadType = UploadType.None
                            }
                        }
                    )
                }
            }

            // 查看图片或视频
            onClick(
                MainR.id.item_add_photo_video_add_iv_root
            ) {
                // Tapping a tile opens a viewer that depends on its media type.
                if (itemViewType == MainR.layout.item_add_photo_video_layout) {
                    val item = getModelOrNull<AddMediaRvModel>() ?: return@onClick

                    val type = item.type
                    if (type == AddMediaType.Photo) {
                        LogTool.logInfo(className, "看大图")

                        // The layoutPosition matches the index in showPhotoDetail's path list,
                        // because the header is cleared whenever models exist and the footer sits
                        // after them.
                        showPhotoDetail(layoutPosition)
                    } else if (type == AddMediaType.Video) {
                        LogTool.logInfo(className, "看视频")

                        // The video is opened from its local path, with the tapped itemView passed
                        // along.
                        VideoActivity.start(
                            this@PostDynamicAct,
                            item.localPath,
                            itemView,
                            true
                        )
                    }
                }
            }

            // 添加头部
            addHeader(HeaderItem(), animation = true)
        }
    }

    /**
     * The option values run from 1 to 3, and whoCanWatch holds one of them. The checked index is
     * value minus one, so whoCanWatch 2 preselects the second option.
     */
    private fun showWhoCanWatchDialog() {
        val options = listOf(
            DialogOptionsModel(StringResources.getAppString(MainR.string.open_), 1),
            DialogOptionsModel(StringResources.getAppString(MainR.string.just_friend), 2),
            DialogOptionsModel(StringResources.getAppString(MainR.string.only_self_see), 3)
        )
        DialogTool.showListSelectDialog(
            options = options,
            checkedPosition = viewModel.pushPost.whoCanWatch - 1,
            onSelected = { _, model ->
                binding.permissionStatusTv.text = model.showText
                viewModel.pushPost.run {
                    // The raw option value is stored, not the list index.
                    whoCanWatch = model.value as Int
                }
            }
        )
    }

    private fun publishDynamic() {
        // The text is copied into pushPost first so that the emptiness check and the upload both
        // see the current input.
        viewModel.pushPost.content = binding.contentEt.text.toString()

        // 文字、录音和图片视频都为空时不能发布
        if (viewModel.pushPost.content.isBlank() &&
            viewModel.filePath.isBlank()
        ) {
            // Publishing is refused only when the text is blank, the recording path is blank, and
            // the grid has no models.
            val list = binding.addImgRv.models
            if (list.isNullOrEmpty()) {
                toastResShort(MainR.string.dynamic_cannot_empty)
                return
            }
        }

        // The models are cast to AddMediaRvModel; header and footer tiles are kept outside models
        // by the adapter.
        viewModel.push(
            binding.addImgRv.models as List<AddMediaRvModel>,
            this@PostDynamicAct
        )
    }

    private fun pickMedia(maxPicture: Int, type: AddMediaType) {
        if (type == AddMediaType.Photo) {
            // Photos are blocked while a recording or a video is active.
            when (viewModel.uploadType) {
                UploadType.Voice, UploadType.Video -> return
                else -> {}
            }

        } else if (type == AddMediaType.Video) {


            // 已经选择同样类型的时候 或者图片不能加视频
            when (viewModel.uploadType) {
                // Video is blocked while a recording or photos are active.
                UploadType.Voice, UploadType.Photo -> return
                else -> {}
            }

            // 有值不能增加
            if (binding.addImgRv.bindingAdapter.modelCount > 0) {
                // Video is also refused whenever the grid already holds any model.
                return
            }
        }

        // The gallery opens for images or videos depending on the type. Recording, filtering and
        // selectable video length are each capped at 60 seconds.
        PictureSelector.create(this)
            .openGallery(
                when (type) {
                    AddMediaType.Photo -> SelectMimeType.ofImage()
                    AddMediaType.Video -> SelectMimeType.ofVideo()
                }
            )
            .setMaxSelectNum(maxPicture)
            .setMaxVideoSelectNum(1)
            .setRecordVideoMaxSecond(60)
            .setFilterVideoMaxSecond(60)
            .setSelectMaxDurationSecond(60)
            .setVideoQuality(1)
            .isDisplayCamera(true)
            .setSelectionMode(
                when (type) {
                    // Photos allow multiple selection up to maxPicture; video allows a single
                    // selection.
                    AddMediaType.Photo -> SelectModeConfig.MULTIPLE
                    AddMediaType.Video -> SelectModeConfig.SINGLE
                }
            )
            .isPreviewImage(true)
            .isCameraAroundState(true)
            .isGif(false)
            .selectPicture(
                this,
                when (type) {
                    // Video passes UiState.Loading and photos pass UiState.Empty to selectPicture,
                    // with Luban disabled for both. Results are handed to onMediaSelected along
                    // with the type.
                    AddMediaType.Photo -> UiState.Empty
                    AddMediaType.Video -> UiState.Loading
                },
                compressIsFileSizeInChina = false,
                onSucceed = {
                    viewModel.onMediaSelected(type, it)
                }
            )
    }

    /**
     * These are empty marker types that only select the header and footer layouts in the grid.
     */
    class HeaderItem
    class FooterItem


    /**
     * The recorder and player are released, and the back callback is unregistered so that it no
     * longer references this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.recordingView.release()
        binding.adPv.release()
        backCallback?.remove()
        backCallback = null
    }

    /**
     * The grid is made invisible rather than hidden while the voice player is shown.
     */
    private fun showAudioPlayer(path: String, res: Int) {
        binding.voiceRoot.show()
        binding.addImgRv.makeInvisible()

        binding.adPv.setRes(path, res)
    }

    /**
     * The local paths of all media models are collected on the main thread. If there are none,
     * nothing opens. Otherwise the mojito viewer opens on Main, anchored to the tile image id,
     * with the collected paths and the tapped position. The listener methods passed to it are all
     * empty.
     */
    private fun showPhotoDetail(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val arrayList = arrayListOf<String>()
            binding.addImgRv.bindingAdapter.models?.forEach {
                if (it is AddMediaRvModel) {
                    arrayList.add(it.localPath)
                }
            }

            if (arrayList.isEmpty()) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                binding.addImgRv.mojito(MainR.id.item_add_photo_video_add_iv) {
                    urls(arrayList)
                    position(position, 1, 1)
                    autoLoadTarget(true)
                    setOnMojitoListener(object : OnMojitoListener {
                        override fun onLongImageMove(progress: Float) {}

                        override fun onDrag(view: MojitoView, x: Float, y: Float) {}

                        override fun onLongClick(activity: FragmentActivity?, view: View, x: Float, y: Float, position: Int) {}

                        override fun onMojitoViewFinish(position: Int) {}

                        override fun onShowFinish(mojitoView: MojitoView, isShowing: Boolean) {}

                        override fun onStartAnim(position: Int) {}

                        override fun onViewPageSelected(position: Int) {}

                        override fun onClick(view: View, x: Float, y: Float, position: Int) {}
                    })
                    setProgressLoader(object : InstanceLoader<IProgress> {
                        override fun providerInstance(): IProgress = DefaultPercentProgress()
                    })
                    setIndicator(NumIndicator())
                }
            }
        }
    }

    /**
     * Recording can start only when no media kind is active, so a second recording or a mix with
     * photos or video is refused.
     */
    private fun toggleVoiceRecording() {
        LogTool.logInfo(className, "viewModel.currentPostType", viewModel.uploadType)
        // 不能选择2次录音
        if (viewModel.uploadType != UploadType.None) {
            return
        }

        // The recorder is initialised with this activity and its lifecycleScope, and it is made
        // visible through onSucceed.
        binding.recordingView.init(
            this,
            lifecycleScope = lifecycleScope,
            onSucceed = {
                LogTool.logInfo(className, "binding.recordingView.init(")
                binding.recordingView.show()
            },
            onDenied = {}
        )
    }
}

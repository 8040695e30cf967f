/*
 * Shows a user's ordinary or private photo album in a four-column grid and keeps it in sync with
 * photo events from other screens. Intent extras fill the view model's gallery type, keyword and
 * isEdit in initData. initView builds the adapter once through submitMedia and asks the
 * view model for the list. intentCallback then applies load, upload and delete results to the
 * adapter. In edit mode an add-photo header tile, long-press delete and the manage screen are
 * enabled; otherwise a tap opens the viewer or an unlock dialog. Every change in edit mode is
 * broadcast on SharedFlowBus.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.content.Intent
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.tools.LogTool
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.dylanc.longan.intentExtras
import com.dylanc.longan.topActivity
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.blur
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.databinding.ItemFooterEmptyLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.GalleryPhotoChange
import com.pelratix.zhiu.main.databinding.ActivityLookGalleryBinding
import com.pelratix.zhiu.main.databinding.ItemLookGalleryBinding
import com.pelratix.zhiu.main.ui.gallery.gallerymanage.GalleryManageLauncher
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import com.pelratix.zhiu.main.ui.main.vm.LookGalleryViewModel
import com.drake.brv.utils.setup
import app.state.GalleryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LookGalleryAct : MviAct<ActivityLookGalleryBinding, LookGalleryViewModel, GalleryResult>(
    LookGalleryViewModel::class.java,
    R.string.look_gallery
) {
    /**
     * Defaults to GalleryType.None.no; initData maps any other value to GalleryType.Privacy, so
     * only two gallery types are ever used.
     */
    val galleryTypeKey by intentExtras("GALLERY_TYPE_KEY", GalleryType.None.no)
    /**
     * Becomes viewModel.keyword, which is passed to the unlock dialog, the unlock event and the
     * viewer.
     */
    val followIdcode by intentExtras("FOLLOW_IDCODE", "")
    val isEdit by intentExtras("IS_EDIT", false)
    val isOpenSelect by intentExtras("IS_OPEN_SELECT", false)
    /**
     * When both flags are set, the picture selector opens as soon as the gallery list arrives in
     * GetGallerySucceed.
     */
    val isEditAndOpenSelect: Boolean get() = isEdit && isOpenSelect

    /**
     * Marker types that carry no data: the adapter picks a layout by model class, so AddPhotoModel
     * marks the add-photo header tile and FooterModel marks the bottom spacer.
     */
    class AddPhotoModel
    class FooterModel

    companion object {
        /**
         * Launches from the current top activity. The extra keys must match the ones read by
         * intentExtras above, or the fields silently fall back to their defaults.
         */
        fun start(
            galleryTypeKey: Int,
            followIdcode: String,
            isEdit: Boolean,
            isOpenSelect: Boolean
        ) {
            topActivity.apply {
                startActivity(
                    Intent(this, LookGalleryAct::class.java).putExtras(
                        bundleOf(
                            "GALLERY_TYPE_KEY" to galleryTypeKey,
                            "FOLLOW_IDCODE" to followIdcode,
                            "IS_EDIT" to isEdit,
                            "IS_OPEN_SELECT" to isOpenSelect
                        )
                    )
                )
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Zero elevation removes the title bar shadow above the grid.
        navigationBinding.titleBarRoot.elevation = 0f
    }

    override fun initView2() {
        // Cover changes are applied only to the ordinary gallery, and the model list is edited on
        // the main thread.
        SharedFlowBus.observer<FlowBusTag.ImgSetCover>(FlowBusTag.ImgSetCover(), lifecycle) {
            LogTool.logTrace(className, "ImgSetCover", it.id, it.cover)
            val id = it.id
            val cover = it.cover
            if (viewModel.galleryType == GalleryType.None) {
                lifecycleScope.launch(Dispatchers.Main) {
                    var coverIdx = -1
                    val models = binding.rv.bindingAdapter.models as MutableList<UserInfoMedia>
                    // Sets the new flag on the photo whose id matches. When the new flag is "1",
                    // every other photo marked "1" drops to "0", so at most one cover remains.
                    // Example: [A(1), B(0), C(0)] with C set to "1" gives A=0 and C=1, and
                    // coverIdx is 2.
                    models.forEachIndexed { index, userInfoMedia ->
                        if (userInfoMedia.id == id) {
                            userInfoMedia.cover = cover
                            if (cover == "1") {
                                coverIdx = index
                            }
                        } else {
                            if (cover == "1" && userInfoMedia.cover == "1") {
                                userInfoMedia.cover = "0"
                            }
                        }
                    }
                    // Only a newly set cover is moved to index 0: [A, B, C] becomes [C, A, B]. The
                    // redraw runs on the main thread because views can only be touched
                    // there.
                    if (coverIdx >= 0) {
                        val userInfoMedia = models[coverIdx]
                        models.remove(userInfoMedia)
                        models.add(0, userInfoMedia)
                        withContext(Dispatchers.Main) {
                            binding.rv.bindingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // A photo moved to privacy leaves the ordinary list. The list is rebuilt without that id
        // and resubmitted, so the header rules in submitMedia run again.
        SharedFlowBus.observer<UserInfoMedia>(FlowBusTag.ImgToPrivacy, lifecycle) {
            if (viewModel.galleryType == GalleryType.None) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val newDatas =
                        (binding.rv.models as List<UserInfoMedia>).filter { media -> it.id != media.id }
                    withContext(Dispatchers.Main) {
                        submitMedia(newDatas)
                    }
                }
            }
        }

        // Any user-info refresh closes this screen.
        SharedFlowBus.observer<String>(FlowBusTag.UserInfoRefresh, lifecycle) { finish() }
        // Unlike the two handlers above, deletions apply to either gallery type: the photo with
        // the event id is filtered out and the rest are resubmitted.
        SharedFlowBus.observer<FlowBusTag.Delete1Photo>(FlowBusTag.Delete1Photo(), lifecycle) {
            lifecycleScope.launch(Dispatchers.Main) {
                LogTool.logTrace("delImgModel", "delImgModel.id删除了一张照片", it.id)
                LogTool.logTrace("delImgModel", "binding.rv.models", binding.rv.models)
                val newDatas = (binding.rv.models as List<UserInfoMedia>).filter { media -> media.id != it.id }
                LogTool.logTrace("delImgModel", "newDatas", newDatas)
                withContext(Dispatchers.Main) {
                    submitMedia(newDatas)
                }
            }
        }

        intentCallback {
            when (it) {
                is GalleryResult.AddPhotoSucceed -> {
                    // Uploaded photos are appended. modelCount excludes header and footer, so the
                    // add tile disappears once the album holds eight photos.
                    binding.rv.bindingAdapter.addModels(models = it.datas)
                    if (binding.rv.bindingAdapter.modelCount >= 8) {
                        binding.rv.bindingAdapter.clearHeader()
                    }
                    postGalleryPhotoChange()
                }

                is GalleryResult.DltPhotoSucceed -> {
                    // The data list is indexed by model position, but the notification uses layout
                    // position, which also counts the header. Example: with the add tile shown,
                    // model 0 sits at layout 1.
                    binding.rv.bindingAdapter.mutable.removeAt(it.modelPosition)
                    binding.rv.bindingAdapter.notifyItemRemoved(it.layoutPosition)
                    // After a delete brings the count back under eight, the add tile is restored
                    // if it is missing.
                    if (
                        binding.rv.bindingAdapter.modelCount < 8 && binding.rv.bindingAdapter.headerCount <= 0
                    ) {
                        binding.rv.bindingAdapter.addHeader(AddPhotoModel())
                    }
                    postGalleryPhotoChange()
                }

                is GalleryResult.GetGallerySucceed -> {
                    if (isEditAndOpenSelect) {
                        openPictureSelector()
                    }
                    submitMedia(it.datas)
                }
            }
        }
    }

    /**
     * Shows the empty state, then requests the list; the answer comes back as GetGallerySucceed.
     */
    override fun onReload() {
        super.onReload()
        showEmpty()
        viewModel.loadGalleryList()
    }

    /**
     * Submitting an empty list first creates the adapter, so later results and bus events always
     * find binding.rv.bindingAdapter in place.
     */
    override fun initView() {
        submitMedia(emptyList())
        onReload()
    }

    /**
     * The first call builds and configures the adapter. Later calls only replace the models. Every
     * call then re-applies the add-tile header rules.
     */
    fun submitMedia(list: List<UserInfoMedia>) {
        if (binding.rv.adapter == null) {
            // The transformations are built once per adapter and shared by every bind, with a 29dp
            // corner radius matching the 29dp divider.
            val round = roundedCorners(29.dpToPxInt().toInt())
            val blur = blur()
            val centerCrop = centerCrop()
            // Placeholder request for the default icon, with the same crop and rounding, used as
            // each photo's thumbnail while the real image loads.
            val thumbnail = GlideApp.with(this@LookGalleryAct)
                .load(com.pelratix.zhiu.base.R.drawable.icon_default)
                .apply { transform(centerCrop, round) }
            // Four columns; the GRID divider with includeVisible also spaces the outer edges.
            binding.rv.grid(4).divider {
                orientation = DividerOrientation.GRID
                includeVisible = true
                setDivider(29.dpToPxInt().toInt())
            }.setup {
                // The header layout is registered only in edit mode, so AddPhotoModel is only
                // meant to be added when isEdit is set.
                if (isEdit) {
                    addType<AddPhotoModel>(R.layout.item_main_page_add_photo_head)
                }
                addType<FooterModel>(com.pelratix.zhiu.biz.R.layout.item_footer_empty_layout)
                addType<UserInfoMedia>(R.layout.item_look_gallery)
                // A partial update whose payload is a view id refreshes just the cover label of
                // that item, without reloading the image.
                onPayload { payloads ->
                    val payload = payloads.firstOrNull()
                    if (payload is Int) {
                        val model = getModelOrNull<UserInfoMedia>() ?: return@onPayload
                        val itemBind = getBindingOrNull<ItemLookGalleryBinding>() ?: return@onPayload
                        if (payload == itemBind.itemLookGalleryIsCoverTv.id) {
                            if (model.cover == "1") {
                                itemBind.itemLookGalleryIsCoverTv.show()
                            } else {
                                itemBind.itemLookGalleryIsCoverTv.hide()
                            }
                        }
                    }
                }
                onBind {
                    when (itemViewType) {
                        R.layout.item_look_gallery -> {
                            val itemBinding = getBindingOrNull<ItemLookGalleryBinding>() ?: return@onBind
                            val media = getModelOrNull<UserInfoMedia>() ?: return@onBind
                            itemBinding.itemLookGalleryImg.loadInto(
                                media.ossPath.buildImageUrl(GalleryLauncher.previewSize)
                            ) {
                                // 需要解锁时模糊显示
                                if (viewModel.needsPrivacyCheck()) {
                                    transform(blur, centerCrop, round)
                                } else {
                                    transform(centerCrop, round)
                                }
                                thumbnail(thumbnail)
                            }
                            if (media.cover == "1") {
                                itemBinding.itemLookGalleryIsCoverTv.show()
                            } else {
                                itemBinding.itemLookGalleryIsCoverTv.hide()
                            }
                            // reviewStatus 1 shows the denied-access label over the photo; any
                            // other value hides it.
                            if (media.reviewStatus == 1) {
                                itemBinding.itemLookGalleryStatusTv.text = StringResources.getString(R.string.denied_access)
                                itemBinding.itemLookGalleryStatusTv.show()
                            } else {
                                itemBinding.itemLookGalleryStatusTv.hide()
                            }
                        }

                        com.pelratix.zhiu.biz.R.layout.item_footer_empty_layout -> {
                            val footerBinding =
                                getBindingOrNull<ItemFooterEmptyLayoutBinding>() ?: return@onBind
                            // 有导航栏时加上导航栏高度
                            footerBinding.itemFooterRoot.layoutParams.height =
                                if (this@LookGalleryAct.hasNavigationBar) {
                                    // Footer height is 29dp, plus the navigation bar height when
                                    // there is one, so the last row is not hidden behind the bar.
                                    this@LookGalleryAct.navigationBarHeight + 29.dpToPxInt().toInt()
                                } else {
                                    29.dpToPxInt().toInt()
                                }
                        }
                    }
                }
                // The tapped list is first stored on userInfo as its ordinary or private album
                // list, matching the gallery type. Then edit mode opens the manage screen.
                // Otherwise, if a privacy check is needed, the unlock dialog is shown; if not, the
                // viewer opens at the tapped position with -1 and the image view id for the
                // transition.
                R.id.item_look_gallery_img.onClick {
                    val userInfo = getUserInfo()
                    val list = binding.rv.models as MutableList<UserInfoMedia>
                    when (viewModel.galleryType) {
                        GalleryType.None -> {
                            // 写给自己的一般相册
                            userInfo.ordinaryAlbumlist = list
                        }

                        GalleryType.Privacy -> {
                            // 写给自己的保密相册
                            userInfo.privateAlbumlist = list
                        }
                    }
                    if (isEdit) {
                        GalleryManageLauncher.open(
                            this@LookGalleryAct,
                            GalleryLauncher.previewSize,
                            list,
                            modelPosition,
                            userInfo,
                            viewModel.galleryType.no,
                            binding.rv, R.id.item_look_gallery_img
                        )
                    } else if (viewModel.needsPrivacyCheck()) {
                        // 检查是否需要隐私相册解锁
                        viewModel.galleryInfo?.let {
                            // Nothing happens when galleryInfo is null.
                            DialogTool.showUnlockPrivacyAlbumDialog(
                                lifecycle,
                                viewModel.keyword,
                                it.unlockAlbumPrice
                            ) {
                                // 解锁成功，刷新列表并通知
                                viewModel.galleryInfo?.isUnlockAlbum = true
                                // Redrawing every item makes onBind call needsPrivacyCheck again,
                                // after unlockAlbum has been set, and choose between blurred and
                                // sharp images.
                                this@setup.notifyDataSetChanged()
                                // Broadcasts the unlock with the keyword so other screens showing
                                // this album can react.
                                SharedFlowBus.post(FlowBusTag.AlbumUnlockSucceed(), FlowBusTag.AlbumUnlockSucceed(viewModel.keyword))
                            }
                        }
                    } else {
                        // 不需要隐私相册解锁，直接浏览相册
                        GalleryLauncher.openGallery(
                            this@LookGalleryAct,
                            GalleryLauncher.previewSize,
                            list,
                            modelPosition,
                            viewModel.keyword, userInfo,
                            viewModel.needsPrivacyCheck(),
                            -1,
                            binding.rv, R.id.item_look_gallery_img
                        )
                    }
                }
                if (isEdit) {
                    // Long-press delete exists only in edit mode. On confirm, both positions go to
                    // deletePhoto and come back in DltPhotoSucceed for removal.
                    R.id.item_look_gallery_img.onLongClick {
                        // 长按事件 --> 删除图片
                        DialogTool.showTwoButtonDialog(
                            contentRes = R.string.are_you_sure_you_want_to_delete_this_photo,
                            leftRes = R.string.cancel,
                            rightRes = R.string.confirm,
                            rightCallback = {
                                getModelOrNull<UserInfoMedia>()
                                    ?.let { info ->
                                        viewModel.deletePhoto(
                                            id = info.id,
                                            layoutPosition = layoutPosition,
                                            modelPosition = modelPosition
                                        )
                                    }
                            }
                        )
                    }

                    // A tap on the add-photo header opens the picture selector.
                    R.id.item_add_photo_root.onClick {
                        openPictureSelector()
                    }
                }
                // The footer is added only here, once, when the adapter is created; later submits
                // keep it.
                addFooter(FooterModel())
            }
                .models = list
        } else {
            // Replacing models keeps the existing adapter, header, footer and click handlers.
            binding.rv.bindingAdapter.models = list
        }

        // isEdit comes from IS_EDIT. For the ordinary gallery the add tile shows below
        // eight photos and is removed at eight: 7 photos keep the tile, 8 remove it. For the
        // private gallery the tile is always present.
        if (viewModel.isEdit) {
            when (viewModel.galleryType) {
                GalleryType.None -> {
                    if (binding.rv.bindingAdapter.modelCount < 8) {
                        if (binding.rv.bindingAdapter.headerCount <= 0) {
                            binding.rv.bindingAdapter.addHeader(AddPhotoModel())
                        }
                    } else if (binding.rv.bindingAdapter.headerCount > 0) {
                        binding.rv.bindingAdapter.clearHeader()
                    }
                }

                else -> {
                    if (
                        binding.rv.bindingAdapter.headerCount <= 0
                    ) {
                        binding.rv.bindingAdapter.addHeader(AddPhotoModel())
                    }
                }
            }
        } else {
            if (binding.rv.bindingAdapter.modelCount != 0) {
                showContent()
            }
        }
    }

    /**
     * Sends the full current photo list, which excludes header and footer, together with the
     * gallery type key. It runs after each successful upload or delete.
     */
    fun postGalleryPhotoChange() {
        val datas = binding.rv.bindingAdapter.models
        SharedFlowBus.post(
            FlowBusTag.GalleryPhotoChange,
            GalleryPhotoChange(galleryTypeKey, datas as List<UserInfoMedia>)
        )
    }

    /**
     * 选择图片并上传
     */
    fun openPictureSelector() {
        // The ordinary gallery allows 8 photos in total: with 5 shown, the user may pick 3. The
        // private gallery allows 9 per selection regardless of count.
        val maxSelectNum = when (viewModel.galleryType) {
            GalleryType.None -> {
                8 - binding.rv.bindingAdapter.modelCount
            }

            GalleryType.Privacy -> {
                9
            }
        }
        // The selector is limited to still images without GIFs, with multiple selection and a
        // camera entry. The chosen files go to uploadMulti, whose success arrives as
        // AddPhotoSucceed.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isPreviewImage(true)
            .isCameraAroundState(true)
            .isGif(false)
            .selectPicture(this, UiState.Empty, onSucceed = {
                viewModel.uploadMulti(it, this)
            })
    }

    /**
     * Copies the intent extras into the view model. submitMedia, the click handlers and
     * openPictureSelector read these fields.
     */
    override fun initData(bundle: Bundle?) {
        viewModel.galleryType =
            if (galleryTypeKey == GalleryType.None.no) GalleryType.None else GalleryType.Privacy
        viewModel.keyword = followIdcode
        viewModel.isEdit = isEdit
    }

    override fun initListener() {
    }
}

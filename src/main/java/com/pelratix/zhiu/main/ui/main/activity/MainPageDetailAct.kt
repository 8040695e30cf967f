/*
 * Shows and edits the user's own profile: avatar, nickname, signature, voice, public and (for
 * women) private albums, real-name status, birth date, height, weight, WhatsApp and phone.
 * initData calls onReload, which asks the view model for user info and reward tasks. The results
 * come back as ProfileEvent intents handled in initView2: ShowUserInfo renders every row through
 * showUserInfo, and RewardStatus drives showRewardBadges. SharedFlowBus tags posted from other
 * screens (cover, privacy, deletion, voice, gallery changes) update rows or re-render the album
 * grids without a full reload. Back navigation is caught by a callback that runs the completeness
 * check, and the activity only closes after that callback is disabled.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.annotation.SuppressLint
import com.pelratix.zhiu.main.data.etity.GalleryPhotoChange
import com.pelratix.zhiu.base.tools.LogTool
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.model.AspectRatio
import com.pelratix.zhiu.base.extension.setMargins
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.GlideApp
import com.pelratix.zhiu.base.tools.glide.centerCrop
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.data.params.RealNameStatus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.biz.tools.getWidth1100Px
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityMainPageDetailBinding
import com.pelratix.zhiu.main.ui.gallery.gallerymanage.GalleryManageLauncher
import com.pelratix.zhiu.main.ui.gallery.mainpage.GalleryLauncher
import com.pelratix.zhiu.main.ui.main.vm.MainPageDetailViewModel
import com.drake.brv.utils.setup
import app.state.ProfileEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import com.pelratix.zhiu.base.tools.glide.GlideRequest
import com.pelratix.zhiu.base.tools.glide.circleCrop
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.bindPicker

/**
 * 我的主页的编辑详情页面
 */
@Route(path = "/main/activity/main_page_detail_activity")
class MainPageDetailAct :
    MviAct<ActivityMainPageDetailBinding, MainPageDetailViewModel, ProfileEvent>(
        MainPageDetailViewModel::class.java,
        R.string.settings_data
    ) {
    companion object {
        /**
         * Delegates to RouteNavigator. Inside this activity, only an entryType of 1 changes
         * behaviour: initData then starts the avatar upload flow right after loading.
         */
        fun navigateTo(entryType: Int = 0) {
            RouteNavigator.openMainPageDetail(entryType)
        }
    }

    /**
     * Defaults to 0 when the extra is absent; any value other than 1 just shows the page.
     */
    private val entryType by intentExtras("MAIN_PAGEDETAIL_ACTION", 0)

    /**
     * Kept so that checkFillInAndExit and the not-filled dialog can disable it before
     * re-dispatching back, and so onDestroy can remove it. While it stays enabled, onBackPressed
     * would re-enter handleOnBackPressed and run the check again instead of closing.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    internal val birthCalendar by lazy(DobMinCalendar)

    internal val maxBirthCalendar by lazy(DobMaxCalendar)

    override fun initImmersionBar() {
        // super runs first, so the status bar and title bar settings below are applied after the
        // base setup. Both use color_bg_f7 and the title bar loses its elevation, so the header
        // blends into the page background.
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            statusBarColor(com.pelratix.zhiu.biz.R.color.color_bg_f7)
            init()
        }

        navigationBinding.titleBarRoot.run {
            elevation = 0f
            setBackgroundColor(com.pelratix.zhiu.biz.R.color.color_bg_f7.getColor())
        }

        binding.mainPageDetailContactWayRoot.setMargins(0, 0, 0, 0)

    }

    @SuppressLint("CheckResult")
    override fun initView2() {

        // The album id and new cover from the event are persisted in a coroutine on
        // Dispatchers.IO, keeping the main thread free.
        SharedFlowBus.observer<FlowBusTag.ImgSetCover>(FlowBusTag.ImgSetCover(), lifecycle) { c ->
            LogTool.logForce(className, "ImgSetCover", c.id, c.cover)
            lifecycleScope.launch(Dispatchers.IO) { updateAlbumCoverCoroutine(this@MainPageDetailAct, c.id, c.cover) }
        }

        // A photo moved to the private album is handled by its own IO coroutine, which receives
        // the media item from the event.
        SharedFlowBus.observer<UserInfoMedia>(FlowBusTag.ImgToPrivacy, lifecycle) { media ->
            lifecycleScope.launch(Dispatchers.IO) { this@MainPageDetailAct.albumUpdateCoroutine(media) }
        }

        // Deletion requests from other screens are likewise handed to an IO coroutine with the
        // event payload and this activity.
        SharedFlowBus.observer<FlowBusTag.Delete1Photo>(FlowBusTag.Delete1Photo(), lifecycle) {
            lifecycleScope.launch(Dispatchers.IO) {
                this@MainPageDetailAct.delete1PhotoCoroutine(it)
            }
        }

        // Keeps the voice row's label in sync without a reload. It follows the same rule as
        // showUserInfo: having a voice shows already_set, having none shows an empty string.
        SharedFlowBus.observer<UserInfoMedia?>(FlowBusTag.AddMainPageVoice, lifecycle) {
            binding.mainPageDetailVoiceSv.binding.infoSelectViewValue.text =
                StringResources.getString(R.string.already_set)
        }

        SharedFlowBus.observer<Any>(FlowBusTag.DelMainPageVoice, lifecycle) {
            binding.mainPageDetailVoiceSv.binding.infoSelectViewValue.text = ""
        }

        // galleryType here is compared against the integer codes (.no). Codes that match neither
        // album type are ignored.
        SharedFlowBus.observer<GalleryPhotoChange>(FlowBusTag.GalleryPhotoChange, lifecycle) {
            when (it.galleryType) {
                GalleryType.None.no -> renderOrdinaryAlbum(it.datas)
                GalleryType.Privacy.no -> renderPrivacyAlbum(it.datas)
            }
        }

        intentCallback {
            when (it) {
                // Going through the dispatcher means the enabled backPressedCallback still runs
                // checkFillInAndExit, so a reset cannot bypass the completeness check.
                ProfileEvent.Reset -> onBackPressedDispatcher.onBackPressed()
                is ProfileEvent.AddPhotoSucceed -> {
                    when (it.galleryType) {
                        GalleryType.None -> {
                            // New uploads are appended to the models already in the grid.
                            // PlaceHolder cells are footers, not models, so the list holds only
                            // media. renderOrdinaryAlbum then stores the list in the view model,
                            // re-sets it and re-pads the grid.
                            val result = binding.mainPageDetailAlbumRv.mutable as MutableList<UserInfoMedia>
                            result.addAll(it.datas)
                            renderOrdinaryAlbum(result)
                        }
                        GalleryType.Privacy -> {
                            // Same append as the public album, but the private branch passes a
                            // copy (toList) to renderPrivacyAlbum.
                            val result = binding.mainPageDetailPrivacyAlbumRv.mutable as MutableList<UserInfoMedia>
                            result.addAll(it.datas)
                            renderPrivacyAlbum(result.toList())
                        }
                    }
                }
                is ProfileEvent.RewardStatus -> {
                    showRewardBadges(
                        it.headAwardModel,
                        it.voiceAwardModel,
                        it.albumAwardModel,
                        it.prvAlbumAwardModel,
                        it.realAwardModel
                    )
                }
                is ProfileEvent.ShowUserInfo -> {
                    showContent()
                    showUserInfo(it.userInfo)
                }
                is ProfileEvent.UploadHeadSucceed -> {
                    // Shows the freshly uploaded image from its path right away instead of waiting
                    // for the user info to reload.
                    binding.dialogMainPageDetailAddHead.loadInto(it.imgPath, PhotoCropTransform)
                }
            }
        }

    }

    override fun initListener() {
        // Created enabled and registered with this activity as lifecycle owner. Every back press
        // (gesture, button or the Reset intent) therefore goes through checkFillInAndExit until
        // the callback is disabled.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkFillInAndExit()
            }
        }
        backPressedCallback = callback
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onReload() {
        super.onReload()
        // Both loads only start requests here. Their results arrive later as ShowUserInfo and
        // RewardStatus intents.
        showEmpty()
        viewModel.loadUserInfo()
        viewModel.loadGirlNewTasks()
    }

    // 返回时检查资料是否填写完整
    fun checkFillInAndExit() {
        val userInfo = getUserInfo()
        // Men must meet eight conditions; women must also have a non-empty private album; any
        // other sex code counts as complete. The real-name condition only requires a status other
        // than wsh, so every other status passes. Example: a man with everything filled but weight
        // 0 gets false, which opens the dialog.
        val isFillAllIn: Boolean = when (userInfo.basicInfoVo.sex) {
            Sex.Man.no -> {
                userInfo.voiceAlbumlist.isNotEmpty() &&
                        userInfo.basicInfoVo.autograph.isNotBlank() &&
                        userInfo.ordinaryAlbumlist.isNotEmpty() &&
                        userInfo.statusInfoVo.realNameStatus != RealNameStatus.wsh.no &&
                        userInfo.basicInfoVo.height != 0 &&
                        userInfo.basicInfoVo.weight != 0 &&
                        userInfo.basicInfoVo.whatsapp.isNotBlank() &&
                        userInfo.basicInfoVo.phoneNumber.isNotBlank()
            }

            Sex.Woman.no -> {
                userInfo.voiceAlbumlist.isNotEmpty() &&
                        userInfo.basicInfoVo.autograph.isNotBlank() &&
                        userInfo.ordinaryAlbumlist.isNotEmpty() &&
                        userInfo.privateAlbumlist.isNotEmpty() &&
                        userInfo.statusInfoVo.realNameStatus != RealNameStatus.wsh.no &&
                        userInfo.basicInfoVo.height != 0 &&
                        userInfo.basicInfoVo.weight != 0 &&
                        userInfo.basicInfoVo.whatsapp.isNotBlank() &&
                        userInfo.basicInfoVo.phoneNumber.isNotBlank()
            }

            else -> {
                true
            }
        }

        if (!isFillAllIn) {
            showNotFilledDialog()
        } else {
            // The order matters: disabling first lets the second onBackPressed fall through to the
            // default handling and finish the activity, instead of being caught by this callback
            // again.
            backPressedCallback?.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun startHeadUpload() {
        val userInfo = getUserInfo()
        // Status 0 is the pending-review state (see the status comment in showUserInfo). In that
        // state a new upload is refused with a toast; any other status shows the tips dialog and
        // then the picker.
        if (userInfo.auditAvatarStatus == 0) {
            toastShort(StringResources.getString(com.pelratix.zhiu.main.R.string.upload_head_but_head_is_checking))
        } else {
            DialogTool.showUploadAvatarTipsDialog(this,
                if (basicInfo?.sex != Sex.Woman.no) Sex.Man else Sex.Woman
            ) {
                openAvatarPicker()
            }
        }
    }

    fun renderOrdinaryAlbum(datas: List<UserInfoMedia>) {
        // Stores the list in the view model first, so publicPhotos always matches what the grid
        // shows; the album row's click handler reads it.
        viewModel.publicPhotos = datas
        // The adapter is built only once: a 4-column, non-scrolling grid with 29dp rounded corners
        // and an error image that uses the same crop and rounding. Later calls only swap the
        // models.
        if (binding.mainPageDetailAlbumRv.adapter == null) {
            val round = roundedCorners(29.dpToPxInt().toInt())
            val crop = centerCrop()
            val errorRequest = GlideApp.with(context)
                .load(com.pelratix.zhiu.base.R.drawable.icon_default)
                .apply { transform(crop, round) }
            binding.mainPageDetailAlbumRv.grid(4, RecyclerView.VERTICAL, scrollEnabled = false)
                .divider(GalleryDividerConfig)
                .setup(GallerySetupBlock(crop, round, errorRequest, this))
                .models = datas
        } else {
            binding.mainPageDetailAlbumRv.bindingAdapter.models = datas
        }
        binding.mainPageDetailAlbumRv.bindingAdapter.clearFooter(false)
        // Pads the grid to eight cells with PlaceHolder footers. Example: 3 photos gives the range
        // 1..5, so five footers are added. With eight or more photos nothing is added.
        if (binding.mainPageDetailAlbumRv.bindingAdapter.modelCount < 8) {
            for (i: Int in 1..(8 - binding.mainPageDetailAlbumRv.bindingAdapter.modelCount)) {
                binding.mainPageDetailAlbumRv.bindingAdapter.addFooter(PlaceHolder(), animation = false)
            }
        }
    }

    fun renderPrivacyAlbum(datas: List<UserInfoMedia>) {
        // Mirrors renderOrdinaryAlbum for the private album. It sets privatePhotos and uses 23dp
        // corners, GridDividerSetup and GallerySetupBlockAlt, and the same eight-cell padding.
        viewModel.privatePhotos = datas
        if (binding.mainPageDetailPrivacyAlbumRv.adapter == null) {
            val round = roundedCorners(23.dpToPxInt().toInt())
            val crop = centerCrop()
            val errorRequest = GlideApp.with(context)
                .load(com.pelratix.zhiu.base.R.drawable.icon_default)
                .apply { transform(crop, round) }
            binding.mainPageDetailPrivacyAlbumRv.grid(4, RecyclerView.VERTICAL, scrollEnabled = false)
                .divider(GridDividerSetup)
                .setup(GallerySetupBlockAlt(crop, round, errorRequest, this))
                .models = datas
        } else {
            binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.models = datas
        }
        binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.clearFooter(false)
        if (binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.modelCount < 8) {
            for (i: Int in 1..(8 - binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.modelCount)) {
                binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.addFooter(PlaceHolder(), animation = false)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Loading is started before the optional avatar flow, so entryType 1 opens the upload
        // dialog on top of a page that is already loading.
        onReload()

        if (entryType == 1) {
            startHeadUpload()
        }

    }

    /**
     * 打开相册管理
     */
    fun saveGalleryAlbum(type: GalleryType, position: Int) {
        val userInfo = getUserInfo()
        // Takes the grid's current models, which exclude the PlaceHolder footers, as the album
        // contents.
        val data = when (type) {
            GalleryType.None -> {
                binding.mainPageDetailAlbumRv.bindingAdapter.models as MutableList<UserInfoMedia>
            }

            GalleryType.Privacy -> {
                binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.models as MutableList<UserInfoMedia>
            }
        }
        when (type) {
            GalleryType.None -> {
                // Writes the grid's current list back into userInfo before userInfo is handed to
                // the manager, so both receive the same album list.
                userInfo.ordinaryAlbumlist = data
                // Passes the tapped position, the grid's RecyclerView and the item image view id
                // together with the album data and the type code.
                GalleryManageLauncher.open(
                    context,
                    GalleryLauncher.previewSize,
                    data,
                    position,
                    userInfo,
                    type.no,
                    binding.mainPageDetailAlbumRv,
                    R.id.item_my_page_my_gallery_rv_img
                )
            }

            GalleryType.Privacy -> {
                userInfo.privateAlbumlist = data
                GalleryManageLauncher.open(
                    context,
                    GalleryLauncher.previewSize,
                    data,
                    position,
                    userInfo,
                    type.no,
                    binding.mainPageDetailPrivacyAlbumRv,
                    R.id.item_my_page_my_gallery_rv_img
                )
            }
        }
    }

    override fun onDestroy() {
        // Removing the callback and dropping the reference ends its link to the dispatcher once
        // the activity is gone.
        super.onDestroy()
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    /**
     * 打开相册选择图片
     */
    fun openGalleryPicker(type: GalleryType) {
        var maxNum = 0
        when (type) {
            GalleryType.None -> {
                // The public album limit is whatever keeps the grid at eight or fewer. Example: 5
                // photos allow 3 more; at 8 photos the limit reaches 0.
                maxNum = 8 - binding.mainPageDetailAlbumRv.bindingAdapter.modelCount
            }

            GalleryType.Privacy -> {
                // The private album allows a fixed nine images per pick, regardless of how many it
                // already holds.
                maxNum = 9
            }
        }
        var selection = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxNum)
            .isPreviewImage(true)
            .isCameraAroundState(true)
            .isGif(false)
        // The selected images are uploaded together with the album type, so the result can be
        // routed to the matching grid.
        selection.selectPicture(
            this, UiState.Empty,
            onSucceed = { resultList ->
                viewModel.uploadMulti(type, resultList, this)
            }
        )
    }

    /**
     * 选择头像
     */
    fun openAvatarPicker() {
        // A single image, returned directly on selection. The AspectRatio of 1f by 1f passed below
        // asks for a square crop.
        var selection = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(true)
            .isGif(false)
        selection.selectPicture(
            this, UiState.Empty, true, aspectRatio = AspectRatio("", 1f, 1f),
            onSucceed = { resultList ->
                viewModel.uploadAvatar(
                    resultList, AvatarUploadedHandler(this@MainPageDetailAct)
                )
            }
        )
    }

    fun showNotFilledDialog() {
        // The up button only closes the dialog so the user can keep editing. The down button
        // leaves anyway, disabling the back callback first for the same reason as in
        // checkFillInAndExit.
        DialogTool.showTwoButtonUpDownDialog(
            titleRes = R.string.main_page_detail_not_fill_in_dialog_title,
            contentRes = R.string.main_page_detail_not_fill_in_dialog_content,
            upRes = R.string.continue_edit,
            downRes = R.string.main_page_detail_not_fill_in_dialog_down_btn,
            downCallback = {
                backPressedCallback?.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            })
    }

    fun showRewardBadges(
        headAwardModel: GirlNewTaskRsp?,
        voiceAwardModel: GirlNewTaskRsp?,
        albumAwardModel: GirlNewTaskRsp?,
        prvAlbumAwardModel: GirlNewTaskRsp?,
        realAwardModel: GirlNewTaskRsp?
    ) {
        // Each badge follows the same rule. A null model leaves the badge as it is; finished == 0
        // shows award_plus_ formatted with the reward diamonds (for example 20 fills in 20) and
        // shows the badge; any other value hides it.
        if (headAwardModel != null) {
            if (headAwardModel.finished == 0) {
                binding.headReward.binding.rewardsContent.text =
                    StringResources.getString(R.string.award_plus_).format(headAwardModel.taskRewardDiamonds)
                binding.headReward.show()
            } else {
                binding.headReward.hide()
            }
        }
        if (voiceAwardModel != null) {
            if (voiceAwardModel.finished == 0) {
                binding.mainPageDetailVoiceSv.binding.headReward.binding.rewardsContent.text =
                    StringResources.getString(R.string.award_plus_).format(voiceAwardModel.taskRewardDiamonds)
                binding.mainPageDetailVoiceSv.binding.headReward.show()
            } else {
                binding.mainPageDetailVoiceSv.binding.headReward.hide()
            }
        }
        if (albumAwardModel != null) {
            if (albumAwardModel.finished == 0) {
                binding.mainPageDetailAlbumSv.binding.headReward.binding.rewardsContent.text =
                    StringResources.getString(R.string.award_plus_).format(albumAwardModel.taskRewardDiamonds)
                binding.mainPageDetailAlbumSv.binding.headReward.show()
            } else {
                binding.mainPageDetailAlbumSv.binding.headReward.hide()
            }
        }
        if (prvAlbumAwardModel != null) {
            if (prvAlbumAwardModel.finished == 0) {
                binding.mainPageDetailPrivacyAlbumSv.binding.headReward.binding.rewardsContent.text =
                    StringResources.getString(R.string.award_plus_).format(prvAlbumAwardModel.taskRewardDiamonds)
                binding.mainPageDetailPrivacyAlbumSv.binding.headReward.show()
            } else {
                binding.mainPageDetailPrivacyAlbumSv.binding.headReward.hide()
            }
        }
        if (realAwardModel != null) {
            if (realAwardModel.finished == 0) {
                binding.mainPageDetailRealPersonRoot.binding.headReward.binding.rewardsContent.text =
                    StringResources.getString(R.string.award_plus_).format(realAwardModel.taskRewardDiamonds)
                binding.mainPageDetailRealPersonRoot.binding.headReward.show()
            } else {
                binding.mainPageDetailRealPersonRoot.binding.headReward.hide()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showUserInfo(userInfo: UserInfoModel) {

        // Click handlers are reassigned on every call, so repeated ShowUserInfo intents replace
        // the handlers rather than stacking them.
        binding.mainPageDetailAddHeadRoot.clickDebounce {
            startHeadUpload()
        }

        binding.run {
            // The pending (0) and rejected (1) states both show the audit avatar with a matching
            // status badge. Every other state shows the approved avatar and hides the badge. All
            // three load at width1100Px.
            when (userInfo.auditAvatarStatus) {
                //0待审核 1不通过
                0 -> {
                    binding.headIvStatus.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_biz_head_status_checking)
                    binding.headIvStatus.show()
                    binding.dialogMainPageDetailAddHead.loadInto(
                        userInfo.auditAvatar.buildImageUrl(getWidth1100Px()),
                        ImageLoadConfig
                    )
                }

                1 -> {
                    binding.headIvStatus.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_biz_head_status_reject)
                    binding.headIvStatus.show()
                    binding.dialogMainPageDetailAddHead.loadInto(
                        userInfo.auditAvatar.buildImageUrl(getWidth1100Px()),
                        ImageLoadConfig
                    )
                }

                else -> {
                    binding.headIvStatus.hide()
                    binding.dialogMainPageDetailAddHead.loadInto(
                        userInfo.basicInfoVo.avatar.buildImageUrl(getWidth1100Px()),
                        ImageLoadConfig
                    )
                }
            }

        }

        binding.mainPageDetailNikenameSv.binding.apply {
            infoSelectViewValue.text = userInfo.basicInfoVo.nickName
            // Each row's handler receives the row binding and this activity, so it can write the
            // edited value back into the row.
            root.clickDebounce(onClick = NickNameClickListener(this@apply, this@MainPageDetailAct))
        }

        binding.mainPageDetailSignatureSv.binding.apply {
            infoSelectViewValue.text = userInfo.basicInfoVo.autograph
            root.clickDebounce(onClick = AutographClickListener(this@apply, this@MainPageDetailAct))
        }

        binding.mainPageDetailVoiceSv.binding.apply {
            // An empty voice list shows a blank value; otherwise the row shows already_set,
            // matching the bus observers above.
            infoSelectViewValue.text = if(userInfo.voiceAlbumlist.isEmpty()) ""
            else StringResources.getString(R.string.already_set)
            root.clickDebounce(onClick = VoiceAddClickListener())
        }

        binding.mainPageDetailAlbumSv.binding.root.clickDebounce {
            // Opens the user's own album in edit mode, without opening the picker at once.
            LookGalleryAct.start(GalleryType.None.no, token, isEdit = true, isOpenSelect = false)
        }
        renderOrdinaryAlbum(userInfo.ordinaryAlbumlist)

        // The private album section exists only for women, which matches the extra private-album
        // condition in checkFillInAndExit.
        if (userInfo.basicInfoVo.sex == Sex.Woman.no) {
            binding.mainPageDetailPrivacyAlbumSv.binding.root.clickDebounce {
                LookGalleryAct.start(GalleryType.Privacy.no, token, isEdit = true, isOpenSelect = false)
            }
            binding.mainPageDetailPrivacyAlbumRoot.show()
            renderPrivacyAlbum(userInfo.privateAlbumlist)
        } else {
            binding.mainPageDetailPrivacyAlbumRoot.hide()
        }


        binding.mainPageDetailRealPersonRoot.binding.apply {
            // Only the shytg status shows certified. Every other status leaves the value blank,
            // even though the completeness check accepts any status except wsh.
            infoSelectViewValue.text = if(userInfo.statusInfoVo.realNameStatus == RealNameStatus.shytg.no){
                StringResources.getString(R.string.certified)
            }else ""
            root.clickDebounce(onClick = AuthenticationClickListener)
        }

        binding.mainPageDetailBirthRoot.binding.apply {
            // The birth-date text is produced in an IO coroutine with the user info and the row
            // binding. Tapping the row launches the date picking coroutine the same way.
            lifecycleScope.launch(Dispatchers.IO) {
                dobDisplayCoroutine(userInfo, this@apply)
            }
            root.clickDebounce {
                lifecycleScope.launch(Dispatchers.IO) {
                    pickBirthDateCoroutine(this@apply, this@MainPageDetailAct)
                }
            }
        }


        binding.mainPageDetailHeightRoot.binding.apply {
            // Zero means unset and shows blank; otherwise the value gets a unit suffix, for
            // example 170 becomes 170cm. The raw value is also pushed to the view model.
            infoSelectViewValue.text =
                if(userInfo.basicInfoVo.height == 0) "" else "${userInfo.basicInfoVo.height}cm"
            viewModel.height = userInfo.basicInfoVo.height
            root.clickDebounce(onClick = HeightClick(this@apply,this@MainPageDetailAct))
        }

        binding.mainPageDetailWeightRoot.binding.apply {
            // Same rule as height: 0 shows blank, otherwise for example 55 becomes 55kg, and the
            // value is stored in the view model.
            infoSelectViewValue.text =
                if(userInfo.basicInfoVo.weight == 0) "" else "${userInfo.basicInfoVo.weight}kg"
            viewModel.weight = userInfo.basicInfoVo.weight
            root.clickDebounce(onClick = WeightClick(this@apply,this@MainPageDetailAct))
        }

        binding.mainPageDetailWhatsappRoot.binding.apply {
            // WhatsApp and phone are shown as stored. A blank value here is one of the conditions
            // checkFillInAndExit rejects.
            infoSelectViewValue.text = userInfo.basicInfoVo.whatsapp
            root.clickDebounce(onClick = WhatsAppClick(this@apply,this@MainPageDetailAct))
        }

        binding.mainPageDetailPhoneRoot.binding.apply {
            infoSelectViewValue.text = userInfo.basicInfoVo.phoneNumber
            root.clickDebounce(onClick = PhoneClick(this@apply,this@MainPageDetailAct))
        }

    }

    /**
     * 占位项，用于补足相册格子
     */
    class PlaceHolder

}

/**
 * Opens the height picker, using the current viewModel.height as the preselected text.
 */
internal class HeightClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

    override fun invoke(p1: View) {
        binding.infoSelectViewValue.bindPicker(
            act.viewModel.heightOptions,
            title = StringResources.getString(R.string.height),
            selectValue = act.viewModel.height.toString()
        ){ HeightPicked(binding, act).invoke(it) }
    }
}

internal class WeightClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

    override fun invoke(p1: View) {
        binding.infoSelectViewValue.bindPicker(
            act.viewModel.weightOptions,
            title = StringResources.getString(R.string.weight),
            selectValue = act.viewModel.weight.toString()
        ){ dictModel ->
            act.viewModel.updateMemberData(UpdateMemberDataModel(weight = dictModel.dictValue.toIntOrNull()?:0)) {
                // A dictValue that is not an integer becomes 0, the same value passed to
                // updateMemberData, so the model and the request agree; "65" is stored as 65
                // and shown as "65kg".
                act.viewModel.weight = dictModel.dictValue.toIntOrNull() ?:0
                binding.infoSelectViewValue.text = act.viewModel.weight.toString()+"kg"
                // This runs after weight is stored, so the completeness check sees the new
                // value.
                act.viewModel.postPerfectDatumIfComplete()
            }
        }
    }
}

internal object ImageLoadConfig:Function1<GlideRequest<Drawable>,Unit>{
    override fun invoke(builder: GlideRequest<Drawable>) {
        // centerCrop is applied before circleCrop, so the image fills the square first and is
        // then cut to a circle.
        builder.transform(centerCrop(),circleCrop())
    }

}

internal class WhatsAppClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

    override fun invoke(p1: View) {
        // The row's current text seeds the dialog, and the flags cap input at 11 characters
        // and reject empty input.
        DialogTool.showInputDialog(binding.infoSelectViewValue.text.toString(),maxLength = 11,allowEmpty = false, onConfirm = {
            act.viewModel.updateMemberData(UpdateMemberDataModel(whatsapp = it)) {
                // Here it is the value handed to the completion block, not the typed string; a
                // null whatsapp leaves the row empty.
                binding.infoSelectViewValue.text = it.whatsapp?:""
            }
        })
    }
}

internal class PhoneClick(private val binding: CommonInfoSelectViewLayoutBinding,private val act: MainPageDetailAct):Function1<View,Unit>{

    override fun invoke(p1: View) {
        DialogTool.showInputDialog(binding.infoSelectViewValue.text.toString(),maxLength = 11,allowEmpty = false,inputType = InputType.TYPE_CLASS_PHONE,onConfirm = {
            act.viewModel.updateMemberData(UpdateMemberDataModel(phoneNumber = it)) {
                // A null phoneNumber in the completion value leaves the row empty.
                binding.infoSelectViewValue.text = it.phoneNumber?:""
            }
        })
    }
}

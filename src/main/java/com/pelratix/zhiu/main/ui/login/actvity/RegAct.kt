/*
 * Drives the profile step of sign-up. Account or third-party platform credentials arrive as intent
 * extras, and the screen collects avatar, nickname, gender and birthday, then sends them as one
 * registration request. A single lazily built RegPost is the shared state: intent extras seed it,
 * and the name listener, birthday picker, clipboard read and avatar-upload effect each write
 * fields into it. submit() adds sex and dob before handing it to the view model. Avatar picking
 * goes from the tips dialog to the picture selector, then to the view model's upload, whose
 * AvatarUploaded effect shows the image and records the path that submit requires.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.annotation.SuppressLint
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dylanc.longan.getTextFromClipboard
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.model.AspectRatio
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.formatDate
import com.pelratix.zhiu.base.extension.parseDate
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.toastNoOp
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.login.RegPost
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.AdjustTracker
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.FacebookEvents
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UiState
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.biz.tools.selectPicture
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.data.LoginType
import com.pelratix.zhiu.main.databinding.ActivityRegBinding
import com.pelratix.zhiu.main.ui.login.vm.RegisterViewModel

import effect.RegEffect

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegAct : MviAct<ActivityRegBinding, RegisterViewModel, RegEffect>(RegisterViewModel::class.java) {

    companion object {
        /**
         * Every argument defaults to an empty string and is put into the extras under the same
         * keys that the intentExtras delegates below read back, so renaming a key on one side
         * alone breaks the hand-off.
         */
        fun start(
            eml: String = "",
            pwd: String = "",
            regType: String = "",
            platform: String = "",
            platformMark: String = "",
            lastLoginAcct: String = "",
            platformUserName: String = "",
        ) {
            val context = com.dylanc.longan.topActivity
            val bundle = bundleOf(
                "eml" to eml,
                "pwd" to pwd,
                "regType" to regType,
                "platform" to platform,
                "platformMark" to platformMark,
                "lastLoginAcct" to lastLoginAcct,
                "platformUserName" to platformUserName,
            )
            context.startActivity(Intent(context, RegAct::class.java).putExtras(bundle))
        }
    }

    /**
     * An extra that is absent reads as "", which matches the defaults of start().
     */
    private val email by intentExtras("eml","")
    private val password by intentExtras("pwd","")
    private val regType by intentExtras("regType","")
    private val platform by intentExtras("platform","")
    private val platformMark by intentExtras("platformMark","")
    private val lastLoginAcct by intentExtras("lastLoginAcct","")
    private val platformUserName by intentExtras("platformUserName","")
    /**
     * The latest allowed birthday is exactly 16 years before the first access. For example, if a
     * user opens the screen on their 16th birthday, that day is still selectable. The lazy value
     * is computed once, so the bound stays fixed for the activity's life.
     */
    private val regBirthdayMaxDate: Calendar by lazy { Calendar.getInstance().also { it.add(Calendar.YEAR, -16) } }
    /**
     * The earliest allowed birthday is 65 years before the first access. Together with the value
     * above, the picker range is ages 16 to 65.
     */
    private val birthdayMinDate: Calendar by lazy { Calendar.getInstance().also { it.add(Calendar.YEAR, -65) } }

    override fun initImmersionBar() {
        super.initImmersionBar()
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false).apply {
            if (ImmersionBar.hasNavigationBar(this@RegAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(R.color.color_bot_bar_bg)
                fullScreen(false)
            }
        }.init()
    }

    private fun pickAvatar() {
        val config = PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(true)
            .isGif(false)

        // A 1:1 crop ratio gives a square avatar. Only the success path is handled: a picked file
        // goes straight to the view model upload, while a failure or cancel does nothing.
        config.selectPicture(
            lifecycleOwner = this,
            mediaType = UiState.Empty,
            isEnableCrop = true,
            aspectRatio = AspectRatio("", 1F, 1F),
            onSucceed = { viewModel.uploadAvatar(it) },
        )
    }

    /**
     * Built on first use from the intent extras, then mutated in place by listeners and effects
     * until submit sends it.
     */
    private val regPost by lazy {
        RegPost(
            email = email,
            lastLoginAcct = lastLoginAcct,
            password = password,
            thirdLogin = (regType != LoginType.EmlLogin.type),
            platformType = platform,
            platformUniqueId = platformMark,
            platformUserName = platformUserName,
        )
    }

    /**
     * 1 Female 2 Male
     */
    private fun submit() {
        // The avatar is set only by the AvatarUploaded effect, so submitting before an upload
        // completes shows a toast and stops.
        val avatarPath = regPost.avatar
        if (avatarPath.isBlank()) {
            toastShort(StringResources.getString(MainR.string.head_without_upload))
            return
        }
        // The radio mapping is woman = 1, man = 2 and 0 if neither is checked. For example,
        // checking the man button sends sex 2.
        val sex = when (binding.regSelectGenderRg.checkedRadioButtonId) {
            MainR.id.reg_select_gender_woman_rb -> 1
            MainR.id.reg_select_gender_man_rb -> 2
            else -> 0
        }
        regPost.apply {
            // This re-reads the displayed text instead of trusting the earlier regPost.dob, so the
            // request matches what the user sees.
            dob = binding.regBirthdayTv.text.toString()
            this.sex = sex
        }
        viewModel.register(regPost)
    }

    @SuppressLint("CheckResult")
    override fun initView2() {
        intentCallback {
            when (it) {
                is RegEffect.AvatarUploaded -> {
                    // Center crop runs before circle crop, so a non-square image is first squared
                    // and then masked into a circle.
                    binding.regUploadHeadImg.loadInto(it.image) {
                        transform(CenterCrop(), CircleCrop())
                        listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The change indicator appears only after a successful load, so a
                                // failed image leaves it hidden.
                                binding.regUploadHeadImgChange.show()
                                // Returning false lets Glide still put the drawable into the view.
                                // Returning true would suppress that.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                    }
                    // This path is what submit() checks, so the upload counts as done only once
                    // this effect arrives.
                    regPost.avatar = it.media.filePath // 图片上传成功，先获取
                }

                is RegEffect.RegisterSuccess -> {
                    // Registration-completion analytics are recorded only on this success effect,
                    // not when submit is tapped.
                    with(FacebookEvents) { getEventLogger().logCompleteRegistration() }
                    AdjustTracker.trackRegister()
                }
            }
        }
    }

    override fun initView() {
        lifecycleScope.launch(Dispatchers.Default) {
            // The default birthday is the 16-year bound, the youngest allowed age. It is formatted
            // off the main thread, and both the label and regPost are then updated on the main
            // thread so they agree.
            val dob = regBirthdayMaxDate.time.formatDate("yyyy-MM-dd")
            withContext(Dispatchers.Main) {
                binding.regBirthdayTv.text = dob
                regPost.dob = dob
            }
        }
    }

    private fun getClipboardData() {
        // Posting to the decor view defers the clipboard read until the queued message runs, after
        // the current setup has returned.
        window.decorView.post {
            lifecycleScope.launch(Dispatchers.Default) {
                val copyText = getTextFromClipboard()
                LogTool.logTrace(className, "getTextFromClipboard", copyText)
                runTask {
                    toastNoOp("copy：${copyText?.toString() ?: ""}")
                }
                // Only text that parses as a Long becomes superiorId, and it is stored in
                // re-formatted form. For example, "007" becomes "7", while "abc" or " 12" leaves
                // the field unchanged.
                copyText?.toString()?.toLongOrNull()?.let {
                    regPost.superiorId = it.toString()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getClipboardData()
    }

    override fun initListener() {
        binding.regNameEt.observer(binding.regNameEtClear)
        binding.regSubmit.run {
            clickDebounce { submit() }
            observer(binding.regNameEt)
            observer(binding.regBirthdayTv)
            observer(binding.regSelectGenderRg)
        }
        binding.regBirthdayTv.clickDebounce {
            lifecycleScope.launch(Dispatchers.Default) {
                // If the label cannot be parsed, the dialog is seeded with the current time
                // instead. The dialog also receives the 65-year and 16-year bounds.
                val date = binding.regBirthdayTv.text.toString().parseDate("yyyy-MM-dd") ?: Date()
                val minDate = birthdayMinDate.timeInMillis
                val maxDate = regBirthdayMaxDate.timeInMillis
                withContext(Dispatchers.Main) {
                    DialogTool.showDateSelectDialog(date, minDate, maxDate) {
                        lifecycleScope.launch(Dispatchers.Default) {
                            // A chosen date goes through the same yyyy-MM-dd formatting as the
                            // initial default, so the label and regPost keep a single format.
                            val dob = it.time.formatDate("yyyy-MM-dd")
                            withContext(Dispatchers.Main) {
                                binding.regBirthdayTv.text = dob
                                regPost.dob = dob
                            }
                        }
                    }
                }
            }
        }
        binding.regUploadHeadImg.clickDebounce {
            DialogTool.showUploadAvatarTipsDialog(
                act = this@RegAct,
                sex = if (binding.regSelectGenderRg.checkedRadioButtonId == MainR.id.reg_select_gender_woman_rb) Sex.Woman else Sex.Man
            ) {
                // choose picture from gallery
                pickAvatar()
            }
        }
        // The nickname is copied into regPost on every edit, so submit() does not need to read the
        // field again. A null Editable is skipped.
        binding.regNameEt.addTextChangedListener {
            if (it != null) {
                // save username
                regPost.nickName = it.toString()
            }
        }
    }
}

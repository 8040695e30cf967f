/*
 * Drives a real-person verification screen. On load it shows an empty state and asks
 * CertificationViewModel for the user's certification. It then reacts to each AuthenticationEvent
 * by switching between two panels: a status panel for under review, approved or rejected, and an
 * upload panel that shows a sample photo. The upload panel first lets the user pick an image, then
 * shows the uploaded image and submits it. Each dispatch method rebinds click listeners, so
 * whichever state was drawn last decides what the image and submit button do.
 */
package com.pelratix.zhiu.main.ui.setting.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.mmToPxInt
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.base.extension.show
import com.bumptech.glide.Glide
import com.pelratix.zhiu.base.tools.glide.centerCrop as centerCropTransform
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.tools.glide.roundedCorners
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.UserCertificationModel
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityAuthenticationBinding
import com.pelratix.zhiu.main.ui.setting.vm.CertificationViewModel
import com.pelratix.zhiu.main.ui.setting.vm.AuthenticationEvent
import net.lanrorel.mojito.ext.mojito
import com.pelratix.zhiu.base.R as BaseR
import com.pelratix.zhiu.biz.R as BizR

/**
 * ARouter resolves this path, and navigate goes through RouteNavigator to reach it.
 */
@Route(path = "/main/activity/authentication_activity")
class AuthenticationAct : MviAct<ActivityAuthenticationBinding, CertificationViewModel, AuthenticationEvent>(
    CertificationViewModel::class.java,
    R.string.real_person_authentication
) {

    companion object {

        fun navigate() {
            RouteNavigator.openAuthentication()
        }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first load reuses onReload, so the first load and a retry take the same path.
        onReload()
    }

    override fun initListener() {
        binding.back.clickDebounce {
            onBackPressedDispatcher.onBackPressed()
        }
        // The stored upload is deleted only when viewModel.ossRsp and its filePath are both
        // non-null. The upload result is still cleared and the sample panel redrawn, which resets
        // submit back to picking an image.
        binding.removeUploadPic.clickDebounce {
            viewModel.ossRsp?.filePath?.let {
                viewModel.deleteFile(it)
            }
            viewModel.ossRsp = null
            dispatchSample(viewModel.certificationModel)
        }
    }

    override fun initView2() {
        // The when covers every AuthenticationEvent, and each branch redraws a whole panel rather
        // than patching the current one.
        intentCallback {
            when (it) {
                AuthenticationEvent.BeingChecked -> dispatchBeingChecked()
                AuthenticationEvent.Approved -> dispatchPassed()
                is AuthenticationEvent.Pending -> dispatchRejected(it.model)
                is AuthenticationEvent.SampleLoaded -> dispatchSample(it.model)
                is AuthenticationEvent.ImageUploaded -> dispatchUploadedPic(it.path)
            }
        }
    }

    override fun onReload() {
        super.onReload()
        // The empty state hides whatever was shown until the fetch produces an event.
        showLoading()
        viewModel.fetchCertification()
    }

    /**
     * Under review: the upload panel and the reapply button are hidden, and back gets the filled
     * submit style with white text.
     */
    fun dispatchBeingChecked() = binding.run {
        uploadRoot.hide()
        statusImg.setImageResource(R.drawable.icon_authentication_being_top_img)
        statusTv.run {
            text = StringResources.getString(R.string.authentication_ing)
            setTextColorRes(BizR.color.black)
        }
        statusMsg.text = StringResources.getString(R.string.authentication_being_msg)
        anewAuthentication.hide()
        back.setBackgroundResource(BizR.drawable.shape_submit_btn_bg)
        back.setTextColorRes(BizR.color.white)
        back.show()
        statusShowRoot.show()
    }

    /**
     * Same layout as the under-review state. Only the image, the texts and the green title color
     * differ.
     */
    fun dispatchPassed() = binding.run {
        uploadRoot.hide()
        statusImg.setImageResource(R.drawable.icon_authentication_pass_top_img)
        statusTv.run {
            text = StringResources.getString(R.string.authentication_succeed)
            setTextColor("#34CC30".parseColor())
        }
        statusMsg.text = StringResources.getString(R.string.authentication_pass_msg)
        anewAuthentication.hide()
        back.setBackgroundResource(BizR.drawable.shape_submit_btn_bg)
        back.setTextColorRes(BizR.color.white)
        back.show()
        statusShowRoot.show()
    }

    /**
     * Rejected: shows a red title, the reject reason followed by the remark, and a reapply button.
     * Back switches to the transparent bordered style.
     */
    @SuppressLint("SetTextI18n")
    fun dispatchRejected(model: UserCertificationModel) = binding.run {
        uploadRoot.hide()
        statusImg.setImageResource(R.drawable.icon_authentication_reject_top_img)
        statusTv.run {
            text = StringResources.getString(R.string.authentication_fail)
            setTextColor("#FF3000".parseColor())
        }
        // The remark is shown in its own color after the reason label
        statusMsg.text = SpannableStringBuilder().run {
            append(StringResources.getString(R.string.reject_reason))
            val span = ForegroundColorSpan(BizR.color.color_333.getColor())
            // The start is taken after the label is appended, so the span covers only the remark.
            // For example, a 5-character label and an 8-character remark give a span from 5 to 13.
            val start = length
            append(model.remark)
            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The builder is copied into an immutable SpannedString before it is assigned to the
            // view.
            SpannedString(this)
        }
        anewAuthentication.setBackgroundResource(BizR.drawable.shape_submit_btn_bg)
        anewAuthentication.show()
        back.setBackgroundResource(R.drawable.shape_transparent_btn_border_bg)
        back.show()
        statusShowRoot.show()
        // Reapply opens the sample panel with the same rejected model.
        anewAuthentication.clickDebounce {
            dispatchSample(model)
        }
    }

    fun dispatchSample(model: UserCertificationModel) = binding.run {
        // Resource 0 clears any previous upload from the image view.
        uploadPic.setImageResource(0)
        // This placeholder request is used as the thumbnail, so the default drawable shows while
        // the remote sample loads. It uses the same transform, so the corners match.
        val holder = Glide.with(context).load(BaseR.drawable.icon_default).apply {
            // The corner radius is 14 mm converted to pixels, with the fraction truncated by
            // toInt.
            transform(centerCropTransform(), roundedCorners(14.mmToPxInt().toInt()))
        }
        samplePic.loadInto(model.comparePath.buildImageUrl()) {
            transform(centerCropTransform(), roundedCorners(14.mmToPxInt().toInt()))
            thumbnail(holder)
        }
        samplePic.clickDebounce {
            samplePic.mojito(model.comparePath.buildImageUrl())
        }
        statusShowRoot.hide()
        removeUploadPic.hide()
        submit.text = StringResources.getString(R.string.take_pic_one)
        submit.show()
        uploadRoot.show()
        // Both the image and the submit button open the picker. dispatchUploadedPic replaces these
        // listeners once an upload arrives.
        uploadPic.clickDebounce {
            viewModel.pickImage(context, this@AuthenticationAct)
        }
        submit.clickDebounce {
            viewModel.pickImage(context, this@AuthenticationAct)
        }
    }

    /**
     * After an upload, the image shows the uploaded path and the remove button appears. Submit now
     * sends the certification, and tapping the image opens a full-screen preview.
     */
    fun dispatchUploadedPic(path: String) = binding.run {
        uploadPic.loadInto(path) {
            transform(centerCropTransform(), roundedCorners(14.mmToPxInt().toInt()))
        }
        removeUploadPic.show()
        submit.text = StringResources.getString(R.string.submit)
        submit.clickDebounce {
            viewModel.submitCertification()
        }
        uploadPic.clickDebounce {
            uploadPic.mojito(path)
        }
    }
}

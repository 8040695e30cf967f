/*
 * Screen for changing the password. It reuses the set-password layout, retitles it and hides the
 * Google button. It is opened through Starter.start with an email extra. Confirming checks the
 * password locally first. Only then does it send resetPassword with a loading indicator, and on
 * success it passes AccountSafetyAct to finishActivity.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dylanc.longan.finishActivity
import com.dylanc.longan.topActivity
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindShowPassword
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.login.ChangePwdPost
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.isValidPassword
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ActivitySetPwdBinding
import com.pelratix.zhiu.main.ui.main.activity.AccountSafetyAct

class ChangePwdAct : BizAct<ActivitySetPwdBinding>() {

    companion object Starter {
        /**
         * The extra key "eml" must match the one read by the email delegate below.
         */
        fun start(eml: String) {
            val context = topActivity
            val intent = Intent(context, ChangePwdAct::class.java).putExtras(bundleOf("eml" to eml))
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the intent extras, falling back to an empty string when the extra is
     * absent.
     */
    private val email: String by intentExtras("eml", "")

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Flattens the navigation bar before the immersion bar is configured.
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false).apply {
            // With a navigation bar it is made transparent; otherwise the bottom-bar colour is set.
            if (ImmersionBar.hasNavigationBar(this@ChangePwdAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(R.color.color_bot_bar_bg)
                fullScreen(false)
            }
            init()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.setPwdTopTitle.text = StringResources.getString(MainR.string.change_pwd)
        binding.setPwdGoogleBtn.hide()
    }


    override fun initListener() {
        // Ties the checkbox to the password field so it can toggle whether the text is shown.
        binding.setPwdEt.bindShowPassword(binding.setPwdEtCb)
        binding.setPwdConfirm.observer(binding.setPwdEt, 8)
        // The password text is read at click time, not captured when the listener is set up.
        binding.setPwdConfirm.clickDebounce {
            onConfirmClicked(binding.setPwdEt.text.toString())
        }
    }

    private fun onConfirmClicked(pwd: String) {
        // An invalid password shows a toast and returns before any request is made.
        if (!pwd.isValidPassword()) {
            toastResShort(MainR.string.please_input_correct_pwd)
            return
        }
        apiService.resetPassword(
            ChangePwdPost(
                idCode = token, password = pwd
            )
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = { _ ->
            finishActivity(AccountSafetyAct::class.java)
        })
    }
}

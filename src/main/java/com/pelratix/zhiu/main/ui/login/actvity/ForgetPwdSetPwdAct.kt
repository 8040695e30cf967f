/*
 * Collects a new password for the forgot-password flow. The address from the intent is passed to
 * SetPwdViewModel in initData. The typed password is then submitted on confirm, with a checkbox
 * toggling its visibility.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import com.pelratix.zhiu.biz.base.MviIntent
import android.os.Bundle

import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.pelratix.zhiu.base.extension.bindShowPassword
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivitySetPwdBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.SetPwdViewModel

/**
 * 功能描述：设置新密码页面
 * eml 邮箱地址
 */

class ForgetPwdSetPwdAct :
    GgLoginBaseAct<ActivitySetPwdBinding, SetPwdViewModel, MviIntent>(SetPwdViewModel::class.java) {

    private val eml by intentExtras("eml", "")

    override fun initView2() {
    }

    override fun initView() {
        binding.setPwdTopTitle.text = StringResources.getString(R.string.set_pwd)
    }

    override fun initData(bundle: Bundle?) {
        //数据填充
        viewModel.email = eml
    }

    override fun initListener() {
        // Links the confirm button to the password field through the observer helper, with the
        // limit 8.
        binding.setPwdConfirm.observer(binding.setPwdEt, 8)
        // The checkbox controls whether the password text is shown.
        binding.setPwdEt.bindShowPassword(binding.setPwdEtCb)
        binding.setPwdConfirm.clickDebounce {
            // Sends only the password. The address reaches the view model separately through
            // email in initData.
            viewModel.submitNewPassword(binding.setPwdEt.text.toString())
        }
        binding.setPwdGoogleBtn.clickDebounce {
            startOneTapSignIn()
        }
    }

    companion object {
        fun start(eml: String) {
            startActivity<ForgetPwdSetPwdAct>(
                "eml" to eml
            )
        }
    }

}

/*
 * Lets the user request a password-reset email. The address field is prefilled with the address
 * passed by the previous screen, and the confirm button sends whatever the field holds to
 * ForgetPwdViewModel. Google one-tap sign-in is offered as an alternative.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import com.pelratix.zhiu.biz.base.MviIntent
import android.os.Bundle

import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.main.databinding.ActivityForgetPwdBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.ForgetPwdViewModel

/**
 * 功能描述：忘记密码界面
 * eml 上个页面传递的邮箱地址
 */

class ForgetPwdAct : GgLoginBaseAct<ActivityForgetPwdBinding, ForgetPwdViewModel, MviIntent>(ForgetPwdViewModel::class.java) {

    /**
     * Defaults to an empty string, so without the extra the field starts empty.
     */
    private val eml by intentExtras("eml", "")

    override fun initImmersionBar() {
        super.initImmersionBar()
        //去掉标题栏阴影
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false).apply {
            if (ImmersionBar.hasNavigationBar(this@ForgetPwdAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(R.color.color_bot_bar_bg) //设置底部导航栏颜色
                fullScreen(false)
            }
        }.init()
    }

    override fun initView2() {
    }

    override fun initView() {
        //填充上页面邮箱地址
        binding.forgetPwdEt.setText(eml)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListener() {
        // Ties the confirm button to the address field through the button's observer helper.
        binding.forgetPwdConfirm.observer(binding.forgetPwdEt)
        binding.forgetPwdConfirm.clickDebounce {
            // Uses the current field text rather than the extra, so any edits the user made are
            // what get sent.
            viewModel.sendResetPassword(binding.forgetPwdEt.text.toString())
        }
        binding.forgetPwdGoogleBtn.clickDebounce {
            startOneTapSignIn()
        }
    }

    companion object {
        /**
         * The "eml" key must match the one read by intentExtras.
         */
        fun start(eml: String) {
            startActivity<ForgetPwdAct>(
                "eml" to eml
            )
        }
    }

}

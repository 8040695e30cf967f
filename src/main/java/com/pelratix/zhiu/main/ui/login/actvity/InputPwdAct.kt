/*
 * Collects a password for the email passed in the launch intent and hands both to
 * EmailLoginViewModel for email login. The companion start puts the email under the "eml" key,
 * which the email property reads back with an empty-string default. initListener wires the
 * password field's show/hide toggle and passes the field and 8 to the confirm button's observer.
 * It routes debounced clicks to login, forgot-password or Google sign-in.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import com.pelratix.zhiu.biz.base.MviIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindShowPassword
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.main.databinding.ActivityInputPwdBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.EmailLoginViewModel

class InputPwdAct : GgLoginBaseAct<ActivityInputPwdBinding,
        EmailLoginViewModel, MviIntent>(
    EmailLoginViewModel::class.java) {

    companion object Starter {

        /**
         * The extra key must stay equal to the "eml" key the email delegate reads, or the screen
         * sees only the empty default.
         */
        fun start(eml: String) {
            val context: Context = com.dylanc.longan.topActivity
            context.startActivity(
                Intent(
                    context,
                    InputPwdAct::class.java
                ).putExtras(
                    bundleOf(
                        "eml" to eml
                    )
                )
            )
        }
    }

    private val email by intentExtras("eml", "")

    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Zero elevation keeps the navigation bar from casting a shadow over this screen.
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false)
            .run {
                // Only when the navigation bar is not transparent does the bottom-bar colour
                // resource get applied.
                if (ImmersionBar.hasNavigationBar(this@InputPwdAct)) {
                    transparentNavigationBar()
                } else {
                    navigationBarColor(R.color.color_bot_bar_bg)
                    fullScreen(false)
                }
                init()
            }
    }

    override fun initView() {}
    override fun initView2() {}
    override fun initData(bundle: Bundle?) {
    }

    override fun initListener() {
        binding.inputPwdEt.bindShowPassword(
            binding.inputPwdEtCb
        )
        binding.inputPwdConfirm.observer(binding.inputPwdEt, 8)
        // The password is read from the field at click time, so the latest text is sent alongside
        // the intent's email, which may be empty.
        binding.inputPwdConfirm.clickDebounce(
            onClick = {
                viewModel.loginByEmail(
                    email,
                    binding.inputPwdEt.text.toString()
                )
            }
        )

        // Passes the same email on so the reset screen opens for the same account.
        binding.inputPwdForgetPwd.clickDebounce(
            onClick = {
                ForgetPwdAct.start(email)
            }
        )

        binding.inputPwdGoogleBtn.clickDebounce(onClick = {
            startOneTapSignIn()
        })
    }

}

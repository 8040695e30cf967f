/*
 * Lets a user set a password for an email account and moves on to registration once
 * PasswordLoginViewModel reports success. The email arrives in the intent under "eml" and is
 * handed to the view model in initData. submitPassword then receives only the typed password.
 * initView2 subscribes to LoginResult states. On PasswordLogin it passes the account, the
 * password and the email-login type to RegAct. initView sets the title text and shows the Google
 * button.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import com.dylanc.longan.intentExtras
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.bindShowPassword
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.data.LoginType
import com.pelratix.zhiu.main.databinding.ActivitySetPwdBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.PasswordLoginViewModel
import event.LoginResult

class SetPwdAct : GgLoginBaseAct<ActivitySetPwdBinding,
        PasswordLoginViewModel, LoginResult>(PasswordLoginViewModel::class.java) {

    companion object Starter {

        fun start(eml: String) {
            val context: Context = com.dylanc.longan.topActivity
            context.startActivity(
                Intent(
                    context,
                    SetPwdAct::class.java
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
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false)
            .run {
                if (ImmersionBar.hasNavigationBar(this@SetPwdAct)) {
                    transparentNavigationBar()
                } else {
                    navigationBarColor(R.color.color_bot_bar_bg)
                    fullScreen(false)
                }
                init()
            }
    }

    override fun initView2() {
        // A failed submit emits nothing, so the user stays on this screen.
        intentCallback {
            when (it) {
                is LoginResult.PasswordLogin -> {
                    RegAct.start(eml = it.account, pwd = it.pwd, regType = LoginType.EmlLogin.type)
                }
            }
        }
    }

    override fun initView() {
        binding.setPwdTopTitle.text = (StringResources.getString(com.pelratix.zhiu.main.R.string.set_pwd))
        // Showing the Google button here makes Google sign-in available on this screen as well.
        binding.setPwdGoogleBtn.show()
    }

    override fun initData(bundle: Bundle?) {
        // The account is stored on the view model up front because submitPassword is later given
        // only the password text.
        viewModel.account = email
    }

    override fun initListener() {
        binding.setPwdEt.bindShowPassword(
            binding.setPwdEtCb
        )
        // The confirm button's observer receives the password field and the value 8.
        binding.setPwdConfirm.observer(binding.setPwdEt, 8)
        binding.setPwdConfirm.clickDebounce(
            onClick = {
                viewModel.submitPassword(binding.setPwdEt.text.toString())
            }
        )

        binding.setPwdGoogleBtn.clickDebounce(onClick = {
            startOneTapSignIn()
        })

    }
}

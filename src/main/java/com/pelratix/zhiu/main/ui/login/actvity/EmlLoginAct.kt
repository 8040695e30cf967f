/*
 * Email login screen driven by EmailCheckViewModel. A debounced button click passes the typed
 * email to checkEmail. Results come back as events gathered through intentCallback. An error event
 * reveals the message under the field, turns the underline red and shakes the message. The Google
 * button hands off to startOneTapSignIn from the base activity.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dylanc.longan.topActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.main.R as MainR
import com.pelratix.zhiu.main.databinding.ActivityEmlLoginBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.EmailCheckViewModel
import login.EmailCheckEvent

class EmlLoginAct :
    GgLoginBaseAct<ActivityEmlLoginBinding, EmailCheckViewModel, EmailCheckEvent>(EmailCheckViewModel::class.java) {

    companion object Starter {
        fun start() {
            val context = topActivity
            // The bundle is empty, so the screen receives no extras.
            val intent = Intent(context, EmlLoginAct::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        navigationBinding.root.elevation = 0f
        // With a navigation bar it is made transparent; otherwise the bottom-bar colour is set.
        ImmersionBar.with(this, false).apply {
            if (ImmersionBar.hasNavigationBar(this@EmlLoginAct)) {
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

    }

    override fun initView2() {
        // Event collection lives in initView2, which is separate from the empty initView.
        intentCallback {
            when (it) {
                is EmailCheckEvent.Success -> {

                }

                is EmailCheckEvent.ShowErrorEvent -> {
                    // The message view is made visible before its text is set, and the shake plays
                    // on that same view.
                    binding.emlLoginEtMsg.show()
                    binding.emlLoginEtMsg.text = it.msg
                    binding.emlLoginEtUnderline.setBackgroundResource(MainR.color.color_red_max)
                    YoYo.with(Techniques.Shake).playOn(binding.emlLoginEtMsg)
                }
            }
        }

    }

    override fun initListener() {
        // Links the clear control to the email field.
        binding.emlLoginEt.observer(binding.emlLoginEtClear)
        // Links the login button to the email field's input.
        binding.emlLoginBtn.observer(binding.emlLoginEt)
        binding.emlLoginBtn.clickDebounce {
            // Sends the current field text to the view model, which replies through the events
            // collected above.
            viewModel.checkEmail(binding.emlLoginEt.text.toString())
        }

        binding.emlLoginGoogleBtn.clickDebounce {
            startOneTapSignIn()
        }
    }
}

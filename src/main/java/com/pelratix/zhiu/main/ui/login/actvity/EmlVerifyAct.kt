/*
 * Shows an email-verification screen for one of three password flows, picked by an integer extra
 * that is mapped back to a BizType. On view setup it starts a 60-second resend countdown, builds
 * the coloured top tip around the address, and hides the Google button in the change-password
 * flow. initData hands the address to the ChangePwdViewModel. The buttons call view-model
 * requests, and the view model's PwdFlowEvent stream shows the error label on Error and restarts
 * the countdown on PwdFlowSuccess.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.annotation.SuppressLint
import com.pelratix.zhiu.base.extension.getColor
import android.os.Bundle

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dylanc.longan.appendSpace
import com.dylanc.longan.intentExtras
import com.dylanc.longan.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.countDown
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R as BizR
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityEmlVerifyBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.ChangePwdViewModel
import login.BizType
import login.PwdFlowEvent

/**
 * 功能描述：邮箱验证
 */

class EmlVerifyAct :
    GgLoginBaseAct<ActivityEmlVerifyBinding, ChangePwdViewModel, PwdFlowEvent>(ChangePwdViewModel::class.java) {

    private val eml by intentExtras("eml", "")
    /**
     * A missing extra falls back to the set-password code, so the page behaves as the set-password
     * flow.
     */
    private val emlVerifyType by intentExtras(
        "EML_VERIFY_TYPE",
        BizType.SetPwdBizType.code
    )

    //页面验证类型
    private val verifyType by lazy {
        // Turns the stored code into a BizType once, on first access. Any code outside the three
        // known ones also becomes SetPwdBizType.
        when (emlVerifyType) {
            BizType.SetPwdBizType.code -> {
                BizType.SetPwdBizType
            }

            BizType.ForgetPwdBizType.code -> {
                BizType.ForgetPwdBizType
            }

            BizType.ChangePwdBizType.code -> {
                BizType.ChangePwdBizType
            }

            else -> {
                BizType.SetPwdBizType
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        //去掉标题栏阴影
        navigationBinding.root.elevation = 0f
        ImmersionBar.with(this, false).apply {
            // Only a device without a navigation bar gets the bottom bar colour.
            if (ImmersionBar.hasNavigationBar(this@EmlVerifyAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(BizR.color.color_bot_bar_bg) //设置底部导航栏颜色
                fullScreen(false)
            }
        }.init()
    }

    override fun initView2() {
        // Idle is ignored. Error shows the label that the countdown's onStart hid. Each
        // PwdFlowSuccess locks the resend button for another full 60 seconds.
        intentCallback {
            when (it) {
                is PwdFlowEvent.Error -> {
                    binding.emlVerifyError.show()
                }

                is PwdFlowEvent.Idle -> {
                }

                is PwdFlowEvent.PwdFlowSuccess -> {
                    //重新计时
                    startCountdown()
                }
            }
        }
    }

    override fun initView() {
        //开始计时
        startCountdown()
        //顶部提示
        setupTopTips()
        //修改密码时隐藏google登录
        if (verifyType == BizType.ChangePwdBizType) {
            binding.emlVerifyGoogleBtn.hide()
        } else {
            binding.emlVerifyGoogleBtn.show()
        }
    }

    /**
     * 开始计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Runs in lifecycleScope, so the timer is cancelled when the activity is destroyed. While
        // it runs, the resend button is disabled and reads, for example, "…(42s)". When it
        // finishes, the error label shakes into view and the button is re-enabled with the
        // resend-email text.
        lifecycleScope.countDown(
            60,
            onEach = { remainingTime ->
                binding.emlVerifyAnewGet.text =
                    "${StringResources.getString(R.string.anew_get)}(${remainingTime}s)"
            }, onStart = {
                binding.emlVerifyError.makeInvisible()
                binding.emlVerifyAnewGet.isEnabled = false
            }, onCompletion = {
                binding.emlVerifyError.show()
                YoYo.with(Techniques.Shake).playOn(binding.emlVerifyError)
                binding.emlVerifyAnewGet.isEnabled = true
                binding.emlVerifyAnewGet.text = StringResources.getString(R.string.resending_an_email)
            })
    }

    private fun setupTopTips() {
        // Builds one spanned line: the first tip in the body colour, a 10dp space, the address in
        // a second colour, then the second tip in the body colour again.
        binding.emlVerifyAlreadyPost.text = buildSpannedString {
            color(R.color.color_363635.getColor()) {
                append(StringResources.getString(R.string.eml_verify_top_tips1))
            }
            appendSpace(10f.dpToPx())
            color(R.color.color_FA3A6B.getColor()) {
                append(eml)
            }
            color(R.color.color_363635.getColor()) {
                append(StringResources.getString(R.string.eml_verify_top_tips2))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        //同步邮箱信息给vm
        viewModel.email = eml
        LogTool.logTrace(className, eml, verifyType)
    }

    override fun initListener() {
        binding.emlVerifyConfirm.clickDebounce {
            // Confirm always sends the verification for the page's own flow type.
            viewModel.sendEmailVerify(verifyType)
        }
        binding.emlVerifyAnewGet.clickDebounce {
            // Resend maps each flow to its own request: SetPwd calls requestEmailReset, ForgetPwd
            // calls forgetPassword, and ChangePwd calls changePassword.
            when (verifyType) {  // 邮箱验证界面3种： 1、设置密码。 2、变更密码。 3、设置新密码
                BizType.SetPwdBizType -> {
                    viewModel.requestEmailReset()
                }

                BizType.ForgetPwdBizType -> {
                    viewModel.forgetPassword()
                }

                BizType.ChangePwdBizType -> {
                    viewModel.changePassword()
                }
            }
        }
        // This is only reachable in the set and forget flows, because initView hides the button
        // for ChangePwd.
        binding.emlVerifyGoogleBtn.clickDebounce {
            startOneTapSignIn()
        }
    }

    companion object {
        /**
         * The keys here must match the ones read by intentExtras. emlVerifyType should be a
         * BizType code, because other values open the set-password flow.
         */
        fun start(eml: String, emlVerifyType: Int) {
            startActivity<EmlVerifyAct>(
                "eml" to eml, //邮箱
                "EML_VERIFY_TYPE" to emlVerifyType,//邮箱验证页面类型
            )
        }
    }

}

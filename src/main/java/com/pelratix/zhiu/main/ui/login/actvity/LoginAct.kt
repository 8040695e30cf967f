/*
 * Runs the login screen: a looping image strip, an agreement line with clickable terms and privacy
 * links, a climbing user counter, and buttons for email, Google, Instagram, Snapchat and Facebook
 * sign-in. initView builds the visuals. initListener wires the buttons and replaces the back
 * behaviour. initData puts the view model into Password mode. Facebook results come back through
 * onActivityResult to the view model's callback manager. The counter flow and the back callback
 * are tied to the activity lifecycle and stop or are removed when it is destroyed.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dylanc.longan.appendClickable
import com.dylanc.longan.appendSpace
import com.dylanc.longan.browse
import com.dylanc.longan.finishActivity
import com.dylanc.viewbinding.BindingViewHolder
import com.facebook.login.LoginManager
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.isVisible
import androidx.core.view.updatePadding
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityLoginBinding
import com.pelratix.zhiu.main.databinding.ItemLoginLoopImgBinding
import com.pelratix.zhiu.main.ui.login.base.GgLoginBaseAct
import com.pelratix.zhiu.main.ui.login.vm.LoginViewModel
import com.pelratix.zhiu.main.widget.ScrollSpeedLinearLayoutManger
import auth.AuthMode
import auth.ChatListEventHolder
import java.text.DecimalFormat
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * ARouter resolves navigation requests for this path to this activity.
 */
@Route(path = "/main/activity/main_login")
class LoginAct : GgLoginBaseAct<ActivityLoginBinding, LoginViewModel, ChatListEventHolder>(LoginViewModel::class.java, needLogin = false, showTopBar = false) {

    companion object {
        /**
         * Opens the login route through RouteNavigator, then finishes any running LoginAct through
         * longan's finishActivity.
         */
        fun navigateToLogin() {
            RouteNavigator.openLogin()
            finishActivity(LoginAct::class.java)
        }
    }

    /**
     * Kept as a field so onDestroy can detach it from the dispatcher.
     */
    var backCallback: OnBackPressedCallback? = null

    /**
     * With a navigation bar, the agreement text is padded up by the bar height plus 110dp so it
     * sits above the bar; without one, only the bar colour is set.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            if (ImmersionBar.hasNavigationBar(this@LoginAct)) {
                transparentNavigationBar()
                binding.loginAgreementRoot.updatePadding(
                    bottom = ImmersionBar.getNavigationBarHeight(this@LoginAct) + 110.dpToPxInt().toInt()
                )
            } else {
                navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                fullScreen(false)
            }
            init()
        }
    }

    override fun initView2() {
        intentCallback {
        }
    }

    /**
     * The agreement line alternates plain text with two white, non-underlined clickable spans,
     * 12dp apart; each span opens its H5 page.
     */
    override fun initView() {
        binding.apply {
            setupLoginRecycler()
            // 注册超链接效果
            loginAgreementRoot.movementMethod = LinkMovementMethod.getInstance()
            loginAgreementRoot.text = buildSpannedString {
                append(StringResources.getString(R.string.use_zhiu_be_agree_our))
                appendSpace(12.dpToPxInt())
                appendClickable(
                    com.pelratix.zhiu.biz.tools.StringResources.getString(R.string.terms_for_usage),
                    R.color.color_white.getColor(),
                    false
                ) {
                    RouteNavigator.openH5(RouteUrls.aboutUrlBiz2)
                }
                appendSpace(12.dpToPxInt())
                append(StringResources.getString(R.string.and))
                appendSpace(12.dpToPxInt())
                appendClickable(
                    StringResources.getString(R.string.privacy_policy),
                    R.color.color_white.getColor(),
                    false
                ) {
                    RouteNavigator.openH5(RouteUrls.aboutUrlBiz1)
                }
            }
            startUserNumAnimation()
        }
    }

    /**
     * Makes the image strip scroll forever: the adapter reports Int.MAX_VALUE items and the list
     * smooth-scrolls toward the last one, so in practice it never arrives.
     */
    fun setupLoginRecycler() {
        binding.loginRv.apply {
            setHasFixedSize(true)
            // This layout manager sets how fast the smooth scroll moves.
            layoutManager = ScrollSpeedLinearLayoutManger(context)
            adapter = LoginAdapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // If a touch or anything else stops the scroll and the state falls
                            // back to idle, the scroll toward the far end starts again.
                            smoothScrollToPosition(Int.MAX_VALUE)
                        }
                    }
                }
            })
        }.smoothScrollToPosition(Int.MAX_VALUE)
    }

    /**
     * The counter view animates between values digit by digit, using the 0–9 order to roll each
     * character.
     */
    fun startUserNumAnimation() {
        binding.loginUserNum.apply {
            // 设置动画字符排序
            addCharOrder("0123456789")
            // 设置动画插值器
            setAnimationInterpolator(AccelerateDecelerateInterpolator())
            // 设置动画监听
            addAnimatorListener(object : AnimatorListenerAdapter() {})
        }

        // Starts from the stored number, so the count picks up where the last session left off
        // rather than resetting.
        var userNum = UserStore.loginFakerUserNum

        // onStart shows the starting value before the first delay, and onEach redraws after every
        // emit, all grouped by thousands, e.g. 1234567 shows as "1,234,567". The flow is collected
        // in lifecycleScope, so it is cancelled when the activity is destroyed.
        flow {
            // 每隔 1-5 秒生成一个描述在线人数的随机数
            for (i in Long.MAX_VALUE downTo 0L) {
                // Each step adds 8 to 29 because the upper bound is exclusive, e.g. 1000 becomes
                // anything from 1008 to 1029.
                userNum += Random.nextLong(8, 30)
                emit(userNum)
                // Stored after every step, so the saved value always matches the last number
                // shown.
                UserStore.loginFakerUserNum = userNum
                // Waits 1000 to 4999 ms between steps.
                delay(Random.nextLong(1000, 5000))
            }
        }.flowOn(Dispatchers.Default)
            .onStart { binding.loginUserNum.text = DecimalFormat("#,###").format(userNum) }
            .onCompletion { }
            .onEach { binding.loginUserNum.text = DecimalFormat("#,###").format(userNum) }
            .launchIn(lifecycleScope)
    }

    /**
     * The Facebook login result arrives here, and the callback manager must get it to finish the
     * login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback was registered with this activity as lifecycle owner; clearing the field
        // also drops the reference.
        backCallback?.remove()
        backCallback = null
    }

    override fun initData(bundle: Bundle?) {
        viewModel.apply {
            // Put into sign-in mode before any sign-in button can be pressed.
            authMode = AuthMode.Password
        }
    }

    override fun initListener() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back sends the whole task to the background instead of finishing, so the user
                // cannot back out of login to an earlier screen.
                moveTaskToBack(true)
            }
        }
        backCallback = callback
        onBackPressedDispatcher.addCallback(this, callback)

        binding.apply {
            // 跳转到邮箱登录页
            loginEmlRoot.clickDebounce {
                // Email login has its own activity.
                EmlLoginAct.start()
            }

            // google一键登录
            loginGoogleRoot.clickDebounce {
                startOneTapSignIn()
            }

            // 隐藏其他登录方式
            loginOtherLoginFunRoot
                .animate()
                .translationYBy(0f)
                .translationY((-120).dpToPxInt())
                .alphaBy(1f)
                .alpha(0f)
                .setDuration(150)

            // The button toggles the other-login panel. If it is visible, it fades out and moves
            // up 120dp over 150ms while the toggle image bounces in, and at the end the panel and
            // both divider lines are hidden. Otherwise the panel and lines are shown and bounce
            // in, and the image fades out and is hidden.
            loginOtherLoginFunBtn.clickDebounce(0) {
                if (loginOtherLoginFunRoot.isVisible()) {
                    loginOtherLoginFunRoot
                        .animate()
                        .translationYBy(0f)
                        .translationY((-120).dpToPxInt())
                        .alphaBy(1f)
                        .alpha(0f)
                        .setDuration(150)
                        .withStartAction {
                            // Starts with the panel's fade, so the image appears as the panel
                            // goes.
                            YoYo //上下反弹
                                .with(Techniques.BounceInDown)
                                .duration(400) //设置动画持续时间
                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE) //设置轴心点
                                .onStart {
                                    loginOtherLoginFunImg.show()
                                }
                                .interpolate(AccelerateDecelerateInterpolator()) //插值器
                                .playOn(loginOtherLoginFunImg)
                        }
                        .withEndAction {
                            // hide is called only after the fade ends, so the exit animation stays
                            // visible.
                            loginOtherLoginFunRoot.hide()
                            loginOtherLoginFunLineLeft.hide()
                            loginOtherLoginFunLineRight.hide()
                        }
                } else {
                    YoYo //上下反弹
                        .with(Techniques.BounceInDown)
                        .duration(400) //设置动画持续时间
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE) //设置轴心点
                        .onStart {
                            // The views must be shown in onStart, before the bounce plays on them,
                            // or the animation would run on hidden views.
                            loginOtherLoginFunRoot.show()
                            loginOtherLoginFunLineLeft.show()
                            loginOtherLoginFunLineRight.show()
                            loginOtherLoginFunImg
                                .animate()
                                .translationYBy(0f)
                                .translationY((-120).dpToPxInt())
                                .alphaBy(1f)
                                .alpha(0f)
                                .setDuration(150)
                                .withEndAction {
                                    loginOtherLoginFunImg.hide()
                                }
                        }
                        .interpolate(AccelerateDecelerateInterpolator()) //插值器
                        .playOn(loginOtherLoginFunRoot)
                }
            }

            // Instagram登录
            loginIns.clickDebounce {
                // Instagram authorization opens in an external browser instead of an in-app flow.
                browse("https://api.instagram.com/oauth/authorize/?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=REDIRECT-URI&response_type=code\n")
            }

            // Snapchat 登录
            loginSnapchat.clickDebounce {
                // The Snapchat login flow is started by the view model.
                viewModel.initSnapLogin()
            }

            // Called once during setup, not on a click.
            viewModel.loginWithFacebook()

            // Facebook 登录
            loginFacebook.clickDebounce {
                LoginManager.getInstance().apply {
                    // Asks for the public_profile and email permissions; the answer comes back
                    // through onActivityResult.
                    logIn(this@LoginAct, listOf("public_profile", "email"))
                }
            }
        }
    }

    /**
     * Reports Int.MAX_VALUE items so the strip seems endless. Binding does nothing, so every row
     * shows the same inflated layout.
     */
    inner class LoginAdapter : RecyclerView.Adapter<LoginAdapter.LoginImgHolder>() {
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginImgHolder =
            LoginImgHolder(BindingViewHolder<ItemLoginLoopImgBinding>(parent).itemView)

        override fun onBindViewHolder(holder: LoginImgHolder, position: Int) {

        }

        /**
         * A plain holder; the row has no per-position data.
         */
        inner class LoginImgHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}

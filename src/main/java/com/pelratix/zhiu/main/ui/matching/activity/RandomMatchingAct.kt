/*
 * Drives the random-matching screen by rendering MatchingState values from RandomMatchViewModel.
 * Opening or reloading shows the empty view and asks the view model for the remaining match count.
 * The submit button toggles between starting the countdown and stopping a match in progress. The
 * Start state runs the matching animation and restyles the button as a cancel action. Stop and
 * Matched restore the start style, and Matched also opens the success screen for the matched user.
 */
package com.pelratix.zhiu.main.ui.matching.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.setTextColorRes
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityRandomMatchingBinding
import com.pelratix.zhiu.main.ui.matching.vm.RandomMatchViewModel
import com.pelratix.zhiu.main.ui.matching.vm.MatchingState

@Route(path = "/main/activity/Random_Matching_Act")
class RandomMatchingAct : MviAct<ActivityRandomMatchingBinding, RandomMatchViewModel, MatchingState>(
    RandomMatchViewModel::class.java,
    R.string.random_matchimg,
    showTitleBar = false
) {
    /**
     * The named companion lets callers write RandomMatchingAct.start(), which opens the screen
     * through RouteNavigator.
     */
    companion object Launcher {
        fun start() {
            RouteNavigator.openRandomMatching()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The same translucent color resource is used for the immersion bar and for the title bar
        // background below.
        val translucent = com.pelratix.zhiu.base.R.color.translucent
        with(ImmersionBar.with(this, false)) {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            statusBarColor(translucent)
            statusBarView(binding.statusBarView)
            // The bottom bar color resource is applied only when there is no navigation bar.
            if(ImmersionBar.hasNavigationBar(this@RandomMatchingAct)){
                transparentNavigationBar()
            } else {
                navigationBarColor(com.pelratix.zhiu.biz.R.color.color_bot_bar_bg)
                fullScreen(false)
            }
            init()
        }
        // The title bar is configured here by hand because the constructor passes showTitleBar =
        // false. A debounced back icon sends the click to onBackPressedDispatcher.
        with(binding.titleBarRoot){
            titleBarRoot.setBackgroundColor(translucent.getColor())
            titleBarBackIv.setImageResource(com.pelratix.zhiu.biz.R.drawable.icon_nav_back_white)
            titleBarBackIv.clickDebounce { onBackPressedDispatcher.onBackPressed() }
            titleBarTitleTv.text = StringResources.getString(R.string.random_matchimg)
            titleBarTitleTv.setTextColorRes(R.color.color_white)
        }
    }

    override fun initView() {
        with(binding.randomMatchView){
            // The avatar URL is built for a size of 318dp converted to pixels.
            setCurrentHead(getUserInfo().basicInfoVo.avatar.buildImageUrl(318.dpToPxInt().toInt()))
        }
    }

    override fun initView2() {
        lifecycle.addObserver(binding.randomMatchView.bgmView)
        intentCallback {
            when(it){
                MatchingState.Start -> {
                    startRandomAnim()
                }
                MatchingState.Stop -> {
                    resetMatchingUi()
                }
                is MatchingState.Matched -> {
                    // After launching the success screen, the UI is reset, so the button shows the
                    // start style again.
                    MatchingSucceedAct.Launcher.start(it.userInfo)
                    resetMatchingUi()
                }
                is MatchingState.Residue -> {
                    // The remaining count is inserted into the formatted residue string.
                    binding.residueDegree.text = StringResources.getString(R.string.random_matching_act_residue_degree).format(it.count)
                    showContent()
                }
                MatchingState.Disabled -> {
                    // This only dims the button; clicks are still gated by matchCount in
                    // initListener.
                    binding.submit.alpha = 0.5f
                }
                is MatchingState.OtherHead -> {
                    binding.randomMatchView.setOtherHead(it.avatar)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The button is restyled and relabelled inside the startAnim callback, so these changes apply
     * only when randomMatchView calls it.
     */
    private fun startRandomAnim() {
        binding.randomMatchView.startAnim{
            binding.submit.run {
                shapeDrawableBuilder.setType(0)
                    .setSolidColor("#33FFFFFF".parseColor())
                    .setRadius(65.dpToPxInt())
                    .intoBackground()
                // Labelled cancel because the next click stops the running match.
                text = StringResources.getString(R.string.cancel)
            }
            binding.clickDownRandom.text = StringResources.getString(R.string.random_matching_act_random_ing)
        }
    }

    override fun initListener() {
        binding.submit.clickDebounce {
            // With a matchCount of 0 the click does nothing. Otherwise it stops a running match or
            // starts the countdown.
            if(viewModel.matchCount < 1) return@clickDebounce
            if(viewModel.matching) viewModel.stopMatching()
            else viewModel.startCountdown()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        onReload()
    }

    /**
     * Also run from initData, so the first open and a reload both show the empty view and request
     * the match count.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        viewModel.loadMatchCount()
    }

    /**
     * Undoes startRandomAnim: it stops the wave animation, restores the two-color red fill and
     * resets both labels. It is used by the Stop and Matched states.
     */
    private fun resetMatchingUi() {
        binding.randomMatchView.stopWaveAnim()
        binding.submit.run {
            shapeDrawableBuilder.setType(0)
                .setSolidGradientColors("#FFFF4B60".parseColor(), "#FFFF0024".parseColor())
                .setRadius(65.dpToPxInt())
                .intoBackground()
            text = StringResources.getString(R.string.random_matching_act_start_matching)
        }
        binding.clickDownRandom.text =  StringResources.getString(R.string.random_matching_act_click_down_random)
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

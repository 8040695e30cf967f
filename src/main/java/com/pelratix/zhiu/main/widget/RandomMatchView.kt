/*
 * Shows a matching screen in which five ripple waves and four outer avatars appear one after
 * another while a looping sound plays. startAnim runs a countdown job in the view's lifecycle
 * scope. Each tick value from 0 to 4 inflates and starts one wave animator, and for values 0 to 3
 * it also bounces in one avatar, which then pulses. Wave animators are collected in animatorList.
 * stopWaveAnim cancels the job and those animators, hides the waves, zooms the avatars out and
 * releases the player.
 */
package com.pelratix.zhiu.main.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dylanc.longan.application
import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.makeInvisible
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.RandomMatchViewLayoutBinding
import kotlinx.coroutines.Job

class RandomMatchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    val binding =
        RandomMatchViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds every wave animator started since the last startAnim, so that stopWaveAnim can cancel
     * them.
     */
    private val animatorList = mutableListOf<Animator>()

    private val pulseList = mutableListOf<YoYo.YoYoString>()

    val bgmView: AudioPlayer by lazy {
        AudioPlayer(context)
    }

    /**
     * Builds an android.resource URI from the app package name and the raw sound resource id.
     */
    private val bgmRes: String by lazy {
        "android.resource://${application.packageName}/${R.raw.random_matching_voice}"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the player as a lifecycle observer once attached, when a lifecycle owner is found.
        // Otherwise nothing observes the lifecycle.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(bgmView)
    }

    private fun bgmRelease() {
        bgmView.release()
    }

    private fun playBgm() {
        // Set before setUp, so the single track keeps repeating until bgmRelease.
        bgmView.isLooping = true
        bgmView.setUp(bgmRes, false, "")
        bgmView.startPlayLogic()
    }

    private fun startHeadInAnim(target: View) {
        // Posted, so the animation starts from the view's message queue and not inside the current
        // call.
        target.post {
            YoYo.with(Techniques.BounceIn)
                .duration(1000)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The avatar is shown only once its bounce begins, so it stays hidden
                        // until its tick.
                        target.show()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // After the one-time bounce, an endless pulse starts on the same view.
                        pulseList += YoYo.with(Techniques.Pulse)
                            .duration(1000)
                            .repeat(YoYo.INFINITE)
                            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                            .interpolate(AccelerateDecelerateInterpolator())
                            .playOn(target)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .playOn(target)
        }
    }

    private fun startWaveAnim(target: View) {
        // A fresh animator is inflated on every call, so a later startAnim can animate the same
        // wave view again.
        val animator = AnimatorInflater.loadAnimator(context, R.anim.random_matching_wave)
        animatorList.add(animator)
        animator.setTarget(target)
        animator.start()
        target.show()
    }

    private fun stopHeadOutAnim(target: View) {
        target.post {
            YoYo.with(Techniques.ZoomOut)
                .duration(600)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(AccelerateDecelerateInterpolator())
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The avatar becomes invisible only after the zoom-out finishes.
                        target.makeInvisible()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .playOn(target)
        }
    }

    fun setCurrentHead(headUrl: String) {
        // Requests an image sized to 318 dp in pixels. The parameter is shadowed by the sized URL.
        val headUrl = headUrl.buildImageUrl(318.dpToPxInt().toInt())
        binding.head.loadInto(headUrl)
    }

    fun setOtherHead(headList: MutableList<String>) {
        // Only indices 0 to 3 map to a view, so extra URLs are dropped. With fewer than four URLs,
        // the remaining avatars keep their previous images.
        headList.forEachIndexed { index, s ->
            when (index) {
                0 -> binding.matchingHead1
                1 -> binding.matchingHead2
                2 -> binding.matchingHead3
                3 -> binding.matchingHead4
                else -> null
            }?.loadInto(
                s.buildImageUrl(318.dpToPxInt().toInt())
            )
        }
    }

    /**
     * Countdown job from the latest startAnim, kept so that stopWaveAnim can cancel it.
     */
    private var animJob : Job? = null

    @SuppressLint("ResourceType")
    fun startAnim(animOnStart: () -> Unit) {
        // Only forgets the animators from an earlier run; it does not cancel them.
        animatorList.clear()
        // Without a view-tree lifecycle owner nothing starts, and animOnStart is never called.
        findViewTreeLifecycleOwner()?.apply {
            animJob = FlowTimeTools.countDown(4, lifecycleScope, {
                // Values 0 to 3 each add one wave and one avatar, and 4 adds only the fifth wave:
                // five waves and four avatars in all.
                when (it) {
                    0 -> {
                        startWaveAnim(binding.wave1)
                        startHeadInAnim(binding.matchingHead1)
                    }

                    1 -> {
                        startWaveAnim(binding.wave2)
                        startHeadInAnim(binding.matchingHead2)
                    }

                    2 -> {
                        startWaveAnim(binding.wave3)
                        startHeadInAnim(binding.matchingHead3)
                    }

                    3 -> {
                        startWaveAnim(binding.wave4)
                        startHeadInAnim(binding.matchingHead4)
                    }

                    4 -> {
                        startWaveAnim(binding.wave5)
                    }
                }
            }, {
                // The second callback starts the looping sound, then notifies the caller.
                playBgm()
                animOnStart()
            })
        }
    }


    /**
     * 停止波纹动画
     */
    fun stopWaveAnim() {
        // Cancelled first, so no later tick can start a wave after the waves are hidden below.
        animJob?.cancel()
        animJob = null
        binding.apply {
            wave1.hide()
            wave2.hide()
            wave3.hide()
            wave4.hide()
            wave5.hide()
            // The zoom-outs are posted, so they begin after this method returns.
            stopHeadOutAnim(matchingHead1)
            stopHeadOutAnim(matchingHead2)
            stopHeadOutAnim(matchingHead3)
            stopHeadOutAnim(matchingHead4)
        }
        animatorList.forEach { it.cancel() }
        pulseList.forEach { it.stop() }
        pulseList.clear()
        // Releases the player. A later startAnim sets it up again through playBgm.
        bgmRelease()
    }
}

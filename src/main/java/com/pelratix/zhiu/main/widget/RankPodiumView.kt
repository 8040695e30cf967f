/*
 * Shows a top-three ranking podium. The view inflates its layout into itself and lets a caller
 * choose a set of head-border images by ranking period. It then plays staggered bounce-in
 * animations for the three places. The caller should call showValue only once the view is
 * attached, because the sequence runs on the view tree's lifecycle owner.
 */
package com.pelratix.zhiu.main.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.CustomRankPodiumViewLayoutBinding
import com.pelratix.zhiu.main.ui.rank.fragment.RankPeriod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only this constructor is declared, so attrs must be non-null; inflating the view from XML
 * supplies one.
 */
class RankPodiumView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child at
     * construction and the rank views are reachable through binding at once.
     */
    val binding = CustomRankPodiumViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Weekly selects the _woman border images and Daily the _man ones; any other period leaves the
     * current images as they are.
     */
    fun setHeadBorder(rankType: RankPeriod) {
        if (rankType == RankPeriod.Weekly) {
            binding.rank1HeadBorder.setImageResource(R.drawable.icon_main_rank_1_head_border_woman)
            binding.rank2HeadBorder.setImageResource(R.drawable.icon_main_rank_2_head_border_woman)
            binding.rank3HeadBorder.setImageResource(R.drawable.icon_main_rank_3_head_border_woman)
        } else if (rankType == RankPeriod.Daily) {
            binding.rank1HeadBorder.setImageResource(R.drawable.icon_main_rank_1_head_border_man)
            binding.rank2HeadBorder.setImageResource(R.drawable.icon_main_rank_2_head_border_man)
            binding.rank3HeadBorder.setImageResource(R.drawable.icon_main_rank_3_head_border_man)
        }
    }

    /** 依次播放前三名的入场动画 */
    fun showValue() {
        // If no lifecycle owner is found, for example before attachment, nothing runs. Otherwise
        // the sequence is cancelled with the owner's lifecycle. Each call starts another sequence.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // The three places start at 200, 400 and 600 ms. Each animation lasts 1000 ms, so the
            // three overlap.
            delay(200L)
            // post queues the animation on the view's message queue, so it runs after any pending
            // layout pass.
            binding.rank1Root.post {
                YoYo.with(Techniques.BounceInUp)
                    .duration(1000L)
                    .repeat(0)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(AccelerateDecelerateInterpolator())
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The root is revealed only when its animation starts, so it does not
                            // show in place before it bounces in.
                            binding.rank1Root.show()
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    .playOn(binding.rank1Root)
            }
            // Second place is posted 200 ms after first place, with identical settings.
            delay(200L)
            binding.rank2Root.post {
                YoYo.with(Techniques.BounceInUp)
                    .duration(1000L)
                    .repeat(0)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(AccelerateDecelerateInterpolator())
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.rank2Root.show()
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    .playOn(binding.rank2Root)
            }
            // Third place follows another 200 ms later. Its listener likewise only reveals the
            // root at the start.
            delay(200L)
            binding.rank3Root.post {
                YoYo.with(Techniques.BounceInUp)
                    .duration(1000L)
                    .repeat(0)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(AccelerateDecelerateInterpolator())
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.rank3Root.show()
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    .playOn(binding.rank3Root)
            }
        }
    }
}

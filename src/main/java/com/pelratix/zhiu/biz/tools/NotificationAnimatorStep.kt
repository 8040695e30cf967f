/*
 * Maps a step index to one of four wave views in the fake video chat notification layout and
 * starts the shared wave animators on that view.
 */
package com.pelratix.zhiu.biz.tools

import android.animation.Animator
import com.pelratix.zhiu.biz.databinding.DialogFakerVideoChatNtfLayoutBinding

class NotificationAnimatorStep(
    private val binding: DialogFakerVideoChatNtfLayoutBinding,
    private val animatorList: MutableList<Animator>,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // An index outside 0 to 3 matches no branch and does nothing.
        when (i) {
            //启动动画
            0 -> startWave(animatorList, binding.sl1)
            1 -> startWave(animatorList, binding.sl2)
            2 -> startWave(animatorList, binding.sl3)
            3 -> startWave(animatorList, binding.sl4)
        }
    }
}

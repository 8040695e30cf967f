/*
 * Shows an all-service gift notice (who sent which gift to whom) as a banner across the top of the
 * activity in front, for a few seconds.
 */
package com.pelratix.zhiu.im.tuikit.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dylanc.longan.topActivity
import com.pelratix.zhiu.biz.data.entity.im.AllServiceGiftShowModel
import com.pelratix.zhiu.im.databinding.DialogAllServiceGiftNtfLayoutBinding

object GiftShowUtils {
    fun showAllServiceGift(model: AllServiceGiftShowModel) {
        val activity = runCatching { topActivity }.getOrNull() ?: return
        val decor = activity.window.decorView as? ViewGroup ?: return
        val binding = DialogAllServiceGiftNtfLayoutBinding.inflate(LayoutInflater.from(activity))
        Glide.with(binding.allServiceGiftNtfHead).load(model.avatar).into(binding.allServiceGiftNtfHead)
        binding.allServiceGiftNtfMsg.text = "${model.fromNickName} sent ${model.toNickName} ${model.giftName} x${model.giftNumber}"
        decor.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        binding.root.postDelayed({ decor.removeView(binding.root) }, 4000)
    }
}

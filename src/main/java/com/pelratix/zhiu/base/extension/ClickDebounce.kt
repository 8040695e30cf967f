/*
 * Click helpers keyed on timestamps: a double-click detector stores the last tap time in a View
 * tag, and a banner debouncer drops taps within an interval. The banner timestamp is one top-level
 * variable, so every banner using it shares a single window.
 */
package com.pelratix.zhiu.base.extension

import android.view.View
import com.dylanc.longan.R
import com.dylanc.longan.activity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.viewTags
import com.youth.banner.Banner

private var lastBannerClickTime: Long = 0

// 上次点击时间，保存在 View 的 tag 中
var View.lastClickTime: Long? by viewTags(R.id.tag_last_click_time)

/**
 * view 抖动控制
 */
fun View.clickDebounce(
    intervalMillis: Int = 800,
    hookDecorView: Boolean = false,
    onClick: View.() -> Unit
) {
    doOnClick(intervalMillis, hookDecorView) { onClick() }
}

fun View.doDoubleClick(
    intervalMillis: Int = 300,
    hookDecorView: Boolean = false,
    block: () -> Unit
) {
    setOnClickListener {
        var actualTargetView = if (hookDecorView) {
            // 获取所在 Activity 的 DecorView，取不到时使用当前 View
            this.context.activity?.window?.decorView ?: this
        } else {
            this
        }
        // 获取当前时间戳
        val curTimeStamp = System.currentTimeMillis()
        // 获取最近一次点击时间戳
        val lastTimeStamp = actualTargetView.lastClickTime ?: 0L

        // A tap outside the window only records its time; a tap inside runs block without
        // resetting the time, so a third quick tap also fires it.
        if (curTimeStamp - lastTimeStamp > intervalMillis) {
            actualTargetView.lastClickTime = curTimeStamp
        } else {
            block.invoke()
        }
    }
}

/**
 *  banner 抖动控制
 */
fun Banner<*, *>.debounceBannerClick(
    interval: Long = 600,
    clickListener: (Banner<*, *>, Int) -> Unit
): Banner<*, *> {
    setOnBannerListener { _, position ->
        val currentTime = System.currentTimeMillis()
        // Zero means no tap yet, so the first tap always passes.
        if (lastBannerClickTime != 0L && currentTime - lastBannerClickTime < interval) {
            return@setOnBannerListener
        } else {
            lastBannerClickTime = currentTime
            clickListener.invoke(this, position)
        }
    }
    return this
}

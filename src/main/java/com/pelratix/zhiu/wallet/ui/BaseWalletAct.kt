/*
 * Gives wallet screens a shared MviAct base, passing the view-model class through with an empty
 * title string resource and two false flags, and rebuilding the ImmersionBar setup each time the
 * screen resumes.
 */
package com.pelratix.zhiu.wallet.ui

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.biz.R as BizR
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.base.MviIntent

abstract class BaseWalletAct<VB: ViewBinding, VM: BaseViewModel<I>, I: MviIntent>(vMCls: Class<VM>)
    : MviAct<VB, VM, I>(vMCls, BizR.string.empty, false, false) {

    /**
     * Appends the suffix only when text contains uppercase "TO" (case-sensitive): "SEND TO" with
     * "ab" gives "SEND TO ab", "send to" is returned unchanged, and a null suffix is written as
     * "null".
     */
    fun appendAfterTo(text: String, suffix: String?): String {
        return if (text.contains("TO")) "$text $suffix" else text
    }

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.translucent)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            // Only the non-transparent branch sets color_bot_bar_bg.
            if (ImmersionBar.hasNavigationBar(this@BaseWalletAct)) {
                transparentNavigationBar()
            } else {
                navigationBarColor(BizR.color.color_bot_bar_bg)
                fullScreen(false)
            }
        }

        bar.init()
    }
}

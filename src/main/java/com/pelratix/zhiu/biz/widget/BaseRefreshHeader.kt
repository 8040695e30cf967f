/*
 * Supplies a refresh header whose look comes entirely from the default_refresh_header layout, with
 * no reaction to drag, release or state changes. The only state kept is the kernel received in
 * onInitialized, used once to paint the header background translucent. onFinish always reports 200
 * back to the layout, whether or not the refresh succeeded.
 */
package com.pelratix.zhiu.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pelratix.zhiu.base.R.color
import com.pelratix.zhiu.biz.R.layout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class BaseRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * Set only in onInitialized, so it is null before the layout initializes the header.
     */
    private var mRefreshKernel: RefreshKernel? = null

    override fun getView(): View = this

    /**
     * Only a single-argument constructor exists, so the header must be built in code rather than
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        inflate(context, layout.default_refresh_header, this)
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Every branch is empty, so state changes have no visible effect.
        when (newState) {
            RefreshState.None -> {}
            RefreshState.PullDownToRefresh -> {}
            RefreshState.Refreshing -> {}
            RefreshState.ReleaseToRefresh -> {}
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // REFRESH FINISH
        return 200
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onInitialized(kernel: RefreshKernel, initialHeight: Int, maxDragHeight: Int) {
        mRefreshKernel = kernel
        mRefreshKernel?.requestDrawBackgroundFor(this, ContextCompat.getColor(context, color.translucent))
    }
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
}

/*
 * Its defaults, no view and disabled, make LoadingStateManager wrap the bound view.
 */
package com.dylanc.loadingstateview

import android.view.View

/**
 * 页面 Host 提供者
 */
interface LoadingStateHost {

  fun getStateView(): View? = null

  fun isDisabled(): Boolean = true

}

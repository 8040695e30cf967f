/*
 * Supplies the loading-state view for LoadingStateView by inflating the dynamic loading layout
 * without attaching it, so the library adds it to the parent.
 */
package com.pelratix.zhiu.main.widget.loadingView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.main.R

class LoadingViewDynamicDelegate: LoadingStateView.ViewDelegate(ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.loading_layout_dynamic, parent, false)
    }
}

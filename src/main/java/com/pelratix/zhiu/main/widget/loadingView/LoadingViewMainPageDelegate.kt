/*
 * Delegate for the LOADING view type that inflates the same dynamic loading layout, using the
 * parent only for layout params and leaving attachment to LoadingStateView.
 */
package com.pelratix.zhiu.main.widget.loadingView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.main.R

class LoadingViewMainPageDelegate: LoadingStateView.ViewDelegate(ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.loading_layout_dynamic, parent, false)
    }
}

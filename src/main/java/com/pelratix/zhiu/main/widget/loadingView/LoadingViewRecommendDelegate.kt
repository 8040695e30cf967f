/*
 * Delegate for the LOADING view type in LoadingStateView that inflates the recommend loading
 * layout unattached, using the parent for layout params, since the library places the view.
 */
package com.pelratix.zhiu.main.widget.loadingView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.main.R

class LoadingViewRecommendDelegate: LoadingStateView.ViewDelegate(ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.loading_layout_recommend, parent, false)
    }
}

/*
 * Builds the empty-data view. onCreateView inflates loadingstate_common_empty and keeps both the
 * root and its binding. Retry clicks go through clickDebounce to onReloadListener's onReload, when
 * a listener is set, and the root is sized from topMargin.
 */
package com.pelratix.zhiu.biz.loadingstate

import com.dylanc.viewbinding.getBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.databinding.LoadingstateCommonEmptyBinding

class EmptyState: LoadingStateView.ViewDelegate(ViewType.EMPTY) {

    private lateinit var contentView: View

    private lateinit var binding: LoadingstateCommonEmptyBinding

    /**
     * This is read only in onCreateView, so set it before the view is created; the default -1
     * equals MATCH_PARENT's value.
     */
    private var topMargin = -1

    fun setTopMargin(margin: Int) {
        this.topMargin = margin
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
         // attachToRoot is false, so parent only supplies layout params and the root comes back
         // unattached.
         return inflater.inflate(R.layout.loadingstate_common_empty, parent, false).apply {
            contentView = this
        }.also {
            binding = it.getBinding(LoadingstateCommonEmptyBinding::class.java)
            binding.loadingStateCommonEmptyRetryBtn.clickDebounce {
                onReloadListener?.onReload()
            }
            binding.root.apply {
                // 设置布局高度
                setLayoutSize(height = topMargin)
            }
        }
    }
}

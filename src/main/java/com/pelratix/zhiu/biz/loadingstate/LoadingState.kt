/*
 * Builds the loading view from loadingstate_common_loading, with no retry button or listener.
 * onCreateView keeps the root and binding and applies topMargin to the root.
 */
package com.pelratix.zhiu.biz.loadingstate

import com.dylanc.viewbinding.getBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.pelratix.zhiu.base.extension.setLayoutSize
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.databinding.LoadingstateCommonLoadingBinding

class LoadingState : LoadingStateView.ViewDelegate(ViewType.LOADING) {

    private lateinit var contentView: View

    private lateinit var binding: LoadingstateCommonLoadingBinding

    private var topMargin = -1

    fun setTopMargin(margin: Int) {
        this.topMargin = margin
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.loadingstate_common_loading, parent, false).apply {
            contentView = this
        }.also {
            binding = it.getBinding(LoadingstateCommonLoadingBinding::class.java)
            // Despite the field's name, the value is passed as the root's height, not a margin;
            // the default, -1, is ViewGroup.LayoutParams.MATCH_PARENT's value.
            binding.root.apply {
                // 设置布局高度
                setLayoutSize(height = topMargin)
            }
        }
    }
}

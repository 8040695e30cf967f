/*
 * Builds the error view from loadingstate_common_error, with a retry button and a settable
 * message. Retry clicks go through clickDebounce to onReloadListener's onReload, and the root's
 * height comes from topMargin.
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
import com.pelratix.zhiu.biz.databinding.LoadingstateCommonErrorBinding

class ErrorState: LoadingStateView.ViewDelegate(ViewType.ERROR) {

    private lateinit var contentView: View

    private lateinit var binding: LoadingstateCommonErrorBinding

    private var topMargin = -1

    /**
     * This takes effect only if called before onCreateView, which reads the value once.
     */
    fun setTopMargin(margin: Int) {
        this.topMargin = margin
    }

    fun setMessage(msg: String) {
        // Before the view is created the binding is unset, so the text is dropped and not saved
        // for later.
        if (this::binding.isInitialized) {
            this.binding.loadingStateCommonErrorMsg.text = msg
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.loadingstate_common_error, parent, false).apply {
            contentView = this
        }.also {
            binding = it.getBinding(LoadingstateCommonErrorBinding::class.java)
            binding.loadingStateCommonErrorRetryBtn.clickDebounce {
                onReloadListener?.onReload()
            }
            binding.root.apply {
                // 设置布局高度
                setLayoutSize(height = topMargin)
            }
        }
    }
}

/*
 * Base bottom-sheet dialog fragment that creates a ViewModel of the given class in onCreate. It
 * passes its constructor options to BaseBottomSheetDialogFragment and also returns them from the
 * overridden getters. viewModel is lateinit with a private setter, so it can only be read from
 * onCreate onward and only this class assigns it.
 */
package com.pelratix.zhiu.biz.base

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.base.BaseBottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * 和MVI逻辑绑定的对话框布局
 */
abstract class MviBsDlgFrg<VB : ViewBinding, VM : BaseViewModel<I>, I : MviIntent>(
    private val vMCls: Class<VM>,
    private val gravity: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    private val cancelable: Boolean = false,
    private val dimAmount: Float = 0.4f,
    @StyleRes private val animStyle: Int = R.style.BottomSheetAnimation
) : BaseBottomSheetDialogFragment<VB>(gravity, cancelable, dimAmount, animStyle) {

    /** ViewModel 对象  */
    lateinit var viewModel: VM
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化viewModel
        viewModel = ViewModelProvider(this).get(vMCls)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These getters return the constructor values unchanged. With the defaults the sheet is not
     * cancelable and dims the background by 0.4.
     */
    override fun isDialogCancelable(): Boolean {
        return cancelable
    }

    override fun getDialogDimAmount(): Float {
        return dimAmount
    }

    override fun getDialogAnimationStyle(): Int {
        return animStyle
    }

    override fun getDialogHeight(): Int {
        return gravity
    }
}

/*
 * Base centered dialog fragment that creates a ViewModel of the given class in onCreate. Its size,
 * gravity, animation, dim and cancel options go both to BaseDialogFragment's constructor and out
 * through the overridden getters. viewModel is lateinit with a private setter, so only this class
 * assigns it, and reading it before onCreate throws.
 */
package com.pelratix.zhiu.biz.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding

/** 和MVI逻辑绑定的对话框布局 */
abstract class MviDlgFrg<VB : ViewBinding, VM : BaseViewModel<I>, I : MviIntent>(
    private val vMCls: Class<VM>,
    private val cancelable: Boolean = false,
    width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    gravity: Int = Gravity.CENTER,
    @StyleRes private val animStyle: Int = R.style.CommonDialog,
    private val dimAmount: Float = 0.4f
) : BaseDialogFragment<VB>(cancelable, width, height, gravity, animStyle, dimAmount) {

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
     * Each getter returns its constructor argument unchanged (width, height and gravity are the
     * base class's own properties). The defaults give a WRAP_CONTENT by
     * WRAP_CONTENT dialog at Gravity.CENTER that is not cancelable and dims the background by 0.4.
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



}

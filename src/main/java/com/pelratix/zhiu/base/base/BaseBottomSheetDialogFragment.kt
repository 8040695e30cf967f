/*
 * Provides a generic bottom sheet dialog whose cancelability, dim level, enter animation and
 * height come from constructor values that subclasses may override through the open getters.
 * onCreate applies cancelability and calls initConfig. onCreateView sets the window animation and
 * inflates the binding through createBindingView, and onStart then pins the window to the bottom
 * and sizes the sheet. onViewCreated runs onPrepare, then either the first-time path of lazyLoad
 * and initView or onRevisible on later view creations, and finally installs a decor touch listener
 * that hides the keyboard on each press. loadData runs once through setUserVisibleHint, and
 * closeClickListener dismisses the sheet.
 */
package com.pelratix.zhiu.base.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratix.zhiu.base.R

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val height: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    private val dialogCancelable: Boolean = false,
    private val dimAmount: Float = 0.4f,
    private val animationStyle: Int = R.style.BottomSheetAnimation
) : BottomSheetDialogFragment() {
    /**
     * Set on the first onViewCreated and never cleared, so any later view creation of the same
     * instance takes the onRevisible branch.
     */
    private var viewCreated = false
    /**
     * Guards dispatchLazyLoad so that loadData runs once from it, and only after the view exists
     * and the hint reports visible.
     */
    private var lazyLoaded = false
    private val bindingDelegate = FragmentBindingDelegate<VB>()

    open val binding: VB get() = bindingDelegate.binding

    protected open fun isDialogCancelable(): Boolean {
        return dialogCancelable
    }

    /**
     * 背景变暗程度
     */
    protected open fun getDialogDimAmount(): Float {
        return dimAmount
    }

    /**
     * 弹窗动画样式
     */
    protected open fun getDialogAnimationStyle(): Int {
        return animationStyle
    }

    /**
     * 弹窗高度
     */
    protected open fun getDialogHeight(): Int {
        return height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into DialogFragment's own flag, which governs dismissal by the back key and by
        // outside touches.
        this.isCancelable = isDialogCancelable()
        initConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The null-safe calls leave the animation unset when there is no dialog or window yet.
        val layoutParams = this.dialog?.window?.attributes
        layoutParams?.windowAnimations = getDialogAnimationStyle()
        return createBindingView(this, inflater, container)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.dimAmount = getDialogDimAmount()
            // BOTTOM gravity keeps the window against the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM)
        }
        // 获取dialog中的view
        val sheetWindow = (dialog as BottomSheetDialog).window
        // design_bottom_sheet is the Material container that holds the inflated content, so its
        // height, not the window's, sets the sheet's size. With the default WRAP_CONTENT (-2), the
        // sheet follows its content.
        val view: View? = sheetWindow?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // dialog的高度
        view?.run {
            val layoutParams = this.layoutParams
            layoutParams.height = getDialogHeight()
            this.layoutParams = layoutParams
        }
        // The !! makes a missing sheet container throw here; setPeekHeight then receives the same
        // height value.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view!!)
        behavior.setPeekHeight(getDialogHeight())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onPrepare runs on every view creation, before either branch.
        onPrepare()
        if (!viewCreated) {
            viewCreated = true
            //懒加载数据
            lazyLoad()
            initView()
        } else {
            onRevisible()
        }
        setupTouchListener()
    }

    /**
     * Only a true hint triggers loading, and dispatchLazyLoad still waits until the view has been
     * created once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            dispatchLazyLoad()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        val decorView: View? = dialog?.window?.decorView
        // Returning false lets the touch continue to the dialog's normal handling after the
        // keyboard check.
        decorView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard()
                }
                return false
            }
        })
    }

    private fun dispatchLazyLoad() {
        // A true hint that arrives before onViewCreated does nothing; loadData runs only on a
        // later true hint once the view exists, and never again after that.
        if (userVisibleHint && viewCreated && lazyLoaded.not()) {
            loadData()
            lazyLoaded = true
        }
    }

    /**
     * 影藏输入键盘
     */
    protected open fun hideKeyboard() {
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view is taken from the dialog rather than the activity, because the sheet
        // has its own window.
        val view: View? = dialog?.currentFocus
        if (view != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 允许覆盖ViewBinding对象的赋值
     */
    protected open fun createBindingView(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return bindingDelegate.createViewWithBinding(fragment, inflater, container)
    }

    /**
     * dialog 初始化前配置
     */
    protected open fun onPrepare() {}

    /**
     * 执行加载视图操作
     */
    protected abstract fun initView()

    /**
     * 初始化设置Dialog
     */
    protected abstract fun initConfig()

    /**
     * 重新加载隐藏状态(激活状态)
     */
    protected abstract fun onRevisible()

    /**
     * 首次创建视图时加载
     */
    protected abstract fun lazyLoad()
    /**
     * For a close button: each click dismisses the sheet.
     */
    protected val closeClickListener: View.OnClickListener = View.OnClickListener { dismiss() }

    /**
     * 懒加载数据
     */
    protected abstract fun loadData()
}

/*
 * Provides a generic dialog whose cancelability, size, gravity, animation and dim level come from
 * constructor values or open overrides. onCreate applies cancelability and calls initWindow.
 * onCreateView clears the window background and sets the animation before inflating the binding
 * through createBindingView, and onStart then writes dim, gravity, width and height into the
 * window attributes. onViewCreated runs onPrepare, initData, initView and initListener in that
 * order and installs a decor touch listener that hides the keyboard on presses. lazyLoad runs
 * once, on the first resume while the fragment is not hidden.
 */
package com.pelratix.zhiu.base.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.pelratix.zhiu.base.R

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val dialogCancelable: Boolean = false,
    open val width: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    open val height: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    open val gravity: Int = Gravity.CENTER,
    private val animationStyle: Int = R.style.CommonDialog,
    private val dimAmount: Float = 0.4f
) : AppCompatDialogFragment() {
    /**
     * Never reset, so lazyLoad runs at most once per instance however often the dialog resumes.
     */
    private var lazyLoaded: Boolean = false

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = isDialogCancelable()
        initWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ColorDrawable of 0 is fully transparent, which removes the default window background
        // so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = this.dialog?.window?.attributes
        layoutParams?.windowAnimations = getDialogAnimationStyle()
        return createBindingView(this, inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // For a dialog that is shown, backgrounded and resumed, lazyLoad runs only on the first
        // resume; if the dialog is hidden at that point, loading waits for a later resume.
        if (!lazyLoaded && !isHidden) {
            //懒加载数据
            lazyLoad()
            lazyLoaded = true
        }
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = this.dialog?.window?.attributes
        layoutParams?.dimAmount = getDialogDimAmount()
        // The attributes are copied, edited and assigned back so the window applies the new
        // gravity and size. With the WRAP_CONTENT defaults, the window fits its content.
        dialog?.window?.run {
            val params = attributes
            params.gravity = gravity
            params.width = width
            params.height = height
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare()
        initData(savedInstanceState)
        initView()
        initListener()
        setupTouchListener()
    }

    /**
     * 影藏输入键盘
     */
    protected open fun hideKeyboard() {
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = dialog?.currentFocus
        if (view != null && view.windowToken != null) {
            imm.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        val decorView: View? = dialog?.window?.decorView
        // Returning false keeps the event flowing to the dialog's normal handling after the
        // keyboard check.
        decorView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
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
     * 首次可见时加载
     */
    protected abstract fun lazyLoad()

    /**
     * 设置监听器等,不要写别的逻辑
     */
    protected abstract fun initListener()

    /**
     * 执行加载视图操作
     */
    protected abstract fun initView()

    /**
     * 当前页面的相关参数传值处理初始化
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化设置Dialog
     */
    protected abstract fun initWindow()
}

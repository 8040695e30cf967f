/*
 * Provides a generic base activity that attaches a view binding through a delegate, runs a fixed
 * setup sequence, optionally registers with EventBus, and hides the soft keyboard when the user
 * touches outside a focused text field. onCreate calls bindActivity first, then init, initData,
 * initView and initListener in that order, so every subclass hook runs after the binding step.
 * EventBus registration comes after all hooks and is undone in onDestroy, both gated by
 * isEventBusEnabled. Touch handling is split between dispatchTouchEvent, which checks the focused
 * EditText's bounds on each press, and onTouchEvent, which hides the keyboard for presses no view
 * consumed.
 */
package com.pelratix.zhiu.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding>(private val eventBusEnabled: Boolean = false) :
    AppCompatActivity() {

    /**
     * bindActivity passes the activity to this delegate from onCreate before any init hook runs,
     * and binding reads from it.
     */
    private val bindingDelegate = ActivityBindingDelegate<VB>()
    val className: String = javaClass.simpleName
    /**
     * The lazy yields the activity itself, so context is always this same object.
     */
    private val contextLazy = lazy { this }
    val context: Context by contextLazy

    /**
     * 获取配置
     */
    protected open fun isEventBusEnabled(): Boolean {
        return eventBusEnabled
    }

    open val binding: VB get() = bindingDelegate.binding

    /**
     * When false, every event goes straight to the default dispatch and no keyboard check runs.
     */
    private var hideKeyboardOnTouch = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hideKeyboardOnTouch) {
            // 获取当前焦点
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                // 判断是否点击在输入框外部
                if (isTouchOutside(v, ev)) {
                    // 隐藏键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v?.windowToken, 0)
                }
                // Presses still take the normal dispatch path after the keyboard check, so the
                // touched view receives the event.
                return super.dispatchTouchEvent(ev)
            }
            // 其他事件先交给窗口分发，未消费时交给 onTouchEvent
            return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutside(v: View?, ev: MotionEvent): Boolean {
        // Only a focused EditText counts; any other focused view, or no focus, returns false and
        // the keyboard stays. Bounds are exclusive: for a field at left 10 with width 100, x
        // values of 10 and 110 both count as outside.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    //子类不要重写改方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindActivity(this)

        //init()内做一些基本配置
        init()
        //initData()内获取上一个页面传递到得数值，已经一些前提设定等
        initData(savedInstanceState)
        //执行加载视图操作
        initView()
        //设置监听器等,不要写别的逻辑
        initListener()
        // The isRegistered check avoids a second registration if a subclass already registered
        // itself in one of its hooks.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 予以初始化
     */
    protected open fun init() {}

    /**
     * 执行加载视图操作
     */
    protected abstract fun initView()

    /**
     * 允许覆盖ViewBinding对象的赋值
     */
    protected open fun bindActivity(activity: Activity) {
        bindingDelegate.setContentViewWithBinding(activity)
    }

    /**
     * 设置监听器等,不要写别的逻辑
     */
    protected abstract fun initListener()

    /**
     * 当前页面的相关参数传值处理初始化
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val manager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs only for presses that reach the activity unconsumed; HIDE_NOT_ALWAYS leaves open a
        // keyboard that the user showed explicitly.
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                manager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        return super.onTouchEvent(event)
    }
}

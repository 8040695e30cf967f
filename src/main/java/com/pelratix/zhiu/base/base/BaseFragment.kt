/*
 * Provides a generic page fragment that inflates its binding through a delegate and runs initData,
 * initView and initListener once the view exists. Loading is split into a first-visible lazyLoad
 * and later onRevisible calls. onAttach stores the context and requires the host to be a
 * BaseActivity, which safeActivity then exposes. Each resume also reapplies AutoSize's global
 * density conversion against that activity. EventBus registration follows the setup hooks when
 * enabled, and onDestroy unregisters whenever the fragment is registered.
 */
package com.pelratix.zhiu.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding>(private val eventBusEnabled: Boolean = false) :
    Fragment() {
    private lateinit var mContext: Context
    private lateinit var mActivity: BaseActivity<*>
    private var loaded = false
    val className: String = javaClass.simpleName

    /**
     * 获取配置
     */
    protected open fun isEventBusEnabled(): Boolean {
        return eventBusEnabled
    }

    private val bindingDelegate = FragmentBindingDelegate<VB>()
    /**
     * Open, so a subclass can supply its binding from another source.
     */
    open val binding: VB get() = bindingDelegate.binding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.setContext(context)
        // The cast throws ClassCastException if the host is not a BaseActivity, so this fragment
        // only works inside one.
        this.setActivity(context as BaseActivity<*>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(this, inflater, container)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume while visible, lazyLoad runs; every later resume calls onRevisible.
        // A first resume while hidden calls neither and leaves loading to a later resume.
        if (!loaded && !isHidden) {
            //懒加载数据
            lazyLoad()
            loaded = true
        } else if (loaded) {
            onRevisible()
        }
        // Runs on every resume, so the density conversion for the host activity is reapplied
        // whenever this page returns.
        AutoSize.autoConvertDensityOfGlobal(safeActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initView()
        initListener()
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 再次可见时调用
     */
    protected open fun onRevisible() {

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
     * 首次可见时加载
     */
    protected abstract fun lazyLoad()

    /**
     * 执行加载视图操作
     */
    protected abstract fun initView()

    /**
     * 当前页面的相关参数传值处理初始化
     */
    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 设置监听器等
     */
    protected abstract fun initListener()

    private fun setActivity(activity: BaseActivity<*>) {
        this.mActivity = activity
    }

    /**
     * Throws if read before onAttach, because the lateinit field is unset until then.
     */
    val safeActivity get() = mActivity


    private fun setContext(context: Context) {
        this.mContext = context
    }

    val safeContext get() = mContext

}

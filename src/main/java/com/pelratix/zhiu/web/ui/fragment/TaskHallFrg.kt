/*
 * Hosts the task hall page as a routed fragment on top of the base web fragment. It keeps its own
 * bar flags through overrides of the base getters and setters, lifts the web container above the
 * main tab bar and any system navigation bar, and builds the web view only in lazyLoad.
 */
package com.pelratix.zhiu.web.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.pelratix.zhiu.base.extension.setMargins
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.tools.getMainTabHeight
import com.pelratix.zhiu.web.databinding.FragmentTaskHallBinding

@Route(path = "/h5/fragment/task_hall_fragment")
class TaskHallFrg : BaseH5Frg<FragmentTaskHallBinding>() {

    /**
     * These fields receive bridge event values through the overridden setters, and
     * initImmersionBar reads them through the overridden getters.
     */
    private var navigationBarEnabled: Boolean = true
    private var statusBarEnabled: Boolean = true

    override fun isStatusBarEnabled(): Boolean {
        return statusBarEnabled
    }

    override fun isNavigationBarEnabled(): Boolean {
        return navigationBarEnabled
    }

    override fun setNavigationBarEnabled(enable: Boolean) {
        navigationBarEnabled = enable
    }

    override fun setStatusBarEnabled(enable: Boolean) {
        statusBarEnabled = enable
    }

    override fun initView() {
        super.initView()
        val bottomBarHeight = getMainTabHeight()
        // For example, a tab height of 56 with a navigation bar of 48 gives a bottom margin of
        // 104; without a navigation bar it is 56.
        val margin = if (ImmersionBar.hasNavigationBar(this)) bottomBarHeight + ImmersionBar.getNavigationBarHeight(this) else bottomBarHeight
        binding.container.setMargins(bottom = margin)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoad() {
        // Web view creation and page loading wait for lazyLoad; until then the base class's
        // isInitialized checks skip all web calls.
        initAgentWeb(binding.container, RouteUrls.taskUrl)
    }
}

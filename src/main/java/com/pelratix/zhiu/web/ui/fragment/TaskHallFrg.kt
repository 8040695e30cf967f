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

    private var navigationBarEnabled2: Boolean = true
    private var statusBarEnabled2: Boolean = true

    override fun isStatusBarEnabled(): Boolean {
        return statusBarEnabled2
    }

    override fun isNavigationBarEnabled(): Boolean {
        return navigationBarEnabled2
    }

    override fun setNavigationBarEnabled(enable: Boolean) {
        navigationBarEnabled2 = enable
    }

    override fun setStatusBarEnabled(enable: Boolean) {
        statusBarEnabled2 = enable
    }

    override fun initView() {
        super.initView()
        val bottomBarHeight = getMainTabHeight()
        val margin = if (ImmersionBar.hasNavigationBar(this)) bottomBarHeight + ImmersionBar.getNavigationBarHeight(this) else bottomBarHeight
        binding.container.setMargins(bottom = margin)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoad() {
        initAgentWeb(binding.container, RouteUrls.taskUrl)
    }
}

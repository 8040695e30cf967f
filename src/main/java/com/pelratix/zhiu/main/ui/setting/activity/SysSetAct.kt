/*
 * Runs the settings screen: initView fills in the version label, and initListener wires every row.
 * Most rows open a web page through RouteNavigator. The version row asks the view model to check
 * the version, and the vibration switch mirrors and writes a UserStore flag. The logout row opens
 * a confirmation dialog that ends in kickOffline. The companion lets other code open this screen
 * through the router without holding an instance.
 */
package com.pelratix.zhiu.main.ui.setting.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.kickOffline
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivitySysSetBinding
import com.pelratix.zhiu.main.ui.setting.vm.VersionViewModel

@Route(path = "/main/activity/sys_set_activity")
class SysSetAct : MviAct<ActivitySysSetBinding, VersionViewModel, MviIntent>(
    VersionViewModel::class.java,
    R.string.settings
) {

    override fun initView() {
        binding.apply {
            // The label shows the version name of the installed app.
            nowVersion.binding.value.text = "v${packageManager.getPackageInfo(packageName, 0).versionName}"
        }
    }

    override fun initView2() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        binding.apply {
            //服务与支持
            helpCenter.clickDebounce { RouteNavigator.openH5(RouteUrls.helpUrl) }
            nowVersion.clickDebounce { viewModel.checkVersion() }
            userAgreement.clickDebounce { RouteNavigator.openH5(RouteUrls.aboutUrlBiz2) }
            privacyPolicy.clickDebounce { RouteNavigator.openH5(RouteUrls.aboutUrlBiz1) }
            blockList.clickDebounce { RouteNavigator.openH5(RouteUrls.shieldUrl) }
            reportCenter.clickDebounce { RouteNavigator.openH5(RouteUrls.reportUrl) }
            // The switch is given its stored value before the listener is attached, so this first
            // assignment never calls updateOpenImMsgShake; reordering these two lines would write
            // the flag back on every screen open.
            msgVibration.binding.sysSwitch.isChecked = UserStore.openImMsgShake
            msgVibration.binding.sysSwitch.setOnCheckedChangeListener { _, isChecked ->
                UserStore.updateOpenImMsgShake(isChecked)
            }

            outLogin.clickDebounce { showLogoutDialog() }
        }
    }

    /**
     * Only the right-hand confirm button has a callback, so kickOffline runs only on confirm, and
     * cancel just shows its text.
     */
    fun showLogoutDialog() {
        DialogTool.showTwoButtonDialog(
            contentRes = R.string.sys_set_out_login_msg,
            rightCallback = { kickOffline() },
            rightRes = R.string.confirm,
            leftRes = R.string.cancel
        )
    }

    companion object {
        /**
         * Lets callers open this screen through the router without an instance of the activity.
         */
        fun navigate() {
            RouteNavigator.openSysSettings()
        }
    }
}

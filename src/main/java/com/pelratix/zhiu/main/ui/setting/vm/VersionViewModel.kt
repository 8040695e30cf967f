/*
 * Asks the server for a version check and passes the returned data to
 * DialogTool.handleVersionCheck.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.tools.DialogTool

class VersionViewModel : BaseViewModel<Any>() {

    /**
     * 检查新版本
     */
    fun checkVersion() {
        ApiServices.api.checkVersion(
            "YOUR_APP_ID"
        ).request(succeed = {
            DialogTool.handleVersionCheck(it.data) {

            }
        })
    }
}

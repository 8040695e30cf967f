/*
 * Asks the server for a version check and passes the returned data to
 * DialogTool.handleVersionCheck.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.tools.DialogTool

class VersionViewModel : BaseViewModel<MviIntent>() {

    /**
     * 检查新版本
     */
    fun checkVersion() {
        ApiServices.apiService.getVersion(
            "YOUR_APP_ID"
        ).zhiuHttpCoroutine(onSuccess = {
            DialogTool.handleVersionCheck(it.data) {

            }
        })
    }
}

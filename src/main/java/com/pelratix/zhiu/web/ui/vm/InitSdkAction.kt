/*
 * Makes three calls with the application context, then records success in a shared boolean
 * reference.
 */
package com.pelratix.zhiu.web.ui.vm

import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.biz.application.BizApplication
import kotlin.jvm.internal.Ref

class InitSdkAction(
    private val isSucceed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        RxFileTool.cleanInternalCache(BizApplication.instance.applicationContext)
        RxFileTool.cleanInternalFiles(BizApplication.instance.applicationContext)
        RxFileTool.cleanExternalCache(BizApplication.instance.applicationContext)
        // Reached only when none of the three calls above threw.
        isSucceed.element = true
    }

}

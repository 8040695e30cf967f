/*
 * Makes three calls with the application context, then records success in a shared boolean
 * reference.
 */
package com.pelratix.zhiu.web.ui.vm

import com.tamsiree.rxkit.RxFileTool
import app.application.BaseApplication
import kotlin.jvm.internal.Ref

class InitSdkAction(
    private val isSucceed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        RxFileTool.cleanInternalCache(BaseApplication.instance.applicationContext)
        RxFileTool.cleanInternalFiles(BaseApplication.instance.applicationContext)
        RxFileTool.cleanExternalCache(BaseApplication.instance.applicationContext)
        // Reached only when none of the three calls above threw.
        isSucceed.element = true
    }

}

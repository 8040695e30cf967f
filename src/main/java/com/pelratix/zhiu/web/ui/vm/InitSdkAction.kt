/*
 * Makes three calls with the application context, then records success in a shared boolean
 * reference.
 */
package com.pelratix.zhiu.web.ui.vm

import com.tamsiree.rxkit.e_2
import com.pelratix.zhiu.biz.application.BizApplication
import kotlin.jvm.internal.Ref

class InitSdkAction(
    private val isSucceed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        e_2.a.b(BizApplication.instance.applicationContext)
        e_2.a.c(BizApplication.instance.applicationContext)
        e_2.a.a(BizApplication.instance.applicationContext)
        // Reached only when none of the three calls above threw.
        isSucceed.element = true
    }

}

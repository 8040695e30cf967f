/*
 * Any Throwable from the block is swallowed unless a handler throws; the default handlers add
 * nothing.
 */
package com.pelratix.zhiu.biz.tools

import com.tencent.bugly.crashreport.CrashReport
import com.pelratix.zhiu.base.tools.LogTool

/**
 * 执行 [excute]，异常时记录、上报并交给 [catch] 处理；最后总会执行 [finally]。
 */
fun tryCatch(
    excute: () -> Unit,
    `catch`: (Throwable) -> Unit = CatchIgnoreCallback,
    `finally`: () -> Unit = FinallyNoopCallback
) {
    try {
        excute()
    } catch (t: Throwable) {
        // This inner finally makes the finally handler run even when logging, reporting or the
        // catch handler throws.
        try {
            LogTool.logForce("tryCatch", t)
            CrashReport.postCatchedException(t)
            t.printStackTrace()
            `catch`(t)
        } finally {
            `finally`()
        }
        // Returning here stops the finally handler from running a second time.
        return
    }
    `finally`()
}

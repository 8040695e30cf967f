/*
 * Wraps one runtime permission request through XXPermissions: requestPermissions builds a
 * PermissionCallback from three lambdas and passes it to the request. The callback then sends each
 * result the library reports to the matching lambda. Every lambda defaults to a no-op, so callers
 * pass only the outcomes they care about.
 */
package com.pelratix.zhiu.biz.tools

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pelratix.zhiu.base.tools.LogTool

object PermissionTools {

    /**
     * 权限请求封装
     *
     * @param permissions 申请权限list
     * @param allGet Function0<Unit> 获取所有权限
     * @param portion Function1<List<String>, Unit> 获取部分权限
     * @param denied Function2<List<String>, Boolean, Unit> 被拒绝，布尔值表示是否被永久拒绝需要手动前往设置窗口进行配置，权限窗口不会显示
     */
    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        allGet: () -> Unit = {},
        portion: (List<String>) -> Unit = {},
        denied: (List<String>, Boolean) -> Unit = { _, _ -> }
    ) {
        // The constructor takes portion, allGet, denied in that order, which differs from the
        // parameter order above.
        val callback = PermissionCallback(portion, allGet, denied)
        XXPermissions.with(context).permission(permissions).request(callback)
    }
}

private class PermissionCallback(
    private val portion: (List<String>) -> Unit,
    private val allGet: () -> Unit,
    private val denied: (List<String>, Boolean) -> Unit,
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // A null list becomes an empty one, so denied always receives a non-null list.
        denied(permissions ?: listOf(), doNotAskAgain)
        LogTool.logTrace("XXPermissions", permissions.toString(), doNotAskAgain.toString())
    }

    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
        if (!allGranted) {
            val list = permissions ?: listOf()
            portion(list)
        } else {
            allGet()
        }
    }
}

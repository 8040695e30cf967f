/*
 * Dialog commands: show a greeting dialog with random hello entries, show a task dialog from a
 * string, or hide the dialog.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.GetRandomHelloListRsp

sealed class DialogResult : MviIntent {
    data class ShowSayHelloDialog(val datas: List<GetRandomHelloListRsp>) : DialogResult()
    object HideDialog : DialogResult()
    data class ShowWomanTaskDialog(val data: String) : DialogResult()
}

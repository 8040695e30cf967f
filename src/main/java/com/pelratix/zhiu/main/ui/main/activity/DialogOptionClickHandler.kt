/*
 * Maps a chosen option in a profile's menu dialog. Index 0 opens the report screen for idCode, and
 * index 1 asks the view model to block or unblock that user. Any other index does nothing.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel

class DialogOptionClickHandler(private val idCode: String, private val act: MainPageAct) :
    (Int, DialogOptionsModel) -> Unit {

    override fun invoke(index: Int, dialogOptionsModel: DialogOptionsModel) {
        when (index) {
            0 -> {
                // 举报
                ReportAct.launch(idCode)
            }
            1 -> {
                // 屏蔽
                act.viewModel.toggleBlock(idCode)
            }
            else -> {
            }
        }
    }
}

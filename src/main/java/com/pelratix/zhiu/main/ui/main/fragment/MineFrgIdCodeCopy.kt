/*
 * Copies viewModel.basicInfoVo.idcode to the clipboard, reading it fresh on each call.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.dylanc.longan.copyToClipboard

internal class MineFrgIdCodeCopy(private val mineFrg: MineFrg) {
    internal fun copyIdCode() {
        mineFrg.viewModel.basicInfoVo.idcode.copyToClipboard()
    }
}

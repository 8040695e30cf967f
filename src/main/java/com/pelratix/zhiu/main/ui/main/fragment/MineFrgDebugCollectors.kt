/*
 * Click collectors MineFrg attaches inside runTask (debug builds): one shows a fake video-call
 * tip, the other a language list that applies the chosen locale.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.blankj.utilcode.util.LanguageUtils
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.getLanguageTag
import com.pelratix.zhiu.biz.tools.getLocaleName
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

internal class MineFrgFakeChatCollector(private val frg: MineFrg) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Logs the current language tag and locale name before the tip is shown.
        LogTool.logTrace(frg.className, getLanguageTag(), getLocaleName())
        val fakeData = FakerVideoChatModel("18", "/album-pub/202303/22/8503399dd67749b6bbbd41acda4ca6f5.jpg", "测试", 2, 60)
        DialogTool.showFakerCallTip("123456", fakeData)
    }
}

internal object MineFrgLanguageCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The callback ignores position and applies the chosen option's value, cast to Locale.
        val list = arrayListOf(
            DialogOptionsModel("中文", Locale("zh", "cn")),
            DialogOptionsModel("英文", Locale("en", "us")),
            DialogOptionsModel("印尼文", Locale("in", "id")),
        )
        DialogTool.showListSelectDialog(list) { _, optionsModel ->
            LanguageUtils.applyLanguage(optionsModel.value as Locale, false)
        }
    }
}

/*
 * What the greeting settings screen is told: the loaded greetings, a saved upload, going back.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.AddGreetingBody

sealed class GreetingView : MviIntent {
    object ReRecordEffect : GreetingView()
    object ShowSaveEffect : GreetingView()
    object NavigateBackEffect : GreetingView()
    data class SubmitEffect(val textBody: AddGreetingBody, val voiceBody: AddGreetingBody) : GreetingView()
}

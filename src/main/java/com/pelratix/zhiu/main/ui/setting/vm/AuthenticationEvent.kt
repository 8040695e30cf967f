/*
 * What the real-person check screen is told after a load or an upload.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.UserCertificationModel

sealed class AuthenticationEvent : MviIntent {
    object BeingChecked : AuthenticationEvent()
    object Approved : AuthenticationEvent()
    data class Pending(val model: UserCertificationModel) : AuthenticationEvent()
    data class SampleLoaded(val model: UserCertificationModel) : AuthenticationEvent()
    data class ImageUploaded(val path: String) : AuthenticationEvent()
}

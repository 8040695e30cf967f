// Replacement for the offline-push kit's PrivateConstants (com.tencent.qcloud.tim.tuiofflinepush): the push business id the app sets.
package com.tencent.qcloud.tim.tuiofflinepush

object PrivateConstants {
    @JvmField var fcmPushBussinessId: Long = 0L
}

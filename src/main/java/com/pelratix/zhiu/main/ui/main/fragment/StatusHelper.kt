/*
 * Holds the IntentSender launcher a screen registers while it is created, so a later request can
 * start one.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.activity.result.registerIntentSender

class StatusHelper {
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
        private set

    fun register(caller: ActivityResultCaller) {
        launcher = caller.registerIntentSender {}
    }
}

/*
 * Wraps an IntentSender, an optional fill-in intent and flags in an IntentSenderRequest, then
 * launches it on the receiving launcher.
 */
package app.activity.result

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

fun ActivityResultLauncher<IntentSenderRequest>.launchIntentSender(
    intentSender: IntentSender,
    intent: Intent? = null,
    flagsValues: Int = 0,
    flagsMask: Int = 0
) {
    // With both flag arguments left at 0, the mask selects no flags, so none are changed.
    launch(
        IntentSenderRequest.Builder(intentSender)
            .setFillInIntent(intent)
            .setFlags(flagsValues,flagsMask)
            .build()
    )
}

package app.activity.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 以[ActivityResultContracts.StartIntentSenderForResult]注册[callback](即registerForActivityResult)
 */
inline fun ActivityResultCaller.registerIntentSender(
    callback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<IntentSenderRequest> =
    registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        callback
    )

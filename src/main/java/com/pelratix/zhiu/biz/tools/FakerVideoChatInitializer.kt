/*
 * When the dialog initializes, starts a countdown flow that vibrates the device on every tick. The
 * running job is stored in DialogTool.scopeJob and tied to the given lifecycle scope.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import android.os.Vibrator
import androidx.lifecycle.LifecycleCoroutineScope
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FakerVideoChatInitializer(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fakerInfo: FakerVideoChatModel,
    private val vibrator: Vibrator,
) : (per.goweii.layer.dialog.DialogLayer) -> Unit {
    override fun invoke(onInitialize: per.goweii.layer.dialog.DialogLayer) {
        DialogTool.scopeJob = flow {
            // With 200 ms ticks there are five per second. A timeLong of 3 gives t = 15, emitted
            // from 15 down to 0: 16 ticks over about 3.2 s.
            var t = fakerInfo.timeLong * 5
            while (t > -1) {
                emit(t)
                // 每格 200 ms
                delay(200)
                t--
            }
        }.flowOn(Dispatchers.Default).catch {
            // Only an upstream error dismisses the dialog and clears the shared dialog and job
            // references. Normal completion clears nothing here.
            DialogTool.dialog?.dismiss()
            DialogTool.dialog = null
            DialogTool.scopeJob = null
        }.onEach {
            // Each tick gives a 100 ms vibration, so the device buzzes five times a second while
            // counting.
            vibrator.vibrate(100)
        }.launchIn(lifecycleScope)
    }
}

/*
 * Any click, whatever the view, just opens AddVoiceAct through its start().
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View

internal class VoiceAddClickListener : Function1<View, Unit> {
    override fun invoke(it: View) {
        AddVoiceAct.start()
    }
}

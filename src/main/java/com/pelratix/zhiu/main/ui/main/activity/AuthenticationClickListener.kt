/*
 * Click handler that ignores the clicked view and opens the authentication screen through
 * AuthenticationAct.navigate().
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import com.pelratix.zhiu.main.ui.setting.activity.AuthenticationAct

internal object AuthenticationClickListener: (View) -> Unit{
    override fun invoke(it: View) {
        AuthenticationAct.navigate()
    }
}

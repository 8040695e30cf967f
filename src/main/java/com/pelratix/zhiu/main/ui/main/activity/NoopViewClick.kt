/*
 * Ignores every view passed to it; invoking it has no effect.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View

object NoopViewClick : ((View) -> Unit) {

    override fun invoke(view: View) {}

}

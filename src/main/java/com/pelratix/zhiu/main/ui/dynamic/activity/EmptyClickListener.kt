/*
 * Click listener that ignores every click. It is set on the hidden title bar button.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import android.view.View

internal object EmptyClickListener : (View) -> Unit {
    override fun invoke(_v: View) {

    }
}

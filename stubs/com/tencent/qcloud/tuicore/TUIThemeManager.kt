// Replacement for the chat kit's TUIThemeManager (com.tencent.qcloud.tuicore): resolves theme attributes.
package com.tencent.qcloud.tuicore

import android.content.Context
import android.util.TypedValue

object TUIThemeManager {
    /** The resource id that [attrId] points at in the context's theme, or 0 when the theme lacks it. */
    @JvmStatic
    fun getAttrResId(context: Context, attrId: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attrId, value, true)) value.resourceId else 0
    }
}

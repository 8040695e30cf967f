// Replacement for the chat kit's InputMoreLayout (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore), a view the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore

class InputMoreLayout @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null) : android.widget.LinearLayout(context, attrs)

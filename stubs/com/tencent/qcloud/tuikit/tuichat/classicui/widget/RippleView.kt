// Replacement for the chat kit's RippleView (com.tencent.qcloud.tuikit.tuichat.classicui.widget), a view the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

class RippleView @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null) : android.view.View(context, attrs)

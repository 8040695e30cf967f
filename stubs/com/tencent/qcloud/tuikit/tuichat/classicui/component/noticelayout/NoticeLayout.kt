// Replacement for the chat kit's NoticeLayout (com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout), a view the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout

class NoticeLayout @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null) : android.widget.LinearLayout(context, attrs)

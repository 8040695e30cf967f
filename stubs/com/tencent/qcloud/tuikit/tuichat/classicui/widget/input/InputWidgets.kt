// Replacement for the chat kit's input widgets (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input), views the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

class ReplyPreviewBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class TIMMentionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

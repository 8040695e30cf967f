// Replacement for the chat kit's reply views (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply), views the kit's layouts name.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ChatFlowReactView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

class ReplyDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

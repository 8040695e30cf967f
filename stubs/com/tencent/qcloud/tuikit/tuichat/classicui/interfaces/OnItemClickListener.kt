// Replacement for the chat kit's OnItemClickListener (com.tencent.qcloud.tuikit.tuichat.classicui.interfaces): taps in the message list.
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean

abstract class OnItemClickListener {
    open fun onMessageLongClick(view: View?, position: Int, messageBean: TUIMessageBean?) {}
    open fun onUserIconClick(view: View?, position: Int, messageBean: TUIMessageBean?) {}
    open fun onTextLinkClick(view: View?, position: Int, linkData: LinkDataBean?) {}
    open fun onImgClick(view: View, position: Int, messageBean: TUIMessageBean?, rv: RecyclerView?) {}
}

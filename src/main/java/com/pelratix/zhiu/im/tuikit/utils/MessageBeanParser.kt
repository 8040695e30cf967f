/*
 * Turns a business custom message (JSON with a "businessID") into the bean class that
 * IMBusinessService registered for that id, filled by the bean's own onProcessMessage; null for a
 * message without a registered id.
 */
package com.pelratix.zhiu.im.tuikit.utils

import com.pelratix.zhiu.im.tuikit.IMBusinessService
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

object MessageBeanParser {
    fun parseBean(message: V2TIMMessage): TUIMessageBean? {
        val businessId = ChatMessageParser.getBusinessId(message) ?: return null
        val bean = IMBusinessService.instance.getMessageBeanClass(businessId)?.newInstance() ?: return null
        bean.v2TIMMessage = message
        bean.onProcessMessage(message)
        bean.extra = bean.onGetDisplayString()
        return bean
    }
}

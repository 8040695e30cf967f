/*
 * Replacement for the customised chat kit's ConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.commonutil):
 * tells the service accounts from users by id. Users have six-digit ids; the service accounts are
 * 10000 (official notices), 11000 (online service), 12000 (business service), 13000-13999 (business
 * conversations such as 13000 "who saw me" and 13001 "likes"), and "system", the silent-notice sender
 * of server-side business messages on the backend stand-in's relay.
 */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil

object ConversationUtils {
    const val OFFICIAL_NOTICE = "10000"
    const val OFFICIAL_SERVICE = "11000"
    const val BUSINESS_SERVICE = "12000"
    const val SILENT_NOTICE = "system"

    @JvmStatic fun isOfficialNotice(id: String?) = id == OFFICIAL_NOTICE
    @JvmStatic fun isOfficialService(id: String?) = id == OFFICIAL_SERVICE
    @JvmStatic fun isBusinessService(id: String?) = id == BUSINESS_SERVICE
    @JvmStatic fun isSilentNotice(id: String?) = id == SILENT_NOTICE
    @JvmStatic fun isBusinessConversation(id: String?) = id?.toIntOrNull()?.let { it in 13000..13999 } == true

    @JvmStatic
    fun isUser2User(id: String?) = !id.isNullOrEmpty() && !isOfficialNotice(id) && !isOfficialService(id) &&
        !isBusinessService(id) && !isSilentNotice(id) && !isBusinessConversation(id)
}

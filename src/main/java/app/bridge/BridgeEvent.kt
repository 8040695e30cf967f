/*
 * Lists the closed set of intents a bridge can emit into an MVI flow, covering navigation and
 * status bar changes, HTTP callback results and purchase records; being sealed, a `when` over them
 * can be exhaustive.
 */
package app.bridge

import com.pelratix.zhiu.biz.base.MviIntent

sealed class BridgeEvent : MviIntent {
    object EmptyEvent : BridgeEvent()
    data class SetNavTitle(val title: String) : BridgeEvent()
    /**
     * errodMsg and rsp default to empty, so a failure may omit rsp and a success may omit
     * errodMsg.
     */
    data class HttpCallback(
        val callBackMethod: String,
        val isSucceed: Boolean,
        val errodMsg: String = "",
        val rsp: String = ""
    ) : BridgeEvent()
    data class NavbarIsShow(val show:Boolean) : BridgeEvent()
    data class ImmersionFits(val fits:Boolean) : BridgeEvent()
    data class StatusBarColor(val color:String) : BridgeEvent()
    data class StatusBarDarkFont(val isDarkFont:Boolean) : BridgeEvent()
    /**
     * Every field is a String, including valueToSum, so any numeric parsing is left to whoever
     * handles it.
     */
    data class EventNamePurchased(
        val valueToSum: String,
        val contentId : String,
        val contentType: String,
        val currency: String,
        val content: String,
        val orderId: String) : BridgeEvent()
}

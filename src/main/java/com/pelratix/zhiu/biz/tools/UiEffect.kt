/*
 * Runs a side effect (the media helpers' trace logging) where a step of the pick-and-compress flow
 * reports on itself.
 */
package com.pelratix.zhiu.biz.tools

object UiEffect {
    fun send(sendMessage: () -> Unit) = sendMessage()
}

/*
 * Gates log output behind the shared enabled flag: logInfoTagged, logInfo and logTrace print only
 * when it is true, while logForce always prints.
 */
package com.pelratix.zhiu.base.tools

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder

object LogTool {
  /**
   * Starts false, so gated calls print nothing until it is set.
   */
  var enabled = false

  private val logTag by lazy {
    "LOG_TOOL_TAG"
  }

  private val gson by lazy {
    GsonBuilder()
      .setDateFormat("yyyy-MM-dd HH:mm:ss")
      .create()
  }

  fun logInfoTagged(tag: String, msg: String) {
    if (enabled) {
      Log.i(tag, msg)
    }
  }


  fun logInfo(vararg msg: Any?) {
    if (enabled) {
      LogUtils.i(*msg)
    }
  }

  fun logForce(vararg msg: Any?) {
    ///无论是否开启了打印日志的开关 一定会输出的日志
    LogUtils.e(*msg)
  }

  fun logTrace(vararg msg: Any?) {
    if (enabled) {
      LogUtils.d(*msg)
    }
  }
}

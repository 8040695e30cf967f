/*
 * Parcelable error result holding a code, a message and a "message(code)" label that
 * handleException fills in.
 */
package com.pelratix.zhiu.base.api.exception

import android.os.Parcelable
import app.application.BaseApplication
import com.pelratix.zhiu.base.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetErrorData(var code : Int = 1002,var msg:String =  BaseApplication.instance.getString(R.string.sys_exceptions),var msgAndCode : String = "" ) : Parcelable

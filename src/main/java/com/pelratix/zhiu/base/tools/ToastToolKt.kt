/*
 * Shows toasts from any thread: each function checks whether it runs on the main looper and shows
 * the toast directly, or else launches it in a new MainScope coroutine. Text comes from a message,
 * a string resource, or a Throwable mapped through ExceptionHandle.
 */
package com.pelratix.zhiu.base.tools

import android.os.Looper
import android.widget.Toast
import app.application.BaseApplication
import com.dylanc.longan.fixBadTokenException
import com.pelratix.zhiu.base.api.exception.ExceptionHandle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun toastError(t: Throwable){
  val netErrorData = ExceptionHandle.handleException(t)
  // toastLong checks the thread itself, so this branch only decides whether the call is deferred
  // to a coroutine.
  if (Looper.myLooper() == Looper.getMainLooper()){
    toastLong(netErrorData.msgAndCode)
  }else{
    MainScope().launch {
      toastLong(netErrorData.msgAndCode)
    }
  }

}
fun toastLong(msg: String) {
  if (Looper.myLooper() == Looper.getMainLooper()){
    Toast.makeText(BaseApplication.instance.applicationContext, msg, Toast.LENGTH_LONG).fixBadTokenException().show()
  }else{
    // The launched toast appears later on the main thread, after this function has returned.
    MainScope().launch {
      Toast.makeText(BaseApplication.instance.applicationContext, msg, Toast.LENGTH_LONG).fixBadTokenException().show()
    }

  }


}

fun toastResShort(resId: Int) {
  if (Looper.myLooper() == Looper.getMainLooper()){
    // The string is resolved from the application instance, so resId must belong to its resources.
    Toast.makeText(BaseApplication.instance.applicationContext, BaseApplication.instance.getString(resId), Toast.LENGTH_SHORT).fixBadTokenException().show()
  }else{
    MainScope().launch {
      Toast.makeText(BaseApplication.instance.applicationContext, BaseApplication.instance.getString(resId), Toast.LENGTH_SHORT).fixBadTokenException().show()
    }

  }
}

fun toastShort(msg: String) {
  if (Looper.myLooper() == Looper.getMainLooper()){
    Toast.makeText(BaseApplication.instance.applicationContext, msg, Toast.LENGTH_SHORT).fixBadTokenException().show()
  }else{
    MainScope().launch {
      Toast.makeText(BaseApplication.instance.applicationContext, msg, Toast.LENGTH_SHORT).fixBadTokenException().show()
    }

  }

}

// Intentionally shows nothing.
fun toastNoOp(msg: String){

}

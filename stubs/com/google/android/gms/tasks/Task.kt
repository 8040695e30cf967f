// Stand-in for Play services Tasks (com.google.android.gms.tasks; not rebuilt): an already finished task for the identity stand-in.
package com.google.android.gms.tasks

import android.app.Activity

fun interface OnSuccessListener<T> {
  fun onSuccess(result: T)
}

fun interface OnFailureListener {
  fun onFailure(e: Exception)
}

/** A finished task: listeners added later are called at once on the caller's thread. */
class Task<T> private constructor(private val result: T?, private val exception: Exception?) {
  val isSuccessful get() = exception == null

  fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<T>) = apply {
    @Suppress("UNCHECKED_CAST")
    if (exception == null) listener.onSuccess(result as T)
  }

  fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = apply {
    exception?.let(listener::onFailure)
  }

  companion object {
    fun <T> forResult(result: T) = Task(result, null)
    fun <T> forException(e: Exception) = Task<T>(null, e)
  }
}

// Stand-in for the Facebook SDK core (com.facebook; not rebuilt): tokens and profile of a stand-in account
// ("standin-facebook-<id>", which the backend stand-in accepts), callbacks, settings.
package com.facebook

import android.content.Intent

object FacebookSdk {
  private var autoLogAppEvents = true

  @JvmStatic
  fun getAutoLogAppEventsEnabled() = autoLogAppEvents

  @JvmStatic
  fun setAutoLogAppEventsEnabled(enabled: Boolean) {
    autoLogAppEvents = enabled
  }
}

open class FacebookException(message: String?) : RuntimeException(message)

interface FacebookCallback<RESULT> {
  fun onSuccess(result: RESULT)
  fun onCancel()
  fun onError(error: FacebookException)
}

interface CallbackManager {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  object Factory {
    @JvmStatic
    fun create(): CallbackManager = CallbackManagerImpl()
  }
}

/** Keeps the callbacks registered per request code and passes activity results to them. */
class CallbackManagerImpl : CallbackManager {
  private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

  fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Boolean) {
    callbacks[requestCode] = callback
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
    callbacks[requestCode]?.invoke(resultCode, data) ?: false
}

class AccessToken(val token: String, val applicationId: String, val userId: String, val permissions: Set<String>) {
  companion object {
    private var current: AccessToken? = null

    @JvmStatic
    fun getCurrentAccessToken() = current

    @JvmStatic
    fun setCurrentAccessToken(token: AccessToken?) {
      current = token
    }
  }
}

class AuthenticationToken(val token: String)

class Profile(val id: String, val name: String?) {
  companion object {
    private var current: Profile? = null

    @JvmStatic
    fun getCurrentProfile() = current

    @JvmStatic
    fun setCurrentProfile(profile: Profile?) {
      current = profile
    }
  }
}

// Stand-in for Facebook Login (com.facebook.login; not rebuilt): a login signs in this install's stand-in account at once.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile

class LoginResult(
  val accessToken: AccessToken,
  val authenticationToken: AuthenticationToken?,
  val recentlyGrantedPermissions: Set<String>,
  val recentlyDeniedPermissions: Set<String>
)

class LoginManager private constructor() {
  private var callbackManager: CallbackManagerImpl? = null
  private var pending: LoginResult? = null

  fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
    val manager = callbackManager as? CallbackManagerImpl ?: throw FacebookException("Unexpected CallbackManager")
    this.callbackManager = manager
    manager.registerCallback(REQUEST_CODE) { resultCode, _ ->
      val result = pending
      pending = null
      when {
        resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
        result == null -> callback.onError(FacebookException("No login in progress"))
        else -> {
          AccessToken.setCurrentAccessToken(result.accessToken)
          callback.onSuccess(result)
        }
      }
      true
    }
  }

  /** Signs in the stand-in account and hands the result to the registered callback (through the callback manager), on the main thread. */
  fun logIn(activity: Activity, permissions: Collection<String>?) {
    val prefs = activity.getSharedPreferences("standin_signin", Activity.MODE_PRIVATE)
    val id = prefs.getString("facebook", null) ?: (100000 + (Math.random() * 900000).toInt()).toString().also { prefs.edit().putString("facebook", it).apply() }
    val token = AccessToken("standin-facebook-$id", "standin", id, permissions.orEmpty().toSet())
    pending = LoginResult(token, AuthenticationToken("standin-facebook-$id"), token.permissions, emptySet())
    Profile.setCurrentProfile(Profile(id, "Facebook user $id"))
    activity.window.decorView.post { callbackManager?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, Intent()) }
  }

  fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) = logIn(activity, permissions)

  fun logOut() {
    AccessToken.setCurrentAccessToken(null)
    Profile.setCurrentProfile(null)
  }

  companion object {
    private const val REQUEST_CODE = 64206
    private val instance = LoginManager()

    @JvmStatic
    fun getInstance() = instance
  }
}

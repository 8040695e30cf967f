// Stand-in for Snap Login Kit (com.snap.loginkit; not rebuilt): signs in this install's stand-in account, whose external id
// and ID token are "standin-snapchat-<id>" (accepted by the backend stand-in).
package com.snap.loginkit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.snap.loginkit.exceptions.LoginException
import com.snap.loginkit.exceptions.UserDataException
import com.snap.loginkit.models.MeData
import com.snap.loginkit.models.UserData
import com.snap.loginkit.models.UserDataResult

interface LoginResultCallback {
  fun onStart()
  fun onSuccess(accessToken: String)
  fun onFailure(exception: LoginException)
}

interface UserDataResultCallback {
  fun onSuccess(userDataResult: UserDataResult)
  fun onFailure(exception: UserDataException)
}

class BitmojiQuery private constructor(val avatarId: Boolean, val twoDAvatarUrl: Boolean) {
  class Builder {
    private var avatarId = false
    private var twoD = false
    fun withAvatarId() = apply { avatarId = true }
    fun withTwoDAvatarUrl() = apply { twoD = true }
    fun build() = BitmojiQuery(avatarId, twoD)
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

class UserDataQuery private constructor(val displayName: Boolean, val externalId: Boolean, val idToken: Boolean, val bitmoji: BitmojiQuery?) {
  class Builder {
    private var displayName = false
    private var externalId = false
    private var idToken = false
    private var bitmoji: BitmojiQuery? = null
    fun withDisplayName() = apply { displayName = true }
    fun withExternalId() = apply { externalId = true }
    fun withIdToken() = apply { idToken = true }
    fun withBitmoji(query: BitmojiQuery) = apply { bitmoji = query }
    fun build() = UserDataQuery(displayName, externalId, idToken, bitmoji)
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

interface SnapLogin {
  fun startTokenGrant(callback: LoginResultCallback)
  fun clearToken()
  fun isUserLoggedIn(): Boolean
  fun fetchUserData(query: UserDataQuery, callback: UserDataResultCallback)
}

object SnapLoginProvider {
  @JvmStatic
  fun get(context: Context): SnapLogin = StandInSnapLogin(context.applicationContext ?: context)
}

private class StandInSnapLogin(context: Context) : SnapLogin {
  private val prefs = context.getSharedPreferences("standin_signin", Context.MODE_PRIVATE)
  private val main = Handler(Looper.getMainLooper())
  private val id: String
    get() = prefs.getString("snap", null) ?: (100000 + (Math.random() * 900000).toInt()).toString().also { prefs.edit().putString("snap", it).apply() }

  /**
   * Succeeds at once with no Snapchat app or login screen, unlike the real kit; the token is built
   * from a random six-digit id kept in shared preferences, so it stays the same for this install.
   */
  override fun startTokenGrant(callback: LoginResultCallback) {
    callback.onStart()
    prefs.edit().putBoolean("snap_logged_in", true).apply()
    main.post { callback.onSuccess("standin-snapchat-$id") }
  }

  override fun clearToken() {
    prefs.edit().putBoolean("snap_logged_in", false).apply()
  }

  override fun isUserLoggedIn() = prefs.getBoolean("snap_logged_in", false)

  override fun fetchUserData(query: UserDataQuery, callback: UserDataResultCallback) {
    if (!isUserLoggedIn()) {
      main.post { callback.onFailure(UserDataException("Not logged in")) }
      return
    }
    val token = "standin-snapchat-$id"
    val me = MeData(
      if (query.displayName) "Snap user $id" else null,
      if (query.externalId) token else null,
      if (query.idToken) token else null
    )
    main.post { callback.onSuccess(UserDataResult(UserData(me))) }
  }
}

// Stand-in for Google Identity sign-in (com.google.android.gms.auth.api.identity; not rebuilt): signs in a stand-in
// account whose ID token is "standin-google-<id>", which the backend stand-in accepts.
package com.google.android.gms.auth.api.identity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object Identity {
  @JvmStatic
  fun getSignInClient(context: Context) = SignInClient(context.applicationContext ?: context)
}

class BeginSignInRequest private constructor(val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions?, val isAutoSelectEnabled: Boolean) {
  class Builder {
    private var options: GoogleIdTokenRequestOptions? = null
    private var autoSelect = false
    fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = apply { this.options = options }
    fun setAutoSelectEnabled(enabled: Boolean) = apply { autoSelect = enabled }
    fun build() = BeginSignInRequest(options, autoSelect)
  }

  class GoogleIdTokenRequestOptions private constructor(val isSupported: Boolean, val serverClientId: String?, val filterByAuthorizedAccounts: Boolean) {
    class Builder {
      private var supported = false
      private var serverClientId: String? = null
      private var filter = true
      fun setSupported(supported: Boolean) = apply { this.supported = supported }
      fun setServerClientId(id: String) = apply { serverClientId = id }
      fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { this.filter = filter }
      fun build() = GoogleIdTokenRequestOptions(supported, serverClientId, filter)
    }

    companion object {
      @JvmStatic
      fun builder() = Builder()
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()
  }
}

class BeginSignInResult(val pendingIntent: PendingIntent)

class SignInCredential(val id: String, val displayName: String?, val googleIdToken: String?)

class SignInClient internal constructor(private val context: Context) {
  /** Succeeds when ID tokens are requested: the pending intent opens [SignInStandInActivity], which picks the stand-in account. */
  fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
    if (request.googleIdTokenRequestOptions?.isSupported != true) return Task.forException(ApiException(16, "No sign-in option requested"))
    val intent = Intent(context, SignInStandInActivity::class.java)
    return Task.forResult(BeginSignInResult(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)))
  }

  fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
    val id = data?.getStringExtra(EXTRA_ID) ?: throw ApiException(10, "No credential in the result")
    return SignInCredential(id, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_TOKEN))
  }

  internal companion object {
    const val EXTRA_ID = "standin.google.id"
    const val EXTRA_NAME = "standin.google.name"
    const val EXTRA_TOKEN = "standin.google.token"
  }
}

/** The stand-in account chooser: answers at once with this install's stand-in account (a random id kept in preferences). */
class SignInStandInActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val prefs = getSharedPreferences("standin_signin", MODE_PRIVATE)
    val id = prefs.getString("google", null) ?: (100000 + (Math.random() * 900000).toInt()).toString().also { prefs.edit().putString("google", it).apply() }
    setResult(RESULT_OK, Intent()
      .putExtra(SignInClient.EXTRA_ID, id)
      .putExtra(SignInClient.EXTRA_NAME, "Google user $id")
      .putExtra(SignInClient.EXTRA_TOKEN, "standin-google-$id"))
    finish()
  }
}

/*
 * Result of an IM login or logout: success, or the IM's error code.
 */
package app.login

interface LoginCallback {
    fun onSuccess()
    fun onError(code: Int)
}

/*
 * Result of an IM login or logout.
 */
package app.login

interface LoginCallback {
    fun onSuccess()
    fun onError(errorCode: Int)
}

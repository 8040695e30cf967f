/*
 * What a third-party sign-in token is used for: signing in (Password) or binding the account to
 * the signed-in user (OAuth).
 */
package auth

enum class AuthMode { Password, OAuth }

// Stand-in for Snap Login Kit's exceptions (com.snap.loginkit.exceptions; not rebuilt).
package com.snap.loginkit.exceptions

class LoginException(message: String, val statusCode: Int = 0) : Exception(message)

class UserDataException(message: String) : Exception(message)

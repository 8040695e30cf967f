// Stand-in for Play services' ApiException (com.google.android.gms.common.api; not rebuilt).
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, message: String) : Exception("$statusCode: $message")

/*
 * Unchecked exception for API failures; the message constructor wraps the text in a Throwable
 * cause.
 */
package com.pelratix.zhiu.base.api.exception

class ApiException : RuntimeException {
    private var code: Int? = null

    constructor(message: String) : super(Throwable(message)) {}

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }
}

/*
 * Shortcuts that read the singleton's services, creating them on first use.
 */
package com.pelratix.zhiu.biz.api

object ApiServices {
    val apiService: ApiService
        get() = ApiManager.instance.apiService

    val apiService2: ApiService
        get() = ApiManager.instance.apiService2
}

/*
 * App-wide settings. The one host setting: the API base URL, the H5 host and the IM service all
 * point at the backend stand-in (stubs/backend) on loopback. Its port comes from the system
 * property [PORT_PROPERTY] (default [DEFAULT_PORT]), read each time an address is built, so tests
 * and the start command can choose it before the first request.
 */
package com.pelratix.zhiu.biz.data.params

import com.blankj.utilcode.util.PathUtils

object Constant {
    const val PORT_PROPERTY = "zhiu.backend.port"
    const val DEFAULT_PORT = 18080

    val BACKEND_PORT: Int get() = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: DEFAULT_PORT

    /** Root of the stand-in, e.g. http://127.0.0.1:18080 ; the IM replacement relays through it. */
    val HOST: String get() = "http://127.0.0.1:$BACKEND_PORT"

    val BASE_URL: String get() = "$HOST/"

    val BASE_H5_HOST: String get() = "$HOST/h5"

    /** App id handed to the IM login (the IM replacement's server is [HOST]). */
    const val IM_APPID = 1400000000

    const val BUGLY_APP_ID = "zhiu-local"

    /** Crash reports go to the stand-in too, never to Bugly's own host. */
    val BUGLY_SERVER_URL: String get() = "$HOST/bugly"

    const val ZHIU_AUTHORITY = "com.pelratix.zhiu.fileprovider"

    val VIDEO_ZIP_PATH: String get() = PathUtils.getInternalAppCachePath() + "/video_zip"

    val VOICE_PATH: String get() = PathUtils.getInternalAppCachePath() + "/voice"
}

// Replacement for the unserved StateLayout library (com.drake.statelayout): only the members this project calls.
package com.drake.statelayout

/** Default state layouts and retry button ids for every StateLayout. */
object StateConfig {
    @JvmStatic var emptyLayout = 0
    @JvmStatic var errorLayout = 0
    @JvmStatic var loadingLayout = 0
    internal var retryIds = intArrayOf()

    @JvmStatic fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }
}

// Stand-in for a third-party SDK's config builder (package sdk; not rebuilt): keeps the settings, starts nothing.
package sdk

import android.content.Context

class SdkConfig(val appKey: String?, val debug: Boolean)

class SdkConfigBuilder(private val context: Context) {
  private var debug = false
  private var appKey: String? = null

  fun setDebug(debug: Boolean) = apply { this.debug = debug }
  fun setAppKey(appKey: String) = apply { this.appKey = appKey }

  /** The built config also becomes [current]. */
  fun build() = SdkConfig(appKey, debug).also { current = it }

  companion object {
    @JvmStatic
    var current: SdkConfig? = null
      private set
  }
}

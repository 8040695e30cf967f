// Replacement for the unserved StateLayout library (com.drake.statelayout): only the members this project calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

/** Shows its content or one of the empty/error/loading layouts of [StateConfig]; retry ids show loading again. */
open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var status = Status.CONTENT
        private set
    var emptyLayout = 0
        get() = if (field != 0) field else StateConfig.emptyLayout
    var errorLayout = 0
        get() = if (field != 0) field else StateConfig.errorLayout
    var loadingLayout = 0
        get() = if (field != 0) field else StateConfig.loadingLayout
    private val stateViews = mutableMapOf<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var content: View? = null

    private var onError: (View.(tag: Any?) -> Unit)? = null

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    /** Runs [block] on the error view each time it shows, with the tag it shows for. */
    fun onError(block: View.(tag: Any?) -> Unit) = apply { onError = block }

    private fun show(status: Status, tag: Any?) {
        if (content == null) content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in stateViews.values }
        this.status = status
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.LOADING -> loadingLayout
            Status.CONTENT -> 0
        }
        if (status != Status.CONTENT && layout != 0 && status !in stateViews) {
            val v = LayoutInflater.from(context).inflate(layout, this, false)
            StateConfig.retryIds.forEach { id -> v.findViewById<View>(id)?.setOnClickListener { showLoading(tag) } }
            stateViews[status] = v
            addView(v)
        }
        content?.visibility = if (status == Status.CONTENT || layout == 0) VISIBLE else GONE
        stateViews.forEach { (s, v) -> v.visibility = if (s == status) VISIBLE else GONE }
        if (status == Status.ERROR) stateViews[status]?.let { v -> onError?.invoke(v, tag) }
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)
}

// Replacement for the unserved BRV library (com.drake.brv): only the members this project calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateConfig
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Paging over SmartRefreshLayout: [index] counts pages from [startIndex]; [addData] replaces the list on the
 * first page and appends after it; its content sits in a [StateLayout] for the empty/error/loading views.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    var startIndex = 1
    var index = startIndex
    var loaded = false
    var stateEnabled = true
    var stateLayout: StateLayout? = null
        private set
    var rv: RecyclerView? = null
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    /**
     * The stateEnabled flag and the empty, error and loading layouts come only from code and
     * StateConfig in this stub, because attrs goes to SmartRefreshLayout alone. BRV's
     * PageRefreshLayout also reads them from its XML attributes.
     */
    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is com.scwang.smart.refresh.layout.api.RefreshComponent }
        rv = content as? RecyclerView ?: content?.let { findRv(it) }
        if (content != null && stateEnabled && (StateConfig.emptyLayout != 0 || StateConfig.errorLayout != 0 || StateConfig.loadingLayout != 0)) {
            val at = indexOfChild(content)
            val lp = content.layoutParams
            removeViewAt(at)
            stateLayout = StateLayout(context).apply {
                addView(content, android.widget.FrameLayout.LayoutParams(-1, -1))
                onRefresh { index = startIndex; this@PageRefreshLayout.onRefresh?.invoke(this@PageRefreshLayout) }
            }
            addView(stateLayout, at, lp)
        }
        super.onFinishInflate()
        setOnRefreshListener { index = startIndex; onRefresh?.invoke(this) }
        setOnLoadMoreListener { onLoadMore?.invoke(this) ?: onRefresh?.invoke(this) }
    }

    private fun findRv(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRv(v.getChildAt(it)) }
        else -> null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun onError(block: View.(tag: Any?) -> Unit) = apply { stateLayout?.onError(block) }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { onLoadMore = block }

    /** Shows a page of [data]: the first page replaces the list (or shows the empty view), later ones append. */
    @JvmOverloads
    fun addData(
        data: List<Any?>?, adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() }, hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val a = adapter ?: rv?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        // Nothing here loads the next page early as the list nears its end. BRV's
        // PageRefreshLayout does that through its preloadIndex.
        val first = index == startIndex
        if (first) a.models = data else a.addModels(data)
        val more = a.hasMore()
        index++
        if (first && isEmpty()) {
            showEmpty()
            finish(true, more)
        } else showContent(more)
    }

    /** Ends the running refresh or load-more; [hasMore] false shows that nothing more follows. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (success) loaded = true
        when (state) {
            RefreshState.Refreshing, RefreshState.RefreshReleased, RefreshState.PullDownToRefresh -> {
                finishRefresh(success)
                setNoMoreData(!hasMore)
            }
            RefreshState.Loading, RefreshState.LoadReleased, RefreshState.PullUpToLoad ->
                if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> setNoMoreData(!hasMore)
        }
    }

    /** Loads the first page again: through the loading view while a state view shows, else by pulling down. */
    fun refresh() {
        val s = stateLayout
        if (s == null || s.status == Status.CONTENT) autoRefresh() else s.showLoading()
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val s = stateLayout
        if (s != null) s.showLoading(tag, refresh = refresh)
        else if (refresh) { index = startIndex; onRefresh?.invoke(this) }
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !loaded || stateLayout?.status != Status.CONTENT) stateLayout?.showError(tag)
        finish(false)
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }
}

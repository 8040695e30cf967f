// Replacement for LoadingStateView (com.dylanc.loadingstateview, not served): wraps a content view and swaps in loading/error/empty views.
package com.dylanc.loadingstateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }

interface OnReloadListener {
  fun onReload() = Unit
}

/**
 * Puts a FrameLayout in the content view's place (or around it when it has no parent yet: then [decorView] is what to
 * attach) and shows one state at a time; a state's view comes from its registered [ViewDelegate] on first show.
 */
class LoadingStateView @JvmOverloads constructor(
  private val contentView: View,
  var onReloadListener: OnReloadListener? = null
) {
  val decorView: View
  private val container = FrameLayout(contentView.context)
  private val delegates = HashMap<Any, ViewDelegate>()
  private val views = HashMap<Any, View>()
  var currentViewType: Any = ViewType.CONTENT
    private set

  init {
    val parent = contentView.parent as? ViewGroup
    if (parent != null) {
      val index = parent.indexOfChild(contentView)
      val lp = contentView.layoutParams
      parent.removeViewAt(index)
      parent.addView(container, index, lp)
    } else {
      contentView.layoutParams?.let { container.layoutParams = it }
    }
    container.addView(contentView, MATCH_PARENT, MATCH_PARENT)
    views[ViewType.CONTENT] = contentView
    decorView = container
    poolInitializer?.invoke(ViewDelegatePool(this))
  }

  fun register(vararg delegates: ViewDelegate) {
    for (delegate in delegates) {
      delegate.onReloadListener = onReloadListener
      this.delegates[delegate.viewType] = delegate
      views.remove(delegate.viewType)?.let { container.removeView(it) }
    }
  }

  fun showLoadingView() = showView(ViewType.LOADING)
  fun showContentView() = showView(ViewType.CONTENT)
  fun showErrorView() = showView(ViewType.ERROR)
  fun showEmptyView() = showView(ViewType.EMPTY)

  fun showView(viewType: Any) {
    val shown = views[viewType] ?: delegates[viewType]?.let { delegate ->
      delegate.onCreateView(LayoutInflater.from(container.context), container).also {
        container.addView(it)
        views[viewType] = it
      }
    } ?: return
    currentViewType = viewType
    views.values.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : ViewDelegate> updateViewDelegate(viewType: Any, block: T.() -> Unit) {
    (delegates[viewType] as T?)?.block()
  }

  abstract class ViewDelegate(val viewType: Any) {
    var onReloadListener: OnReloadListener? = null
      internal set

    abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
  }

  class ViewDelegatePool internal constructor(private val stateView: LoadingStateView) {
    fun register(vararg delegates: ViewDelegate) = stateView.register(*delegates)
  }

  companion object {
    private var poolInitializer: (ViewDelegatePool.() -> Unit)? = null

    /** Delegates that every LoadingStateView created afterwards registers (fresh instances each time). */
    @JvmStatic
    fun setViewDelegatePool(poolInitializer: ViewDelegatePool.() -> Unit) {
      this.poolInitializer = poolInitializer
    }
  }
}

// Replacement for Longan's design module (com.dylanc.longan.design, not served): alert builder setting and RecyclerView empty observer.
package com.dylanc.longan.design

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.application

typealias AlertBuilderFactory = (Context) -> AlertDialog.Builder

val AppCompat: AlertBuilderFactory = { AlertDialog.Builder(it) }

var defaultAlertBuilderFactory: AlertBuilderFactory = AppCompat
  private set

/** Sets the dialog builder factory; called from Application.onCreate, so it also starts Longan's activity stack. */
fun initAlertBuilderFactory(factory: AlertBuilderFactory) {
  application
  defaultAlertBuilderFactory = factory
}

/** Reports whether the adapter is empty after each change, from ON_CREATE of [owner] until ON_DESTROY. */
fun RecyclerView.observeDataEmpty(owner: LifecycleOwner, block: (Boolean) -> Unit) {
  var observer: RecyclerView.AdapterDataObserver? = null
  owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_CREATE && observer == null) {
      val adapter = checkNotNull(adapter) { "RecyclerView needs an adapter before an empty view" }
      observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = block(adapter.itemCount == 0)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = block(adapter.itemCount == 0)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = block(adapter.itemCount == 0)
      }.also { adapter.registerAdapterDataObserver(it) }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      observer?.let { adapter?.unregisterAdapterDataObserver(it) }
      observer = null
    }
  })
}

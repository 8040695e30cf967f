// Replacement for the unserved BRV library (com.drake.brv): only the members this project calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter: call setup first")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) { bindingAdapter.models = value }

val RecyclerView.mutable: MutableList<Any?> get() = bindingAdapter.mutable

@JvmOverloads
fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)

@JvmOverloads
fun RecyclerView.setDifferModels(models: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) =
    bindingAdapter.setDifferModels(models, detectMoves, commitCallback)

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

private class NoScrollLinear(c: android.content.Context, o: Int, r: Boolean, private val scroll: Boolean) :
    LinearLayoutManager(c, o, r) {
    override fun canScrollVertically() = scroll && super.canScrollVertically()
    override fun canScrollHorizontally() = scroll && super.canScrollHorizontally()
}

private class NoScrollGrid(c: android.content.Context, s: Int, o: Int, r: Boolean, private val scroll: Boolean) :
    GridLayoutManager(c, s, o, r) {
    override fun canScrollVertically() = scroll && super.canScrollVertically()
    override fun canScrollHorizontally() = scroll && super.canScrollHorizontally()
}

@JvmOverloads
fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true, stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = NoScrollLinear(context, orientation, reverseLayout, scrollEnabled).also { it.stackFromEnd = stackFromEnd }
    return this
}

@JvmOverloads
fun RecyclerView.grid(
    spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false, scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = NoScrollGrid(context, spanCount, orientation, reverseLayout, scrollEnabled)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

@JvmOverloads
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation = DividerOrientation.HORIZONTAL) = divider {
    setDivider(space)
    this.orientation = orientation
}

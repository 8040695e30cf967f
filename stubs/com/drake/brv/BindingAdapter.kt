// Replacement for the unserved BRV library (com.drake.brv): only the members this project calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/** A RecyclerView adapter that maps model classes to item layouts and binds them through callbacks. */
@SuppressLint("NotifyDataSetChanged")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    val typePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private val clicks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClicks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val checkedPositions = mutableListOf<Int>()
    var singleMode = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inline fun <reified M> addType(layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[M::class] = { layout }
        else typePool[M::class] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[M::class] = block
        else typePool[M::class] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) { onPayload = block }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { clicks[it] = block } }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { longClicks[it] = block } }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onLongClick(this, block = block)

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }

    // Models, with headers before them and footers after them.
    var headers: List<Any?> = mutableListOf()
        set(value) { field = value.toMutableList(); notifyDataSetChanged() }
    var footers: List<Any?> = mutableListOf()
        set(value) { field = value.toMutableList(); notifyDataSetChanged() }
    open var models: List<Any?>? = null
        set(value) {
            field = when (value) { null -> null; is ArrayList -> value; else -> value.toMutableList() }
            checkedPositions.clear()
            notifyDataSetChanged()
        }
    @Suppress("UNCHECKED_CAST")
    var mutable: MutableList<Any?>
        get() = (models ?: mutableListOf<Any?>().also { models = it }) as MutableList<Any?>
        set(value) { models = value }

    val headerCount get() = headers.size
    val footerCount get() = footers.size
    val modelCount get() = models?.size ?: 0

    fun isHeader(position: Int) = position in 0 until headerCount
    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers as MutableList<Any?>
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = footers as MutableList<Any?>
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    fun clearHeader(animation: Boolean = false) {
        val n = headerCount
        (headers as MutableList<Any?>).clear()
        if (animation) notifyItemRangeRemoved(0, n) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        val n = footerCount
        (footers as MutableList<Any?>).clear()
        if (animation) notifyItemRangeRemoved(headerCount + modelCount, n) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** Replaces the models, telling the list only what DiffUtil finds changed (by equals). */
    @JvmOverloads
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val old = models ?: emptyList()
        val new = newModels ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == new[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == new[n]
        }, detectMoves)
        val main = android.os.Looper.getMainLooper()
        if (android.os.Looper.myLooper() == main) commitDiff(newModels, result, commitCallback)
        else android.os.Handler(main).post { commitDiff(newModels, result, commitCallback) }
    }

    /** Sets the models and dispatches the diff; on the main thread, as the list's views need. */
    private fun commitDiff(newModels: List<Any?>?, result: DiffUtil.DiffResult, commitCallback: Runnable?) {
        models = newModels
        result.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(headerCount + position, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(headerCount + position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(headerCount + fromPosition, headerCount + toPosition)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(headerCount + position, count, payload)
        })
        commitCallback?.run()
    }

    /** The header, model or footer at a layout [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    fun <M> getModelOrNull(position: Int): M? = runCatching { getModel<M>(position) }.getOrNull()

    override fun getItemCount() = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val k = model::class
        typePool[k]?.let { return model.it(position) }
        interfacePool.entries.firstOrNull { it.key.java.isInstance(model) }?.let { return model.(it.value)(position) }
        typePool.entries.firstOrNull { it.key.java.isInstance(model) }?.let { return model.(it.value)(position) }
        throw NoSuchPropertyException("No item layout for ${k.qualifiedName}: call addType")
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        onCreate?.invoke(holder, viewType)
        return holder
    }

    /**
     * Only stores the model on the holder and runs the onBind callback. Real BRV also hands the
     * model to a data-binding layout through its BRV.modelId variable; this stub sets no layout
     * variable, so an item layout's bound expressions stay unset.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && onPayload != null) {
            holder._data = getModel(position)
            onPayload?.invoke(holder, payloads)
        } else super.onBindViewHolder(holder, position, payloads)
    }

    // Checking: positions are layout positions; a single-mode adapter keeps at most one checked.
    val checkedCount get() = checkedPositions.size

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPositions.map { getModel<Any?>(it) as M }

    fun setChecked(position: Int, checked: Boolean) {
        if ((position in checkedPositions) == checked) return
        if (checked && singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    fun checkedAll(checked: Boolean = true) = (headerCount until headerCount + modelCount).forEach { setChecked(it, checked) }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
            internal set
        var viewBinding: ViewBinding? = null

        init {
            clicks.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
            longClicks.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnLongClickListener { block(this, id); true }
            }
        }

        /** The model's index among the models (its layout position less the headers). */
        val modelPosition get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!

        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val b = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = b
            return b
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = runCatching { getBinding<B>() }.getOrNull()
    }
}

// Replacement for ViewBinding-KTX (com.dylanc.viewbinding, not served): binding lookup on views and a binding ViewHolder.
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.R

inline fun <reified VB : ViewBinding> View.getBinding(): VB = getBinding(VB::class.java)

/** Binds this view with [clazz]'s static bind(View) once and keeps the binding in a view tag. */
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB =
  getTag(R.id.tag_view_binding)?.takeIf { clazz.isInstance(it) }?.let(clazz::cast)
    ?: clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, this))!!.also { setTag(R.id.tag_view_binding, it) }

inline fun <reified VB : ViewBinding> inflateBinding(parent: ViewGroup): VB =
  VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

inline fun <reified VB : ViewBinding> BindingViewHolder(parent: ViewGroup) = BindingViewHolder(inflateBinding<VB>(parent))

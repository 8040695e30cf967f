// Replacement for ViewBinding-KTX's base delegates (com.dylanc.viewbinding.base, not served): inflate the binding a screen's type argument names.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** The first ViewBinding class among the type arguments of [clazz]'s generic superclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> bindingClassOf(clazz: Class<*>): Class<VB> {
  var c: Class<*>? = clazz
  while (c != null) {
    (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
      if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it as Class<VB>
    }
    c = c.superclass
  }
  error("No ViewBinding type argument on ${clazz.name}")
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflate(clazz: Class<VB>, inflater: LayoutInflater, parent: ViewGroup?): VB =
  clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, parent, false) as VB

class ActivityBindingDelegate<VB : ViewBinding> {
  private var _binding: VB? = null
  val binding: VB get() = checkNotNull(_binding) { "setContentViewWithBinding has not run" }

  fun setContentViewWithBinding(activity: Activity): View {
    val vb = inflate(bindingClassOf<VB>(activity.javaClass), activity.layoutInflater, null)
    _binding = vb
    activity.setContentView(vb.root)
    return vb.root
  }
}

class FragmentBindingDelegate<VB : ViewBinding> {
  private var _binding: VB? = null
  val binding: VB get() = checkNotNull(_binding) { "The fragment's view has not been created" }

  /**
   * This stub never clears the binding after the fragment's view is destroyed, so binding still
   * returns the old views, unlike ViewBinding-KTX, which drops it once the view lifecycle ends.
   */
  fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
    val vb = inflate(bindingClassOf<VB>(fragment.javaClass), inflater, container)
    _binding = vb
    return vb.root
  }
}

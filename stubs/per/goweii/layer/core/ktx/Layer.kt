// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.core.ktx

import android.view.View
import per.goweii.layer.core.Layer

fun <T : Layer> T.onClick(viewId: Int, onClickListener: T.(view: View) -> Unit) = apply {
    addOnClickListener({ _, v -> onClickListener(v) }, viewId)
}

fun <T : Layer> T.onClickToDismiss(viewId: Int, onClickListener: (T.(view: View) -> Unit)? = null) = apply {
    addOnClickToDismissListener(onClickListener?.let { l -> Layer.OnClickListener { _, v -> l(v) } }, viewId)
}

fun <T : Layer> T.onInitialize(onInitialize: T.() -> Unit) = apply { addOnInitializeListener { onInitialize() } }

fun <T : Layer> T.onBindData(dataBinder: T.() -> Unit) = apply { addOnBindDataListener { dataBinder() } }

fun <T : Layer> T.onShow(onShow: T.() -> Unit) = apply {
    addOnVisibleChangeListener(object : Layer.OnVisibleChangedListener {
        override fun onShow(layer: Layer) = onShow()
        override fun onDismiss(layer: Layer) {}
    })
}

fun <T : Layer> T.onDismiss(onDismiss: T.() -> Unit) = apply {
    addOnVisibleChangeListener(object : Layer.OnVisibleChangedListener {
        override fun onShow(layer: Layer) {}
        override fun onDismiss(layer: Layer) = onDismiss()
    })
}

fun <T : Layer> T.onPreShow(onPreShow: T.() -> Unit) = apply {
    addOnShowListener(object : Layer.OnShowListener {
        override fun onPreShow(layer: Layer) = onPreShow()
        override fun onPostShow(layer: Layer) {}
    })
}

fun <T : Layer> T.onPostShow(onPostShow: T.() -> Unit) = apply {
    addOnShowListener(object : Layer.OnShowListener {
        override fun onPreShow(layer: Layer) {}
        override fun onPostShow(layer: Layer) = onPostShow()
    })
}

fun <T : Layer> T.onPreDismiss(onPreDismiss: T.() -> Unit) = apply {
    addOnDismissListener(object : Layer.OnDismissListener {
        override fun onPreDismiss(layer: Layer) = onPreDismiss()
        override fun onPostDismiss(layer: Layer) {}
    })
}

fun <T : Layer> T.onPostDismiss(onPostDismiss: T.() -> Unit) = apply {
    addOnDismissListener(object : Layer.OnDismissListener {
        override fun onPreDismiss(layer: Layer) {}
        override fun onPostDismiss(layer: Layer) = onPostDismiss()
    })
}

fun <T : Layer> T.animator(creator: Layer.AnimatorCreator) = apply { setAnimator(creator) }

fun <T : Layer> T.cancelableOnClickKeyBack(enable: Boolean) = apply { setCancelableOnKeyBack(enable) }

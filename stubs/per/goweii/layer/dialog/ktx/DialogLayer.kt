// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.dialog.ktx

import android.view.View
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(contentViewId: Int) = apply { setContentView(contentViewId) }

fun <T : DialogLayer> T.contentView(contentView: View) = apply { setContentView(contentView) }

fun <T : DialogLayer> T.gravity(gravity: Int) = apply { setGravity(gravity) }

fun <T : DialogLayer> T.backgroundDimDefault() = apply { setBackgroundDimDefault() }

fun <T : DialogLayer> T.backgroundDimAmount(dimAmount: Float) = apply { setBackgroundDimAmount(dimAmount) }

fun <T : DialogLayer> T.cancelableOnTouchOutside(enable: Boolean) = apply { setCancelableOnTouchOutside(enable) }

fun <T : DialogLayer> T.swipeDismiss(swipeDirection: Int) = apply { setSwipeDismiss(swipeDirection) }

fun <T : DialogLayer> T.animStyle(animStyle: AnimStyle) = apply { setContentAnimator(animStyle) }

fun <T : DialogLayer> T.contentAnimator(creator: Layer.AnimatorCreator) = apply { setContentAnimator(creator) }

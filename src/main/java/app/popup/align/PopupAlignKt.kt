/*
 * Chainable helpers that pass their arguments on to the receiver's O and T members and return that
 * same receiver, so calls can be chained.
 */
package app.popup.align

import per.goweii.layer.popup.a_2
import per.goweii.layer.popup.b_2
import per.goweii.layer.popup.c_2
import per.goweii.layer.popup.d_2

/**
 * 将弹窗依附于目标控件进行显示
 *
 * @param direction    目标控件的哪个方向
 * @param horizontal         水平方向弹窗对齐方式
 * @param vertical           垂直方向弹窗对齐方式
 */
fun <T : a_2> T.align(
    direction: b_2,
    horizontal: c_2,
    vertical: d_2,
    fitSize: Boolean
): T {
    return this.also {
        O(
            direction,
            horizontal,
            vertical,
            fitSize
        )
    }
}

fun <T : a_2> T.offsetYdp(offsetY: Float): T {
    // offsetY is passed to T as given, with no conversion here.
    return this.also { this.T(offsetY) }
}

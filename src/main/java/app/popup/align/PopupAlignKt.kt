/*
 * Chainable helpers that pass their arguments on to the receiver's setAlign and setOffsetYdp and
 * return that same receiver, so calls can be chained.
 */
package app.popup.align

import per.goweii.layer.popup.PopupLayer
import per.goweii.layer.popup.PopupLayer.Align.Direction
import per.goweii.layer.popup.PopupLayer.Align.Horizontal
import per.goweii.layer.popup.PopupLayer.Align.Vertical

/**
 * 将弹窗依附于目标控件进行显示
 *
 * @param direction    目标控件的哪个方向
 * @param horizontal         水平方向弹窗对齐方式
 * @param vertical           垂直方向弹窗对齐方式
 */
fun <T : PopupLayer> T.align(
    direction: Direction,
    horizontal: Horizontal,
    vertical: Vertical,
    fitSize: Boolean
): T {
    return this.also {
        setAlign(
            direction,
            horizontal,
            vertical,
            fitSize
        )
    }
}

fun <T : PopupLayer> T.offsetYdp(offsetY: Float): T {
    // offsetY is passed to setOffsetYdp as given, with no conversion here.
    return this.also { this.setOffsetYdp(offsetY) }
}

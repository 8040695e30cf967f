/*
 * What one column shows at a moment: the index of its current character in the column's list and how
 * far (0 until 1) it has moved on towards the next one.
 */
package app.text.effect

data class UiEffect(val index: Int, val offset: Double)

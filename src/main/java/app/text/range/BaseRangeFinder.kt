/*
 * Base of the finders: takes the start and end character of one column (textLength is the column's
 * position; a text too short there gives a blank), the first order holding both (or none) and leaves
 * the choice of the characters to findRange per character. resolve places a column's progress on its
 * characters.
 */
package app.text.range

import app.text.effect.UiEffect
import app.text.effect.UiState

abstract class BaseRangeFinder : RangeFinder {
    abstract fun findRange(startChar: Char, endChar: Char, textLength: Int, orderChars: Iterable<Char>?): Pair<List<Char>, ScrollDirection>

    override fun findRange(start: CharSequence, end: CharSequence, textLength: Int, orders: List<Collection<Char>>): Pair<List<Char>, ScrollDirection> {
        val startChar = start.getOrElse(textLength) { ' ' }
        val endChar = end.getOrElse(textLength) { ' ' }
        return findRange(startChar, endChar, textLength, orders.firstOrNull { startChar in it && endChar in it })
    }

    override fun reset() {}

    override fun prepare(start: CharSequence, end: CharSequence, order: List<Collection<Char>>) {}

    override fun resolve(state: UiState, textLength: Int, prepares: List<List<Char>>, defaultRange: Int): UiEffect {
        // A column without prepared characters moves over defaultRange steps.
        val steps = (prepares.getOrNull(textLength)?.size?.minus(1) ?: defaultRange).coerceAtLeast(0)
        val position = state.progress.coerceIn(0.0, 1.0) * steps
        val index = position.toInt()
        return UiEffect(index, position - index)
    }
}

/*
 * Contract for finding the characters to step through between a start and end text, with a scroll
 * direction, plus prepare, reset and resolve steps.
 */
package app.text.range

import app.text.effect.UiEffect
import app.text.effect.UiState

interface RangeFinder{
    fun findRange(start:CharSequence,end:CharSequence,textLength:Int,orders: List<Collection<Char>>): Pair<List<Char>, ScrollDirection>
    fun reset()
    fun prepare(start: CharSequence, end:CharSequence,order: List<Collection<Char>>)
    fun resolve(state: UiState,textLength:Int,prepares: List<List<Char>>,defaultRange:Int):UiEffect
}

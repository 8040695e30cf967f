/*
 * Factory for finders: the single-char one always yields just the end character scrolling down,
 * and the other is a DefaultRangeFinder.
 */
package app.text.range

object RangeFinders {
    @JvmStatic
    fun createSingleCharFinder(): RangeFinder = object : BaseRangeFinder() {
        override fun findRange(startChar: Char, endChar: Char, textLength: Int, orderChars: Iterable<Char>?) =
            listOf(endChar) to ScrollDirection.SCROLL_DOWN
    }
    @JvmStatic
    fun createRangeFinder(): RangeFinder =DefaultRangeFinder()
}

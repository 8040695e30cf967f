/*
 * Picks the characters between a start and end character along an optional ordering, and the
 * scroll direction that matches.
 */
package app.text.range

open class DefaultRangeFinder:BaseRangeFinder() {
    override fun findRange(
        startChar: Char,
        endChar: Char,
        textLength: Int,
        orderChars: Iterable<Char>?
    ): Pair<List<Char>, ScrollDirection> {
        return when {
            // Equal characters need no stepping, so only the end character is returned.
            startChar == endChar ->
                listOf(endChar) to ScrollDirection.SCROLL_DOWN
            orderChars == null ->
                listOf(startChar, endChar) to ScrollDirection.SCROLL_DOWN
            else -> {
                val startIndex = orderChars.indexOf(startChar)
                val endIndex = orderChars.indexOf(endChar)
                // Example: with ordering a..e, start b (index 1) and end d (index 3) give [b, c,
                // d] down, while start d and end b give [d, c, b] up.
                if (startIndex < endIndex) {
                    orderChars.slice(startIndex, endIndex) to ScrollDirection.SCROLL_DOWN
                } else {
                    orderChars.slice(endIndex, startIndex).reversed() to ScrollDirection.SCROLL_UP
                }
            }
        }
    }

    // 取下标在[start, end]闭区间内的元素
    fun <T> Iterable<T>.slice(start: Int, end: Int): List<T> =
        filterIndexed { index, _ -> index in start..end }
}

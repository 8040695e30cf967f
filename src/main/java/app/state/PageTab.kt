/*
 * A closed set of three singletons whose codes are 2, 3 and 7.
 */
package app.state

// Each tab is identified by a fixed numeric code.
sealed class PageTab(val code: Int) {
    object TypeTwo : PageTab(2)
    object TypeThree : PageTab(3)
    object TypeSeven : PageTab(7)
}

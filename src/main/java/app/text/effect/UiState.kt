/*
 * Where the rolling of the text stands: the animation's progress from 0 (start text) to 1 (end text).
 */
package app.text.effect

data class UiState(val progress: Double)

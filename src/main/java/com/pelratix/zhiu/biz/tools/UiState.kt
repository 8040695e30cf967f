/*
 * Defines Loading and Empty as the stateless singleton cases of a sealed UI state.
 */
package com.pelratix.zhiu.biz.tools

sealed class UiState {
	object Loading : UiState()
	object Empty : UiState()
}

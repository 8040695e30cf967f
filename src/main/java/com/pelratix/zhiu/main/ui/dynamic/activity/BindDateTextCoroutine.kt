/*
 * Writes an already formatted date string into the row's time view. FormatDateCoroutine calls it
 * on the main dispatcher.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.pelratix.zhiu.main.databinding.ItemPraiseListLayoutBinding

internal class BindDateTextCoroutine(
    private val binding: ItemPraiseListLayoutBinding,
    private val formatDate: String
) {
    suspend fun run() {
        binding.time.text = formatDate
    }
}

/*
 * Reads the birth date currently shown and collects the allowed range from the activity. It then
 * opens the picker on the main thread.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.base.extension.parseDate
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun pickBirthDateCoroutine(
    binding: CommonInfoSelectViewLayoutBinding,
    act: MainPageDetailAct
) {
    val currentBirth: String = binding.infoSelectViewValue.text.toString()
    // An empty or unparseable field starts the picker at today's date.
    val currentDate = currentBirth.parseDate("yyyy-MM-dd") ?: Date()
    val maxDate = act.maxBirthCalendar.timeInMillis
    val minDate = act.birthCalendar.timeInMillis
    withContext(Dispatchers.Main) {
        showDatePickerCoroutine(currentDate, minDate, maxDate, act, binding)
    }
}

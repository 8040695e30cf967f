/*
 * Opens the date dialog. Once a date is picked, it is formatted as yyyy-MM-dd and sent to the view
 * model as the new dob.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.base.extension.formatDate
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool
import java.util.Date

fun showDatePickerCoroutine(
    currentDate: Date,
    minDate: Long,
    maxDate: Long,
    act: MainPageDetailAct,
    binding: CommonInfoSelectViewLayoutBinding
) {
    DialogTool.showDateSelectDialog(currentDate, minDate, maxDate)
    { calendar ->
        val date = calendar.time
        val formatDate = date.formatDate("yyyy-MM-dd")
        act.viewModel.updateMemberData(UpdateMemberDataModel(dob = formatDate)) {
            // The field changes only inside the updateMemberData callback, not straight after
            // selection.
            binding.infoSelectViewValue.setText(formatDate)
        }
    }
}

/*
 * Handles a height chosen in the dictionary picker. It sends a member data update carrying only
 * that height. A HeightUpdatedHandler is passed along to write the value into the view model and
 * label when the update calls back.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class HeightPicked(
    private val binding: CommonInfoSelectViewLayoutBinding,
    private val activity:MainPageDetailAct
):(GetDictByGroupCodeModel)->Unit{
    override fun invoke(dictModel: GetDictByGroupCodeModel) {
        binding.infoSelectViewValue.text =
            activity.viewModel.height.toString() + "cm"

        // A dictValue that is not a number is sent as height 0.
        activity.viewModel.updateMemberData(
            UpdateMemberDataModel(
                height = dictModel.dictValue.toIntOrNull() ?: 0
            ),
            HeightUpdatedHandler(activity,dictModel,binding)
        )
    }

}

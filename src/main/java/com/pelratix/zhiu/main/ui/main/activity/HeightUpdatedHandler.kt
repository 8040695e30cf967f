/*
 * Callback run after a height update. It stores the picked height in the page view model and
 * writes it as "<n>cm" into the select view. It then calls postPerfectDatumIfComplete so the view
 * model checks the profile with the new height.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class HeightUpdatedHandler(
    private val activity:MainPageDetailAct,
    private val dictModel: GetDictByGroupCodeModel,
    private val binding: CommonInfoSelectViewLayoutBinding
):(UpdateMemberDataModel)->Unit{
    override fun invoke(dataModel: UpdateMemberDataModel) {
        // Non-numeric dictValue becomes 0; "170" gives 170 and the label "170cm".
        activity.viewModel.height = dictModel.dictValue.toIntOrNull() ?: 0
        binding.infoSelectViewValue.text =
            activity.viewModel.height.toString() + "cm"

        activity.viewModel.postPerfectDatumIfComplete()
    }

}

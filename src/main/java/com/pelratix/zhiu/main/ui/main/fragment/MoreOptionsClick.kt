/*
 * Opens the options dialog behind a post's more button. The viewer's own posts (idcode equal to
 * curUserIdCode) get the two visibility levels other than the current whoCanWatch, plus delete,
 * handled by VisibilityOptionSelected. Other people's posts get report and shield, which
 * ReportOrShieldSelected tells apart by position. Both lists go to DialogTool.showListSelectDialog,
 * and its selection callback does the actual work.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.entity.main.DialogOptionsModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R

internal class MoreOptionsClick(
    private val frg: DynamicFrg
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = onClick._data as? DynamicModel ?: return

        if (itemData.idcode == frg.viewModel.curUserIdCode) {
            // 是自己的，可以设置谁能看
            val list = when (itemData.whoCanWatch) {
                // Each list leaves out the current level. For example, whoCanWatch 1 offers values
                // 2 (only_frd_see) and 3 (only_self_see), then -1 for delete. These values reach
                // updateViewPermission unchanged.
                1 -> listOf(
                    DialogOptionsModel(
                        value = 2,
                        showText = StringResources.getString(R.string.only_frd_see)
                    ),
                    DialogOptionsModel(
                        value = 3,
                        showText = StringResources.getString(R.string.only_self_see)
                    ),
                    DialogOptionsModel(
                        value = -1,
                        showText = StringResources.getString(R.string.delete)
                    )
                )

                2 -> listOf(
                    DialogOptionsModel(
                        value = 1,
                        showText = StringResources.getString(R.string.open_)
                    ),
                    DialogOptionsModel(
                        value = 3,
                        showText = StringResources.getString(R.string.only_self_see)
                    ),
                    DialogOptionsModel(
                        value = -1,
                        showText = StringResources.getString(R.string.delete)
                    )
                )

                // Any whoCanWatch outside 1 to 3 hits the else branch and returns, so no dialog
                // opens.
                3 -> listOf(
                    DialogOptionsModel(
                        value = 1,
                        showText = StringResources.getString(R.string.open_)
                    ),
                    DialogOptionsModel(
                        value = 2,
                        showText = StringResources.getString(R.string.only_frd_see)
                    ),
                    DialogOptionsModel(
                        value = -1,
                        showText = StringResources.getString(R.string.delete)
                    )
                )

                else -> return
            }

            // Delete is always the last entry, and its value -1 is the one
            // VisibilityOptionSelected treats as a delete instead of a visibility level.
            DialogTool.showListSelectDialog(
                options = list,
                onSelected = VisibilityOptionSelected(frg,itemData)
            )
        } else {
            // 不是自己的，可以举报
            val list = listOf(
                DialogOptionsModel(showText = StringResources.getString(R.string.report)),
                DialogOptionsModel(showText = StringResources.getString(R.string.shield))
            )
            // Order matters here: ReportOrShieldSelected maps index 0 to report and index 1 to
            // shield, so reordering this list swaps the actions.
            DialogTool.showListSelectDialog(
                options = list,
                onSelected = ReportOrShieldSelected(itemData,frg,onClick)
            )
        }
    }
}

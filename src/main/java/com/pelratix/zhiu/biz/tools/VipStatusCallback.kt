/*
 * Handles a refreshed user-info response by saving it as the signed-in user's info. If it now
 * reports VIP status 1, it closes the current dialog and opens the contact-way dialog with the new
 * data.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import per.goweii.layer.dialog.DialogLayer

internal class VipStatusCallback(
    private val onClick: DialogLayer,
    private val lifecycle: Lifecycle,
    private val unlockSucceed: () -> Unit
) : (BaseRsp<UserInfoModel>) -> Unit {
    override fun invoke(it: BaseRsp<UserInfoModel>) {
        //更新自己的信息
        UserStore.updateUserInfo(it.data)
        // Any other status leaves the current dialog open.
        if(it.data.statusInfoVo.vipStatus == 1){
            //如果是vip用户
            onClick.dismiss()
            //弹出 联系方式 对话框
            DialogTool.showUnlockContactWay(
                lifecycle,
                it.data,
                unlockSucceed
            )
        }
    }
}

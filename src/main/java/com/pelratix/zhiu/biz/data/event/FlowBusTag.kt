/*
 * Defines a closed set of event tags that code can create, pass around and match on. Events that
 * carry no data are singleton objects, and events that carry data are data classes. Every data
 * class field has a default value, so each of these events can also be built with no arguments.
 */
package com.pelratix.zhiu.biz.data.event

import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp
import com.pelratix.zhiu.biz.data.params.GalleryType

/**
 * Because the class is sealed, every subtype lives in this file. A `when` over a FlowBusTag with
 * no else branch must list them all, so adding a subtype stops such matches from compiling until
 * they handle it. Object tags match by identity. Data class tags compare by field values, so
 * `AttentionSucceed("a", true)` equals another `AttentionSucceed("a", true)`, and both have the
 * same hashCode. Ids, codes and prices are all Strings; `GiftMsg()` gets `giftPrice` as the text
 * "0", not a number. `RecommendRandom()` defaults to an empty list, and `Delete1Photo()` defaults
 * to `GalleryType.None`.
 */
sealed class FlowBusTag {
    // 动态发布成功
    object PostDynamicSucceed : FlowBusTag()
    // 添加主页语音需要刷新内容
    object AddMainPageVoice : FlowBusTag()
    // 删除主页语音需要刷新内容
    object DelMainPageVoice : FlowBusTag()
    // 主页内容变化
    object MainPageDetailChange : FlowBusTag()
    // 刷新用户信息
    object UserInfoRefresh : FlowBusTag()
    // 刷新会员账户信息
    object MemberAccountRefresh : FlowBusTag()
    // 主tab显示
    object MainTabShow : FlowBusTag()
    // 屏蔽
    data class BlockingSucceed(
        val isBlocking : Boolean = false,
        val blockingIdCode: String = ""
    ) : FlowBusTag()
    // 绑定三方账号成功
    object BindThirdAccountSucceed : FlowBusTag()
    // 主 tab 切换
    object MainTabSwitch : FlowBusTag()
    // 首页 tab 切换
    object HomeTabSwitch : FlowBusTag()
    // 相册照片变化
    object GalleryPhotoChange : FlowBusTag()
    // 关注成功
    data class AttentionSucceed(
        val idCode: String = "",
        val status: Boolean = false
    ) : FlowBusTag()
    // 点赞成功
    data class PraiseSucceed(
        val id: String = "",
        val status: Boolean = false
    ) : FlowBusTag()
    // 打招呼成功
    data class SayHelloSucceed(
        val idCode: String = ""
    ) : FlowBusTag()
    // 动态删除
    data class DeleteSucceed(
        val id: String = ""
    ) : FlowBusTag()
    // 可见范围设置成功
    data class WhoCanWatchSucceed(
        val whoCanWatch: Int = 0,
        val id: String = ""
    ) : FlowBusTag()
    // 好友备注修改
    data class FriendsRemarkChange(
        val frdIdCode: String = "",
        val newRemark: String = ""
    ) : FlowBusTag()
    //会员账户修改
    object MemberAccountChange : FlowBusTag()
    // 首页，IM聊天消息总数变化
    object TotalUnreadChanged : FlowBusTag()
    // im聊天状态变化
    object IMStateChanged : FlowBusTag()
    // 删除单个照片
    data class Delete1Photo(
        val type: GalleryType = GalleryType.None,
        val id: String = ""
    ) : FlowBusTag()
    // 照片隐私设置
    object ImgToPrivacy : FlowBusTag()
    // 照片设置封面
    data class ImgSetCover(
        val id: String = "",
        val cover: String = ""
    ) : FlowBusTag()
    // 主页面IM的图标是否抖动状态
    object OpenImMsgShakeChange : FlowBusTag()
    // 首页底部 tab 双击
    object TabDoubleClick : FlowBusTag()
    // 调用 JS 刷新
    object CallJsRef : FlowBusTag()
    // 消息中心 NewIm 接收到新消息刷新 对应 ID 的图标
    data class NewImMsgFace(
        val idCode: String = "",
        val faceUrl: String = ""
        ) : FlowBusTag()
    // 消息中心 还原 NewIm 头像的 图片
    data class RestNewImMsgFace(
        val idCode: String = ""
    ) : FlowBusTag()
    // 用户信息修改
    object UserInfoChange : FlowBusTag()

    // 绑定银行卡选中的银行卡信息
    data class ChooseBankOrCarInfo(
        val bankVo: String = "",
        val cardVo: String = "",
        val cartType: String = ""
    ) : FlowBusTag()

    // 首页列表滚动变化
    object HomeRvScrollChangeEvent : FlowBusTag()

    // 随机推荐模块中的数据后，发布此消息
    data class RecommendRandom(
        val datas: List<RecommendRsp> = emptyList()
    ) : FlowBusTag()

    // 礼物消息
    data class GiftMsg(
        val giftID: String = "",
        val giftPrice: String = "0"
    ) : FlowBusTag()

    // 解锁相册
    data class AlbumUnlockSucceed(
        val unlockIdCode: String = ""
    ) : FlowBusTag()

    // 守护成功
    data class GuardSucceed(
        val idCode: String = ""
    ) : FlowBusTag()
}

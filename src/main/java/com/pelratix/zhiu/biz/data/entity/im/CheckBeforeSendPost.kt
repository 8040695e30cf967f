package com.pelratix.zhiu.biz.data.entity.im

//检查是否可以发送消息的接口的参数
@kotlinx.serialization.Serializable
data class CheckBeforeSendPost(
    val giftMsgId: String?,
    val msg: String?,//要发送的聊天内容
    val talkHxUid: String,//被聊天人环信id
    val talkIdcode: String
)

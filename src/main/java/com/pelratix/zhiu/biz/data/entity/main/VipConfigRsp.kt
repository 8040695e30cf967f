package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Vip配置
 */
@Serializable
data class VipConfigRsp(
    //赠送的月数
    var addMonth: Int = 0,
    var createdBy: String = "",
    var createdTime: String = "",
    //币种类型
    var currencyType: String = "",
    //是否有效
    var enabled: Int = 0,
    var flag:String = "",
    //赠送钻石数量
    var giveDiamonds: Int = 0,
    //ID
    var id: String = "",
    //使用限制
    var limits: Int = 0,
    //是否推荐
    var recommanded: Int = 0,
    var remark: String = "",
    var updatedBy: String = "",
    var updatedTime: String = "",
    //vip名称
    var vipName: String = "",
    //展示价格
    var vipPrice: Double = 0.0,
    //实际价格
    var price: Double = 0.0,
    //是否选中，仍参与序列化
    @Transient
    var checked: Boolean = false)

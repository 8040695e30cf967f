package app.gatekeeper

/**
 *  @description 灰度策略实体类
 */
data class GateKeeper(val name: String, val value: Boolean)

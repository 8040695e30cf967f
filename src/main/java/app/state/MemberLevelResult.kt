/*
 * Results of member-level loading: one carries the level data response, the other the list of
 * level configuration entries, both as MviIntent values.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.GetMemberLevelDataRsp
import com.pelratix.zhiu.biz.data.entity.main.LevelConfigRsp

sealed class MemberLevelResult : MviIntent {
    data class LevelDataSucceed(val data: GetMemberLevelDataRsp) : MemberLevelResult()          //等级数据获取成功
    data class LevelConfigSucceed(val levelConfigList: List<LevelConfigRsp>) : MemberLevelResult()            //会员等级配置获取成功
}

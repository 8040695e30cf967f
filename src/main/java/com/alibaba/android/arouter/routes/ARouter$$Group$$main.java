/*
 * Loads all twenty activity routes of the "main" group into the caller's map in one pass. Each
 * entry pairs a lookup key with a RouteMeta that names the activity class, its path, the group
 * "main", no parameter-type map, priority -1 and Integer.MIN_VALUE as the extra value. Map.put
 * replaces any entry already stored under the same key, so loading the group again still leaves
 * one entry per key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelratix.zhiu.main.ui.dynamic.activity.PostDynamicAct;
import com.pelratix.zhiu.main.ui.dynamic.activity.PraiseListActivity;
import com.pelratix.zhiu.main.ui.guard.activity.MyGuardAct;
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct;
import com.pelratix.zhiu.main.ui.login.actvity.SplashAct;
import com.pelratix.zhiu.main.ui.main.activity.AddVoiceAct;
import com.pelratix.zhiu.main.ui.main.activity.LevelAct;
import com.pelratix.zhiu.main.ui.main.activity.MainAct;
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct;
import com.pelratix.zhiu.main.ui.main.activity.MainPageDetailAct;
import com.pelratix.zhiu.main.ui.main.activity.ReportAct;
import com.pelratix.zhiu.main.ui.main.activity.WhoSeenMeAct;
import com.pelratix.zhiu.main.ui.matching.activity.MatchingSucceedAct;
import com.pelratix.zhiu.main.ui.matching.activity.RandomMatchingAct;
import com.pelratix.zhiu.main.ui.rank.activity.RankAct;
import com.pelratix.zhiu.main.ui.rank.activity.RankRuleAct;
import com.pelratix.zhiu.main.ui.setting.activity.AuthenticationAct;
import com.pelratix.zhiu.main.ui.setting.activity.ChatSetAct;
import com.pelratix.zhiu.main.ui.setting.activity.SayHiSetAct;
import com.pelratix.zhiu.main.ui.setting.activity.SysSetAct;

import java.util.Map;

/**
 * Keeps no state of its own; everything it produces goes into the map passed to loadInto.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In the six entries starting here, the map key keeps capital letters while the path stored in
    // the RouteMeta is all lower case. For example, the key is "/main/activity/Level_Act" and the
    // stored path is "/main/activity/level_act". A lookup in this map must use the capitalised
    // key, while the path read back from the entry comes out in lower case.
    atlas.put("/main/activity/Level_Act", RouteMeta.build(RouteType.ACTIVITY, LevelAct.class, "/main/activity/level_act", "main", null, -1, -2147483648));
    atlas.put("/main/activity/Matching_Succeed_Act", RouteMeta.build(RouteType.ACTIVITY, MatchingSucceedAct.class, "/main/activity/matching_succeed_act", "main", null, -1, -2147483648));
    atlas.put("/main/activity/My_Guard_Act", RouteMeta.build(RouteType.ACTIVITY, MyGuardAct.class, "/main/activity/my_guard_act", "main", null, -1, -2147483648));
    atlas.put("/main/activity/Random_Matching_Act", RouteMeta.build(RouteType.ACTIVITY, RandomMatchingAct.class, "/main/activity/random_matching_act", "main", null, -1, -2147483648));
    atlas.put("/main/activity/Rank_Act", RouteMeta.build(RouteType.ACTIVITY, RankAct.class, "/main/activity/rank_act", "main", null, -1, -2147483648));
    atlas.put("/main/activity/Rank_Rule_Act", RouteMeta.build(RouteType.ACTIVITY, RankRuleAct.class, "/main/activity/rank_rule_act", "main", null, -1, -2147483648));
    // From here on, each key and its stored path are identical. All keys run in ASCII order, so
    // the capitalised ones come first: "Rank_Act" sorts before "Rank_Rule_Act" because 'A' < 'R',
    // and any upper-case letter sorts before "add_voice". The order has no effect on map lookup.
    atlas.put("/main/activity/add_voice_activity", RouteMeta.build(RouteType.ACTIVITY, AddVoiceAct.class, "/main/activity/add_voice_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/authentication_activity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationAct.class, "/main/activity/authentication_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/chat_set_activity", RouteMeta.build(RouteType.ACTIVITY, ChatSetAct.class, "/main/activity/chat_set_activity", "main", null, -1, -2147483648));
    // Five keys share the prefix "/main/activity/main_". Paths are matched whole, so
    // "main_page_activity" and "main_page_detail_activity" stay separate entries and neither
    // shadows the other.
    atlas.put("/main/activity/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainAct.class, "/main/activity/main_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/main_login", RouteMeta.build(RouteType.ACTIVITY, LoginAct.class, "/main/activity/main_login", "main", null, -1, -2147483648));
    atlas.put("/main/activity/main_page_activity", RouteMeta.build(RouteType.ACTIVITY, MainPageAct.class, "/main/activity/main_page_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/main_page_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MainPageDetailAct.class, "/main/activity/main_page_detail_activity", "main", null, -1, -2147483648));
    // The splash and login screens are routed like every other activity here; all entries carry
    // the same priority -1, so nothing in this table ranks one above another.
    atlas.put("/main/activity/main_splash", RouteMeta.build(RouteType.ACTIVITY, SplashAct.class, "/main/activity/main_splash", "main", null, -1, -2147483648));
    atlas.put("/main/activity/post_dynamic_activity", RouteMeta.build(RouteType.ACTIVITY, PostDynamicAct.class, "/main/activity/post_dynamic_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/praise_list_activity", RouteMeta.build(RouteType.ACTIVITY, PraiseListActivity.class, "/main/activity/praise_list_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/report_activity", RouteMeta.build(RouteType.ACTIVITY, ReportAct.class, "/main/activity/report_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/say_hi_set_activity", RouteMeta.build(RouteType.ACTIVITY, SayHiSetAct.class, "/main/activity/say_hi_set_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/sys_set_activity", RouteMeta.build(RouteType.ACTIVITY, SysSetAct.class, "/main/activity/sys_set_activity", "main", null, -1, -2147483648));
    atlas.put("/main/activity/who_seen_me_activity", RouteMeta.build(RouteType.ACTIVITY, WhoSeenMeAct.class, "/main/activity/who_seen_me_activity", "main", null, -1, -2147483648));
  }
}

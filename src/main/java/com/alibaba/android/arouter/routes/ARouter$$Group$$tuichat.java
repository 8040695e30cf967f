/*
 * Registers the single "tuichat" route, a chat activity whose class sits in the im package, under
 * a path and a group that both use the name "tuichat".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity;

import java.util.Map;

public class ARouter$$Group$$tuichat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tuichat/activity/c2c_chat_activity", RouteMeta.build(RouteType.ACTIVITY, C2CChatActivity.class, "/tuichat/activity/c2c_chat_activity", "tuichat", null, -1, -2147483648));
  }
}

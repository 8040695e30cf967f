/*
 * Adds the "h5" group's two routes, one activity and one fragment, to the caller's map, keying
 * each by the same path its RouteMeta also stores.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelratix.zhiu.web.ui.activity.H5Act;
import com.pelratix.zhiu.web.ui.fragment.TaskHallFrg;

import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries pass no parameter-type map, priority -1 and Integer.MIN_VALUE as the extra
    // value.
    atlas.put("/h5/activity/h5_activity", RouteMeta.build(RouteType.ACTIVITY, H5Act.class, "/h5/activity/h5_activity", "h5", null, -1, -2147483648));
    atlas.put("/h5/fragment/task_hall_fragment", RouteMeta.build(RouteType.FRAGMENT, TaskHallFrg.class, "/h5/fragment/task_hall_fragment", "h5", null, -1, -2147483648));
  }
}

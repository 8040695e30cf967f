/*
 * Maps the "im" and "tuichat" group names to the classes whose loadInto fills in their routes;
 * each key matches the group string those routes record.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$im implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("tuichat", ARouter$$Group$$tuichat.class);
  }
}

/*
 * Points the "h5" group name at the class that loads its two routes; the key matches the group
 * string stored in each of them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$web implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("h5", ARouter$$Group$$h5.class);
  }
}

/*
 * Maps a provider interface's full class name to the RouteMeta of IMProviderImpl, so the service
 * can be found by type instead of by path; the entry mirrors "/im/provider_im".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelratix.zhiu.im.IMProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelratix.zhiu.biz.arouter.IMProvider", RouteMeta.build(RouteType.PROVIDER, IMProviderImpl.class, "/im/provider_im", "im", null, -1, -2147483648));
  }
}

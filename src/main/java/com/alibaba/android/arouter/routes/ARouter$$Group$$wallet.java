/*
 * Adds the "wallet" group's two activity routes to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelratix.zhiu.wallet.ui.DiamondAct;
import com.pelratix.zhiu.wallet.ui.WalletAct;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key here is spelled "Wallet_activity" while the stored path reads "wallet_activity", so
    // lookups must use the capitalised key; in the next entry, key and path match exactly.
    atlas.put("/wallet/activity/Wallet_activity", RouteMeta.build(RouteType.ACTIVITY, WalletAct.class, "/wallet/activity/wallet_activity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/activity/diamond_activity", RouteMeta.build(RouteType.ACTIVITY, DiamondAct.class, "/wallet/activity/diamond_activity", "wallet", null, -1, -2147483648));
  }
}

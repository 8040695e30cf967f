/*
 * Puts the "im" group's five routes into the caller's map: three activities, one fragment and one
 * provider, each keyed by the same path its RouteMeta records.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelratix.zhiu.im.IMProviderImpl;
import com.pelratix.zhiu.im.ui.activity.FriendAddAct;
import com.pelratix.zhiu.im.ui.activity.FriendsAct;
import com.pelratix.zhiu.im.ui.activity.PhoneContactAct;
import com.pelratix.zhiu.im.ui.fragment.MessageFragment;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/activity/phone_contact_activity", RouteMeta.build(RouteType.ACTIVITY, PhoneContactAct.class, "/im/activity/phone_contact_activity", "im", null, -1, -2147483648));
    atlas.put("/im/fragment/msg_fragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/im/fragment/msg_fragment", "im", null, -1, -2147483648));
    // Unlike the other entries here, these two paths have no activity segment, so lookups must use
    // "/im/friend_add" and "/im/friends" exactly as written.
    atlas.put("/im/friend_add", RouteMeta.build(RouteType.ACTIVITY, FriendAddAct.class, "/im/friend_add", "im", null, -1, -2147483648));
    atlas.put("/im/friends", RouteMeta.build(RouteType.ACTIVITY, FriendsAct.class, "/im/friends", "im", null, -1, -2147483648));
    // This provider entry repeats the class and path that the im providers table registers under
    // an interface name, so the two entries have to change together.
    atlas.put("/im/provider_im", RouteMeta.build(RouteType.PROVIDER, IMProviderImpl.class, "/im/provider_im", "im", null, -1, -2147483648));
  }
}

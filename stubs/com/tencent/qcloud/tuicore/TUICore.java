/*
 * Replacement for the chat kit's TUICore event bus (com.tencent.qcloud.tuicore): listeners registered
 * under a key and sub-key get each notifyEvent with that key and sub-key, on the caller's thread.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "\n" + subKey);
        if (list == null) events.put(key + "\n" + subKey, list = new ArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "\n" + subKey);
        if (list != null) list.remove(notification);
    }

    static synchronized void reset() {
        events.clear();
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            List<ITUINotification> registered = events.get(key + "\n" + subKey);
            if (registered == null) return;
            list = new ArrayList<>(registered);
        }
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }
}

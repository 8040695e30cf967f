// Replacement for the chat kit's ITUINotification (com.tencent.qcloud.tuicore.interfaces): receives TUICore events.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}

// Stand-in for the call engine's UserStatusCallback (com.tencent.qcloud.tuikit.tuicallengine.event): logs a status subscription result.
package com.tencent.qcloud.tuikit.tuicallengine.event;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;

public class UserStatusCallback implements V2TIMCallback {
    public UserStatusCallback(Object owner) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String desc) {
        TUILog.w("TUICallEngine", "subscribeUserStatus failed, errCode: " + code + ", message: " + desc);
    }
}

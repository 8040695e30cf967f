// Stand-in for the call engine's CallUtils (com.tencent.qcloud.tuikit.tuicallengine.utils): call status and the ability check (always refused).
package com.tencent.qcloud.tuikit.tuicallengine.utils;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class CallUtils {
    private static TUICallDefine.Status status = TUICallDefine.Status.None;

    public static TUICallDefine.Status getStatus() {
        return status;
    }

    public static void updateStatus(TUICallDefine.Status newStatus, Object extra) {
        status = newStatus;
    }

    public static void checkAbility(long ability, TUICommonDefine.ValueCallback callback) {
        callback.onSuccess(Boolean.FALSE);
    }
}

// Replacement for the kit's TUICommonDefine (com.tencent.qcloud.tuikit): the value callback of the call engine.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface ValueCallback {
        void onSuccess(Object data);

        void onError(int errCode, String errMsg);
    }
}

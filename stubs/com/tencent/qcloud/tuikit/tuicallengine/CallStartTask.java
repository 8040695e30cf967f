// Stand-in for the call engine's ability check result (com.tencent.qcloud.tuikit.tuicallengine): a refusal ends the call.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class CallStartTask implements TUICommonDefine.ValueCallback {
    private final CallEngine engine;

    public CallStartTask(CallEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSuccess(Object data) {
        if (!Boolean.TRUE.equals(data)) onError(TUICallDefine.ERROR_PACKAGE_NOT_SUPPORTED, "ability not supported");
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (engine.errorListener != null) engine.errorListener.onError(errCode, errMsg);
        engine.reset();
    }
}

// Stand-in for the call engine's CallErrorListener (com.tencent.qcloud.tuikit.tuicallengine.listener).
package com.tencent.qcloud.tuikit.tuicallengine.listener;

public interface CallErrorListener {
    void onError(int errCode, String errMsg);
}

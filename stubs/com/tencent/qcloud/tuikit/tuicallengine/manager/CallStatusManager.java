// Stand-in for the call engine's CallStatusManager (com.tencent.qcloud.tuikit.tuicallengine.manager): the call being placed.
package com.tencent.qcloud.tuikit.tuicallengine.manager;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.CallEngine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class CallStatusManager {
    public static Context context;
    public CallEngine.CallParams callParams;
    public TUICallDefine.MediaType mediaType;

    public static class Holder {
        public static final CallStatusManager INSTANCE = new CallStatusManager();
    }

    public void startCall(CallEngine.CallParams params, TUICallDefine.MediaType mediaType) {
        this.callParams = params;
        this.mediaType = mediaType;
    }
}

// Stand-in for the call engine's CallEventHandler (com.tencent.qcloud.tuikit.tuicallengine.event): call results on a Handler's thread.
package com.tencent.qcloud.tuikit.tuicallengine.event;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuikit.tuicallengine.listener.CallErrorListener;

public class CallEventHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final CallErrorListener listener;

    public CallEventHandler(CallErrorListener listener) {
        this.listener = listener;
    }

    public void notifyError(int errCode, String errMsg) {
        handler.post(new CallErrorEvent(this, errCode, errMsg));
    }

    public static class CallErrorEvent implements Runnable {
        private final CallEventHandler target;
        private final int errCode;
        private final String errMsg;

        public CallErrorEvent(CallEventHandler target, int errCode, String errMsg) {
            this.target = target;
            this.errCode = errCode;
            this.errMsg = errMsg;
        }

        @Override
        public void run() {
            if (target.listener != null) target.listener.onError(errCode, errMsg);
        }
    }
}

/*
 * Plain stand-in for the call engine's service (com.tencent.qcloud.tuikit.tuicallengine), not rebuilt:
 * call() runs the package (licence) check, which this stand-in always refuses, and hands the answer
 * to the project's CallStartCallback, which reports "package not purchased" and resets the engine.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.event.CallEventHandler;
import com.tencent.qcloud.tuikit.tuicallengine.event.CallRecord;
import com.tencent.qcloud.tuikit.tuicallengine.listener.CallErrorListener;
import com.tencent.qcloud.tuikit.tuicallengine.utils.CallUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CallEngine {
    public static class Ability {
        public final AtomicReference<Boolean> callPermitted = new AtomicReference<>(Boolean.FALSE);
    }

    public static class CallParams {
        public String groupId;
        public List<String> userIdList;
    }

    public static class Model {
        public final Ability ability = new Ability();
        public final AtomicReference<CallRecord.Result> callResult = new AtomicReference<>(CallRecord.Result.Unknown);
        public final AtomicReference<TUICallDefine.MediaType> mediaType = new AtomicReference<>(TUICallDefine.MediaType.Unknown);
        public CallParams callParams = new CallParams();
    }

    public final Model model = new Model();
    public final Context context;
    public CallErrorListener errorListener;
    public boolean abilityCheckEnabled;

    public CallEngine(Context context) {
        this.context = context;
    }

    public void call(String groupId, List<String> userIdList, TUICallDefine.MediaType mediaType, CallEventHandler handler) {
        model.callParams.groupId = groupId;
        model.callParams.userIdList = userIdList;
        model.mediaType.set(mediaType);
        checkPackage(new CallStartCallback(this, groupId, userIdList, handler));
    }

    /** The licence server stand-in: no package is ever purchased. */
    private void checkPackage(TUICommonDefine.ValueCallback callback) {
        callback.onSuccess(Boolean.FALSE);
    }

    public void reset() {
        model.ability.callPermitted.set(Boolean.FALSE);
        model.mediaType.set(TUICallDefine.MediaType.Unknown);
        model.callParams = new CallParams();
        CallUtils.updateStatus(TUICallDefine.Status.None, null);
    }

    public static void getCallStatus(CallEngine engine, TUICommonDefine.ValueCallback callback) {
        callback.onSuccess(CallUtils.getStatus());
    }

    public static void release(CallEngine engine) {
        engine.reset();
        engine.errorListener = null;
    }
}

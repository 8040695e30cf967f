/*
 * Handles the result of the permission check made when a call starts. An error, or a result of
 * false, fails the start: the result is recorded as Fail, the error goes both to the event handler
 * and to the engine's error listener, and the engine is reset. On true, it may run an ability
 * check, subscribes to the invitees' statuses and asks for the current call status. Only a status
 * of None lets the call go ahead, through CallStatusManager into the Waiting status. All results
 * are written into the engine's shared model.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.listener.CallErrorListener;
import com.tencent.qcloud.tuikit.tuicallengine.manager.CallStatusManager;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;
import com.tencent.qcloud.tuikit.tuicallengine.event.CallEventHandler;
import com.tencent.qcloud.tuikit.tuicallengine.event.CallEventHandler.CallErrorEvent;
import com.tencent.qcloud.tuikit.tuicallengine.event.CallRecord;
import com.tencent.qcloud.tuikit.tuicallengine.event.UserStatusCallback;
import com.tencent.qcloud.tuikit.tuicallengine.utils.CallUtils;

import java.util.List;

public class CallStartCallback implements TUICommonDefine.ValueCallback {
    public final CallEngine                 engine;
    /**
     * Together with userIdList, decides which package error is reported when the call is not
     * permitted.
     */
    public final String                     groupId;
    public final List                       userIdList;
    public final CallEventHandler callback;

    public CallStartCallback(CallEngine engine, String str, List list, CallEventHandler callback) {
        this.engine = engine;
        groupId = str;
        userIdList = list;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String str) {
        TUILog.e("TUICallEngine", "call failed, errCode: " + i + " , message: " + str);
        CallErrorEvent errorEvent = new CallErrorEvent(callback, i, str);
        // Posting the event to the callback's handler delivers the error on that handler's thread,
        // not on the thread running this method.
        callback.handler.post(errorEvent);
        engine.model.ability.callPermitted.set(Boolean.FALSE);
        engine.model.callResult.set(CallRecord.Result.Fail);
        CallErrorListener errorListener = engine.errorListener;
        if (errorListener != null) {
            errorListener.onError(i, str);
        }
        // Reset runs only after both the posted event and the direct listener have been notified.
        engine.reset();
    }

    @Override
    public void onSuccess(Object obj) {
        // Expects a Boolean; any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        boolean isCallPermit = ((Boolean) obj).booleanValue();
        engine.model.ability.callPermitted.set(Boolean.valueOf(isCallPermit));
        // The package check failed: report why the call cannot be made
        if (!isCallPermit) {
            int errorCode;
            String errorMsg;
            // An empty group id with at most one invitee (for example one user, or an empty list)
            // is reported as not purchased; a group id or two or more users is reported as not
            // supported.
            if (TextUtils.isEmpty(groupId) && userIdList.size() <= 1) {
                errorCode = TUICallDefine.ERROR_PACKAGE_NOT_PURCHASED;
                errorMsg = "You do not have TUICallKit package, please open the free experience in the console（https://console.cloud.tencent.com/im/detail）or purchase the official package（https://buy.cloud.tencent.com/avc）";
            } else {
                errorCode = TUICallDefine.ERROR_PACKAGE_NOT_SUPPORTED;
                errorMsg = "The package you purchased does not support this ability. You can refer to \"Service Activation\" to purchase: https://buy.cloud.tencent.com/avc";
            }
            TUILog.e("TUICallEngine", "call failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
            // Unlike onError, this path notifies through notifyError instead of posting a
            // CallErrorEvent.
            callback.notifyError(errorCode, errorMsg);
            engine.model.callResult.set(CallRecord.Result.Fail);
            CallErrorListener errorListener = engine.errorListener;
            if (errorListener != null) {
                errorListener.onError(errorCode, errorMsg);
            }
            engine.reset();
            return;
        }
        // The ability check runs only when enabled and does not block what follows; the status
        // query below always runs.
        if (engine.abilityCheckEnabled) {
            CallUtils.checkAbility(262144L, new CallStartTask(engine));
        }
        V2TIMManager.getInstance().subscribeUserStatus(userIdList, new UserStatusCallback(null));
        CallEngine.getCallStatus(engine, new TUICommonDefine.ValueCallback() {
            @Override
            public void onError(int i, String str) {
                TUILog.e("TUICallEngine", "call failed, errorCode: " + i + " , errMsg: " + str);
                CallErrorEvent errorEvent = new CallErrorEvent(callback, i, str);
                callback.handler.post(errorEvent);
                engine.model.callResult.set(CallRecord.Result.Fail);
                CallErrorListener errorListener = engine.errorListener;
                if (errorListener != null) {
                    errorListener.onError(i, str);
                }
                // A failed status query releases the engine through CallEngine.release rather than
                // calling reset.
                CallEngine.release(engine);
            }

            @Override
            public void onSuccess(Object obj) {
                // A new call may only start while no other call is waiting or accepted
                if (TUICallDefine.Status.None != obj) {
                    int errorCode = TUICallDefine.ERROR_REQUEST_REPEATED;
                    String errorMsg = "The current status is waiting/accept, please do not call it repeatedly";
                    TUILog.e("TUICallEngine", "call failed, errorCode: " + errorCode + " ," + "errorMsg: " + errorMsg);
                    callback.notifyError(errorCode, errorMsg);
                    engine.model.callResult.set(CallRecord.Result.Fail);
                    CallErrorListener errorListener = engine.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(errorCode, errorMsg);
                    }
                    engine.reset();
                } else {
                    CallEngine callEngine = engine;
                    // The static context is set before startCall is called on the shared instance,
                    // so that call sees this engine's context.
                    CallStatusManager.context = callEngine.context;
                    CallStatusManager.Holder.INSTANCE.startCall(callEngine.model.callParams, engine.model.mediaType.get());
                    // The status moves to Waiting only after startCall has been given the call
                    // params and media type.
                    CallUtils.updateStatus(TUICallDefine.Status.Waiting, null);
                }
            }
        });
    }
}

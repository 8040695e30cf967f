// Replacement for the chat kit's TUICallback (com.tencent.qcloud.tuicore.interfaces): result of a kit call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

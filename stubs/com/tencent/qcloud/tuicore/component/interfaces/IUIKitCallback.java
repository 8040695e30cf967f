// Replacement for the chat kit's IUIKitCallback (com.tencent.qcloud.tuicore.component.interfaces).
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }

    public void onProgress(Object data) {
    }
}

// Replacement for the IM SDK's V2TIMSendCallback (com.tencent.imsdk.v2): result and progress of a send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}

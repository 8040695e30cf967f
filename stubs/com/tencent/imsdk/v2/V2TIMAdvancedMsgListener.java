// Replacement for the IM SDK's V2TIMAdvancedMsgListener (com.tencent.imsdk.v2): new messages, on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

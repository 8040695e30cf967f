/*
 * Parses a custom IM message whose JSON payload wraps a FakerVideoChatModel under the key data,
 * and hands that model out through getData.
 */
package com.pelratix.zhiu.im.tuikit.business.bean;

import com.google.gson.Gson;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.pelratix.zhiu.biz.data.entity.im.FakerVideoChatModel;

public class FakerVideoChatMessageBean extends TUIMessageBean {
    private FakerVideoChatMessage fakerVideoChatMessage;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload bytes are decoded with the platform default charset before Gson parses them.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            fakerVideoChatMessage = gson.fromJson(data, FakerVideoChatMessage.class);
        } catch (Exception e) {
            IMLog.e("FakerVideoChatMessageBean", "exception e = " + e);
        }
    }

    @Override
    public String onGetDisplayString() {
        return null;
    }

    public static class FakerVideoChatMessage {
        /**
         * This value is kept when the JSON omits businessID, because field initializers run in the
         * no-arg constructor Gson uses.
         */
        public String businessID = "faker_video_chat";
        public FakerVideoChatModel data;
    }

    /**
     * Returns null both when no payload was parsed and when the payload had no data entry, so
     * callers can't tell the two apart.
     */
    public FakerVideoChatModel getData(){
        if (fakerVideoChatMessage == null){
            return null;
        }
        return fakerVideoChatMessage.data;
    }

}

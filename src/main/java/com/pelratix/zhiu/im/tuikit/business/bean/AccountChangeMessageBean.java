/*
 * Parses a custom IM message carrying diamond counts from its JSON payload and exposes the two
 * counts. Both getters return -1 until a payload has been parsed successfully.
 */
package com.pelratix.zhiu.im.tuikit.business.bean;

import com.google.gson.Gson;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class AccountChangeMessageBean extends TUIMessageBean {

    private AccountChangeMessage accountChangeMessage;

    /**
     * -1 marks that no payload was parsed. A parsed payload without the key yields 0, because Gson
     * leaves missing long fields at their default.
     */
    public long getDiamondNumIncome() {
        if (accountChangeMessage == null) {
            return -1;
        }
        return accountChangeMessage.diamondNumIncome;
    }

    /**
     * Reads the diamondNum field, not a field named after recharge.
     */
    public long getDiamondNumRecharge() {
        if (accountChangeMessage == null) {
            return -1;
        }
        return accountChangeMessage.diamondNum;
    }

    @Override
    public String onGetDisplayString() {
        return null;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        try {
            Gson gson = new Gson();
            accountChangeMessage = gson.fromJson(data, AccountChangeMessage.class);
        } catch (Exception e) {
            IMLog.e("AccountChangeMessageBean", "exception e = " + e);
        }
    }

    public static class AccountChangeMessage {
        /**
         * This value is kept when the JSON omits businessID, because Gson builds the object
         * through the no-arg constructor, which runs the field initializers.
         */
        public String businessID = "account_change";

        public long diamondNumIncome;
        public long diamondNum;

    }
}

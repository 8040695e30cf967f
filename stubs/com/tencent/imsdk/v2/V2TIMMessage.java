/*
 * Replacement for the IM SDK's V2TIMMessage (com.tencent.imsdk.v2), written from the project's calls:
 * one message with its text, custom or image element. The messages travel through the backend
 * stand-in's relay (see V2TIMManager). As in the SDK, the element getters return null for other kinds.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private String msgID = "";
    private long seq;
    private long timestamp = System.currentTimeMillis() / 1000;
    private String sender = "";
    private String nickName = "";
    private String faceUrl = "";
    private String userID;
    private String groupID;
    private boolean self;
    private boolean read;
    private int status = V2TIM_MSG_STATUS_SEND_SUCC;
    private int elemType = V2TIM_ELEM_TYPE_NONE;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;
    private V2TIMOfflinePushInfo offlinePushInfo;

    public String getMsgID() { return msgID; }
    public void setMsgID(String msgID) { this.msgID = msgID; }
    public long getSeq() { return seq; }
    public void setSeq(long seq) { this.seq = seq; }
    /** Seconds since the epoch, as in the SDK. */
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    /** The C2C peer: the receiver of a sent message, the sender of a received one. */
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    /**
     * groupID has no setter and nothing here assigns it, so getGroupID always gives null in this
     * stub. The IM SDK returns the group's ID for a group message.
     */
    public String getGroupID() { return groupID; }
    public boolean isSelf() { return self; }
    public void setSelf(boolean self) { this.self = self; }
    public boolean isRead() { return read; }
    public void setRead(boolean read) { this.read = read; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getElemType() { return elemType; }
    public void setElemType(int elemType) { this.elemType = elemType; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public void setTextElem(V2TIMTextElem textElem) { this.textElem = textElem; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
    public void setCustomElem(V2TIMCustomElem customElem) { this.customElem = customElem; }
    public V2TIMImageElem getImageElem() { return imageElem; }
    public void setImageElem(V2TIMImageElem imageElem) { this.imageElem = imageElem; }
    public boolean isExcludedFromUnreadCount() { return excludedFromUnreadCount; }
    public void setExcludedFromUnreadCount(boolean excluded) { this.excludedFromUnreadCount = excluded; }
    public boolean isExcludedFromLastMessage() { return excludedFromLastMessage; }
    public void setExcludedFromLastMessage(boolean excluded) { this.excludedFromLastMessage = excluded; }
    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }
    public void setOfflinePushInfo(V2TIMOfflinePushInfo info) { this.offlinePushInfo = info; }
}

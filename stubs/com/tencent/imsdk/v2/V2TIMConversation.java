/*
 * Replacement for the IM SDK's V2TIMConversation (com.tencent.imsdk.v2): one C2C conversation kept by
 * V2TIMManager from relayed messages (peer, shown name and avatar, unread count, last message).
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private String showName;
    private String faceUrl = "";
    private int unreadCount;
    private V2TIMMessage lastMessage;

    V2TIMConversation(String userID) {
        this.userID = userID;
        this.showName = userID;
    }

    public String getConversationID() { return "c2c_" + userID; }
    public int getType() { return V2TIM_C2C; }
    public String getUserID() { return userID; }
    public String getGroupID() { return null; }
    public String getShowName() { return showName; }
    void setShowName(String showName) { this.showName = showName; }
    public String getFaceUrl() { return faceUrl; }
    void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    void setLastMessage(V2TIMMessage lastMessage) { this.lastMessage = lastMessage; }
    /** Orders conversations by their last message, newest first. */
    public long getOrderKey() { return lastMessage == null ? 0 : lastMessage.getTimestamp() * 1000 + lastMessage.getSeq() % 1000; }
}

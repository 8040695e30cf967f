// Replacement for the chat kit's TUIChatConfigs (com.tencent.qcloud.tuikit.tuichat.config): general chat settings.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private String userFaceUrl;
        private boolean androidPrivateRing;
        private boolean excludedFromUnreadCount;
        private boolean excludedFromLastMessage;

        public String getUserFaceUrl() { return userFaceUrl; }

        public void setUserFaceUrl(String userFaceUrl) { this.userFaceUrl = userFaceUrl; }

        public boolean isAndroidPrivateRing() { return androidPrivateRing; }

        public void setAndroidPrivateRing(boolean androidPrivateRing) { this.androidPrivateRing = androidPrivateRing; }

        public boolean isExcludedFromUnreadCount() { return excludedFromUnreadCount; }

        public void setExcludedFromUnreadCount(boolean excluded) { this.excludedFromUnreadCount = excluded; }

        public boolean isExcludedFromLastMessage() { return excludedFromLastMessage; }

        public void setExcludedFromLastMessage(boolean excluded) { this.excludedFromLastMessage = excluded; }
    }
}

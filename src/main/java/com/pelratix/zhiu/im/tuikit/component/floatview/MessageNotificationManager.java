/*
 * Keeps one shared floating message notification view for the app: attachToActivity creates it
 * once and rebinds it to each activity, while showMessage and setDisabled forward to it only when
 * their key is "message_notification" and the view already exists.
 */
package com.pelratix.zhiu.im.tuikit.component.floatview;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class MessageNotificationManager {

    public volatile static MessageNotificationManager instance;
    public MessageNotificationView notificationView;

    public static MessageNotificationManager getInstance() {
        // Double-checked locking: volatile on instance lets the unsynchronized first check see a
        // fully built object.
        if (instance == null) {
            synchronized (MessageNotificationManager.class) {
                if (instance == null) {
                    instance = new MessageNotificationManager();
                }
            }
        }
        return instance;
    }

    public void setDisabled(String disableInfo, boolean disabled) {
        if (TextUtils.equals(disableInfo, "message_notification")) {
            if (notificationView != null) {
                notificationView.setDisable(disabled);
            }
        }
    }

    public void attachToActivity(Activity activity) {
        if (notificationView == null) {
            // Built from the application context so the one view outlives any single activity;
            // later calls only rebind it.
            notificationView = new MessageNotificationView(activity.getApplicationContext());
        }
        notificationView.bindActivity(activity);
    }

    public void showMessage(String disableKey, TUIMessageBean message) {
        if (TextUtils.equals(disableKey, "message_notification")) {
            if (notificationView != null) {
                notificationView.updateMessage(message);
            }
        }
    }
}

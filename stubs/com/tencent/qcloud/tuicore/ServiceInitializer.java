/*
 * Replacement for the chat kit's ServiceInitializer (com.tencent.qcloud.tuicore): a ContentProvider
 * that the platform creates at process start from its manifest entry; onCreate keeps the application
 * context and calls init. (Robolectric creates manifest providers only when asked, e.g.
 * Robolectric.setupContentProvider(SubClass.class).)
 */
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;

public class ServiceInitializer extends ContentProvider {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Keeps the application context. A different application than the one kept means a new process
     * (as on a test host that starts the app again in one JVM): the kit's and the SDK's state of the
     * old one is dropped first.
     */
    static void keepAppContext(Context context) {
        if (context == null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != null && appContext != app) {
            V2TIMManager.getInstance().unInitSDK();
            TUICore.reset();
        }
        appContext = app;
    }

    public void init(Context context) {
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            keepAppContext(context);
            init(context);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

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

public class ServiceInitializer extends ContentProvider {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    static void keepAppContext(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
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

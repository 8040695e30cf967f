// Replacement for the IM SDK's IMLog (com.tencent.imsdk.common): logs through android.util.Log.
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void d(String tag, String msg) { Log.d(tag, msg); }
}

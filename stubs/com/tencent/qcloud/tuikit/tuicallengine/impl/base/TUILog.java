// Stand-in for the call engine's TUILog (com.tencent.qcloud.tuikit.tuicallengine.impl.base): logs through android.util.Log.
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

import android.util.Log;

public class TUILog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }
}

// Stand-in for the call engine's TUICallDefine (com.tencent.qcloud.tuikit.tuicallengine): error codes, status, media type.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public static final int ERROR_PACKAGE_NOT_PURCHASED = -1001;
    public static final int ERROR_PACKAGE_NOT_SUPPORTED = -1002;
    public static final int ERROR_REQUEST_REPEATED = -1201;

    public enum Status { None, Waiting, Accept }

    public enum MediaType { Unknown, Audio, Video }
}

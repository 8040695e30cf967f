// Stand-in for the call engine's CallRecord (com.tencent.qcloud.tuikit.tuicallengine.event): how a call ended.
package com.tencent.qcloud.tuikit.tuicallengine.event;

public class CallRecord {
    public enum Result { Unknown, Missed, Accept, Fail }
}

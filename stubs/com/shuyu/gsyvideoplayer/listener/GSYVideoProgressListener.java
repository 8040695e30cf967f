// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}

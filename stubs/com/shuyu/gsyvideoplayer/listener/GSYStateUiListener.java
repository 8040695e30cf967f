// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}

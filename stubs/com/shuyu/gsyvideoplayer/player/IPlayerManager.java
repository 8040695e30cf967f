// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

/** A decoder: plays one url on a surface and reports through the manager's callbacks. */
public interface IPlayerManager {
    interface Events {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onSeekComplete();
    }

    void initVideoPlayer(Context context, String url, boolean looping, Events events);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void release();
}

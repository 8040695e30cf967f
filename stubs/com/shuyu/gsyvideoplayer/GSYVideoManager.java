// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer;

/** The shared manager that player views use unless they bring their own. */
public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager sInstance;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Makes another manager the shared one (a player that prepared a new source in the background). */
    public static synchronized void changeManager(GSYVideoManager manager) { sInstance = manager; }

    /** Completes the current player's playback and frees the decoder. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.listener() != null) m.listener().onCompletion();
        m.releaseMediaPlayer();
    }
}

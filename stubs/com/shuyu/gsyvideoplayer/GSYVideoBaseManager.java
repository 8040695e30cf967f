// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/** Owns one decoder and forwards its events, on the main thread, to the view listening now. */
public class GSYVideoBaseManager implements GSYVideoViewBridge, IPlayerManager.Events {
    protected Context mContext;
    protected IPlayerManager mPlayer;
    private GSYMediaPlayerListener mListener, mLastListener;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public void initContext(Context context) { mContext = context.getApplicationContext(); }

    @Override public GSYMediaPlayerListener listener() { return mListener; }

    @Override public GSYMediaPlayerListener lastListener() { return mLastListener; }

    @Override public void setListener(GSYMediaPlayerListener listener) { mListener = listener; }

    @Override public void setLastListener(GSYMediaPlayerListener lastListener) { mLastListener = lastListener; }

    @Override
    public void prepare(String url, boolean loop) {
        // The decoder is made and prepared right away on the caller's thread; the library does
        // this on its own worker thread.
        releaseMediaPlayer();
        mPlayer = PlayerFactory.getPlayManager();
        mPlayer.initVideoPlayer(mContext, url, loop, this);
    }

    @Override public void setDisplay(Surface surface) { if (mPlayer != null) mPlayer.showDisplay(surface); }

    @Override
    public void releaseMediaPlayer() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }

    @Override public void start() { if (mPlayer != null) mPlayer.start(); }

    @Override public void pause() { if (mPlayer != null) mPlayer.pause(); }

    @Override public void seekTo(long time) { if (mPlayer != null) mPlayer.seekTo(time); }

    @Override public long getCurrentPosition() { return mPlayer == null ? 0 : mPlayer.getCurrentPosition(); }

    @Override public long getDuration() { return mPlayer == null ? 0 : mPlayer.getDuration(); }

    @Override public boolean isPlaying() { return mPlayer != null && mPlayer.isPlaying(); }

    @Override public String getPlayTag() { return mPlayTag; }

    @Override public void setPlayTag(String playTag) { mPlayTag = playTag; }

    @Override public int getPlayPosition() { return mPlayPosition; }

    @Override public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    private void post(Runnable r) { mMain.post(r); }

    /**
     * Only these five decoder events reach the listener, so its onInfo and onVideoSizeChanged are
     * never called from here, whereas the library forwards the decoder's info and video-size
     * events too.
     */
    @Override public void onPrepared() { post(() -> { if (mListener != null) mListener.onPrepared(); }); }

    @Override public void onCompletion() { post(() -> { if (mListener != null) mListener.onAutoCompletion(); }); }

    @Override public void onError(int what, int extra) { post(() -> { if (mListener != null) mListener.onError(what, extra); }); }

    @Override public void onBufferingUpdate(int percent) { post(() -> { if (mListener != null) mListener.onBufferingUpdate(percent); }); }

    @Override public void onSeekComplete() { post(() -> { if (mListener != null) mListener.onSeekComplete(); }); }
}

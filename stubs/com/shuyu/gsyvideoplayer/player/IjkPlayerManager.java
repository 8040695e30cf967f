// Stand-in for GSYVideoPlayer's ijkplayer decoder (com.shuyu.gsyvideoplayer.player): a plain stand-in that plays through
// Android's own android.media.MediaPlayer instead of the native ijkplayer library.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class IjkPlayerManager implements IPlayerManager {
    private static int sLogLevel;
    private MediaPlayer mPlayer;

    /**
     * The level is only stored and changes no logging, unlike the library, which passes it to the
     * native player.
     */
    public static void setLogLevel(int level) { sLogLevel = level; }

    @Override
    public void initVideoPlayer(Context context, String url, boolean looping, Events events) {
        release();
        MediaPlayer p = new MediaPlayer();
        mPlayer = p;
        p.setLooping(looping);
        p.setOnPreparedListener(mp -> events.onPrepared());
        p.setOnCompletionListener(mp -> events.onCompletion());
        p.setOnErrorListener((mp, what, extra) -> { events.onError(what, extra); return true; });
        p.setOnBufferingUpdateListener((mp, percent) -> events.onBufferingUpdate(percent));
        p.setOnSeekCompleteListener(mp -> events.onSeekComplete());
        try {
            if (url.startsWith("/")) p.setDataSource(url);
            else p.setDataSource(context, Uri.parse(url));
            p.prepareAsync();
        } catch (Exception e) {
            events.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override public void showDisplay(Surface surface) { if (mPlayer != null) mPlayer.setSurface(surface); }

    @Override public void start() { if (mPlayer != null) mPlayer.start(); }

    @Override public void pause() { if (mPlayer != null && mPlayer.isPlaying()) mPlayer.pause(); }

    @Override public void seekTo(long time) { if (mPlayer != null) mPlayer.seekTo((int) time); }

    @Override public long getCurrentPosition() { return mPlayer == null ? 0 : mPlayer.getCurrentPosition(); }

    @Override public long getDuration() { return mPlayer == null ? 0 : mPlayer.getDuration(); }

    @Override public boolean isPlaying() { return mPlayer != null && mPlayer.isPlaying(); }

    @Override
    public void release() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
    }
}

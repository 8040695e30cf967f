// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import java.io.File;

/** Playback state of one player view: set up a url, play it through the manager, follow its events. */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected int mPlayPosition = -22;
    protected long mSaveChangeViewTIme;
    protected boolean mCache, mLooping, mIfCurrentIsFullscreen;
    protected String mUrl = "", mOriginUrl = "", mTitle = "", mPlayTag = "";
    protected File mCachePath;
    protected Surface mSurface;
    protected Context mContext;
    protected ViewGroup mTextureViewContainer;
    protected AudioManager mAudioManager;
    /**
     * Ignores every focus change, and nothing here requests audio focus; the library asks for
     * focus when it prepares and reacts when another app takes it.
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> { };
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    private boolean mPauseBeforePrepared;

    public GSYVideoView(Context context) { this(context, false); }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's own layout; 0 builds the default one in code. */
    public abstract int getLayoutId();

    protected abstract GSYVideoViewBridge getGSYVideoManager();

    protected abstract void releaseVideos();

    /** Looks up a standard child by its id name (surface_container, start, thumb ...) in the app's ids. */
    protected <V extends View> V findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        else buildDefaultLayout(context);
        mTextureViewContainer = findById("surface_container");
    }

    /** The standard views, made in code for players that have no layout of their own. */
    protected void buildDefaultLayout(Context context) { }

    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        mTextureViewContainer.removeAllViews();
        TextureView t = new TextureView(getContext());
        t.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                mSurface = new Surface(st);
                setDisplay(mSurface);
                onSurfaceUpdated(mSurface);
            }

            @Override public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) { }

            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture st) { return onSurfaceDestroyed(mSurface); }

            @Override public void onSurfaceTextureUpdated(SurfaceTexture st) { }
        });
        mTextureViewContainer.addView(t, new LayoutParams(-1, -1, android.view.Gravity.CENTER));
    }

    protected void setDisplay(Surface surface) { getGSYVideoManager().setDisplay(surface); }

    protected boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        return true;
    }

    protected void onSurfaceUpdated(Surface surface) { }

    public boolean setUp(String url, boolean cacheWithPlay, String title) { return setUp(url, cacheWithPlay, null, title); }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Prepares the url and starts playing when it is ready. */
    public void startPlayLogic() {
        GSYVideoViewBridge m = getGSYVideoManager();
        if (m.listener() != null && m.listener() != this) m.listener().onCompletion();
        m.setListener(this);
        m.setPlayTag(mPlayTag);
        m.setPlayPosition(mPlayPosition);
        mPauseBeforePrepared = false;
        addTextureView();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        m.prepare(mUrl, mLooping);
    }

    protected boolean isCurrentListener() { return getGSYVideoManager().listener() == this; }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) mPauseBeforePrepared = true;
        if (mCurrentState == CURRENT_STATE_PLAYING && isCurrentListener()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() { onVideoResume(true); }

    /**
     * The seek flag is ignored: resume just starts the manager where it is, while the library,
     * given true, first seeks back to the position it saved on pause.
     */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and frees this player's playback. */
    public void release() {
        if (isCurrentListener()) {
            getGSYVideoManager().setListener(null);
            releaseVideos();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    public int getCurrentState() { return mCurrentState; }

    public int getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ? (int) getGSYVideoManager().getCurrentPosition() : 0;
    }

    public int getDuration() { return isCurrentListener() ? (int) getGSYVideoManager().getDuration() : 0; }

    public boolean isInPlayingState() { return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setGSYStateUiListener(GSYStateUiListener listener) { mGSYStateUiListener = listener; }

    public boolean isLooping() { return mLooping; }

    public void setLooping(boolean looping) { mLooping = looping; }

    public String getPlayTag() { return mPlayTag; }

    public void setPlayTag(String playTag) { mPlayTag = playTag; }

    public int getPlayPosition() { return mPlayPosition; }

    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    public String getTitle() { return mTitle; }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mPauseBeforePrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mTextureViewContainer != null) mTextureViewContainer.removeAllViews();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    @Override public void onBufferingUpdate(int percent) { }

    @Override public void onSeekComplete() { }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        getGSYVideoManager().releaseMediaPlayer();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    /**
     * Does nothing here, so buffering reported by the player never moves the view into
     * CURRENT_STATE_PLAYING_BUFFERING_START; the library switches to that state and back on the
     * buffering start and end infos.
     */
    @Override public void onInfo(int what, int extra) { }

    @Override public void onVideoSizeChanged() { }

    @Override public void onBackFullscreen() { }
}

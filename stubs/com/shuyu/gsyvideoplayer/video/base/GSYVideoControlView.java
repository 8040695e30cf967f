// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import java.util.Locale;

/** The player's controls: start/pause button, thumb, loading, progress and time, top and bottom bars. */
public abstract class GSYVideoControlView extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {
    protected View mStartButton, mLoadingProgressBar, mThumbImageView;
    protected ViewGroup mThumbImageViewLayout, mTopContainer, mBottomContainer;
    protected ImageView mBackButton;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView, mTotalTimeTextView, mTitleTextView;
    protected boolean mChangePosition, mChangeVolume, mBrightness, mTouchingProgressBar;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
            updateProgress();
            mHandler.postDelayed(this, 300);
        }
    };

    public GSYVideoControlView(Context context) { super(context); }

    public GSYVideoControlView(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYVideoControlView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findById("start");
        mLoadingProgressBar = findById("loading");
        mThumbImageViewLayout = findById("thumb");
        mTopContainer = findById("layout_top");
        mBottomContainer = findById("layout_bottom");
        mBackButton = findById("back");
        mProgressBar = findById("progress");
        mBottomProgressBar = findById("bottom_progressbar");
        mCurrentTimeTextView = findById("current");
        mTotalTimeTextView = findById("total");
        mTitleTextView = findById("title");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControls();
                return true;
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, e) -> {
                detector.onTouchEvent(e);
                return true;
            });
        }
    }

    /** Start, pause or resume, as the state asks. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        }
    }

    /** Double tap: pause or resume. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) clickStartIcon();
    }

    /** Dragging on the full-screen surface: decides whether it seeks, or changes volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Any movement, however small, picks seeking when it is at least as wide as it is tall and
        // volume otherwise, and brightness is never picked; the library waits for a movement
        // threshold and can pick brightness for drags on the left side of the screen.
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    protected void toggleControls() {
        int v = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, v);
        setViewShowState(mBottomContainer, v);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToPlayingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        boolean thumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR;
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, loading ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        updateStartImage();
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) mHandler.post(mProgressTask);
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mProgressBar != null) mProgressBar.setProgress(state == CURRENT_STATE_AUTO_COMPLETE ? 100 : 0);
            if (mBottomProgressBar != null) mBottomProgressBar.setProgress(state == CURRENT_STATE_AUTO_COMPLETE ? 100 : 0);
        }
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() { }

    private static String time(long ms) {
        long s = ms / 1000;
        // Whole minutes never roll over into hours here: 3,725,000 ms gives 3725 s, shown as
        // 62:05, where the library's formatter shows 1:02:05.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    protected void updateProgress() {
        long position = getCurrentPositionWhenPlaying(), duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !mTouchingProgressBar) mProgressBar.setProgress(progress);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        // The second argument, the buffered share, is always 0 in this stub because
        // onBufferingUpdate does nothing; the library passes the buffer progress there.
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(progress, 0, position, duration);
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override public void onStartTrackingTouch(SeekBar seekBar) { mTouchingProgressBar = true; }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (isCurrentListener() && getDuration() > 0) getGSYVideoManager().seekTo((long) seekBar.getProgress() * getDuration() / 100);
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    public View getThumbImageView() { return mThumbImageView; }

    public ImageView getBackButton() { return mBackButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public View getStartButton() { return mStartButton; }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        boolean r = super.setUp(url, cacheWithPlay, cachePath, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return r;
    }
}

// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Constructor;

/** Full-screen and small-window copies of a player that carry on its playback. */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected int[] mListItemRect, mListItemSize;
    protected boolean mRotateViewAuto = true;
    private GSYBaseVideoPlayer mFullPlayer;

    public GSYBaseVideoPlayer(Context context) { super(context); }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    /** The player now on screen: the full-screen copy while there is one, else this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() { return mFullPlayer != null ? mFullPlayer : this; }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }

    private GSYBaseVideoPlayer copy(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> c = getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer p = c.newInstance(context, true);
            p.setUp(mUrl, mCache, mCachePath, mTitle);
            p.mCurrentState = mCurrentState;
            p.mVideoAllCallBack = mVideoAllCallBack;
            p.mPlayTag = mPlayTag;
            p.mPlayPosition = mPlayPosition;
            return p;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A player class needs a (Context, Boolean) constructor for full screen", e);
        }
    }

    /** Shows a copy of this player over the whole activity; the playback moves to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = activity(context).findViewById(android.R.id.content);
        GSYBaseVideoPlayer p = copy(context);
        content.addView(p, new FrameLayout.LayoutParams(-1, -1));
        mFullPlayer = p;
        if (isCurrentListener()) getGSYVideoManager().setListener(p);
        p.addTextureView();
        p.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, p);
        return p;
    }

    /** Leaves full screen: playback comes back to this player. */
    public void clearFullscreenLayout() {
        GSYBaseVideoPlayer p = mFullPlayer;
        if (p == null) return;
        mFullPlayer = null;
        ViewGroup vp = (ViewGroup) p.getParent();
        if (vp != null) vp.removeView(p);
        mCurrentState = p.mCurrentState;
        if (p.isCurrentListener()) getGSYVideoManager().setListener(this);
        addTextureView();
        resolveNormalVideoShow(p, vp, p instanceof GSYVideoPlayer ? (GSYVideoPlayer) p : null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    /** After leaving full screen: takes the state back from the full-screen player. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        setStateAndUi(mCurrentState);
    }

    /** Shows a copy of this player in a small window at the bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = activity(getContext()).findViewById(android.R.id.content);
        GSYBaseVideoPlayer p = copy(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, android.view.Gravity.BOTTOM | android.view.Gravity.END);
        content.addView(p, lp);
        if (isCurrentListener()) getGSYVideoManager().setListener(p);
        p.addTextureView();
        p.setStateAndUi(mCurrentState);
        return p;
    }
}

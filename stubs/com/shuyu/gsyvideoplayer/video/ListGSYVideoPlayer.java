// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import java.util.ArrayList;
import java.util.List;

/** Plays a list of videos one after another. */
public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    public ListGSYVideoPlayer(Context context) { super(context); }

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean setUp(List<GSYVideoModel> urls, boolean cacheWithPlay, int position) {
        mUriList = urls;
        mPlayPosition = position;
        GSYVideoModel m = urls.get(position);
        return setUp(m.getUrl(), cacheWithPlay, null, m.getTitle());
    }

    /** Moves to the next video and plays it; false at the end of the list. */
    public boolean playNext() {
        if (mPlayPosition >= mUriList.size() - 1) return false;
        mPlayPosition++;
        GSYVideoModel m = mUriList.get(mPlayPosition);
        setUp(m.getUrl(), mCache, null, m.getTitle());
        startPlayLogic();
        return true;
    }

    @Override
    public void onAutoCompletion() {
        if (playNext()) return;
        super.onAutoCompletion();
    }
}

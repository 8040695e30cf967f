// Replacement for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this project calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/** The standard player: the GSY layout ids when a layout is given, else the same views made in code. */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * No layout resource is named here, unlike the library, which returns its standard player
     * layout.
     */
    @Override
    public int getLayoutId() { return 0; }

    /**
     * A view whose tag equals the name also counts, so the tags set in buildDefaultLayout answer
     * the same names; the library finds these views by resource id.
     */
    @Override
    protected <V extends android.view.View> V findById(String name) {
        V v = super.findById(name);
        return v != null ? v : findViewWithTag(name);
    }

    /**
     * Fewer views than the library's standard layout: no view carries the names of its full-screen
     * button, lock button or thin bottom progress bar.
     */
    @Override
    protected void buildDefaultLayout(Context context) {
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.BLACK);
        FrameLayout surface = new FrameLayout(context);
        surface.setTag("surface_container");
        addView(surface, new LayoutParams(-1, -1));
        FrameLayout thumb = new FrameLayout(context);
        thumb.setTag("thumb");
        addView(thumb, new LayoutParams(-1, -1));
        LinearLayout top = new LinearLayout(context);
        top.setTag("layout_top");
        top.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setTag("back");
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setContentDescription("Back");
        top.addView(back, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
        TextView title = new TextView(context);
        title.setTag("title");
        title.setTextColor(Color.WHITE);
        top.addView(title);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        ENPlayView start = new ENPlayView(context);
        start.setTag("start");
        addView(start, new LayoutParams(60 * dp, 60 * dp, Gravity.CENTER));
        ENDownloadView loading = new ENDownloadView(context);
        loading.setTag("loading");
        loading.setVisibility(INVISIBLE);
        addView(loading, new LayoutParams(28 * dp, 28 * dp, Gravity.CENTER));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setTag("layout_bottom");
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        TextView current = new TextView(context);
        current.setTag("current");
        current.setTextColor(Color.WHITE);
        bottom.addView(current);
        SeekBar progress = new SeekBar(context);
        progress.setTag("progress");
        bottom.addView(progress, new LinearLayout.LayoutParams(0, -2, 1f));
        TextView total = new TextView(context);
        total.setTag("total");
        total.setTextColor(Color.WHITE);
        bottom.addView(total);
        addView(bottom, new LayoutParams(-1, 40 * dp, Gravity.BOTTOM));
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView d = (ENDownloadView) mLoadingProgressBar;
            if (state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
                if (d.getCurrentState() != ENDownloadView.STATE_DOWNLOADING) d.start();
            } else d.reset();
        }
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        }
    }
}

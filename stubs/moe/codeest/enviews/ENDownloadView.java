// Replacement for the unserved enviews library (moe.codeest.enviews): only the members this project calls.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A spinning arc shown while something loads. */
public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    private int mState = STATE_PRE;
    private float mAngle;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) { this(context, null); }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        release();
        mState = STATE_DOWNLOADING;
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(a -> { mAngle = (float) a.getAnimatedValue(); invalidate(); });
        mAnimator.start();
    }

    public void reset() { release(); }

    public void release() {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = null;
        mState = STATE_PRE;
        invalidate();
    }

    public int getCurrentState() { return mState; }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the downloading state draws anything here: a 270-degree arc that turns once a
        // second. The library's view also draws its idle and later states.
        if (mState != STATE_DOWNLOADING) return;
        float w = mPaint.getStrokeWidth();
        canvas.drawArc(w, w, getWidth() - w, getHeight() - w, mAngle, 270f, false, mPaint);
    }
}

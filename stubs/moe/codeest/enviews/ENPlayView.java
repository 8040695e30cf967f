// Replacement for the unserved enviews library (moe.codeest.enviews): only the members this project calls.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A round play button that shows a pause sign while playing. */
public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    private int mState = STATE_PAUSE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ENPlayView(Context context) { this(context, null); }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The sign switches at once here, while the library's play and pause animate the change
     * between the two signs.
     */
    public void play() { if (mState != STATE_PLAY) { mState = STATE_PLAY; invalidate(); } }

    public void pause() { if (mState != STATE_PAUSE) { mState = STATE_PAUSE; invalidate(); } }

    public int getCurrentState() { return mState; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setColor(0x66000000);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        float s = r / 2.5f;
        if (mState == STATE_PLAY) {
            canvas.drawLine(cx - s / 2, cy - s, cx - s / 2, cy + s, mPaint);
            canvas.drawLine(cx + s / 2, cy - s, cx + s / 2, cy + s, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPath.reset();
            mPath.moveTo(cx - s * 0.6f, cy - s);
            mPath.lineTo(cx + s, cy);
            mPath.lineTo(cx - s * 0.6f, cy + s);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}

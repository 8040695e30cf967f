// Replacement for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): only the members this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A title drawn in its text colour, with the selected part repainted in the clip colour. */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private String mText = "";
    private int mTextColor, mClipColor;
    private float mClipPercent;
    private boolean mLeftToRight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int w = (int) mPaint.measureText(mText) + getPaddingLeft() + getPaddingRight();
        int h = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = (getWidth() - mPaint.measureText(mText)) / 2;
        float y = (getHeight() - fm.descent - fm.ascent) / 2;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.save();
        float edge = getWidth() * mClipPercent;
        if (mLeftToRight) canvas.clipRect(0, 0, edge, getHeight());
        else canvas.clipRect(getWidth() - edge, 0, getWidth(), getHeight());
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    private void clip(float percent, boolean leftToRight) {
        mClipPercent = percent;
        mLeftToRight = leftToRight;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) { clip(1f, true); }

    @Override
    public void onDeselected(int index, int totalCount) { clip(0f, true); }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { clip(1f - leavePercent, !leftToRight); }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { clip(enterPercent, leftToRight); }

    public String getText() { return mText; }

    public void setText(String text) { mText = text == null ? "" : text; requestLayout(); }

    public void setTextColor(int color) { mTextColor = color; invalidate(); }

    public void setClipColor(int color) { mClipColor = color; invalidate(); }

    public void setTextSize(float size) { mPaint.setTextSize(size); requestLayout(); }
}

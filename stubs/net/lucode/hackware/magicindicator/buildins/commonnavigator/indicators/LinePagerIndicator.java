// Replacement for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): only the members this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** A (rounded) line under the selected title that slides and stretches with the pager. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight, mLineWidth, mRoundRadius, mXOffset, mYOffset;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * d;
        mLineWidth = 10 * d;
    }

    private float left(PositionData d) {
        if (mMode == MODE_EXACTLY) return d.horizontalCenter() - mLineWidth / 2;
        return (mMode == MODE_WRAP_CONTENT ? d.mContentLeft : d.mLeft) + mXOffset;
    }

    private float right(PositionData d) {
        if (mMode == MODE_EXACTLY) return d.horizontalCenter() + mLineWidth / 2;
        return (mMode == MODE_WRAP_CONTENT ? d.mContentRight : d.mRight) - mXOffset;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mPositions.isEmpty()) return;
        // Past the last title this stub reuses that title's bounds, so the line stops there.
        // MagicIndicator's class instead extrapolates an imitated title, one title width further
        // for each step beyond either end.
        PositionData cur = mPositions.get(Math.min(position, mPositions.size() - 1));
        PositionData next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        if (!mColors.isEmpty()) {
            int a = mColors.get(Math.abs(position) % mColors.size());
            int b = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) new ArgbEvaluator().evaluate(offset, a, b));
        }
        float l = left(cur) + (left(next) - left(cur)) * mStartInterpolator.getInterpolation(offset);
        float r = right(cur) + (right(next) - right(cur)) * mEndInterpolator.getInterpolation(offset);
        float bottom = getHeight() - mYOffset;
        mRect.set(l, bottom - mLineHeight, r, bottom);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) { mPositions = dataList; }

    @Override
    protected void onDraw(Canvas canvas) { canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint); }

    public int getMode() { return mMode; }

    /**
     * Any int is stored here. MagicIndicator's setMode throws IllegalArgumentException for a value
     * other than the three MODE_ constants, while here an unknown value acts like MODE_MATCH_EDGE.
     */
    public void setMode(int mode) { mMode = mode; }

    public float getLineHeight() { return mLineHeight; }

    public void setLineHeight(float lineHeight) { mLineHeight = lineHeight; }

    public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float lineWidth) { mLineWidth = lineWidth; }

    public float getRoundRadius() { return mRoundRadius; }

    public void setRoundRadius(float roundRadius) { mRoundRadius = roundRadius; }

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float xOffset) { mXOffset = xOffset; }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float yOffset) { mYOffset = yOffset; }

    public Interpolator getStartInterpolator() { return mStartInterpolator; }

    /**
     * A null is stored as given here. MagicIndicator's setter falls back to a LinearInterpolator
     * instead, and so does its setEndInterpolator.
     */
    public void setStartInterpolator(Interpolator interpolator) { mStartInterpolator = interpolator; }

    public Interpolator getEndInterpolator() { return mEndInterpolator; }

    public void setEndInterpolator(Interpolator interpolator) { mEndInterpolator = interpolator; }

    public List<Integer> getColors() { return mColors; }

    public void setColors(Integer... colors) { mColors = Arrays.asList(colors); }
}

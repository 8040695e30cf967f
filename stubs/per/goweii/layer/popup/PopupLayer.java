// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import per.goweii.layer.core.anim.AnimStyle;
import per.goweii.layer.dialog.DialogLayer;

/** A dialog layer placed next to a target view (or the screen), without a dim background. */
public class PopupLayer extends DialogLayer {
    public static final class Align {
        public enum Direction { HORIZONTAL, VERTICAL }

        public enum Horizontal { CENTER, TO_LEFT, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT, CENTER_PARENT, ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT }

        public enum Vertical { CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM, CENTER_PARENT, ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM }
    }

    private final View mTarget;
    private Align.Direction mDirection = Align.Direction.VERTICAL;
    private Align.Horizontal mHorizontal = Align.Horizontal.CENTER;
    private Align.Vertical mVertical = Align.Vertical.BELOW;
    private boolean mInside = true;
    private float mOffsetX, mOffsetY;

    public PopupLayer(Context context) { this(context, null); }

    public PopupLayer(View targetView) { this(targetView.getContext(), targetView); }

    private PopupLayer(Context context, View target) {
        super(context);
        mTarget = target;
        setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
        setContentAnimator(AnimStyle.ZOOM_ALPHA);
    }

    public PopupLayer setAlign(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        mDirection = direction;
        mHorizontal = horizontal;
        mVertical = vertical;
        mInside = inside;
        return this;
    }

    public PopupLayer setDirection(Align.Direction direction) { mDirection = direction; return this; }

    public PopupLayer setHorizontal(Align.Horizontal horizontal) { mHorizontal = horizontal; return this; }

    public PopupLayer setVertical(Align.Vertical vertical) { mVertical = vertical; return this; }

    public PopupLayer setInside(boolean inside) { mInside = inside; return this; }

    private float dp(float v) { return v * getActivity().getResources().getDisplayMetrics().density; }

    public PopupLayer setOffsetXdp(float dp) { mOffsetX = dp(dp); return this; }

    public PopupLayer setOffsetXpx(float px) { mOffsetX = px; return this; }

    public PopupLayer setOffsetYdp(float dp) { mOffsetY = dp(dp); return this; }

    public PopupLayer setOffsetYpx(float px) { mOffsetY = px; return this; }

    @Override
    public void show(boolean withAnim) {
        super.show(withAnim);
        View content = getViewHolder().getContent();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Placement runs once, on the first layout after showing, because the listener
                // removes itself. Unlike the library's PopupLayer, which follows its target when
                // the view tree scrolls, this stub does not move the content on later scrolls or
                // layouts.
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                place();
            }
        });
    }

    /** Moves the content to its place beside the target (or in the parent when there is none). */
    private void place() {
        View parent = getViewHolder().getContentWrapper();
        View content = getViewHolder().getContent();
        int[] p = new int[2];
        parent.getLocationOnScreen(p);
        Rect t = new Rect(0, 0, parent.getWidth(), parent.getHeight());
        if (mTarget != null) {
            int[] l = new int[2];
            mTarget.getLocationOnScreen(l);
            t.set(l[0] - p[0], l[1] - p[1], l[0] - p[0] + mTarget.getWidth(), l[1] - p[1] + mTarget.getHeight());
        }
        int w = content.getWidth(), h = content.getHeight(), pw = parent.getWidth(), ph = parent.getHeight();
        float x;
        switch (mHorizontal) {
            case TO_LEFT: x = t.left - w; break;
            case TO_RIGHT: x = t.right; break;
            case ALIGN_LEFT: x = t.left; break;
            case ALIGN_RIGHT: x = t.right - w; break;
            case CENTER_PARENT: x = (pw - w) / 2f; break;
            case ALIGN_PARENT_LEFT: x = 0; break;
            case ALIGN_PARENT_RIGHT: x = pw - w; break;
            default: x = t.centerX() - w / 2f;
        }
        float y;
        switch (mVertical) {
            case ABOVE: y = t.top - h; break;
            case BELOW: y = t.bottom; break;
            case ALIGN_TOP: y = t.top; break;
            case ALIGN_BOTTOM: y = t.bottom - h; break;
            case CENTER_PARENT: y = (ph - h) / 2f; break;
            case ALIGN_PARENT_TOP: y = 0; break;
            case ALIGN_PARENT_BOTTOM: y = ph - h; break;
            default: y = t.centerY() - h / 2f;
        }
        x += mOffsetX;
        y += mOffsetY;
        if (mInside) {
            x = Math.max(0, Math.min(x, pw - w));
            y = Math.max(0, Math.min(y, ph - h));
        }
        content.setX(x);
        content.setY(y);
    }
}

// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import per.goweii.layer.core.Layer;
import per.goweii.layer.core.anim.AnimStyle;

/**
 * A dialog drawn in the activity's own window: a dimmable background over the whole content area and the
 * content view placed by gravity; touching outside, the back key or swiping it away dismisses it.
 */
public class DialogLayer extends Layer {
    public static class ViewHolder extends Layer.ViewHolder {
        View mBackground, mContent;
        FrameLayout mContentWrapper;

        public View getBackground() { return mBackground; }

        public View getContent() { return mContent; }

        public FrameLayout getContentWrapper() { return mContentWrapper; }
    }

    protected final Activity mActivity;
    private int mContentLayout;
    private View mContentView;
    private int mGravity = Gravity.CENTER;
    private float mDim;
    private boolean mCancelableOnTouchOutside = true;
    private int mSwipeDirection;
    private Layer.AnimatorCreator mContentAnimator;
    private AnimStyle mAnimStyle;

    public DialogLayer(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalArgumentException("DialogLayer needs an Activity context");
        mActivity = (Activity) c;
    }

    @Override
    protected Layer.ViewHolder onCreateViewHolder() { return new ViewHolder(); }

    @Override
    public ViewHolder getViewHolder() { return (ViewHolder) super.getViewHolder(); }

    public Activity getActivity() { return mActivity; }

    @Override
    protected ViewGroup onGetParent() {
        ViewGroup p = super.getViewHolder().getParent();
        return p != null ? p : (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    protected View onCreateChild() {
        ViewHolder h = getViewHolder();
        if (h.getChild() != null) return h.getChild();
        Context c = mActivity;
        FrameLayout root = new FrameLayout(c) {
            float downY, downX;
            boolean dragging;

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) onKeyBack();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                if (mSwipeDirection == 0) return false;
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); dragging = false; }
                else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && swipeOffset(e) > 24) dragging = true;
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                if (!dragging) return super.onTouchEvent(e);
                View content = h.mContentWrapper;
                float d = swipeOffset(e);
                boolean vertical = (mSwipeDirection & 10) != 0;
                float sign = (mSwipeDirection & 3) != 0 ? -1 : 1;
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    if (vertical) content.setTranslationY(sign * d); else content.setTranslationX(sign * d);
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    dragging = false;
                    if (d > (vertical ? h.mContent.getHeight() : h.mContent.getWidth()) / 3f) dismiss(false);
                    else content.animate().translationX(0).translationY(0).start();
                }
                return true;
            }

            private float swipeOffset(MotionEvent e) {
                float dx = e.getX() - downX, dy = e.getY() - downY;
                if ((mSwipeDirection & 8) != 0 && dy > 0) return dy;
                if ((mSwipeDirection & 2) != 0 && dy < 0) return -dy;
                if ((mSwipeDirection & 4) != 0 && dx > 0) return dx;
                if ((mSwipeDirection & 1) != 0 && dx < 0) return -dx;
                return 0;
            }
        };
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        root.setFocusableInTouchMode(true);
        View bg = new View(c);
        bg.setBackgroundColor(Color.argb((int) (mDim * 255), 0, 0, 0));
        bg.setOnClickListener(v -> { if (mCancelableOnTouchOutside) dismiss(); });
        root.addView(bg, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout wrapper = new FrameLayout(c);
        View content = mContentView != null ? mContentView : LayoutInflater.from(c).inflate(mContentLayout, wrapper, false);
        ViewGroup.LayoutParams clp = content.getLayoutParams();
        FrameLayout.LayoutParams lp = clp == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(clp);
        if (clp instanceof ViewGroup.MarginLayoutParams) lp.setMargins(((ViewGroup.MarginLayoutParams) clp).leftMargin,
                ((ViewGroup.MarginLayoutParams) clp).topMargin, ((ViewGroup.MarginLayoutParams) clp).rightMargin, ((ViewGroup.MarginLayoutParams) clp).bottomMargin);
        lp.gravity = mGravity;
        content.setClickable(true);
        wrapper.addView(content, lp);
        root.addView(wrapper, new FrameLayout.LayoutParams(-1, -1));
        wrapper.setOnClickListener(v -> { if (mCancelableOnTouchOutside) dismiss(); });
        h.mBackground = bg;
        h.mContentWrapper = wrapper;
        h.mContent = content;
        return root;
    }

    @Override
    public void show(boolean withAnim) {
        super.show(withAnim);
        getViewHolder().getChild().requestFocus();
    }

    @Override
    protected Animator onCreateInAnimator(View view) { return animator(true); }

    @Override
    protected Animator onCreateOutAnimator(View view) { return animator(false); }

    private Animator animator(boolean in) {
        ViewHolder h = getViewHolder();
        Animator content = mContentAnimator != null
                ? (in ? mContentAnimator.createInAnimator(h.mContent) : mContentAnimator.createOutAnimator(h.mContent))
                : (mAnimStyle != null ? mAnimStyle : AnimStyle.ZOOM_ALPHA).create(h.mContent, in);
        Animator bg = ObjectAnimator.ofFloat(h.mBackground, View.ALPHA, in ? 0f : 1f, in ? 1f : 0f);
        AnimatorSet set = new AnimatorSet();
        if (content != null) set.playTogether(content, bg); else set.play(bg);
        set.setDuration(220);
        return set;
    }

    public DialogLayer setContentView(int layoutId) { mContentLayout = layoutId; return this; }

    public DialogLayer setContentView(View contentView) { mContentView = contentView; return this; }

    public DialogLayer setGravity(int gravity) { mGravity = gravity; return this; }

    public DialogLayer setBackgroundDimDefault() { return setBackgroundDimAmount(0.6f); }

    public DialogLayer setBackgroundDimAmount(float dimAmount) { mDim = dimAmount; return this; }

    public DialogLayer setCancelableOnTouchOutside(boolean cancelable) { mCancelableOnTouchOutside = cancelable; return this; }

    /** Directions as flags: left 1, top 2, right 4, bottom 8. */
    public DialogLayer setSwipeDismiss(int swipeDirection) { mSwipeDirection = swipeDirection; return this; }

    public DialogLayer setContentAnimator(Layer.AnimatorCreator creator) { mContentAnimator = creator; return this; }

    public DialogLayer setContentAnimator(AnimStyle animStyle) { mAnimStyle = animStyle; mContentAnimator = null; return this; }

    @Override
    public DialogLayer setCancelableOnKeyBack(boolean cancelable) { super.setCancelableOnKeyBack(cancelable); return this; }

    public DialogLayer setAnimStyle(AnimStyle animStyle) { return setContentAnimator(animStyle); }
}

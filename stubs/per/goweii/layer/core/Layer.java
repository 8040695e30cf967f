// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * A view shown over a parent: show() attaches it (initialize once, bind data, pre-show, in-animation, post-show),
 * dismiss() runs the out-animation and detaches it.
 */
public class Layer {
    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }

    public interface OnInitializeListener {
        void onInitialize(Layer layer);
    }

    public interface OnBindDataListener {
        void onBindData(Layer layer);
    }

    public interface OnShowListener {
        void onPreShow(Layer layer);

        void onPostShow(Layer layer);
    }

    public interface OnDismissListener {
        void onPreDismiss(Layer layer);

        void onPostDismiss(Layer layer);
    }

    public interface OnVisibleChangedListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public static class ViewHolder {
        ViewGroup mParent;
        View mChild;

        public ViewGroup getParent() { return mParent; }

        public View getChild() { return mChild; }
    }

    private final ViewHolder mViewHolder = onCreateViewHolder();
    private final List<OnInitializeListener> mInit = new ArrayList<>();
    private final List<OnBindDataListener> mBind = new ArrayList<>();
    private final List<OnShowListener> mShow = new ArrayList<>();
    private final List<OnDismissListener> mDismiss = new ArrayList<>();
    private final List<OnVisibleChangedListener> mVisible = new ArrayList<>();
    private final List<Object[]> mClicks = new ArrayList<>();
    private boolean mInitialized, mShown, mDismissing;
    private boolean mCancelableOnKeyBack = true;
    private AnimatorCreator mAnimator;
    private Animator mRunning;

    protected ViewHolder onCreateViewHolder() { return new ViewHolder(); }

    public ViewHolder getViewHolder() { return mViewHolder; }

    /** The parent the layer's view goes into. */
    protected ViewGroup onGetParent() { return mViewHolder.mParent; }

    /** The layer's own view, created once. */
    protected View onCreateChild() { return mViewHolder.mChild; }

    public Layer setParent(ViewGroup parent) { mViewHolder.mParent = parent; return this; }

    public Layer setChild(View child) { mViewHolder.mChild = child; return this; }

    public Layer setAnimator(AnimatorCreator creator) { mAnimator = creator; return this; }

    public Layer setCancelableOnKeyBack(boolean cancelable) { mCancelableOnKeyBack = cancelable; return this; }

    public boolean isCancelableOnKeyBack() { return mCancelableOnKeyBack; }

    public Layer addOnInitializeListener(OnInitializeListener l) { mInit.add(l); return this; }

    public Layer addOnBindDataListener(OnBindDataListener l) { mBind.add(l); return this; }

    public Layer addOnShowListener(OnShowListener l) { mShow.add(l); return this; }

    public Layer addOnDismissListener(OnDismissListener l) { mDismiss.add(l); return this; }

    public Layer addOnVisibleChangeListener(OnVisibleChangedListener l) { mVisible.add(l); return this; }

    public Layer addOnClickListener(OnClickListener l, int... ids) { mClicks.add(new Object[]{l, ids, false}); return this; }

    public Layer addOnClickToDismissListener(OnClickListener l, int... ids) { mClicks.add(new Object[]{l, ids, true}); return this; }

    public <V extends View> V findViewById(int id) {
        View child = mViewHolder.mChild;
        return child == null ? null : child.findViewById(id);
    }

    public <V extends View> V requireViewById(int id) {
        V v = findViewById(id);
        if (v == null) throw new NullPointerException("No view with id " + id + " in this layer");
        return v;
    }

    public boolean isShown() { return mShown; }

    public View getChild() { return mViewHolder.mChild; }

    public ViewGroup getParent() { return mViewHolder.mParent; }

    protected Animator onCreateInAnimator(View view) { return mAnimator == null ? null : mAnimator.createInAnimator(view); }

    protected Animator onCreateOutAnimator(View view) { return mAnimator == null ? null : mAnimator.createOutAnimator(view); }

    /** Back key: dismisses when cancelable; true when the layer took the key. */
    protected boolean onKeyBack() {
        if (mCancelableOnKeyBack) dismiss();
        return true;
    }

    public void show() { show(true); }

    public void show(boolean withAnim) {
        if (mShown) return;
        ViewGroup parent = onGetParent();
        mViewHolder.mParent = parent;
        View child = onCreateChild();
        mViewHolder.mChild = child;
        if (!mInitialized) {
            mInitialized = true;
            for (Object[] c : mClicks) {
                OnClickListener l = (OnClickListener) c[0];
                boolean dismiss = (Boolean) c[2];
                for (int id : (int[]) c[1]) {
                    View v = child.findViewById(id);
                    if (v != null) v.setOnClickListener(view -> {
                        if (dismiss) dismiss();
                        if (l != null) l.onClick(this, view);
                    });
                }
            }
        }
        if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
        parent.addView(child);
        mShown = true;
        mDismissing = false;
        for (OnInitializeListener l : new ArrayList<>(mInit)) l.onInitialize(this);
        mInit.clear();
        for (OnVisibleChangedListener l : new ArrayList<>(mVisible)) l.onShow(this);
        for (OnBindDataListener l : new ArrayList<>(mBind)) l.onBindData(this);
        for (OnShowListener l : new ArrayList<>(mShow)) l.onPreShow(this);
        child.post(() -> {
            if (!mShown || mDismissing) return; // dismissed before its show started: the dismiss stands
            Animator a = withAnim ? onCreateInAnimator(child) : null;
            Runnable end = () -> { for (OnShowListener l : new ArrayList<>(mShow)) l.onPostShow(this); };
            run(a, end);
        });
    }

    private void run(Animator a, Runnable end) {
        if (mRunning != null) mRunning.cancel();
        mRunning = a;
        if (a == null) { end.run(); return; }
        a.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) { cancelled = true; }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRunning == animation) mRunning = null;
                if (!cancelled) end.run();
            }
        });
        a.start();
    }

    public void dismiss() { dismiss(true); }

    public void dismiss(boolean withAnim) {
        if (!mShown || mDismissing) return;
        mDismissing = true;
        View child = mViewHolder.mChild;
        for (OnDismissListener l : new ArrayList<>(mDismiss)) l.onPreDismiss(this);
        run(withAnim ? onCreateOutAnimator(child) : null, () -> {
            for (OnDismissListener l : new ArrayList<>(mDismiss)) l.onPostDismiss(this);
            if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
            mShown = false;
            mDismissing = false;
            for (OnVisibleChangedListener l : new ArrayList<>(mVisible)) l.onDismiss(this);
        });
    }
}

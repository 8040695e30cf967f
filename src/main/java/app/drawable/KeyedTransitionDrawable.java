/*
 * Wraps two drawables in a TransitionDrawable and answers the KeyedImage queries by forwarding
 * them to the second layer, but only when that layer is itself a KeyedImage. The delegate is
 * chosen once, in the constructor. When there is no delegate, every int query gives 0 and every
 * String query gives null.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class KeyedTransitionDrawable extends TransitionDrawable implements KeyedImage {
    /**
     * This field is public and mutable, so callers may replace or clear it after construction;
     * each getter below reads it only once per call.
     */
    public KeyedImage delegate;

    public KeyedTransitionDrawable(Drawable layer1, Drawable layer2) {
        super(new Drawable[] {layer1, layer2});
        if (layer2 instanceof KeyedImage) {
            this.delegate = (KeyedImage) layer2;
        }
    }

    @Override
    public int getIndex() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getIndex() : 0;
    }

    @Override
    public String getTitle() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getTitle() : null;
    }

    @Override
    public String getDescription() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getDescription() : null;
    }

    @Override
    public int getCount() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getCount() : 0;
    }

    @Override
    public String getKey() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getKey() : null;
    }

    @Override
    public String getUri() {
        KeyedImage delegate = this.delegate;
        return delegate != null ? delegate.getUri() : null;
    }
}

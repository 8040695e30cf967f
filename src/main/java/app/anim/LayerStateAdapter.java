/*
 * Implements both methods as no-ops so a subclass may override either alone.
 */
package app.anim;

import per.goweii.layer.core.Layer;

public class LayerStateAdapter implements Layer.OnVisibleChangedListener {
    @Override
    public void onDismiss(Layer l) {

    }

    @Override
    public void onShow(Layer l) {

    }
}

/*
 * Gives both callbacks empty bodies, so subclasses override only what they need.
 */
package app.anim;

import per.goweii.layer.core.Layer;

public class LayerCallbackAdapter implements Layer.OnDismissListener {
    @Override
    public void onPostDismiss(Layer l) {

    }

    @Override
    public void onPreDismiss(Layer l) {

    }
}

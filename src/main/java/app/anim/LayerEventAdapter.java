/*
 * Both methods do nothing, letting subclasses override just the one they use.
 */
package app.anim;

import per.goweii.layer.core.Layer;

public class LayerEventAdapter implements Layer.OnShowListener {
    @Override
    public void onPreShow(Layer l) {

    }

    @Override
    public void onPostShow(Layer l) {

    }
}

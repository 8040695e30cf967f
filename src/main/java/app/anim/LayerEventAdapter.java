/*
 * Both methods do nothing, letting subclasses override just the one they use.
 */
package app.anim;

import per.goweii.layer.core.c_2;

public class LayerEventAdapter implements c_2.r_2 {
    @Override
    public void b(c_2 l) {

    }

    @Override
    public void a(c_2 l) {

    }
}

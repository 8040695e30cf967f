/*
 * Gives both callbacks empty bodies, so subclasses override only what they need.
 */
package app.anim;

import per.goweii.layer.core.c_2;

public class LayerCallbackAdapter implements c_2.k_2 {
    @Override
    public void a(c_2 l) {

    }

    @Override
    public void b(c_2 l) {

    }
}

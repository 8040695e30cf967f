/*
 * Implements both methods as no-ops so a subclass may override either alone.
 */
package app.anim;

import per.goweii.layer.core.c_2;

public class LayerStateAdapter implements c_2.t_2 {
    @Override
    public void a(c_2 l) {

    }

    @Override
    public void b(c_2 l) {

    }
}

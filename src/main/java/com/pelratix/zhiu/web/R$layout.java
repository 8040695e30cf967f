/*
 * Layout resource IDs inflated by ActivityH5Binding and FragmentTaskHallBinding.
 */
package com.pelratix.zhiu.web;

public final class R$layout {
    public static final int activity_h5 = 2131558447;
    public static final int fragment_task_hall = 2131558607;

    private R$layout() {
    }
}

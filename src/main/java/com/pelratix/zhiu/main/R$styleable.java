/*
 * Pairs SysSetItemView's attribute-id array with index constants; for example, index 3
 * (sysItemTitle) reads element 2130969990 from obtainStyledAttributes' TypedArray.
 */
package com.pelratix.zhiu.main;

public final class R$styleable {
    public static final int[] SysSetItemView = {2130969987, 2130969988, 2130969989, 2130969990};
    public static final int SysSetItemView_sysItemShowBotCutline = 0;
    public static final int SysSetItemView_sysItemShowMore = 1;
    public static final int SysSetItemView_sysItemShowSwitch = 2;
    public static final int SysSetItemView_sysItemTitle = 3;

    private R$styleable() {
    }
}

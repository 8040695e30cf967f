/*
 * Describes the attribute set read for CommonInfoSelectView: the array holds attribute ids, and
 * each int constant is an index into that array.
 */
package com.pelratix.zhiu.biz;

public final class R$styleable {

    public static final int CommonInfoSelectView_hintText = 0;

    /**
     * The order fixes the indexes. Entry 0 is 2130969226, which is R$attr.hintText and matches
     * CommonInfoSelectView_hintText = 0; entry 6 is R$attr.valueHintColor.
     */
    public static final int[] CommonInfoSelectView
            = {2130969226, 2130969827, 2130969833, 2130970114, 2130970117, 2130970193, 2130970194};

    /**
     * Each index must stay equal to its attribute's position in the array; index 1 picks
     * 2130969827, which is R$attr.showBotCutline.
     */
    public static final int CommonInfoSelectView_showBotCutline = 1;

    public static final int CommonInfoSelectView_showMore = 2;

    public static final int CommonInfoSelectView_title = 3;

    public static final int CommonInfoSelectView_titleColor = 4;

    public static final int CommonInfoSelectView_valueColor = 5;

    public static final int CommonInfoSelectView_valueHintColor = 6;

    private R$styleable() {
    }
}

/*
 * Lists, in a fixed order, the attributes read for a RollingTextView, and gives each position an
 * index constant. This lets a TypedArray obtained with the array be read by name. The private
 * constructor keeps the class from being instantiated.
 */
package com.yy.mobile.rollingtextview;

public final class R$styleable {

    /**
     * Order matters: each RollingTextView_* constant is an index into this array. For example,
     * RollingTextView_duration is 10 because R$attr.duration is the eleventh element, so
     * reordering the array without the constants would read the wrong values.
     */
    public static final int[] RollingTextView = {android.R.attr.textAppearance,
            android.R.attr.textSize, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.gravity,
            android.R.attr.text, android.R.attr.shadowColor,
            android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, R$attr.duration};
    public static final int RollingTextView_android_textAppearance = 0;
    public static final int RollingTextView_android_textSize = 1;
    public static final int RollingTextView_android_textStyle = 2;
    public static final int RollingTextView_android_textColor = 3;
    public static final int RollingTextView_android_gravity = 4;
    public static final int RollingTextView_android_text = 5;
    public static final int RollingTextView_android_shadowColor = 6;
    public static final int RollingTextView_android_shadowDx = 7;
    public static final int RollingTextView_android_shadowDy = 8;
    public static final int RollingTextView_android_shadowRadius = 9;
    public static final int RollingTextView_duration = 10;

    private R$styleable() {
    }
}

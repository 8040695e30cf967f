// Replacement for the unserved MagicIndicator library (net.lucode.hackware.magicindicator): only the members this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title inside the navigator, and of its text. */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom, mContentLeft, mContentRight;

    public int width() { return mRight - mLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}

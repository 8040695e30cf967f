// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize.unit;

/** Which units are adapted to the design width. */
public class UnitsManager {
    private boolean mSupportDP = true, mSupportSP = true;
    private Subunits mSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean support) { mSupportDP = support; return this; }

    public boolean isSupportDP() { return mSupportDP; }

    public UnitsManager setSupportSP(boolean support) { mSupportSP = support; return this; }

    public boolean isSupportSP() { return mSupportSP; }

    public UnitsManager setSupportSubunits(Subunits subunits) { mSubunits = subunits; return this; }

    public Subunits getSupportSubunits() { return mSubunits; }
}

// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/** Global settings; the design width comes from the manifest meta-data design_width_in_dp (1080 without it). */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public UnitsManager getUnitsManager() { return mUnitsManager; }
}

// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/** Rescales the display metrics so that design units fill the screen width. */
public final class AutoSize {
    private static int sDesignWidth = -1;

    private AutoSize() { }

    static int designWidth(Context context) {
        if (sDesignWidth < 0) {
            // Without design_width_in_dp in the manifest, the design width falls back to 1080
            // here. The library instead rejects a design width that was never set.
            sDesignWidth = 1080;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.containsKey("design_width_in_dp")) sDesignWidth = meta.getInt("design_width_in_dp");
            } catch (Exception ignored) { }
        }
        return sDesignWidth;
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity != null) autoConvertDensity(activity.getResources(), designWidth(activity));
    }

    static int sDesignWidthOr1080() { return sDesignWidth > 0 ? sDesignWidth : 1080; }

    static void autoConvertDensity(Resources res, int designWidth) {
        DisplayMetrics dm = res.getDisplayMetrics();
        DisplayMetrics sys = Resources.getSystem().getDisplayMetrics();
        int width = Math.min(sys.widthPixels, sys.heightPixels);
        if (width <= 0) width = dm.widthPixels;
        UnitsManager units = AutoSizeConfig.INSTANCE.getUnitsManager();
        if (units.isSupportDP()) {
            dm.density = width * 1f / designWidth;
            dm.densityDpi = (int) (dm.density * 160);
        }
        if (units.isSupportSP()) dm.scaledDensity = width * 1f / designWidth * sys.scaledDensity / Math.max(sys.density, 0.01f);
        Subunits sub = units.getSupportSubunits();
        if (sub == Subunits.PT) dm.xdpi = width * 72f / designWidth;
        else if (sub == Subunits.IN) dm.xdpi = width * 1f / designWidth;
        else if (sub == Subunits.MM) dm.xdpi = width * 25.4f / designWidth;
    }
}

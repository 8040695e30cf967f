// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() { }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources, AutoSize.sDesignWidthOr1080());
    }
}

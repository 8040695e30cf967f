// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * Global settings; the design width comes from the manifest meta-data design_width_in_dp (1080 without it). As the
 * library does from its start-up provider, the units are adapted when each activity is created and started, so sizes
 * in subunits (mm) set while a screen is built are already converted.
 */
public final class AutoSizeConfig {
    /** Package callers on hot paths (each bound list row) read it directly: getInstance binds by reflection. */
    static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private Application mBound;

    public static AutoSizeConfig getInstance() {
        INSTANCE.bind();
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() { return mUnitsManager; }

    /** Registers the adaptation with the current Application (another one than before is a new process). */
    private void bind() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (app == null || app == mBound) return;
        mBound = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { AutoSize.autoConvertDensityOfGlobal(activity); }
            @Override public void onActivityStarted(Activity activity) { AutoSize.autoConvertDensityOfGlobal(activity); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}

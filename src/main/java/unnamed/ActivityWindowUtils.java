/*
 * Static helpers let the truck-stopped screen turn the display on and show over the lock screen.
 * They also build a class loader that searches the given dex path before its parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;

public abstract class ActivityWindowUtils {

    public static void turnScreenOn(NotifyTruckStoppedActivity activity)
    {
        activity.setTurnScreenOn(true);
    }
    public static void showWhenLocked(NotifyTruckStoppedActivity activity)
    {
        activity.setShowWhenLocked(true);
    }
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexToLoad) {
        return new DelegateLastClassLoader(dexToLoad, parent);
    }

    public static void noOp(){}
}

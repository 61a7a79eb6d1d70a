/*
 * Reports whether the device runs API level 28 or later, and holds one shared dn8 created when the
 * class loads.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierCompat
{
    public static final dn8 magnifierPositionInRootTag;
    
    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
    
    static {
        magnifierPositionInRootTag = new dn8("MagnifierPositionInRoot");
    }
}

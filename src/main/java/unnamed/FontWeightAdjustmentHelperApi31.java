/*
 * Reads the system font weight adjustment from a context's current resource configuration, through
 * one shared stateless instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class FontWeightAdjustmentHelperApi31 {

    public static final FontWeightAdjustmentHelperApi31 instance = new FontWeightAdjustmentHelperApi31();

    /**
     * The value is read fresh on every call, and nothing is cached.
     */
    public final int getFontWeightAdjustment(Context context) {
        Resources resources = context.getResources();

        // Configuration.fontWeightAdjustment exists only from API level 31.
        return resources.getConfiguration().fontWeightAdjustment;
    }


}

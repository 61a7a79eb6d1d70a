package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class FontWeightAdjustment2 {

    public static final FontWeightAdjustment2 instance = new FontWeightAdjustment2();

    public final int getFontWeightAdjustment(Context context) {
        Resources resources = context.getResources();

        // Configuration.fontWeightAdjustment exists only from API level 31.
        return resources.getConfiguration().fontWeightAdjustment;
    }


}

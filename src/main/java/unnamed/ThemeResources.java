/*
 * Bundles a Resources object with a StyleProvider; the Context constructor derives both from one
 * context, while the other constructor accepts them separately.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ThemeResources {

    public final Resources resources;
    public final StyleProvider styleProvider;

    public ThemeResources(Context context) {
        this(context.getResources(), new StyleProvider(context));
    }

    public ThemeResources(Resources resources2, StyleProvider styleProvider) {
        this.resources = resources2;
        this.styleProvider = styleProvider;
    }
}

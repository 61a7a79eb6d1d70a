/*
 * Pairs an Android Context with a ValueStore of UI customization; only the store is null-checked,
 * so the context may be null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class UiCustomizationHolder {
    public final ValueStore uiCustomization;
    public final Context context;

    public UiCustomizationHolder(final Context context, final ValueStore uiCustomization) {
        Intrinsics.checkNotNullParameter(uiCustomization, "uiCustomization");
        this.context = context;
        this.uiCustomization = uiCustomization;
    }
}

/*
 * Opens the SharedPreferences file named after PrefsNameHolder's canonical class name through the
 * application context, in mode 0, and keeps only that preferences object. The context itself is
 * not stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public static final String PREFS_NAME = PrefsNameHolder.class.getCanonicalName();
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte\u2026haredPreferences(NAME, 0)");
        this.prefs = sharedPreferences;
    }
}

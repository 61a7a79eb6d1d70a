package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceUtils {

  /**
   * Deletes the shared preferences file with the given name.
   */
  public static final boolean deletePreferences(final Context context, final String name) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(name, "name");
    // Returns false when the file could not be deleted.
    return context.deleteSharedPreferences(name);
  }
}

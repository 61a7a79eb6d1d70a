package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/** Reads the locale that a context's resources are shown in. */
public final class StringResolver {

    private StringResolver() {
    }

    /** The first locale of the context's configuration (the only one before API 24). */
    public static Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }
}

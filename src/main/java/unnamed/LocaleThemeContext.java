package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Themed context with its own locale for inflating a picker; before Android N it also keeps the
 * process default locale that was swapped out for the inflation, so it can be put back.
 */
public final class LocaleThemeContext extends ContextThemeWrapper {
    public Locale previousDefaultLocale;

    public LocaleThemeContext(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}

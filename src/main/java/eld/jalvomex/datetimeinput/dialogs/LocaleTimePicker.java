/*
 * Builds a themed context whose configuration carries the locale named in the view's attributes,
 * then passes it to TimePicker's constructor so the picker inflates with that locale.
 * createLocalizedContext is static because it runs inside the super call. Before Android N it also
 * sets the JVM default locale for the length of inflation. The old default is recorded on the
 * context so the constructor can restore it.
 */
package eld.jalvomex.datetimeinput.dialogs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TimePicker;

import java.util.Locale;

import unnamed.LocaleThemeContext;
import com.jalvomex.eld.R;

/**
 * A TimePicker that is inflated with the locale given by its styled attribute.
 */
public class LocaleTimePicker extends TimePicker {

  public LocaleTimePicker(Context context, AttributeSet attrs) {
    super(createLocalizedContext(context, attrs), attrs, timePickerStyle());
    // Before N the default locale was swapped for inflation; put the previous one back
    final LocaleThemeContext localizedContext = (LocaleThemeContext) getContext();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      if ((localizedContext).previousDefaultLocale != null) Locale.setDefault((localizedContext).previousDefaultLocale);
    }
  }

  private static int timePickerStyle() {
    // getIdentifier returns 0 when the attribute is missing, which means no default style.
    return Resources.getSystem().getIdentifier("timePickerStyle", "attr", "android");
  }

  private static LocaleThemeContext createLocalizedContext(Context context, AttributeSet attrs) {
    final int timePickerStyle = timePickerStyle();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LocaleTimePicker, timePickerStyle, 0);
    // Attribute index 0 of R.styleable.LocaleTimePicker holds the locale string; null keeps the configuration
    // locale unset.
    final String localeString = a.getString(0);
    // The array is read once and recycled before any further work.
    a.recycle();
    // The whole string becomes the language part of the locale, for example "fr".
    final Locale locale = (localeString != null) ? new Locale(localeString) : null;
    LocaleThemeContext localizedContext = new LocaleThemeContext(context, context.getTheme());
    // Cleared so the constructor restores nothing unless the default is swapped below.
    localizedContext.previousDefaultLocale = null;
    Configuration configuration = context.getResources().getConfiguration();
    // Works on a copy, so the app's own configuration object is not changed.
    Configuration localizedConfiguration = new Configuration(configuration);
    int currentSdkVersion = Build.VERSION.SDK_INT;
    if (currentSdkVersion >= Build.VERSION_CODES.N) {
      localizedConfiguration.setLocale(locale);
      // Layout direction follows the locale, so right-to-left languages mirror the picker.
      localizedConfiguration.setLayoutDirection(locale);
    } else {
      localizedConfiguration.locale = locale;
    }
    localizedContext.applyOverrideConfiguration(localizedConfiguration);
    if ((currentSdkVersion < Build.VERSION_CODES.N) && locale != null
            && !Locale.getDefault().equals(null)) {
      localizedContext.previousDefaultLocale = Locale.getDefault();
      Locale.setDefault(locale);
    }
    return localizedContext;
  }
}

/*
 * Two shared decimal formats with root-locale symbols, so the separator is always '.'.
 * preciseFormat prints exactly six fraction digits (1.5 gives "1.500000"); compactFormat prints at
 * most two and truncates (1.239 gives "1.23").
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
  public static final DecimalFormat preciseFormat;
  public static final DecimalFormat compactFormat;

  static {
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
    preciseFormat = new DecimalFormat(".000000", symbols);
    compactFormat = new DecimalFormat(".##", symbols);
    compactFormat.setRoundingMode(RoundingMode.DOWN);
  }
}

package unnamed;

import java.text.DecimalFormat;

/**
 * Formats axis values with comma grouping and a fixed number of decimals chosen by
 * setDecimalPlaces.
 */
public final class DecimalAxisFormatter extends ValueFormatter {

    public DecimalFormat decimalFormat;

    public DecimalAxisFormatter(int i) {
        setDecimalPlaces(i);
    }

    @Override
    public final String getFormattedValue(float f) {
        return decimalFormat.format(f);
    }

    /**
     * Example: 2 gives the pattern ###,###,###,##0.00; 0 or a negative count adds no point, so
     * values show as whole numbers.
     */
    public final void setDecimalPlaces(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}

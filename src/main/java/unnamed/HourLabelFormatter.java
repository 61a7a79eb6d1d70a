package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the hour marks of the daily log chart from the hour labels LogUtils builds for the day
 * (23, 24 or 25 hours). On a 12-hour clock, hour 0, 12 and 24 read 12 and the others are
 * taken modulo 12.
 */
public final class HourLabelFormatter extends ValueFormatter {
    public final String[] labels;
    public final boolean clock24;

    public HourLabelFormatter(String[] labels, boolean clock24) {
        this.labels = labels;
        this.clock24 = clock24;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.length || labels[index] == null) {
            return "";
        }
        if (clock24) {
            return labels[index];
        }
        int hour = Integer.parseInt(labels[index]) % 12;
        return String.valueOf(hour == 0 ? 12 : hour);
    }
}

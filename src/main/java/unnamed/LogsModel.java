/*
 * Immutable snapshot for a logs screen. The five range values are passed to DayRangeState and also
 * kept here, and the overridden getters return these copies. It also holds three visibility ints,
 * an edit-lock flag and a fuel count text. copy rebuilds an instance using a bit mask to choose
 * which fields to keep. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogsModel extends DayRangeState {
    public final int stepCount;
    public final int stepBack;
    public final long timeMillis;
    public final long minTime;
    public final long maxTime;
    public final int labelEventsTextVisibility;
    public final int showPdfLogsVisibility;
    public final int insertEventVisibility;
    public final boolean lockEditEvents;
    public final String fuelCountText;

    public LogsModel(int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, int labelEventsTextVisibility,  int showPdfLogsVisibility, int insertEventVisibility, boolean lockEditEvents, String fuelCountText) {
        super(minDay, maxDay, fromMillis, toMillis, nowMillis);
        // Field names differ from the parameters: stepCount holds minDay, stepBack holds maxDay,
        // timeMillis holds fromMillis, minTime holds toMillis and maxTime holds nowMillis. The
        // getters below follow this mapping.
        this.stepCount = minDay;
        this.stepBack = maxDay;
        this.timeMillis = fromMillis;
        this.minTime = toMillis;
        this.maxTime = nowMillis;
        this.labelEventsTextVisibility = labelEventsTextVisibility;
        this.showPdfLogsVisibility = showPdfLogsVisibility;
        this.insertEventVisibility = insertEventVisibility;
        this.lockEditEvents = lockEditEvents;
        this.fuelCountText = fuelCountText;
    }

    /**
     * Each set bit of i keeps the existing field, and each clear bit takes the argument. The bits
     * are: 1 minDay, 2 maxDay, 4 fromMillis, 8 toMillis, 16 nowMillis, 32, 64 and 128 the three
     * visibilities, 256 lockEditEvents and 512 the text. For example, i = 767 (1023 minus 256)
     * keeps everything except lockEditEvents.
     */
    public static LogsModel copy(LogsModel this_, int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, int labelEventsTextVisibility, int showPdfLogsVisibility, int insertEventVisibility, boolean lockEditEvents, String str, int i) {
        int minDay2 = (i & 1) != 0 ? this_.stepCount : minDay;
        int maxDay2 = (i & 2) != 0 ? this_.stepBack : maxDay;
        long fromMillis2 = (i & 4) != 0 ? this_.timeMillis : fromMillis;
        long toMillis2 = (i & 8) != 0 ? this_.minTime : toMillis;
        long nowMillis2 = (i & 16) != 0 ? this_.maxTime : nowMillis;
        int labelEventsTextVisibility2 = (i & 32) != 0 ? this_.labelEventsTextVisibility : labelEventsTextVisibility;
        int showPdfLogsVisibility2 = (i & 64) != 0 ? this_.showPdfLogsVisibility : showPdfLogsVisibility;
        int insertEventVisibility2 = (i & 128) != 0 ? this_.insertEventVisibility : insertEventVisibility;
        boolean lockEditEvents2 = (i & 256) != 0 ? this_.lockEditEvents : lockEditEvents;
        String fuelCountText = (i & 512) != 0 ? this_.fuelCountText : str;
        // The chosen text must be non-null, so a null str with bit 512 clear throws.
        Intrinsics.checkNotNullParameter(fuelCountText, "fuelCountText");
        return new LogsModel(
                minDay2, maxDay2, fromMillis2, toMillis2, nowMillis2, labelEventsTextVisibility2, showPdfLogsVisibility2, insertEventVisibility2, lockEditEvents2, fuelCountText
        );
    }

    @Override
    public final long getFromMillis() {
        return this.timeMillis;
    }

    @Override
    public final int getMinDay() {
        return this.stepCount;
    }

    @Override
    public final long getToMillis() {
        return this.minTime;
    }

    @Override
    public final long getNowMillis() {
        return this.maxTime;
    }

    @Override
    public final int getMaxDay() {
        return this.stepBack;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields: longs by value, and the text with a null-tolerant equality.
        if (this != other) {
            if (!(other instanceof LogsModel)) {
                return false;
            }
            LogsModel lm = (LogsModel) other;
            if (this.stepCount != lm.stepCount) {
                return false;
            }
            if (this.stepBack != lm.stepBack) {
                return false;
            }
            if (this.timeMillis != lm.timeMillis) {
                return false;
            }
            if (this.minTime != lm.minTime) {
                return false;
            }
            if (this.maxTime != lm.maxTime) {
                return false;
            }
            if (this.labelEventsTextVisibility != lm.labelEventsTextVisibility) {
                return false;
            }
            if (this.showPdfLogsVisibility != lm.showPdfLogsVisibility) {
                return false;
            }
            if (this.insertEventVisibility != lm.insertEventVisibility) {
                return false;
            }
            if (this.lockEditEvents != lm.lockEditEvents) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fuelCountText, lm.fuelCountText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nine non-text fields in declaration order with multiplier 31. Each long is
        // reduced by XORing its high and low 32 bits (2^32 + 5 gives 1 ^ 5 = 4), and the flag
        // becomes 1231 or 1237. The text's hash is added last without a further multiply.
        return this.fuelCountText.hashCode()
                + ((((((((((((((((this.stepCount * 31) + this.stepBack) * 31
                + ((int) (this.timeMillis ^ (this.timeMillis >>> 32)))) * 31)
                + ((int) (this.minTime ^ (this.minTime >>> 32)))) * 31)
                + ((int) (this.maxTime ^ (this.maxTime >>> 32)))) * 31)
                + this.labelEventsTextVisibility) * 31)
                + this.showPdfLogsVisibility) * 31)
                + this.insertEventVisibility) * 31)
                + (this.lockEditEvents ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Labels use the field names, not the constructor's parameter names; for example, minDay 1
        // and maxDay 7 print as "LogsModel(stepCount=1, stepBack=7, timeMillis=...".
        StringBuilder builder = BuilderUtils.startBuilder("LogsModel(stepCount=", this.stepCount, ", stepBack=", this.stepBack, ", timeMillis=");
        builder.append(this.timeMillis);
        BuilderUtils.appendLongField(builder, ", minTime=", this.minTime, ", maxTime=");
        builder.append(this.maxTime);
        builder.append(", labelEventsTextVisibility=");
        builder.append(this.labelEventsTextVisibility);
        builder.append(", showPdfLogsVisibility=");
        builder.append(this.showPdfLogsVisibility);
        builder.append(", insertEventVisibility=");
        builder.append(this.insertEventVisibility);
        builder.append(", lockEditEvents=");
        builder.append(this.lockEditEvents);
        builder.append(", fuelCountText=");
        builder.append(this.fuelCountText);
        builder.append(")");
        return builder.toString();
    }
}

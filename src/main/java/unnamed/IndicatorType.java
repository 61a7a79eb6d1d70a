package unnamed;

import com.jalvomex.eld.R;

/**
 * The warnings of the driver's toolbar line, in the order MainActivity.handleIndicatorClick and the
 * "key-selected-indicator" result index read them: uncertified records, inspection required,
 * device time incorrect, unidentified records, carrier edits to review, and truck in motion.
 */
public enum IndicatorType {
    CERTIFICATION(R.string.indicator_certification),
    INSPECTION(R.string.indicator_inspection),
    INCORRECT_TIME(R.string.indicator_incorrect_time),
    UNIDENTIFIED(R.string.indicator_unidentified),
    CARRIER(R.string.indicator_carrier),
    MOTION(R.string.indicator_motion);

    public final int titleResId;

    IndicatorType(int titleResId) {
        this.titleResId = titleResId;
    }
}

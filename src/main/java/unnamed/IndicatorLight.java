package unnamed;

/**
 * A malfunction or data-diagnostic light of the tracker: off (NORMAL) or raised (ALARM). Stored by
 * ordinal in DeviceReport's parcel.
 */
public enum IndicatorLight {
    NORMAL,
    ALARM;

    public boolean isOn() {
        return this == ALARM;
    }
}

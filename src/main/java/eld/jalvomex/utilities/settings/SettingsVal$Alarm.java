package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;
import unnamed.ObservableProperty;

/**
 * Persisted alarm state; each field is read and written under its JsonKey name, so renaming a key
 * drops previously stored values.
 */
public class SettingsVal$Alarm extends ObservableProperty {

    @JsonKey("count")
    private int count;

    @JsonKey("lastAlarm")
    private long lastAlarm;

    @JsonKey("drivingGoneAlarmSecond")
    boolean drivingGoneAlarmSecond = false;

    @JsonKey("breakGoneAlarmSecond")
    boolean breakGoneAlarmSecond = false;

    @JsonKey("shiftGoneAlarmSecond")
    boolean shiftGoneAlarmSecond = false;

    @JsonKey("cycleGoneAlarmSecond")
    boolean cycleGoneAlarmSecond = false;

    public SettingsVal$Alarm() {
        super(1);
    }

    /**
     * Builds the object from the string s, using this class as the target type.
     */
    public SettingsVal$Alarm(String s) {
        super(s, SettingsVal$Alarm.class);
    }

}

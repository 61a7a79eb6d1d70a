package eld.jalvomex.utilities.settings;

import unnamed.JsonKey;
import unnamed.ObservableProperty;

/**
 * Persisted state of a violation alarm; empty strings rather than null are the defaults for the
 * name and rules.
 */
public class SettingsVal$AlarmViolation extends ObservableProperty {

    @JsonKey("count")
    private int count;

    @JsonKey("lastAlarm")
    private long lastAlarm;

    @JsonKey("violationTime")
    private long violationTime;

    @JsonKey("violationName")
    private String violationName = "";

    @JsonKey("rules")
    private String rules = "";

    public SettingsVal$AlarmViolation() {
        super(1);
    }

    /**
     * Builds the object from the string s, using this class as the target type.
     */
    public SettingsVal$AlarmViolation(String s) {
        super(s, SettingsVal$AlarmViolation.class);
    }

}

package unnamed;

/**
 * One class serving several callbacks, kind picking the role. Kind 14: the callback that
 * ConnectivityReceiver hands to ClockSync.checkDeviceTime when the clock or time zone changes.
 */
public final class EldEventMapper implements TimeCheckCallback {
    public final int kind;

    public EldEventMapper(int kind) {
        this.kind = kind;
    }

    /** The carrier edit's stored event (the eld_event column's JSON); null, empty or unparsable text gives null. */
    public static eld.jalvomex.database.entity.EldEventFull fromJson(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(json, eld.jalvomex.database.entity.EldEventFull.class);
        } catch (Exception ex) {
            return null;
        }
    }
}

package unnamed;

/**
 * The reminder screen's icon lookup (ServiceReminder), indexed by the ordinal of the reminder
 * type (StringUtils2.ordinalOf(mode)): 1 for the service types (the reminder symbol), 2 for the
 * update and info types, 3 for the payment card, which is shown centred.
 */
public final class ReminderSwitchMaps {
    public static final int[] contentType = {1, 1, 2, 2, 2, 2, 3, 2};

    private ReminderSwitchMaps() {
    }
}

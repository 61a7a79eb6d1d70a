package unnamed;

import java.util.List;

/**
 * The driver's stored data that ChargingRunnable's database-load case reads in one go and hands to
 * its callback: the load boards, the event sequences (empty unless events were asked for) and the
 * settings rows.
 */
public final class DriverDataBundle {
    public List loadBoards;
    public List eventSequences;
    public List settings;
}

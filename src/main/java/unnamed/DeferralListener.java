package unnamed;

/**
 * Hears that the driver's status was updated, so a host can refresh what it shows after a
 * deferred status change.
 */
public interface DeferralListener {
    void onStatusUpdate();
}

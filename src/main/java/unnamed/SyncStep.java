package unnamed;

/**
 * One sync step as EventUpdater posts it and EventSyncJob reads it: the phase and whether it is the
 * step being run.
 */
public final class SyncStep {
    public SyncPhase phase;
    public boolean enabled;
}

package unnamed;

/**
 * The step an event sync is at: none yet, connecting a truck, or finishing. EventUpdater starts a sync
 * with a target phase and EventSyncJob reads it to choose the checks it runs.
 */
public enum SyncPhase {
    NONE,
    CONNECT,
    FINISH
}

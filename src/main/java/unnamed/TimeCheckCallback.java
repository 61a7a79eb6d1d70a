package unnamed;

/**
 * What ClockSync.checkDeviceTime is given by its callers (ConnectivityReceiver's time change,
 * server time and offline checks; CoreService's start-up time check; the server time answer of
 * TaggedHolder kind 7), kept with the check while it runs.
 */
public interface TimeCheckCallback {
}

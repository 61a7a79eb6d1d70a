package unnamed;

/**
 * STAND-IN for the TE ELD device SDK's telemetry event types; only the types the app names.
 */
public enum TelemetryEventType {
    EV_MEMS_COR,
    EV_UNKNOWN
}

package unnamed;

/**
 * Source of the events a driver's event sync reads back: the engine events, or the malfunction and
 * data diagnostic events.
 */
public enum EventSourceType {
    ENGINE,
    MALFUNCTION_DIAGNOSTIC
}

package unnamed;

/** Source of the events a driver's event sync reads back: the engine events. */
public enum EventSourceType {
    ENGINE
}

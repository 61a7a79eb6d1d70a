/*
 * Holds one events dispatcher, created once at construction by EventFlows.create.
 */
package unnamed;

public final class EventHolder {

public final Dispatcher3 events;

    public EventHolder() {
        this.events = EventFlows.create(0, 7, null);
    }
}

package unnamed;

/**
 * An app-local broadcast that MainBroadcastReceiver turned into an event (new load, Bluetooth
 * state, push message, deleted message, new message in a session).
 */
public abstract class BroadcastEvent {
}

/*
 * Callback contract: an implementer receives each SignalEvent through accept.
 */
package unnamed;

public interface MessageListener extends BaseRenderer {
    void accept(SignalEvent beaconSignalEvent);
}

package unnamed;

import java.util.ArrayList;

/**
 * The location listeners that LocationTracker has registered, in registration order (network
 * first, then GPS), so they can be removed again when the service stops.
 */
public final class ListenerList {
    public ArrayList items;
}

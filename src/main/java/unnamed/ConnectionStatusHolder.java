/*
 * Process-wide singleton holding tracker connection state: a session, a sequence counter,
 * readiness and staleness flags, and a map from role key ("driver" or "co-driver") to LoginEvent.
 * The setters write CONNECT or DISCONNECT for a role; the queries test a role's entry for ordinal
 * 0, for LOGOUT, or for anything but CONNECT. invalidate resets the session fields without
 * touching the map, while clearStatuses swaps in a new map.
 */
package unnamed;

import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConnectionStatusHolder {

    public final static ConnectionStatusHolder INSTANCE;

    static {
        // Fields are set here rather than in a constructor; isGpsBroken keeps its default false.
        ConnectionStatusHolder connectionStatusHolder = new ConnectionStatusHolder();

        connectionStatusHolder.session = null;
        connectionStatusHolder.loggedIn = true;
        connectionStatusHolder.sequence = 0;
        // TreeMap orders its entries by the role strings' natural order.
        connectionStatusHolder.driverStatusMap = new TreeMap<>();
        connectionStatusHolder.onlineStatus = LocationServiceState.UNKNOWN;
        connectionStatusHolder.ready = false;
        connectionStatusHolder.stale = false;
        connectionStatusHolder.pendingLogout = false;

        INSTANCE = connectionStatusHolder;
    }

    public TrackerSession session;

    public boolean loggedIn;

    public int sequence;

    public TreeMap driverStatusMap;

    public LocationServiceState onlineStatus;

    public boolean ready;

    public boolean stale;

    /**
     * Whether the tracker box is linked: the tracker observer and the connect action set it from
     * their own connection. The screens read it as the holder's isConnected.
     */
    public boolean pendingLogout;

    /** Set when the tracker reports its GPS as broken; cleared when a tracker is set up. */
    public boolean isGpsBroken;

    public static ConnectionStatusHolder getInstance() {
        return INSTANCE;
    }

    public final void setCoDriverConnected(boolean z) {
        // put replaces any earlier entry for the role, so only the latest status is kept.
        this.driverStatusMap.put("co-driver", z ? LoginEvent.CONNECT : LoginEvent.DISCONNECT);
    }

    public final void setDriverConnected(boolean z) {
        this.driverStatusMap.put("driver", z ? LoginEvent.CONNECT : LoginEvent.DISCONNECT);
    }

    public final boolean isConnected(String str) {
        TreeMap treeMap = this.driverStatusMap;
        // True only when the stored event's ordinal is 0, the enum's first constant; a null map, a
        // missing key or a null value each give false.
        if (treeMap == null || !treeMap.containsKey(str) || this.driverStatusMap.get(str) == null || ((LoginEvent) this.driverStatusMap.get(str)).ordinal() != 0) {
            return false;
        }
        return true;
    }

    public final void invalidate() {
        // Only sequence, session and ready are reset; the status map, loggedIn, stale and
        // pendingLogout keep their values, and the reset is logged under the tag "TrackerVal".
        this.sequence = 0;
        this.session = null;
        this.ready = false;

        FanOutLogTree logger2 = AppLogger.INSTANCE;

        logger2.setTag("TrackerVal");
        logger2.debug("invalidate params");
    }

    public final void clearStatuses() {
        // Replaces the map instead of clearing it, so a reference taken earlier still holds the
        // old entries.
        this.driverStatusMap = new TreeMap();
    }

    public final boolean needsLogout() {
        // True only when pendingLogout is set and stale is not.
        return this.pendingLogout && !this.stale;
    }

    public final boolean isLoggedOut(String str) {
        TreeMap treeMap = this.driverStatusMap;
        if (treeMap == null || !treeMap.containsKey(str) || this.driverStatusMap.get(str) == null || this.driverStatusMap.get(str) != LoginEvent.LOGOUT) {
            return false;
        }
        return true;
    }

    public final boolean isDriverDisconnected() {
        TreeMap treeMap = this.driverStatusMap;
        // True when a "driver" entry exists and holds anything but CONNECT, such as DISCONNECT or
        // LOGOUT; with no entry the result is false, so a driver never reported is not counted as
        // disconnected.
        if (treeMap == null || !treeMap.containsKey("driver") || this.driverStatusMap.get("driver") == null || this.driverStatusMap.get("driver") == LoginEvent.CONNECT) {
            return false;
        }
        return true;
    }

    public final boolean isReady() {
        return this.ready;
    }
}

package unnamed;

/**
 * What a failed or empty server-time answer falls back to: the cached server time, when one is
 * known, is handed to the listener (as ClockSync does when the request cannot be made).
 */
public final class ServerTimeSync {
    private ServerTimeSync() {
    }

    public static void fallback(ServerTimeListener listener) {
        if (AppSettings.serverTimeCache <= 0 || listener == null) {
            return;
        }
        listener.onServerTime(AppSettings.serverTimeCache);
    }
}

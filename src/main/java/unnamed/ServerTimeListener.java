package unnamed;

/**
 * Told the server's clock (UTC milliseconds) when a server time request has an answer, or the
 * last cached one when it has none.
 */
public interface ServerTimeListener {
    void onServerTime(long serverTime);
}

package unnamed;

/**
 * The truck link as the main window's view model publishes it (DriverLogViewModel2's
 * catalogProductsLiveData, mapped from submitDriverEvent by MultiFunctionAdapter id 16): how the
 * app reaches the truck and whether that link is on. The status tab reads it through
 * SharedStateCollector kind 3.
 */
public final class ConnectionDetails {
    public ConnectionType type;
    public LocationServiceState state;
}

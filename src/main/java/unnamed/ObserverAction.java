package unnamed;

/** One connection step run on a DeviceObserver (see DeviceConnectAction). */
public interface ObserverAction {
    void apply(DeviceObserver observer);
}

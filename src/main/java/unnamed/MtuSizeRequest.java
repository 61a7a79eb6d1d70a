/*
 * A BLE request holding an MTU clamped to a fixed range, passing 31 to its base, with one handler
 * setter that returns the request for chaining and one that does not.
 */
package unnamed;

public final class MtuSizeRequest extends BaseBleRequest {
    public final int mtu;

    public MtuSizeRequest(final int mtu) {
        super(31);
        // Clamps to 23..517: 10 becomes 23, 600 becomes 517, and 185 stays 185.
        if (mtu < 23)
            this.mtu = 23;
        else if (mtu > 517)
            this.mtu = 517;
        else
            this.mtu = mtu;
    }

    @Override
    public final BleRequest setHandler(no.nordicsemi.android.ble.n callback) {
        super.setHandler(callback);
        return this;
    }

    public final void applyHandler(no.nordicsemi.android.ble.n callback) {
        super.setHandler(callback);
    }
}

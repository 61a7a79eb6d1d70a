package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the tracker session has been stopped (ConnectTruckFragment.stopConnectionService),
 * picked by kind. Kind 0 (HostActivity, a truck that failed its VIN check): the connect screen
 * leaves its connecting state.
 */
public final class ConnectCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public ConnectCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ConnectTruckFragment) owner).showConnectingDialogIfNeeded();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No connect callback of kind " + kind);
        }
    }
}

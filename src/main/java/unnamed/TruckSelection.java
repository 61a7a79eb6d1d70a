/*
 * Mutable holder for a chosen truck, its Bluetooth device details, its group, a mode and a load
 * state.
 */
package unnamed;

import eld.jalvomex.database.entity.Truck;
import kotlin.jvm.internal.Intrinsics;

public final class TruckSelection {
    public Truck truck;
    public CustomBluetoothDevice details;
    public int loadState;
    public TruckGroup group;
    public int mode;

    public TruckSelection(TruckGroup group, int mode) {
        TruckSelectionType[] types = TruckSelectionType.$VALUES;
        // A null group throws before any field is assigned.
        Intrinsics.checkNotNullParameter(group, "group");
        this.loadState = -1;
        TruckGroup nearbyTrucks = TruckGroup.NEARBY_TRUCKS;
        this.group = group;
        // loadState is left at 0 here.
        this.loadState = 0;
        this.mode = mode;
    }

    /**
     * Leaves every field at Java's defaults: null references and zero ints.
     */
    public TruckSelection() {
    }
}

/*
 * Groups connection-related values: the ELD login event and latest event, a truck, two switches,
 * an answers map and the last Bluetooth loading state. Equality, hashing and toString cover all
 * seven fields in one fixed order. The static array lists three Bluetooth permission names.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPreviewModel {

    /**
     * BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE are the runtime Bluetooth
     * permissions added in Android 12.
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_ADVERTISE"};

    public Map answers;

    public boolean enableLogin;

    public EldEvent eldLoginEvent;

    public boolean isSwitchToConnectChecked;

    public EldEvent latestEldEvent;

    /**
     * The only field that equals and hashCode allow to be null; the other object fields are
     * dereferenced directly and throw NullPointerException if null.
     */
    public LoadingState lastBluetoothState;

    public Truck selectedTruck;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionPreviewModel)) {
            return false;
        }
        ConnectionPreviewModel connectionPreviewModel = (ConnectionPreviewModel) obj;
        // The first four object fields and answers are compared with equals on this side's value,
        // the two booleans with !=, and lastBluetoothState with a null-tolerant comparison.
        if (!this.eldLoginEvent.equals(connectionPreviewModel.eldLoginEvent) || !this.latestEldEvent.equals(connectionPreviewModel.latestEldEvent) || !this.selectedTruck.equals(connectionPreviewModel.selectedTruck) || this.enableLogin != connectionPreviewModel.enableLogin || this.isSwitchToConnectChecked != connectionPreviewModel.isSwitchToConnectChecked || !this.answers.equals(connectionPreviewModel.answers) || !Intrinsics.areEqual(this.lastBluetoothState, connectionPreviewModel.lastBluetoothState)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in equals order with 31 as the multiplier. Booleans use 1231 or 1237. A
     * null lastBluetoothState hashes as 0, matching equals which accepts it.
     */
    public final int hashCode() {
        // The first field ends up scaled by 31 to the sixth power and lastBluetoothState is added
        // unscaled; overflow wraps silently. With every object hashing to 0 and both booleans
        // false, the result is 1237·31³ + 1237·31² = 38,040,224.
        return (this.lastBluetoothState == null ? 0 : this.lastBluetoothState.hashCode()) + ((this.answers.hashCode() + ((((((this.selectedTruck.hashCode() + ((this.latestEldEvent.hashCode() + (this.eldLoginEvent.hashCode() * 31)) * 31)) * 31) + (this.enableLogin ? 1231 : 1237)) * 31) + (this.isSwitchToConnectChecked ? 1231 : 1237)) * 31)) * 31);
    }

    /**
     * Lists the fields in equals order, e.g. ending in ", lastBluetoothState=null)" when the state
     * is unset.
     */
    public final String toString() {
        EldEvent eldLoginEvent = this.eldLoginEvent;
        EldEvent latestEldEvent = this.latestEldEvent;
        Truck truck = this.selectedTruck;
        boolean enableLogin = this.enableLogin;
        boolean switchToConnectChecked = this.isSwitchToConnectChecked;
        Map map = this.answers;
        LoadingState bluetoothState = this.lastBluetoothState;
        StringBuilder sb = new StringBuilder("ConnectionPreviewModel(eldLoginEvent=");

        sb.append(eldLoginEvent);
        sb.append(", latestEldEvent=");
        sb.append(latestEldEvent);
        sb.append(", selectedTruck=");
        sb.append(truck);
        sb.append(", enableLogin=");
        sb.append(enableLogin);
        sb.append(", isSwitchToConnectChecked=");
        sb.append(switchToConnectChecked);
        sb.append(", answers=");
        sb.append(map);
        sb.append(", lastBluetoothState=");
        sb.append(bluetoothState);
        sb.append(")");
        return sb.toString();
    }
}

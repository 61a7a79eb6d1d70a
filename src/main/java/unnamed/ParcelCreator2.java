/*
 * A single Parcelable.Creator that serves several parcelable types, chosen by the kind code fixed
 * at construction. createFromParcel and newArray switch on the same code, so each kind maps to one
 * element type in both methods. Kinds 0, 13, 14, 15 and 21 are handled explicitly, and any other
 * value falls through to DataBorderCross. Each branch reads fields in a fixed sequence, and that
 * sequence must match the order used by the code that wrote the parcel, or later reads pick up the
 * wrong bytes.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ContentHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always produces the same
     * type.
     */
    public final int kind;

    public ParcelCreator2(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel out) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // LoadingState reads its own fields from the parcel in its constructor.
                LoadingState readFromParcel = new LoadingState(out);
                return readFromParcel;
            case 13:
                Intrinsics.checkNotNullParameter(out, "parcel");
                new EldEvent();
                ClassLoader classLoader = EldEvent.class.getClassLoader();
                new LocationDescriptionResponse();
                ClassLoader classLoader2 = LocationDescriptionResponse.class.getClassLoader();
                int readInt5 = out.readInt();
                // The status is stored as an index into ScenarioChangeStatus.ENTRIES. For example,
                // 0 selects the first entry, and an index outside the entries makes the get fail.
                Object parcelItem = ScenarioChangeStatus.ENTRIES.get(readInt5);
                ScenarioChangeStatus scenarioChangeStatus = (ScenarioChangeStatus) parcelItem;
                // From API 33 the type-checked Parcel read is used. Earlier releases read
                // untyped and drop anything that is not an EldEvent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object readEvent = out.readParcelable(classLoader, EldEvent.class);
                    parcelItem = (EldEvent) readEvent;
                } else {
                    Parcelable readParcelable = out.readParcelable(classLoader);
                    if (!(readParcelable instanceof EldEvent)) {
                        readParcelable = null;
                    }
                    parcelItem = (EldEvent) readParcelable;
                }
                Parcelable parcelable = (EldEvent) parcelItem;
                if (parcelable == null) {
                    parcelable = (EldEvent) (new EldEvent());
                }
                EldEvent eldEvent = (EldEvent) parcelable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object readEvent2 = out.readParcelable(classLoader, EldEvent.class);
                    parcelItem = (EldEvent) readEvent2;
                } else {
                    Parcelable readParcelable2 = out.readParcelable(classLoader);
                    if (!(readParcelable2 instanceof EldEvent)) {
                        readParcelable2 = null;
                    }
                    parcelItem = (EldEvent) readParcelable2;
                }
                Parcelable parcelable2 = (EldEvent) parcelItem;
                if (parcelable2 == null) {
                    parcelable2 = (EldEvent) (new EldEvent());
                }
                EldEvent eldEvent2 = (EldEvent) parcelable2;
                // A nullable Long is encoded as an int flag, followed by a long only when the flag
                // is nonzero. For example, flag 0 gives null and consumes no long, while flag 1
                // followed by 42 gives 42.
                Long valueOf3 = out.readInt() == 0 ? null : Long.valueOf(out.readLong());
                String readString6 = out.readString();
                // A null location description also falls back to a new default object, the same as
                // the events.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object readResponse = out.readParcelable(classLoader2, LocationDescriptionResponse.class);
                    parcelItem = (LocationDescriptionResponse) readResponse;
                } else {
                    Parcelable readParcelable3 = out.readParcelable(classLoader2);
                    if (!(readParcelable3 instanceof LocationDescriptionResponse)) {
                        readParcelable3 = null;
                    }
                    parcelItem = (LocationDescriptionResponse) readParcelable3;
                }
                Parcelable parcelable3 = (LocationDescriptionResponse) parcelItem;
                if (parcelable3 == null) {
                    parcelable3 = (LocationDescriptionResponse) (new LocationDescriptionResponse());
                }
                LocationDescriptionResponse locationDescriptionResponse = (LocationDescriptionResponse) parcelable3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object readEvent3 = out.readParcelable(classLoader, EldEvent.class);
                    parcelItem = (EldEvent) readEvent3;
                } else {
                    Parcelable readParcelable4 = out.readParcelable(classLoader);
                    if (!(readParcelable4 instanceof EldEvent)) {
                        readParcelable4 = null;
                    }
                    parcelItem = (EldEvent) readParcelable4;
                }
                Parcelable parcelable4 = (EldEvent) parcelItem;
                if (parcelable4 == null) {
                    parcelable4 = (EldEvent) (new EldEvent());
                }
                EldEvent eldEvent3 = (EldEvent) parcelable4;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object readEvent4 = out.readParcelable(classLoader, EldEvent.class);
                    parcelItem = (EldEvent) readEvent4;
                } else {
                    Parcelable readParcelable5 = out.readParcelable(classLoader);
                    if (!(readParcelable5 instanceof EldEvent)) {
                        readParcelable5 = null;
                    }
                    parcelItem = (EldEvent) readParcelable5;
                }
                // This is the same null-to-default fallback as the earlier events, written inline.
                EldEvent eldEvent4 = parcelItem == null ? (EldEvent) new EldEvent() : (EldEvent) parcelItem;
                String readString7 = out.readString();
                String readString8 = out.readString();
                Long valueOf4 = out.readInt() == 0 ? null : Long.valueOf(out.readLong());
                // The constructor arguments are in exactly the read order: status, two events,
                // Long, string, location, two events, two strings, Long.
                ContentHolder contentHolder = new ContentHolder(scenarioChangeStatus, eldEvent, eldEvent2, valueOf3, readString6, locationDescriptionResponse, eldEvent3, eldEvent4, readString7, readString8, valueOf4);
                return contentHolder;
            case 14:
                TruckLocationProvider truckLocationProvider = new TruckLocationProvider();
                truckLocationProvider.lastEventTime = 0L;
                // Booleans travel as single bytes, and any nonzero byte reads as true.
                truckLocationProvider.usesEngineLocation = out.readByte() != 0;
                truckLocationProvider.gpsLocked = out.readByte() != 0;
                truckLocationProvider.lastEventTime = out.readLong();
                // This read is untyped. A null parcelable stays null, but a value of another class
                // makes the cast throw ClassCastException.
                truckLocationProvider.pendingLocation = (LocationSnapshot) out.readParcelable(LocationSnapshot.class.getClassLoader());
                return truckLocationProvider;
            case 15:
                LocationSnapshot snapshot = new LocationSnapshot();
                // Longitude is read before latitude, so the writer must use the same order.
                snapshot.longitude = out.readString();
                snapshot.latitude = out.readString();
                return snapshot;
            case 21:
                Intrinsics.checkNotNullParameter(out, "parcel");
                ClassLoader bluetoothClassLoader = BluetoothDevice.class.getClassLoader();
                Parcelable deviceParcelable;
                // From API 34 the typed read checks the class itself. Earlier releases check by
                // hand and throw BadParcelableException on a mismatch, rather than substituting a
                // default as case 13 does. A null device passes through in both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    deviceParcelable = out.readParcelable(bluetoothClassLoader, BluetoothDevice.class);
                } else {
                    deviceParcelable = out.readParcelable(bluetoothClassLoader);
                    if (deviceParcelable != null && !BluetoothDevice.class.isInstance(deviceParcelable)) {
                        throw new BadParcelableException("Parcelable " + String.valueOf(deviceParcelable.getClass())
                                + " is not a subclass of required class " + BluetoothDevice.class.getName()
                                + " provided in the parameter");
                    }
                }
                // The int is read only after the device, so it follows the device in the parcel.
                CustomBluetoothDevice holder = new CustomBluetoothDevice((BluetoothDevice) deviceParcelable, out.readInt());
                return holder;
            default:
                // Every kind not listed above lands here, so an unexpected code silently yields a
                // DataBorderCross read from the parcel.
                Object dataBorderCross = new DataBorderCross(out);
                return dataBorderCross;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same kind-to-type mapping as createFromParcel. The returned array has length i,
        // with every slot null.
        switch (this.kind) {
            case 0:
                return new LoadingState[i];
            case 13:
                return new ContentHolder[i];
            case 14:
                return new TruckLocationProvider[i];
            case 15:
                return new LocationSnapshot[i];
            case 21:
                return new CustomBluetoothDevice[i];
            default:
                return new DataBorderCross[i];
        }
    }
}

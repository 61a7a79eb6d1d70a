/*
 * Turns a Parcel back into settings objects, choosing the class by the kind fixed when the creator
 * is built. createFromParcel and newArray switch on the same kind, so a creator's objects and
 * arrays share one class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * One Parcelable.Creator for several parcelable settings classes; kind picks the class it builds.
 * Kinds 2 to 6: SettingsVal.EventTrailerShipping, NotificationViolationDriver, Shipping, Trailer, Truck.
 */
public final class ParcelCreator5 implements Parcelable.Creator {
    /**
     * Final, so one creator instance always yields the same class for its whole life.
     */
    public final int kind;

    public ParcelCreator5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each constructor reads its own fields from in; for example, kind 4 yields a Shipping.
        switch (kind) {
            case 2:
                return new SettingsVal.EventTrailerShipping(in);
            case 3:
                return new SettingsVal.NotificationViolationDriver(in);
            case 4:
                return new SettingsVal.Shipping(in);
            case 5:
                return new SettingsVal.Trailer(in);
            case 6:
                return new SettingsVal.Truck(in);
            default:
                // A kind outside 2 to 6, such as 0 or 7, throws here instead of returning null.
                throw new IllegalStateException("No parcelable class for creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must map each kind to the same class as createFromParcel, so the array's element type
        // matches the objects it will hold.
        switch (kind) {
            case 2:
                return new SettingsVal.EventTrailerShipping[size];
            case 3:
                return new SettingsVal.NotificationViolationDriver[size];
            case 4:
                return new SettingsVal.Shipping[size];
            case 5:
                return new SettingsVal.Trailer[size];
            case 6:
                return new SettingsVal.Truck[size];
            default:
                throw new IllegalStateException("No parcelable class for creator kind " + kind);
        }
    }
}

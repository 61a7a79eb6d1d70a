package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

/**
 * Parcel creator chosen by kind; kind 12 (the additional-info form's arguments) is the only kind
 * the program builds. Fields are read in the order AdditionalInfoArgs.writeToParcel writes them,
 * booleans as ints where any nonzero value means true.
 */
public final class ArgsCreators implements Parcelable.Creator {
    public final int kind;

    public ArgsCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 12:
                return new AdditionalInfoArgs(in.readInt(), in.readInt(), in.readInt() != 0, in.readInt() != 0,
                        in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                        in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(),
                        in.readString(), (EldEvent) in.readParcelable(EldEvent.class.getClassLoader()),
                        (Truck) in.readParcelable(Truck.class.getClassLoader()),
                        (EldEvent) in.readParcelable(EldEvent.class.getClassLoader()), in.readInt() != 0,
                        in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readString(), in.readLong(),
                        in.readInt() != 0);
        }
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new AdditionalInfoArgs[size];
        }
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }
}

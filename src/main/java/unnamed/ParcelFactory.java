package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.CoDriver;


/**
 * One creator serves many parcelable types; the kind passed at construction picks both the type
 * built in createFromParcel and the array type from newArray, so the two switches must keep the
 * same numbering.
 */
public final class ParcelFactory implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch reads fields in exactly the order the matching type writes them;
        // reordering, adding or dropping a read shifts all later fields and corrupts the object.
        switch (this.kind) {
            case 16:
                // This type does its own null check and reads inside its parcel constructor.
                return new CoDriver(parcel);
        }
        // The other kinds are copied-library types (see ParcelFactoryLibraryCopy) that no app code
        // builds a creator for.
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 16:
                return new CoDriver[i];
        }
        // The other kinds are copied-library types (see ParcelFactoryLibraryCopy) that no app code
        // builds a creator for.
        throw new IllegalArgumentException("Unknown parcel kind: " + this.kind);
    }
}

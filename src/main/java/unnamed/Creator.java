/*
 * Rebuilds parcelled objects for four types from one creator class, picking the type from classId.
 * createFromParcel reads each type's constructor arguments straight from the parcel. Because a
 * Parcel is read back in the order it was written, each argument list here has to follow the write
 * order of the matching type. Both methods share the same id switch and the same failure for an
 * unknown id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves many parcel types, chosen by classId (4 to 7); any other id throws.
 * createFromParcel and newArray must map each id to the same type.
 */
public final class Creator implements Parcelable.Creator {
    /**
     * Fixed at construction and used by both methods, so one instance always builds a single type.
     */
    public final int classId;

    public Creator(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object formState;
        switch (this.classId) {
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ResourceText(parcel.readInt());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RawErrorMessage(parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested EldEvent is read with this class's class loader so that its class can
                // be resolved while unparcelling.
                return new EventRowParcelable((EldEvent) parcel.readParcelable(EventRowParcelable.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nullable Long is stored as a presence int followed by the value. A 0 gives
                // null and reads no long, and any other int reads the long after it. Booleans are
                // ints where nonzero means true.
                return new TrackEvent(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (EldEvent) parcel.readParcelable(TrackEvent.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }
        // Reached for any id outside 4 to 7, since no case falls through to here.
        throw new IllegalArgumentException("Unknown parcel class id " + this.classId);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 4:
                return new ResourceText[i];
            case 5:
                return new RawErrorMessage[i];
            case 6:
                return new EventRowParcelable[i];
            case 7:
                return new TrackEvent[i];
        }
        throw new IllegalArgumentException("Unknown parcel class id " + this.classId);
    }
}

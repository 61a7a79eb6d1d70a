/*
 * Rebuilds app objects from a Parcel and makes typed arrays for them, for kinds 11, 16, 18, 24 and
 * 27 only. Each instance serves one fixed kind, and createFromParcel and newArray switch on it the
 * same way, so the objects and arrays handed back always match. Any other kind throws
 * IllegalArgumentException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.AttachmentModel;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * One creator for several Parcelable types; kind picks the type and each case reads the fields in
 * the order that type's writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 11: {
                // This one loader serves the Truck and every list element read below.
                ClassLoader loader = ChangeStatusInfo.class.getClassLoader();
                // A Parcel carries no field names, so the argument order must match the write
                // order. The Double has a presence int before it, and 0 gives null. The map starts
                // empty and is filled by the loop below.
                ChangeStatusInfo info = new ChangeStatusInfo(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Truck) parcel.readParcelable(loader), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), new TreeMap());
                // Each entry is an EventKind name, a list size and that many parcelables. For
                // example, a count of 2 with sizes 3 and 0 gives one key with three items and one
                // with an empty list. A repeated key replaces the earlier list.
                for (int n = parcel.readInt(); n > 0; n--) {
                    EventKind key = EventKind.valueOf(parcel.readString());
                    int size = parcel.readInt();
                    ArrayList items = new ArrayList(size);
                    for (int k = 0; k != size; k++) {
                        items.add(parcel.readParcelable(loader));
                    }
                    info.customEventsList.put(key, items);
                }
                return info;
            }
            case 16:
                return new AddressResult((SizedParcelable) parcel.readParcelable(AddressResult.class.getClassLoader()));
            case 18:
                // The enum travels by name, and valueOf throws on an unknown name.
                return FieldVisibility.valueOf(parcel.readString());
            case 24:
                // The constructor reads its own fields, so it consumes the rest of this record.
                return new SavedCheckState(parcel);
            case 27:
                return new AttachmentModel(parcel.readString(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new ChangeStatusInfo[size];
            case 16:
                return new AddressResult[size];
            case 18:
                return new FieldVisibility[size];
            case 24:
                return new SavedCheckState[size];
            case 27:
                return new AttachmentModel[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }
}

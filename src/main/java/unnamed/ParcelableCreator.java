/*
 * A single Parcelable.Creator serves several parcelable types, and the integer kind given at
 * construction picks which one it builds. createFromParcel rebuilds an object of that kind from a
 * Parcel, and newArray allocates a typed array for it. Both throw IllegalArgumentException for any
 * kind without a case. Each case reads values in the exact order the matching type wrote them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.stripe.android.model.Token;

public final class ParcelableCreator implements android.os.Parcelable.Creator {

   /**
    * Fixed at construction and checked by both methods; the handled values are 4, 6, 15, 16, 18,
    * 19, 20 and 27.
    */
   public final int kind;
   public ParcelableCreator(int kind) {
              this.kind = kind;
                   }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ResourceText(parcel.readInt());
            }
            case 6: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads an EldEvent parcelable, then int, int, string, int, four strings and int;
            // reordering any read shifts every later value.
            return new EventRowParcelable((EldEvent) parcel.readParcelable(EventRowParcelable.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            }
            case 15: {
                // Hands the whole parcel to the Token type's own creator.
                return Token.CREATOR.createFromParcel(parcel);
            }
            case 16:
              return new TrailerLocation(parcel);
            case 18:
              return new Truck(parcel);
            case 19: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TruckStatus(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 20:
              return new TruckTrailerShippingData(parcel);
            case 27: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList list = null;
            // A nonzero int flag means a list follows as a size and then that many elements, so
            // flag 1 with size 2 reads two parcelables; flag 0 leaves the list null rather than
            // empty.
            if (parcel.readInt() != 0) {
              int size = parcel.readInt();
              list = new ArrayList<>(size);
              for (int i = 0; i != size; i++) list.add(parcel.readParcelable(ParcelBundle.class.getClassLoader()));
            }
            ArrayList list2 = null;
            // The second list uses the same flag-then-size layout but holds Serializable values.
            if (parcel.readInt() != 0) {
              int repeat = parcel.readInt();
              list2 = new ArrayList<>(repeat);
              for (int i = 0; i != repeat; i++) list2.add(parcel.readSerializable());
            }
            return new ParcelBundle(list, list2);
            }
            default: {
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
            }
        }
    }

    @Override
    public final Object[] newArray(int length) {
        // Uses the same kind as createFromParcel, so the array's element type matches the objects
        // it creates.
        switch (kind) {
            case 4: return new ResourceText[length];
            case 6: return new EventRowParcelable[length];
            case 15: return new Token[length];
            case 16: return new TrailerLocation[length];
            case 18: return new Truck[length];
            case 19: return new TruckStatus[length];
            case 20: return new TruckTrailerShippingData[length];
            case 27: return new ParcelBundle[length];
            default: throw new IllegalArgumentException("Unknown parcelable kind " + kind);
            
        }
    }
}

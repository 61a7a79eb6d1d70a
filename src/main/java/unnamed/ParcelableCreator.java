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

/**
 * One creator class serves many parcelable types, and kind picks which one. createFromParcel and
 * newArray must map each kind to the same type, or arrays built by the framework will not hold the
 * objects this creator returns.
 */
public final class ParcelableCreator implements android.os.Parcelable.Creator {

   public final int kind;
   public ParcelableCreator(int kind) {
              this.kind = kind;
                   }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LabelData(parcel.readString());
            }
            case 4: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ResourceText(parcel.readInt());
            }
            case 5: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long l = parcel.readLong();
            String string = parcel.readString();
            String name = parcel.readString();
            // A null name is rejected before the lookup, so a missing type name fails with this
            // message rather than inside equals.
            if (name == null) throw new NullPointerException("Name is null");
            // microdeposit type, passed on as its 1-based position
            int type;
            // The type is matched on its enum constant name and passed on as its 1-based position,
            // so AMOUNTS becomes 1 and UNKNOWN becomes 3. Any other name throws, which means a new
            // constant must be added here in the same order.
            if (name.equals("AMOUNTS")) type = 1;
            else if (name.equals("DESCRIPTOR_CODE")) type = 2;
            else if (name.equals("UNKNOWN")) type = 3;
            else throw new IllegalArgumentException("No enum constant com.stripe.android.model.MicrodepositType.".concat(name));
            return new MicrodepositInfo(type, l, string);
            }
            case 6: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EventRowParcelable((EldEvent) parcel.readParcelable(EventRowParcelable.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            }
            case 8: {
              // As with the case above, the constructor reads first and firstCode, firstText, secondCode and
              // secondText follow it in this fixed order.
              Record8 entry = new Record8(parcel);
              entry.firstCode = parcel.readInt();
              entry.firstText = parcel.readString();
              entry.secondCode = parcel.readInt();
              entry.secondText = parcel.readString();
              return entry;
            }
            case 10:
              return new ValueStore(parcel);
            case 15: {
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
            case 23: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer optionalInt = null;
            // The code is kept only when its presence int is nonzero, so a written 0 flag restores
            // null, not zero.
            if (parcel.readInt() != 0) optionalInt = parcel.readInt();
            return new OptionalCodeEntry(optionalInt, parcel.readString());
            }
            case 27: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both lists use the same flag, size and elements layout, one after the other. The
            // second holds serializable values instead of parcelables.
            ArrayList list = null;
            if (parcel.readInt() != 0) {
              int size = parcel.readInt();
              list = new ArrayList<>(size);
              for (int i = 0; i != size; i++) list.add(parcel.readParcelable(ParcelBundle.class.getClassLoader()));
            }
            ArrayList list2 = null;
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
        switch (kind) {
            case 3: return new LabelData[length];
            case 4: return new ResourceText[length];
            case 5: return new MicrodepositInfo[length];
            case 6: return new EventRowParcelable[length];
            case 8: return new Record8[length];
            case 10: return new ValueStore[length];
            case 15: return new Token[length];
            case 16: return new TrailerLocation[length];
            case 18: return new Truck[length];
            case 19: return new TruckStatus[length];
            case 20: return new TruckTrailerShippingData[length];
            case 23: return new OptionalCodeEntry[length];
            case 27: return new ParcelBundle[length];
            default: throw new IllegalArgumentException("Unknown parcelable kind " + kind);
            
        }
    }
}

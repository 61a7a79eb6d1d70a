package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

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
            case 0: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextPayload(parcel.readString());
            }
            case 1: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ComposedRecord(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              TaggedItem.CREATOR.createFromParcel(parcel),
              parcel.readString(),
              parcel.readString()
            );
            }
            case 2: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TaggedItem(
              parcel.readString(),
              parcel.readString(),
              parcel.createStringArrayList(),
              parcel.readString()
            );
            }
            case 3: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LabelData(parcel.readString());
            }
            case 4: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int written for this type carries no data here. It is read only so the parcel
            // position moves past it, and the single shared instance is always returned.
            parcel.readInt();
            return EmptyMarker.INSTANCE;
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
            return new WrappedModel(ModelPayload.CREATOR.createFromParcel(parcel));
            }
            case 7: {
              // The constructor consumes the leading part of the parcel, and the three reads below
              // continue where it stops. Both must stay in the order the writer used.
              LabeledItem item = new LabeledItem(parcel);
              item.label = parcel.readString();
              item.description = parcel.readString();
              item.priority = parcel.readInt();
              return item;
            }
            case 8: {
              // As with the case above, the constructor reads first and the id, title, rank and
              // detail follow it in this fixed order.
              RankedEntry entry = new RankedEntry(parcel);
              entry.id = parcel.readInt();
              entry.title = parcel.readString();
              entry.rank = parcel.readInt();
              entry.detail = parcel.readString();
              return entry;
            }
            case 9: {
              // The four strings are read after the constructor has taken its share of the parcel.
              // Reordering them would assign each value to the wrong field.
              PaymentSessionInfo info = new PaymentSessionInfo(parcel);
              info.sessionId = parcel.readString();
              info.clientSecret = parcel.readString();
              info.returnUrl = parcel.readString();
              info.status = parcel.readString();
              return info;
            }
            case 10:
              return new ValueStore(parcel);
            case 11:
              return new ParcelBackedState(parcel);
            case 12: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SessionBundle(
              FinancialConnectionsSessionManifest.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : ConnectionsState.CREATOR.createFromParcel(parcel),
              FlagsList.CREATOR.createFromParcel(parcel)
            );
            }
            case 13: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each optional field is preceded by its own presence int and read only when that int
            // is nonzero, so the four flags and payloads are interleaved in this exact order.
            return new ConnectionsState(
              parcel.readInt() == 0 ? null : AddressPayload.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : MetadataBundle.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : OptionsBundle.CREATOR.createFromParcel(parcel),
              (parcel.readInt() == 0 ? null : ExtraInfo.CREATOR.createFromParcel(parcel))
            );
            }
            case 14: {
              CounterTriple triple = new CounterTriple();
              triple.first = parcel.readInt();
              triple.second = parcel.readInt();
              triple.third = parcel.readInt();
              return triple;
            }
            case 15: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            String name = parcel.readString();
            if (name == null) throw new NullPointerException("Name is null");
            // token type, passed on as its 1-based position
            int type;
            // Same scheme as the microdeposit type: the constant name maps to its 1-based
            // position, so Card is 1 and Person is 6. Unknown names throw.
            if (name.equals("Card")) type = 1;
            else if (name.equals("BankAccount")) type = 2;
            else if (name.equals("Pii")) type = 3;
            else if (name.equals("Account")) type = 4;
            else if (name.equals("CvcUpdate")) type = 5;
            else if (name.equals("Person")) type = 6;
            else throw new IllegalArgumentException("No enum constant com.stripe.android.model.Token.Type.".concat(name));
            return new TokenInfo(
              string,
              type,
              (Date) parcel.readSerializable(),
              parcel.readInt() != 0,
              parcel.readInt() != 0,
              parcel.readInt() == 0 ? null : CardDetails.CREATOR.createFromParcel(parcel),
              (parcel.readInt() == 0 ? null : PaymentCard.CREATOR.createFromParcel(parcel))
            );
            }
            case 16:
              return new TrailerLocation(parcel);
            case 17: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList list;
            // A presence int of 0 gives a null list rather than an empty one. Only a nonzero flag
            // is followed by a size and the elements.
            if (parcel.readInt() == 0) {
              list = null;
            } else {
              int size = parcel.readInt();
              // A negative size makes the ArrayList constructor throw IllegalArgumentException. A
              // size of 0 yields an empty list and reads nothing more.
              list = new ArrayList<>(size);
              for (int i = 0; i != size; i++) list.add(parcel.readParcelable(ParcelableList.class.getClassLoader()));
            }
            return new ParcelableList(list);
            }
            case 18:
              return new Truck(parcel);
            case 19: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TruckStatus(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 20:
              return new TruckTrailerShippingData(parcel);
            case 21: {
              FlagRecord record = new FlagRecord();
              record.value = parcel.readString();
              // This boolean is stored as a single byte, while other cases store booleans as ints.
              // The read width must match the writer.
              record.enabled = parcel.readByte() != 0;
              return record;
            }
            case 22:
              return new ParcelBackedRecord(parcel);
            case 23: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer optionalInt = null;
            // The code is kept only when its presence int is nonzero, so a written 0 flag restores
            // null, not zero.
            if (parcel.readInt() != 0) optionalInt = parcel.readInt();
            return new OptionalCodeEntry(optionalInt, parcel.readString());
            }
            case 24: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LinkedItem(
              (ImageRef) parcel.readParcelable(LinkedItem.class.getClassLoader()),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
            );
            }
            case 25: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SixFieldRecord(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
            );
            }
            case 26: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ReferencedItem(
              (TokenRef) parcel.readParcelable(ReferencedItem.class.getClassLoader()),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
            );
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
            case 28: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two booleans are ints where nonzero means true, and they come before the string
            // list.
            return new FlagsList(parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList());
            }

            // Every kind not listed above, including negative values, reads as a single-string
            // label.
            default: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DefaultLabel(parcel.readString());
            }
            
        }
    }

    @Override
    public final Object[] newArray(int length) {
        switch (kind) {
            case 0: return new TextPayload[length];
            case 1: return new ComposedRecord[length];
            case 2: return new TaggedItem[length];
            case 3: return new LabelData[length];
            case 4: return new EmptyMarker[length];
            case 5: return new MicrodepositInfo[length];
            case 6: return new WrappedModel[length];
            case 7: return new LabeledItem[length];
            case 8: return new RankedEntry[length];
            case 9: return new PaymentSessionInfo[length];
            case 10: return new ValueStore[length];
            case 11: return new ParcelBackedState[length];
            case 12: return new SessionBundle[length];
            case 13: return new ConnectionsState[length];
            case 14: return new CounterTriple[length];
            case 15: return new TokenInfo[length];
            case 16: return new TrailerLocation[length];
            case 17: return new ParcelableList[length];
            case 18: return new Truck[length];
            case 19: return new TruckStatus[length];
            case 20: return new TruckTrailerShippingData[length];
            case 21: return new FlagRecord[length];
            case 22: return new ParcelBackedRecord[length];
            case 23: return new OptionalCodeEntry[length];
            case 24: return new LinkedItem[length];
            case 25: return new SixFieldRecord[length];
            case 26: return new ReferencedItem[length];
            case 27: return new ParcelBundle[length];
            case 28: return new FlagsList[length];
            // Unlisted kinds fall back to the same type as in createFromParcel, which keeps the
            // two switches consistent.
            default: return new DefaultLabel[length];
            
        }
    }
}

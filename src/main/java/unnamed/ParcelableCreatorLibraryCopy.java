/*
 * Rebuilds one of many record types from a Parcel, choosing the reader by the kind fixed at
 * construction, and makes typed arrays for the same kinds. createFromParcel and newArray switch on
 * the same kind values, so a kind's reader and array type must change together, and any unlisted
 * kind falls to DefaultLabel in both. Each reader takes fields in a fixed order that must match
 * how the record was written. Nested records are read by handing the same parcel to their own
 * CREATOR, which moves its position forward. An int flag comes before each optional nested value,
 * and zero means null.
 */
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
 * Kinds 0-3, 5 (Stripe Swish redirect and microdeposit next actions), 10 (the 3DS2 UI
 * customization, reading kinds 7-9; 8 is its text-box customization), 23 (a Stripe button state), 6 (the WeChat wrapper; kind 6 now reads EventRowParcelable, the app class built
 * with it), 7, 9, 11-15, 17, 21, 22, 24-26, 28 and the default of ParcelableCreator, moved out of the
 * merged class: copies of library creators (Stripe financial-connections session, manifest and consent
 * models, Stripe token and card models, Material list states) that no app code constructs through this
 * creator. Kind 15 now uses the served Token CREATOR. Kept as a repeat, out of the build.
 */
final class ParcelableCreatorLibraryCopy {
    /**
     * Set once; every call of both methods branches on it.
     */
    public final int kind;

    ParcelableCreatorLibraryCopy(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the parcel from its current position and leaves it just past the record's last field,
     * so calls reading several records in a row depend on each reader taking exactly what was
     * written.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nested payload's creator takes the whole record; this branch reads nothing of
            // its own.
            return new WrappedModel(ModelPayload.CREATOR.createFromParcel(parcel));
            }
            case 3: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LabelData(parcel.readString());
            }
            case 5: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order is long, string, then the type's name; the constructor takes them as
            // type, long, string.
            long l = parcel.readLong();
            String string = parcel.readString();
            String name = parcel.readString();
            // A missing name fails here rather than as an unknown type below.
            if (name == null) throw new NullPointerException("Name is null");
            // microdeposit type, passed on as its 1-based position
            int type;
            // The name must match exactly, so "AMOUNTS" gives 1 and "DESCRIPTOR_CODE" gives 2; any
            // other spelling throws.
            if (name.equals("AMOUNTS")) type = 1;
            else if (name.equals("DESCRIPTOR_CODE")) type = 2;
            else if (name.equals("UNKNOWN")) type = 3;
            else throw new IllegalArgumentException("No enum constant com.stripe.android.model.MicrodepositType.".concat(name));
            return new MicrodepositInfo(type, l, string);
            }
            case 10:
              // ValueStore's constructor reads its own fields from the parcel.
              return new ValueStore(parcel);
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
            case 23: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer optionalInt = null;
            // A flag of 0 leaves null and reads no second int; a flag of 1 then a value of 42
            // gives 42.
            if (parcel.readInt() != 0) optionalInt = parcel.readInt();
            return new OptionalCodeEntry(optionalInt, parcel.readString());
            }
            case 0: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextPayload(parcel.readString());
            }
            case 1: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nested TaggedItem takes its three strings and string list from the middle of
            // this record, between the third and fourth strings here.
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
            // The string list is read between the second and third strings, in the order the
            // constructor takes them.
            return new TaggedItem(
              parcel.readString(),
              parcel.readString(),
              parcel.createStringArrayList(),
              parcel.readString()
            );
            }
            case 7: {
              // The constructor reads first, then label, description and priority follow in this
              // order.
              LabeledItem item = new LabeledItem(parcel);
              item.label = parcel.readString();
              item.description = parcel.readString();
              item.priority = parcel.readInt();
              return item;
            }
            case 9: {
              // The constructor reads first, then the four strings are assigned in the order they
              // were written.
              PaymentSessionInfo info = new PaymentSessionInfo(parcel);
              info.sessionId = parcel.readString();
              info.clientSecret = parcel.readString();
              info.returnUrl = parcel.readString();
              info.status = parcel.readString();
              return info;
            }
            case 11:
              return new ParcelBackedState(parcel);
            case 12: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The manifest and the flags list are always present; only the connections state has a
            // presence flag, and it is read as kind 13 would read it.
            return new SessionBundle(
              FinancialConnectionsSessionManifest.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : ConnectionsState.CREATOR.createFromParcel(parcel),
              FlagsList.CREATOR.createFromParcel(parcel)
            );
            }
            case 13: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each of the four parts has its own flag, so any mix of them may be null.
            return new ConnectionsState(
              parcel.readInt() == 0 ? null : AddressPayload.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : MetadataBundle.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? null : OptionsBundle.CREATOR.createFromParcel(parcel),
              (parcel.readInt() == 0 ? null : ExtraInfo.CREATOR.createFromParcel(parcel))
            );
            }
            case 14: {
              // Three plain ints with no presence flags, read in field order.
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
            // The same exact-match rule as the microdeposit type, so "Pii" gives 3 and "Person"
            // gives 6.
            if (name.equals("Card")) type = 1;
            else if (name.equals("BankAccount")) type = 2;
            else if (name.equals("Pii")) type = 3;
            else if (name.equals("Account")) type = 4;
            else if (name.equals("CvcUpdate")) type = 5;
            else if (name.equals("Person")) type = 6;
            else throw new IllegalArgumentException("No enum constant com.stripe.android.model.Token.Type.".concat(name));
            // After the type come a serialized Date (null if it was written as null), two booleans
            // stored as ints, then the bank account and the card, each behind its own presence
            // flag.
            return new TokenInfo(
              string,
              type,
              (Date) parcel.readSerializable(),
              parcel.readInt() != 0,
              parcel.readInt() != 0,
              parcel.readInt() == 0 ? null : com.stripe.android.model.BankAccount.CREATOR.createFromParcel(parcel),
              (parcel.readInt() == 0 ? null : PaymentCard.CREATOR.createFromParcel(parcel))
            );
            }
            case 17: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList list;
            // A flag of 0 gives a null list, not an empty one, so the two stay distinct after the
            // round trip.
            if (parcel.readInt() == 0) {
              list = null;
            } else {
              int size = parcel.readInt();
              list = new ArrayList<>(size);
              // Each element is read with this class's loader; for a flag of 1 and a size of 2,
              // two parcelables are read. A negative size throws in the ArrayList constructor
              // before the loop starts.
              for (int i = 0; i != size; i++) list.add(parcel.readParcelable(ParcelableList.class.getClassLoader()));
            }
            return new ParcelableList(list);
            }
            case 21: {
              FlagRecord record = new FlagRecord();
              record.value = parcel.readString();
              // A whole byte holds the boolean, so any nonzero value reads as true.
              record.enabled = parcel.readByte() != 0;
              return record;
            }
            case 22:
              return new ParcelBackedRecord(parcel);
            case 24: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The image reference comes first and uses LinkedItem's class loader; the four strings
            // follow it.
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
            // Six strings, taken in constructor order.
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
            // The same layout as kind 24, but the leading parcelable is a token reference.
            return new ReferencedItem(
              (TokenRef) parcel.readParcelable(ReferencedItem.class.getClassLoader()),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
            );
            }
            case 28: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two booleans written as ints, then a string list; kind 12 reads this same layout
            // when it nests a FlagsList.
            return new FlagsList(parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList());
            }

            default: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any kind without a case of its own, such as 4 or 16, reads a single string here.
            return new DefaultLabel(parcel.readString());
            }
            
        }
    }

    /**
     * The array type for each kind must be the class its reader returns, so arrays from the
     * platform hold what createFromParcel makes.
     */
    public final Object[] newArray(int length) {
        switch (this.kind) {
            case 6: return new WrappedModel[length];
            case 3: return new LabelData[length];
            case 5: return new MicrodepositInfo[length];
            case 10: return new ValueStore[length];
            case 8: return new Record8[length];
            case 23: return new OptionalCodeEntry[length];
            case 0: return new TextPayload[length];
            case 1: return new ComposedRecord[length];
            case 2: return new TaggedItem[length];
            case 7: return new LabeledItem[length];
            case 9: return new PaymentSessionInfo[length];
            case 11: return new ParcelBackedState[length];
            case 12: return new SessionBundle[length];
            case 13: return new ConnectionsState[length];
            case 14: return new CounterTriple[length];
            case 15: return new TokenInfo[length];
            case 17: return new ParcelableList[length];
            case 21: return new FlagRecord[length];
            case 22: return new ParcelBackedRecord[length];
            case 24: return new LinkedItem[length];
            case 25: return new SixFieldRecord[length];
            case 26: return new ReferencedItem[length];
            case 28: return new FlagsList[length];
            // Matches the default reader, so unlisted kinds still get typed arrays.
            default: return new DefaultLabel[length];
            
        }
    }
}

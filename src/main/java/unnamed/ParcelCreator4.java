/*
 * Rebuilds parcelable objects from a Parcel, choosing the concrete type by the kind fixed at
 * construction. createFromParcel and newArray switch on the same kind values, so for each kind the
 * created objects and arrays share one element type; any kind not listed, such as 0, falls to
 * ChallengeRequestData in both. Each case reads fields in a fixed order, so the writing side must
 * use the same order and types or every later field is read from the wrong offset. Several cases
 * put an int marker before an optional value: 0 means null, and any other value means the value
 * follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import com.stripe.android.model.BankAccount;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEventFull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.badge.BadgeState;
import com.stripe.android.stripe3ds2.transactions.ChallengeRequestData;

public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * Selects the branch in both methods; it is never changed after construction.
     */
    public final int kind;

    public ParcelCreator4(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                // Kind 1, like the default branch, hands the whole parcel to the library creator,
                // which reads its own layout.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // Reads two strings, an optional Type, six strings and an optional Status. Each
                // optional is an int marker followed, if nonzero, by the enum's name, and valueOf
                // throws IllegalArgumentException for a name the enum lacks.
                return new BankAccount(readString, readString2, parcel.readInt() == 0 ? null : BankAccount.Type.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : BankAccount.Status.valueOf(parcel.readString()));
            case 12:
                return new BorderCrossingEvent(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long readLong = parcel.readLong();
                // Example: marker 0 yields null and reads no long, while marker 1 followed by 42
                // yields Long 42; the string sits between the second and third optional Long.
                Long valueOf5 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long valueOf6 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString18 = parcel.readString();
                Long valueOf7 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long valueOf8 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The event's class is looked up through the class loader of CarrierEdits. After
                // it comes a boolean stored as an int, where any nonzero value is true, and then a
                // marker that gates a nested CarrierEdits read recursively through the same
                // CREATOR.
                Object readParcelable5 = parcel.readParcelable(CarrierEdits.class.getClassLoader());
                return new CarrierEdits(readLong, valueOf5, valueOf6, readString18, valueOf7, valueOf8, (EldEventFull) readParcelable5, parcel.readInt() != 0, (CarrierEdits) (parcel.readInt() == 0 ? null : CarrierEdits.CREATOR.createFromParcel(parcel)));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The item list comes first, then five strings, each null replaced by an empty
                // string so the request never holds null text.
                ArrayList arrayList3 = new ArrayList();
                parcel.readTypedList(arrayList3, CatalogProductDTO.AddCatalogOrderItem.CREATOR);
                String readString19 = parcel.readString();
                if (readString19 == null) {
                    readString19 = "";
                }
                String readString20 = parcel.readString();
                if (readString20 == null) {
                    readString20 = "";
                }
                String readString21 = parcel.readString();
                if (readString21 == null) {
                    readString21 = "";
                }
                String readString22 = parcel.readString();
                if (readString22 == null) {
                    readString22 = "";
                }
                String readString23 = parcel.readString();
                return new CatalogProductDTO.AddCatalogOrderRequest(readString19, readString20, readString21, readString22, readString23 == null ? "" : readString23, arrayList3);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList arrayList4 = new ArrayList();
                parcel.readTypedList(arrayList4, CatalogProductDTO.CatalogProductsAttachment.CREATOR);
                long readLong2 = parcel.readLong();
                String readString24 = parcel.readString();
                if (readString24 == null) {
                    readString24 = "";
                }
                double readDouble = parcel.readDouble();
                String readString25 = parcel.readString();
                if (readString25 == null) {
                    readString25 = "";
                }
                String readString26 = parcel.readString();
                if (readString26 == null) {
                    readString26 = "";
                }
                // Unlike the other strings in this case, this one keeps a null value.
                String readString27 = parcel.readString();
                String readString28 = parcel.readString();
                if (readString28 == null) {
                    readString28 = "";
                }
                long readLong3 = parcel.readLong();
                String readString29 = parcel.readString();
                return new CatalogProductDTO.CatalogProducts(readLong2, readString24, readDouble, readString25, readString26, readString27, readString28, readLong3, readString29 == null ? "" : readString29, arrayList4);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to move past it; the shared singleton is returned instead
                // of a new object.
                parcel.readInt();
                return EmptyParcelable4.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string, possibly null, is the whole payload.
                return new HtmlFormParams(parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new NativeForm(parcel.readString());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyParcelable.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyParcelable2.INSTANCE;
            default:
                return ChallengeRequestData.CREATOR.createFromParcel(parcel);
        }
    }

    /**
     * Gives a typed array of length i for the same kind as createFromParcel, with every slot null.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new BadgeState.State[i];
            case 4:
                return new BankAccount[i];
            case 12:
                return new BorderCrossingEvent[i];
            case 18:
                return new CarrierEdits[i];
            case 21:
                return new CatalogProductDTO.AddCatalogOrderRequest[i];
            case 22:
                return new CatalogProductDTO.CatalogProducts[i];
            case 23:
                return new EmptyParcelable4[i];
            case 24:
                return new HtmlFormParams[i];
            case 25:
                return new NativeForm[i];
            case 26:
                return new EmptyParcelable[i];
            case 27:
                return new EmptyParcelable2[i];
            default:
                return new ChallengeRequestData[i];
        }
    }
}

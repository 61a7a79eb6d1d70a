/*
 * Parcel creator for eight types. createFromParcel and newArray switch on the same kind values, so
 * a given kind yields matching objects and arrays. Kinds 6, 8, 10 and 17 delegate to the Stripe
 * Google Pay classes' own CREATOR objects. Kinds 4, 27 and the default use each type's Parcel
 * constructor. Kind 26 is read inline. Any kind not listed, such as 0 or 5, builds an Ifta.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.GeoPlace;
import eld.jalvomex.database.entity.Ifta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import com.stripe.android.GooglePayJsonFactory;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

// One creator shared by several Parcelable types; kind selects which one is built.
public final class ParcelFactory2 implements Parcelable.Creator {
    /**
     * Recognised values are 4, 6, 8, 10, 17, 26 and 27; everything else is treated as Ifta.
     */
    public final int kind;

    public ParcelFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                return new GeoPlace(parcel);
            case 6: {
                return GooglePayJsonFactory.BillingAddressParameters.CREATOR.createFromParcel(parcel);
            }
            case 8: {
                return GooglePayJsonFactory.TransactionInfo.CREATOR.createFromParcel(parcel);
            }
            case 10: {
                return GooglePayLauncher.Config.CREATOR.createFromParcel(parcel);
            }
            case 17:
                return GooglePayPaymentMethodLauncher.Config.CREATOR.createFromParcel(parcel);
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout is a count followed by that many key and value strings. For example,
                // a count of 2 reads k1, v1, k2, v2. A negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException before anything else is read.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                for (int index = 0; index != size; index++) {
                    // LinkedHashMap keeps the pairs in parcel order. A repeated key keeps its
                    // first position but takes the later value.
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new HeaderData(linkedHashMap);
            }
            case 27:
                return new DriverHeaderItem(parcel);
            default:
                return new Ifta(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must mirror createFromParcel case for case, so arrays match the objects built for the
        // same kind.
        switch (this.kind) {
            case 4:
                return new GeoPlace[i];
            case 6:
                return new GooglePayJsonFactory.BillingAddressParameters[i];
            case 8:
                return new GooglePayJsonFactory.TransactionInfo[i];
            case 10:
                return new GooglePayLauncher.Config[i];
            case 17:
                return new GooglePayPaymentMethodLauncher.Config[i];
            case 26:
                return new HeaderData[i];
            case 27:
                return new DriverHeaderItem[i];
            default:
                return new Ifta[i];
        }
    }
}

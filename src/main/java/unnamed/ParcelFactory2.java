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
     * Fixed at construction. createFromParcel and newArray must pick the same type for each kind,
     * and any value outside 0 to 28 builds Ifta in both.
     */
    public final int kind;

    public ParcelFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch must read fields in exactly the order and encoding the writer used, because one
     * extra or missing read shifts every later field. Booleans travel as ints, and nonzero means
     * true.
     */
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
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean required;
                if (parcel.readInt() != 0) {
                    required = true;
                } else {
                    required = false;
                }
                String formatName = parcel.readString();
                int format;
                // Same Min/Full mapping as case 6, only with a different error text.
                if (formatName == null) {
                    throw new NullPointerException("Name is null");
                }
                if (formatName.equals("Min")) {
                    format = 1;
                } else if (formatName.equals("Full")) {
                    format = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant com.stripe.android.googlepaylauncher.GooglePayLauncher.BillingAddressConfig.Format.".concat(formatName));
                }
                boolean detailsRequired;
                if (parcel.readInt() != 0) {
                    detailsRequired = true;
                } else {
                    detailsRequired = false;
                }
                return new BillingAddressConfig2(format, required, detailsRequired);
            }
            case 10: {
                return GooglePayLauncher.Config.CREATOR.createFromParcel(parcel);
            }
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded only to keep the stream aligned; the shared
                // instance is returned. Cases 12, 18, 23, 24 and 25 do the same.
                parcel.readInt();
                return PresentMarker.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A stored object that is not a Throwable fails this cast with ClassCastException.
                return new FailedResult((Throwable) parcel.readSerializable());
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean required;
                if (parcel.readInt() != 0) {
                    required = true;
                } else {
                    required = false;
                }
                String formatName = parcel.readString();
                int format;
                if (formatName == null) {
                    throw new NullPointerException("Name is null");
                }
                if (formatName.equals("Min")) {
                    format = 1;
                } else if (formatName.equals("Full")) {
                    format = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.".concat(formatName));
                }
                boolean detailsRequired = false;
                if (parcel.readInt() != 0) {
                    detailsRequired = true;
                }
                return new BillingAddressConfig(format, required, detailsRequired);
            }
            case 17:
                return GooglePayPaymentMethodLauncher.Config.CREATOR.createFromParcel(parcel);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyPlaceholder.INSTANCE;
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The exception is read before the int, which is the reverse of the constructor's
                // argument order.
                Throwable error = (Throwable) parcel.readSerializable();
                return new FailedResult3(parcel.readInt(), error);
            }
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return FlagParcelable.EMPTY;
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count is followed by alternating key and value strings. A repeated key keeps
                // its first position but takes the last value. A negative size makes the
                // constructor throw.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                for (int index = 0; index != size; index++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new HeaderData(linkedHashMap);
            }
            case 27:
                return new DriverHeaderItem(parcel);
            default:
                // Any kind without its own case, including negative ones, builds Ifta.
                return new Ifta(parcel);
        }
    }

    /**
     * The array type must match what createFromParcel builds for the same kind.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 4:
                return new GeoPlace[i];
            case 6:
                return new GooglePayJsonFactory.BillingAddressParameters[i];
            case 8:
                return new GooglePayJsonFactory.TransactionInfo[i];
            case 9:
                return new BillingAddressConfig2[i];
            case 10:
                return new GooglePayLauncher.Config[i];
            case 11:
                return new PresentMarker[i];
            case 13:
                return new FailedResult[i];
            case 16:
                return new BillingAddressConfig[i];
            case 17:
                return new GooglePayPaymentMethodLauncher.Config[i];
            case 18:
                return new EmptyPlaceholder[i];
            case 20:
                return new FailedResult3[i];
            case 24:
                return new FlagParcelable[i];
            case 26:
                return new HeaderData[i];
            case 27:
                return new DriverHeaderItem[i];
            default:
                return new Ifta[i];
        }
    }
}

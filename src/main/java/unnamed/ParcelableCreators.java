/*
 * Implements one Parcelable.Creator for many types, choosing the type by the index fixed at
 * construction. createFromParcel reads each type's fields from the parcel in a fixed sequence, and
 * newArray returns an array of the same type for the same index, so the two switches must stay
 * aligned. A Parcel is read sequentially, so each case's reads must mirror the writing side's
 * order and types; one missed or extra read shifts every later field. Any index without its own
 * case, such as 10 or 20, falls to the default and builds a GetPaymentMethods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.stripe.android.EphemeralKey;
import com.stripe.android.EphemeralOperation;
import com.stripe.android.model.ElementsSessionParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.PaymentSheet;

import eld.jalvomex.activityforms.inspectionreport.DefectsModel;
import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.AttachmentModel;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;

// Aggregated Parcelable instantiators
public final class ParcelableCreators implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Because it is final, an instance
     * always creates the same type.
     */
    public final int index;

    public ParcelableCreators(int targetIndex) {
        this.index = targetIndex;
    }

    /**
     * Cases 3 and 16 and the default return from inside the switch. Every other case assigns obj
     * for the shared return at the end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each enum is rebuilt from an int used as a position in its ENTRIES list, read in
                // the order format, delivery method, agency. The first constructor argument is
                // always null here.
                ReportFormat format = (ReportFormat) ReportFormat.ENTRIES.get(
                        parcel.readInt());
                DeliveryMethod deliveryMethod = (DeliveryMethod) DeliveryMethod.ENTRIES.get(
                        parcel.readInt());
                Agency agency = (Agency) Agency.ENTRIES.get(parcel.readInt());
                obj = new ReportConfig(null, format, deliveryMethod, agency);
            }
            // Cases 1 and 2 each read a single value and wrap it.
            case 1 -> {
                obj = new ParcelableLong(parcel.readLong());
            }
            case 2 -> {
                obj = new ParcelableInt(parcel.readInt());
            }
            case 3 -> {
                // All three sets are created before any reading. extraEntries is replaced further
                // down by the computed difference.
                TimeSchedule timeSchedule = new TimeSchedule(0);
                TreeSet treeSet = new TreeSet();
                timeSchedule.primaryEntries = treeSet;
                TreeSet treeSet2 = new TreeSet();
                timeSchedule.secondaryEntries = treeSet2;
                timeSchedule.extraEntries = new TreeSet();
                // The first and last time points are read before the two typed arrays, and both
                // arrays use Timepoint.CREATOR.
                timeSchedule.first = (Timepoint) parcel.readParcelable(Timepoint.class.getClassLoader());
                timeSchedule.last = (Timepoint) parcel.readParcelable(Timepoint.class.getClassLoader());
                Parcelable.Creator<Timepoint> creator = Timepoint.CREATOR;
                treeSet.addAll(Arrays.asList(parcel.createTypedArray(creator)));
                treeSet2.addAll(Arrays.asList(parcel.createTypedArray(creator)));
                // Effective entries are the included ones minus the excluded ones
                TreeSet treeSet3 = new TreeSet(treeSet);
                // For example, primary {8:00, 9:00} minus secondary {9:00} leaves {8:00}. Working
                // on a copy leaves primaryEntries unchanged.
                treeSet3.removeAll(treeSet2);
                timeSchedule.extraEntries = treeSet3;
                return timeSchedule;
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<IndividualDefectsModel> arrayList = null;
                // Each list is preceded by a flag int. A flag of 0 means the list is null;
                // otherwise a size and that many elements follow.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    // addParcelable returns the next index; the loop stops only at exact equality, so
                    // the index has to rise by exactly one each time.
                    for (int i = 0; i != size; i = BuilderUtils.addParcelable(IndividualDefectsModel.CREATOR, parcel, arrayList, i, 1)) {}
                }
                ArrayList<IndividualDefectsModel> arrayList2 = null;
                // The second list uses the same flag, size, elements layout and is read only after
                // the whole first list.
                if (parcel.readInt() != 0) {
                    int size2 = parcel.readInt();
                    arrayList2 = new ArrayList<>(size2);
                    for (int j = 0; j != size2; j = BuilderUtils.addParcelable(IndividualDefectsModel.CREATOR, parcel, arrayList2, j, 1)) {}
                }
                obj = new DefectsModel(arrayList, arrayList2);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Stripe's deferred-intent parameters, read by the library's own creator.
                obj = com.stripe.android.model.DeferredIntentParams.CREATOR.createFromParcel(parcel);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a long, a string, an optional SetupFutureUse name behind a flag int (0
                // means null), then a CaptureMethod name. valueOf throws IllegalArgumentException
                // for a name the enum lacks.
                Long valueOf = Long.valueOf(parcel.readLong());
                String readString = parcel.readString();
                PaymentSheet.IntentConfiguration.SetupFutureUse usage = parcel.readInt() == 0 ? null : PaymentSheet.IntentConfiguration.SetupFutureUse.valueOf(parcel.readString());
                obj = new PaymentSheet.IntentConfiguration.Mode.Payment(valueOf.longValue(), readString, usage, PaymentSheet.IntentConfiguration.CaptureMethod.valueOf(parcel.readString()));
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The string is read before the SetupFutureUse name. That name has no null flag
                // here, so it must be present for valueOf to succeed.
                obj = new PaymentSheet.IntentConfiguration.Mode.Setup(parcel.readString(), PaymentSheet.IntentConfiguration.SetupFutureUse.valueOf(parcel.readString()));
            }
            case 8 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                double readDouble = parcel.readDouble();
                double readDouble2 = parcel.readDouble();
                double readDouble3 = parcel.readDouble();
                // Only a byte of exactly 1 reads as true, and any other value, including 2, reads
                // as false. Case 9 differs: it treats any non-zero byte as true.
                boolean readBoolean = parcel.readByte() == 1;
                long readLong = parcel.readLong();
                obj = new MeasurementRecord(readInt, readInt2, readDouble, readDouble2, readDouble3,
                        readBoolean,
                        readLong);
            }
            case 9 -> {
                obj = new ZoneSettings();
                // A value of -1 stands for a null zone. Any other value indexes
                // OperationZone.values(), so an out-of-range number throws
                // ArrayIndexOutOfBoundsException.
                int readInt3 = parcel.readInt();
                ((ZoneSettings) obj).zone = readInt3 == -1 ? null : OperationZone.values()[readInt3];
                ((ZoneSettings) obj).enabled = parcel.readByte() != 0;
                ((ZoneSettings) obj).selected = parcel.readByte() != 0;
            }
            case 11 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The id is optional: a flag int of 0 gives null without reading a long, and any
                // other flag means a long follows.
                Long id = parcel.readInt() != 0 ? parcel.readLong() : null;
                String title = parcel.readString();
                String type = parcel.readString();
                String description = parcel.readString();
                String createdAt = parcel.readString();
                String updatedAt = parcel.readString();
                ArrayList<AttachmentModel> arrayList3 = null;
                // Attachments use the same flag, size, elements layout as the lists in case 4.
                if (parcel.readInt() != 0) {
                    int size3 = parcel.readInt();
                    arrayList3 = new ArrayList<>(size3);
                    for (int k = 0; k != size3; k = BuilderUtils.addParcelable(AttachmentModel.CREATOR, parcel, arrayList3, k, 1)) {}
                }
                obj = new DocModel(id, title, type, description, createdAt, updatedAt, arrayList3);
            }
            // Cases 12, 14 and 15 hand the parcel to the type's own constructor, which does all of
            // the reading.
            case 12 -> {
                obj = new DriverModel(parcel);
            }
            case 13 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long valueOf3 = Long.valueOf(parcel.readLong());
                String readString2 = parcel.readString();
                // The read order is long, string, long, long, but the string is passed last to the
                // constructor.
                obj = new SourceHolder(valueOf3.longValue(), parcel.readLong(), parcel.readLong(), readString2);
            }
            case 14 -> {
                obj = new DutyRecord(parcel);
            }
            case 15 -> {
                obj = new EldEvent(parcel);
            }
            case 16 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Stripe's elements session, read by the library's own creator.
                return com.stripe.android.model.ElementsSession.CREATOR.createFromParcel(parcel);
            }
            // Cases 17 and 18 leave the layout entirely to the library type's own CREATOR.
            case 17 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                obj = com.stripe.android.model.ElementsSession.LinkSettings.CREATOR.createFromParcel(parcel);
            }
            case 18 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                obj = ElementsSessionParams.DeferredIntentType.CREATOR.createFromParcel(parcel);
            }
            case 19 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes the
                // first component.
                obj = new StringPair(parcel.readString(), parcel.readString());
            }
            case 21 -> {
                // Fields are reset before reading, and x is read before y.
                obj = new Entry();
                ((Entry) obj).setY(0.0f);
                ((Entry) obj).setData(null);
                ((Entry) obj).setIcon(null);
                ((Entry) obj).setX(0.0f);
                ((Entry) obj).setX(parcel.readFloat());
                ((Entry) obj).setY(parcel.readFloat());
                // The data object follows only when the flag int is exactly 1. Any other flag
                // leaves data null and reads nothing more.
                if (parcel.readInt() == 1)
                    ((Entry) obj).setData(parcel.readParcelable(Object.class.getClassLoader()));
            }
            case 22 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The image payload is read by ImageData.CREATOR and then wrapped.
                obj = new ImageContentSerializer(ImageData.CREATOR.createFromParcel(parcel));
            }
            case 23 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                obj = new TextContentSerializer(parcel.readString());
            }
            case 24 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read left to right: a string, two longs, a string, a flag int
                // where non-zero means true, then three strings.
                obj = new EphemeralKey(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(),
                        parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                        parcel.readString());
            }
            case 25 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three strings come before the set here, while cases 26 to 28 read only two.
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                int readInt4 = parcel.readInt();
                // Cases 25 to 28 and the default end with a count followed by that many strings,
                // collected into a LinkedHashSet. The set keeps parcel order and stores a repeated
                // string only once.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt4);
                for (int i = 0; i != readInt4; i = BuilderUtils.readStringInto(parcel, linkedHashSet, i, 1)) {}
                obj = new EphemeralOperation.Customer.AddSource(readString6, readString7, readString8, linkedHashSet);
            }
            case 26 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                int readInt5 = parcel.readInt();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(readInt5);
                for (int i = 0; i != readInt5; i = BuilderUtils.readStringInto(parcel, linkedHashSet2, i, 1)) {}
                obj = new EphemeralOperation.Customer.AttachPaymentMethod(readString9, readString10, linkedHashSet2);
            }
            case 27 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                int readInt6 = parcel.readInt();
                LinkedHashSet linkedHashSet3 = new LinkedHashSet(readInt6);
                for (int i = 0; i != readInt6; i = BuilderUtils.readStringInto(parcel, linkedHashSet3, i, 1)) {}
                // Same layout as case 26; only the operation type built from it differs.
                obj = new EphemeralOperation.Customer.DetachPaymentMethod(readString11, readString12, linkedHashSet3);
            }
            case 28 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                int readInt7 = parcel.readInt();
                LinkedHashSet linkedHashSet4 = new LinkedHashSet(readInt7);
                for (int i = 0; i != readInt7; i = BuilderUtils.readStringInto(parcel, linkedHashSet4, i, 1)) {}
                // Same two-string-plus-set layout again, this time building a DeleteSource.
                obj = new EphemeralOperation.Customer.DeleteSource(readString13, readString14, linkedHashSet4);
            }
            default -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The payment method type comes first through its own creator. Then come an
                // optional int limit behind a flag (0 means null), three strings and the string
                // set.
                PaymentMethod.Type methodKind = (PaymentMethod.Type) PaymentMethod.Type.CREATOR.createFromParcel(parcel);
                Integer limit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                int readInt8 = parcel.readInt();
                LinkedHashSet linkedHashSet5 = new LinkedHashSet(readInt8);
                for (int i = 0; i != readInt8; i = BuilderUtils.readStringInto(parcel, linkedHashSet5, i, 1)) {}
                return new EphemeralOperation.Customer.GetPaymentMethods(methodKind, limit, readString15, readString16,
                        readString17, linkedHashSet5);
            }
        }

        return obj;
    }

    @Override
    public final Object[] newArray(int i) {
        // The size i is passed straight to the array, so zero gives an empty array. Indexes
        // without a case get GetPaymentMethods arrays, matching createFromParcel's default.
        return switch (index) {
            case 0 -> new ReportConfig[i];
            case 1 -> new ParcelableLong[i];
            case 2 -> new ParcelableInt[i];
            case 3 -> new TimeSchedule[i];
            case 4 -> new DefectsModel[i];
            case 5 -> new com.stripe.android.model.DeferredIntentParams[i];
            case 6 -> new PaymentSheet.IntentConfiguration.Mode.Payment[i];
            case 7 -> new PaymentSheet.IntentConfiguration.Mode.Setup[i];
            case 8 -> new MeasurementRecord[i];
            case 9 -> new ZoneSettings[i];
            case 11 -> new DocModel[i];
            case 12 -> new DriverModel[i];
            case 13 -> new SourceHolder[i];
            case 14 -> new DutyRecord[i];
            case 15 -> new EldEvent[i];
            case 16 -> new com.stripe.android.model.ElementsSession[i];
            case 17 -> new com.stripe.android.model.ElementsSession.LinkSettings[i];
            case 18 -> new ElementsSessionParams.DeferredIntentType[i];
            case 19 -> new StringPair[i];
            case 21 -> new Entry[i];
            case 22 -> new ImageContentSerializer[i];
            case 23 -> new TextContentSerializer[i];
            case 24 -> new EphemeralKey[i];
            case 25 -> new EphemeralOperation.Customer.AddSource[i];
            case 26 -> new EphemeralOperation.Customer.AttachPaymentMethod[i];
            case 27 -> new EphemeralOperation.Customer.DetachPaymentMethod[i];
            case 28 -> new EphemeralOperation.Customer.DeleteSource[i];
            default -> new EphemeralOperation.Customer.GetPaymentMethods[i];
        };
    }
}

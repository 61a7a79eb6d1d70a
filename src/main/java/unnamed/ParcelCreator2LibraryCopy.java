/*
 * Rebuilds objects from an Android Parcel. A kind number, fixed when the instance is made, decides
 * which type is read and which array type is allocated. createFromParcel reads fields in one fixed
 * order that must match the order the writer used. Nested objects come either inline through their
 * own CREATOR or through readParcelable, and optional ones sit behind an int presence flag.
 * newArray returns a typed array of the requested length for the same kind. Kinds with no case,
 * such as 13, 14, 15 and 21, make both methods return null.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ContentHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kinds 1-12, 16-20 and 22-28 of ParcelCreator2, moved out of the merged class: copies of
 * Stripe creators (Link payment details, financial-connections consent texts, and others). No app
 * code constructs these types, and the served Stripe release has no public classes of this shape.
 * Kept as a repeat, out of the build.
 */
final class ParcelCreator2LibraryCopy {
    /**
     * Set once by the constructor and read by both switches, so createFromParcel and newArray of
     * one instance always agree on the type.
     */
    public final int kind;

    /**
     * Any int is accepted here. An unhandled kind is not rejected until a method is called, and
     * then the method returns null.
     */
    ParcelCreator2LibraryCopy(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter is the source being read, despite its name. Every case returns, so the counter
     * i declared below serves only the single loop of the chosen case. Kinds 10 and 11 return enum
     * constants rather than new objects.
     */
    public final Object createFromParcel(Parcel out) {
        int i = 0;
        switch (this.kind) {
            // No field here has a presence flag. The nested BulletList, DataAccessNotice and
            // AddressRegion must all have been written inline in this position.
            case 1:
                Intrinsics.checkNotNullParameter(out, "parcel");
                String readString = out.readString();
                String readString2 = out.readString();
                BulletList createFromParcel = BulletList.CREATOR.createFromParcel(out);
                // Constructor arguments are evaluated left to right, so the fourth string is read
                // after the BulletList and before the DataAccessNotice.
                AddressPayload addressPayload = new AddressPayload(readString, readString2, createFromParcel, out.readString(), DataAccessNotice.CREATOR.createFromParcel(out), AddressRegion.CREATOR.createFromParcel(out), out.readString());
                return addressPayload;
            case 2:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before anything more is read.
                int readInt = out.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // The loop ends when i equals the count read just before.
                // BuilderUtils.addFromParcel is called with a step of 1 and returns the next
                // index, so a count of zero adds nothing.
                while (i != readInt) {
                    i = BuilderUtils.addFromParcel(Bullet.CREATOR, out, arrayList, i, 1);
                }
                BulletList bulletList = new BulletList(arrayList);
                return bulletList;
            case 3:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The second value is an int used as a boolean, where any nonzero value is true.
                // The strings before and after it keep their stream order.
                ContactDetails contactDetails = new ContactDetails(out.readString(), out.readInt() != 0, out.readString(), out.readString(), out.readString());
                return contactDetails;
            case 4:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // readParcelable resolves the class written in the stream. A non-null value of any
                // type other than Label fails the cast with ClassCastException.
                BillingAddress billingAddress = new BillingAddress((Label) out.readParcelable(BillingAddress.class.getClassLoader()), out.readString());
                return billingAddress;
            case 5:
                Intrinsics.checkNotNullParameter(out, "parcel");
                String readString11 = out.readString();
                boolean readBoolean = out.readInt() != 0;
                int readInt9 = out.readInt();
                int readInt10 = out.readInt();
                // valueOf throws if the stored name is not a constant of EntityHolder, and it
                // throws on null as well.
                EntityHolder entityHolder = EntityHolder.valueOf(out.readString());
                String readString12 = out.readString();
                // A null name is rejected here explicitly, before any comparison is made.
                String cvcCheckName = out.readString();
                if (cvcCheckName == null) {
                    throw new NullPointerException("Name is null");
                }
                // the CVC check is handed on as its 1-based position
                int cvcCheck;
                // Matching is exact and case-sensitive. For example "Unavailable" gives 3, while
                // "pass" reaches the final else and throws.
                if (cvcCheckName.equals("Pass")) {
                    cvcCheck = 1;
                } else if (cvcCheckName.equals("Fail")) {
                    cvcCheck = 2;
                } else if (cvcCheckName.equals("Unavailable")) {
                    cvcCheck = 3;
                } else if (cvcCheckName.equals("Unchecked")) {
                    cvcCheck = 4;
                } else {
                    if (!cvcCheckName.equals("Unknown")) {
                        throw new IllegalArgumentException("No enum constant com.stripe.android.model.CvcCheck.".concat(cvcCheckName));
                    }
                    cvcCheck = 5;
                }
                // A leading int of 0 marks an absent billing address. Any other value means a full
                // BillingAddress follows.
                BillingAddress billingAddress2 = out.readInt() == 0 ? null : BillingAddress.CREATOR.createFromParcel(out);
                return new Card(readString11, readBoolean, readInt9, readInt10, entityHolder, readString12, cvcCheck, billingAddress2);
            case 6:
                Intrinsics.checkNotNullParameter(out, "parcel");
                int readInt2 = out.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                // Each card is read through readParcelable, so every entry carries its own class
                // name in the stream.
                while (i != readInt2) {
                    // A null written for an entry comes back as a null element, so the list can
                    // hold nulls.
                    arrayList2.add(out.readParcelable(CardList.class.getClassLoader()));
                    i++;
                }
                CardList cardList = new CardList(arrayList2);
                return cardList;
            case 7:
                Intrinsics.checkNotNullParameter(out, "parcel");
                int readInt3 = out.readInt();
                // The count only sizes the map. A key written twice keeps its first position but
                // takes the last value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt3);
                while (i != readInt3) {
                    // Each map entry is a string key followed by an untyped value. The
                    // LinkedHashMap keeps the entries in the order they were written.
                    linkedHashMap.put(out.readString(), out.readValue(MetaRecord.class.getClassLoader()));
                    i++;
                }
                // The name string is written after all map entries, even though it is the first
                // constructor argument.
                MetaRecord metaRecord = new MetaRecord(out.readString(), linkedHashMap);
                return metaRecord;
            case 8:
                Intrinsics.checkNotNullParameter(out, "parcel");
                String readString3 = out.readString();
                String readString4 = out.readString();
                String readString5 = out.readString();
                int readInt4 = out.readInt();
                // The list comes before the last two strings in the stream, although it is the
                // final constructor argument.
                ArrayList arrayList3 = new ArrayList(readInt4);
                while (i != readInt4) {
                    i = BuilderUtils.addFromParcel(StatusPair.CREATOR, out, arrayList3, i, 1);
                }
                ProfileRecord profileRecord = new ProfileRecord(readString3, readString4, readString5, out.readString(), out.readString(), arrayList3);
                return profileRecord;
            case 9:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // Both enums are read inline through their CREATORs, with no presence flag, so
                // neither can be absent.
                StatusPair statusPair = new StatusPair(ScenarioSource.CREATOR.createFromParcel(out), ScenarioKind.CREATOR.createFromParcel(out));
                return statusPair;
            case 10:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // Kinds 10 and 11 return the enum constant itself. The stored name must match a
                // constant exactly.
                ScenarioKind valueOf = ScenarioKind.valueOf(out.readString());
                return valueOf;
            case 11:
                Intrinsics.checkNotNullParameter(out, "parcel");
                ScenarioSource valueOf2 = ScenarioSource.valueOf(out.readString());
                return valueOf2;
            case 12:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The boolean is read first, then a presence flag and the optional ProfileRecord,
                // then the trailing string.
                ChangeRequest changeRequest = new ChangeRequest(out.readInt() != 0, out.readInt() == 0 ? null : ProfileRecord.CREATOR.createFromParcel(out), out.readString());
                return changeRequest;
            case 16:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The Label is inline and has no flag, so the writer must always supply one.
                SetHolder setHolder = new SetHolder(Label.CREATOR.createFromParcel(out), out.readString());
                return setHolder;
            case 17:
                Intrinsics.checkNotNullParameter(out, "parcel");
                Object label = new Label(out.readString());
                return label;
            case 18:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // Only the first value is cast. The second can be any Parcelable, or null.
                LabelledValue labelledValue = new LabelledValue((Label) out.readParcelable(LabelledValue.class.getClassLoader()), out.readParcelable(LabelledValue.class.getClassLoader()));
                return labelledValue;
            case 20:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The ScheduleInfo is optional behind a flag. The string after it is always read.
                ScheduleRecord scheduleRecord = new ScheduleRecord(out.readInt() == 0 ? null : ScheduleInfo.CREATOR.createFromParcel(out), out.readString());
                return scheduleRecord;
            case 22:
                Intrinsics.checkNotNullParameter(out, "parcel");
                String readString9 = out.readString();
                String readString10 = out.readString();
                DeviceSettings createFromParcel4 = out.readInt() == 0 ? null : DeviceSettings.CREATOR.createFromParcel(out);
                int readInt7 = out.readInt();
                ArrayList arrayList4 = new ArrayList(readInt7);
                while (i != readInt7) {
                    // Each entry names its own class in the stream and is resolved with the
                    // DeviceConfig loader.
                    arrayList4.add(out.readParcelable(DeviceConfig.class.getClassLoader()));
                    i++;
                }
                boolean z = out.readInt() != 0;
                // The arguments are evaluated left to right, which keeps the read order: the flag
                // z, then an optional Integer behind a presence int, then three strings and a
                // final boolean.
                DeviceConfig deviceConfig = new DeviceConfig(readString9, readString10, createFromParcel4, arrayList4, z, out.readInt() == 0 ? null : Integer.valueOf(out.readInt()), out.readString(), out.readString(), out.readString(), out.readInt() != 0);
                return deviceConfig;
            case 23:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The cast fails with ClassCastException if the stream holds a non-null object of
                // another type.
                CardWrapper cardWrapper = new CardWrapper((CardDetails) out.readParcelable(CardWrapper.class.getClassLoader()));
                return cardWrapper;
            case 24:
                Intrinsics.checkNotNullParameter(out, "parcel");
                Object paymentWrapper = new PaymentWrapper((PaymentCard) out.readParcelable(PaymentWrapper.class.getClassLoader()));
                return paymentWrapper;
            case 25:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The Receipt has no presence flag, so it is always read inline.
                Object receiptWrapper = new ReceiptWrapper(Receipt.CREATOR.createFromParcel(out));
                return receiptWrapper;
            case 26:
                ByteHolder byteHolder = new ByteHolder();
                // createByteArray reads a length-prefixed array and can return null when null was
                // written.
                byteHolder.bytes = out.createByteArray();
                return byteHolder;
            case 27:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // The body comes first in the stream, followed by five strings in argument order.
                Object dataAccessNotice = new DataAccessNotice(DataAccessNoticeBody.CREATOR.createFromParcel(out), out.readString(), out.readString(), out.readString(), out.readString(), out.readString());
                return dataAccessNotice;
            case 28:
                Intrinsics.checkNotNullParameter(out, "parcel");
                int readInt8 = out.readInt();
                ArrayList arrayList5 = new ArrayList(readInt8);
                // This loop is the same one as in kind 2, but the bullets go into a
                // DataAccessNoticeBody.
                while (i != readInt8) {
                    i = BuilderUtils.addFromParcel(Bullet.CREATOR, out, arrayList5, i, 1);
                }
                DataAccessNoticeBody dataAccessNoticeBody = new DataAccessNoticeBody(arrayList5);
                return dataAccessNoticeBody;
            // This case sits after 28, but switch order has no effect on which case matches.
            case 19:
                Intrinsics.checkNotNullParameter(out, "parcel");
                // A leading 0 means the whole map was null. Otherwise a size follows and then
                // string-to-int pairs in order.
                LinkedHashMap linkedHashMap2 = out.readInt() == 0 ? null : new LinkedHashMap();
                if (linkedHashMap2 != null) {
                    int readInt6 = out.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt6);
                    while (i != readInt6) {
                        // Each int read here is boxed to an Integer as the map value.
                        linkedHashMap2.put(out.readString(), out.readInt());
                        i++;
                    }
                    CreditBalance creditBalance = new CreditBalance(linkedHashMap2);
                    return creditBalance;
                }
                CreditBalance creditBalance2 = new CreditBalance(null);
                return creditBalance2;
        }
        // Unhandled kinds return null without reading anything, so the parcel position is left
        // unchanged.
        return null;
    }

    /**
     * The array's element type matches the object type of the same kind in createFromParcel. A
     * negative length throws NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new AddressPayload[i];
            case 2:
                return new BulletList[i];
            case 3:
                return new ContactDetails[i];
            case 4:
                return new BillingAddress[i];
            case 5:
                return new Card[i];
            case 6:
                return new CardList[i];
            case 7:
                return new MetaRecord[i];
            case 8:
                return new ProfileRecord[i];
            case 9:
                return new StatusPair[i];
            case 10:
                return new ScenarioKind[i];
            case 11:
                return new ScenarioSource[i];
            case 12:
                return new ChangeRequest[i];
            case 16:
                return new SetHolder[i];
            case 17:
                return new Label[i];
            case 18:
                return new LabelledValue[i];
            case 20:
                return new ScheduleRecord[i];
            case 22:
                return new DeviceConfig[i];
            case 23:
                return new CardWrapper[i];
            case 24:
                return new PaymentWrapper[i];
            case 25:
                return new ReceiptWrapper[i];
            case 26:
                return new ByteHolder[i];
            case 27:
                return new DataAccessNotice[i];
            case 28:
                return new DataAccessNoticeBody[i];
            case 19:
                return new CreditBalance[i];
        }
        // As in createFromParcel, a kind with no case gives null instead of an array.
        return null;
    }
}

/*
 * Rebuilds one of many library objects from a Parcel, with the type picked by the classId fixed at
 * construction. createFromParcel reads each type's fields in the exact sequence they were written,
 * and newArray returns a typed array for the same id. Nested values are read by handing the same
 * parcel to another type's CREATOR, so every read shares and advances one parcel position, and a
 * single read out of step corrupts every field after it. Optional values follow one pattern: an
 * int flag of 0 means null, any other value means the value follows. Ids with no case of their
 * own, such as 4 to 7 or anything above 28, fall to the default branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$Category;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$Permissions;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$Status;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$Subcategory;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$SupportedPaymentMethodTypes;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession$Status;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession$StatusDetails$Cancelled$Reason;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class ids 0-3 and 8-28 (and the default) of Creator, moved out of the merged class: copies of
 * library parcel creators (Stripe financial connections accounts, sessions and sheet results,
 * Stripe 3DS2 error data, Stripe link and address states, flexbox layout params). No app code
 * constructs these ids and the libraries' own creators are not public. Kept as a repeat, out of
 * the build.
 */
final class CreatorLibraryCopy implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed; it selects the branch in both
     * createFromParcel and newArray.
     */
    public final int classId;

    public CreatorLibraryCopy(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Used only by the default branch, where it holds the optional FormState or null.
        Object formState;
        switch (this.classId) {
            case 0:
                // Throws at once on a null parcel, before any read; cases 26 to 28 skip this
                // check, so there a null parcel fails at its first read with a
                // NullPointerException instead.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                int readInt = parcel.readInt();
                // The count sizes the set up front; LinkedHashSet keeps the strings in read order
                // and folds duplicates together, so the set can end up smaller than the count.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt);
                // The loop body is empty: the helper in the update step reads each element into
                // the set, and its return value becomes the counter. That value has to land
                // exactly on the count, since the != test would never stop a counter that steps
                // past it.
                for (int i = 0; i != readInt; i = SetParcelReader.readInto(parcel, linkedHashSet, i, 1)) {
                }
                return new StringSetHolder(readString, readString2, readString3, linkedHashSet);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested xt8 is read first with its own creator, so all of its fields are
                // consumed before the string that follows.
                xt8 createFromParcel = xt8.CREATOR.createFromParcel(parcel);
                String readString4 = parcel.readString();
                int readInt2 = parcel.readInt();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(readInt2);
                for (int i2 = 0; i2 != readInt2; i2 = SetParcelReader.readInto(parcel, linkedHashSet2, i2, 1)) {
                }
                return new ShippingSetHolder(createFromParcel, readString4, linkedHashSet2);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                int readInt3 = parcel.readInt();
                LinkedHashSet linkedHashSet3 = new LinkedHashSet(readInt3);
                for (int i3 = 0; i3 != readInt3; i3 = SetParcelReader.readInto(parcel, linkedHashSet3, i3, 1)) {
                }
                // The constructor takes the set first and the string second, the reverse of the
                // order they are read in.
                return new RetrieveKey(linkedHashSet3, readString5);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // 0 when absent, otherwise the 1-based position of the component name
                int errorComponent;
                if (parcel.readInt() == 0) {
                    errorComponent = 0;
                } else {
                    String componentName = parcel.readString();
                    if (componentName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    // Example: flag 1 followed by "ThreeDsServer" gives 2, and "Acs" gives 4; a
                    // null name throws "Name is null", and any other name throws
                    // IllegalArgumentException, so the whole read fails.
                    if (componentName.equals("ThreeDsSdk")) {
                        errorComponent = 1;
                    } else if (componentName.equals("ThreeDsServer")) {
                        errorComponent = 2;
                    } else if (componentName.equals("DirectoryServer")) {
                        errorComponent = 3;
                    } else {
                        if (!componentName.equals("Acs")) {
                            throw new IllegalArgumentException("No enum constant com.stripe.android.stripe3ds2.transactions.ErrorData.ErrorComponent.".concat(componentName));
                        }
                        errorComponent = 4;
                    }
                }
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // The optional ErrorExtra is the last field in this layout and is read only when
                // its flag is nonzero.
                ErrorExtra createFromParcel2 = parcel.readInt() == 0 ? null : ErrorExtra.CREATOR.createFromParcel(parcel);
                return new ProtocolData(readString6, readString7, readString8, readString9, errorComponent, readString10, readString11, readString12, readString13, createFromParcel2);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Enum values travel as their constant names; valueOf throws a
                // NullPointerException on a null name and IllegalArgumentException on an unknown
                // one, which aborts the whole read.
                FinancialConnectionsAccount$Category valueOf = FinancialConnectionsAccount$Category.valueOf(parcel.readString());
                int readInt4 = parcel.readInt();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                // Booleans travel as ints: 0 is false and any other value is true.
                boolean z = parcel.readInt() != 0;
                FinancialConnectionsAccount$Status valueOf2 = FinancialConnectionsAccount$Status.valueOf(parcel.readString());
                FinancialConnectionsAccount$Subcategory valueOf3 = FinancialConnectionsAccount$Subcategory.valueOf(parcel.readString());
                int readInt5 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt5);
                for (int i4 = 0; i4 != readInt5; i4++) {
                    arrayList.add(FinancialConnectionsAccount$SupportedPaymentMethodTypes.valueOf(parcel.readString()));
                }
                AccountBalance accountBalance = parcel.readInt() == 0 ? null : AccountBalance.CREATOR.createFromParcel(parcel);
                nb0 balanceRefresh = parcel.readInt() == 0 ? null : nb0.CREATOR.createFromParcel(parcel);
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                AccountOwnership accountOwnership = parcel.readInt() == 0 ? null : AccountOwnership.CREATOR.createFromParcel(parcel);
                ArrayList permissions;
                // Permissions take two levels: a presence flag, then a count. Flag 0 yields a null
                // list rather than an empty one, so "absent" stays distinct from "none".
                if (parcel.readInt() == 0) {
                    permissions = null;
                } else {
                    int readInt7 = parcel.readInt();
                    permissions = new ArrayList(readInt7);
                    for (int i6 = 0; i6 != readInt7; i6++) {
                        permissions.add(FinancialConnectionsAccount$Permissions.valueOf(parcel.readString()));
                    }
                }
                return new ImageRef(valueOf, readInt4, readString14, readString15, z, valueOf2, valueOf3, arrayList, accountBalance, balanceRefresh, readString22, readString23, readString24, accountOwnership, permissions);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt6);
                for (int i5 = 0; i5 != readInt6; i5 = ListParcelReader.createInto(ImageRef.CREATOR, parcel, arrayList2, i5, 1)) {
                }
                // Java evaluates arguments left to right, so the reads inside this call run in
                // written order: the list, a boolean, a string, then two optional Integers. Flag 1
                // followed by 5 gives Integer 5, while flag 0 gives null and reads no second int.
                return new ImageCollection(arrayList2, parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The same left-to-right rule sets the read order here; each PostalAddress and the
                // Integer carry their own presence flag.
                return new xp3(parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : PostalAddress.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : PostalAddress.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new dr3(parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                ImageCollection createFromParcel3 = parcel.readInt() == 0 ? null : ImageCollection.CREATOR.createFromParcel(parcel);
                ImageCollection createFromParcel4 = parcel.readInt() == 0 ? null : ImageCollection.CREATOR.createFromParcel(parcel);
                boolean z2 = parcel.readInt() != 0;
                // The value is read with er3's class loader and cast to MoneyValue, so a
                // parcelable of any other type ends the read with ClassCastException.
                MoneyValue moneyValue = (MoneyValue) parcel.readParcelable(er3.class.getClassLoader());
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                b06 createFromParcel5 = parcel.readInt() == 0 ? null : b06.CREATOR.createFromParcel(parcel);
                // An optional enum is stored as a flag followed by its constant name.
                FinancialConnectionsSession$Status valueOf4 = parcel.readInt() == 0 ? null : FinancialConnectionsSession$Status.valueOf(parcel.readString());
                return new er3(readString16, readString17, createFromParcel3, createFromParcel4, z2, moneyValue, readString18, readString19, createFromParcel5, valueOf4, parcel.readInt() == 0 ? null : cr3.CREATOR.createFromParcel(parcel));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CancelledStatusDetails(FinancialConnectionsSession$StatusDetails$Cancelled$Reason.valueOf(parcel.readString()));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new cr3(parcel.readInt() == 0 ? null : CancelledStatusDetails.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SessionSource(parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new jr3(SessionSource.CREATOR.createFromParcel(parcel));
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ForSecret(SessionSource.CREATOR.createFromParcel(parcel));
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ForTokenParams(SessionSource.CREATOR.createFromParcel(parcel));
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The written int is read and thrown away only to move the parcel past it; the
                // shared INSTANCE is returned, so no new object is built.
                parcel.readInt();
                return ConnectionsCancelMarker.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConnectionsSuccessMarker(parcel.readString(), parcel.readInt() == 0 ? null : er3.CREATOR.createFromParcel(parcel), (TokenInfo) parcel.readParcelable(ConnectionsSuccessMarker.class.getClassLoader()));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The failure travels as a Serializable and is cast back to Throwable.
                return new ConnectionsFailureMarker((Throwable) parcel.readSerializable());
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // SessionSource is read before SessionBundle; swapping the two calls would read
                // each type from the other's bytes.
                return new SheetNativeArgs(SessionSource.CREATOR.createFromParcel(parcel), SessionBundle.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ConnectionsCanceled.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConnectionsCompleted(er3.CREATOR.createFromParcel(parcel));
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ConnectionsFailed((Throwable) parcel.readSerializable());
            case 26:
                // The defaults set here are replaced by the reads below. Those reads, from order
                // through width, have to follow the writer field for field.
                FlexItemLayoutParams flexItemLayoutParams = new FlexItemLayoutParams(0, 0);
                flexItemLayoutParams.order = 1;
                flexItemLayoutParams.flexGrow = 0.0f;
                flexItemLayoutParams.flexShrink = 1.0f;
                flexItemLayoutParams.alignSelf = -1;
                flexItemLayoutParams.flexBasisPercent = -1.0f;
                flexItemLayoutParams.minWidth = -1;
                flexItemLayoutParams.minHeight = -1;
                flexItemLayoutParams.maxWidth = 16777215;
                flexItemLayoutParams.maxHeight = 16777215;
                flexItemLayoutParams.order = parcel.readInt();
                flexItemLayoutParams.flexGrow = parcel.readFloat();
                flexItemLayoutParams.flexShrink = parcel.readFloat();
                flexItemLayoutParams.alignSelf = parcel.readInt();
                flexItemLayoutParams.flexBasisPercent = parcel.readFloat();
                flexItemLayoutParams.minWidth = parcel.readInt();
                flexItemLayoutParams.minHeight = parcel.readInt();
                flexItemLayoutParams.maxWidth = parcel.readInt();
                flexItemLayoutParams.maxHeight = parcel.readInt();
                // wrapBefore is stored as a single byte rather than an int; any nonzero byte means
                // true.
                flexItemLayoutParams.wrapBefore = parcel.readByte() != 0;
                flexItemLayoutParams.bottomMargin = parcel.readInt();
                flexItemLayoutParams.leftMargin = parcel.readInt();
                flexItemLayoutParams.rightMargin = parcel.readInt();
                flexItemLayoutParams.topMargin = parcel.readInt();
                flexItemLayoutParams.height = parcel.readInt();
                flexItemLayoutParams.width = parcel.readInt();
                return flexItemLayoutParams;
            case 27:
                // This layout is built with -2 for both sizes and has no order field, so its reads
                // start at flexGrow; minWidth and minHeight get no default here and come only from
                // the parcel.
                FlexItemExtraParams flexItemExtraParams = new FlexItemExtraParams(-2, -2);
                flexItemExtraParams.flexGrow = 0.0f;
                flexItemExtraParams.flexShrink = 1.0f;
                flexItemExtraParams.alignSelf = -1;
                flexItemExtraParams.flexBasisPercent = -1.0f;
                flexItemExtraParams.maxWidth = 16777215;
                flexItemExtraParams.maxHeight = 16777215;
                flexItemExtraParams.flexGrow = parcel.readFloat();
                flexItemExtraParams.flexShrink = parcel.readFloat();
                flexItemExtraParams.alignSelf = parcel.readInt();
                flexItemExtraParams.flexBasisPercent = parcel.readFloat();
                flexItemExtraParams.minWidth = parcel.readInt();
                flexItemExtraParams.minHeight = parcel.readInt();
                flexItemExtraParams.maxWidth = parcel.readInt();
                flexItemExtraParams.maxHeight = parcel.readInt();
                flexItemExtraParams.wrapBefore = parcel.readByte() != 0;
                flexItemExtraParams.bottomMargin = parcel.readInt();
                flexItemExtraParams.leftMargin = parcel.readInt();
                flexItemExtraParams.rightMargin = parcel.readInt();
                flexItemExtraParams.topMargin = parcel.readInt();
                flexItemExtraParams.height = parcel.readInt();
                flexItemExtraParams.width = parcel.readInt();
                return flexItemExtraParams;
            case 28:
                // Only two ints are stored for this state: anchorPosition first, then
                // anchorOffset.
                fw3 savedState = new fw3();
                savedState.anchorPosition = parcel.readInt();
                savedState.anchorOffset = parcel.readInt();
                return savedState;
            default:
                // Reached by every classId without its own case, including 4 to 7 and any value
                // above 28.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString20 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                String readString21 = parcel.readString();
                // The value is read with y14's class loader and held untyped until the constructor
                // call casts it to sh.
                Parcelable readParcelable = parcel.readParcelable(y14.class.getClassLoader());
                kc7 createFromParcel6 = parcel.readInt() == 0 ? null : kc7.CREATOR.createFromParcel(parcel);
                // The FormState is optional and has a presence flag, whereas the SessionIdentity
                // after it is read through readParcelable and the lc7 is required, with no flag.
                if (parcel.readInt() != 0) {
                    formState = FormState.CREATOR.createFromParcel(parcel);
                } else {
                    formState = null;
                }
                SessionIdentity sessionIdentity = (SessionIdentity) parcel.readParcelable(y14.class.getClassLoader());
                lc7 createFromParcel7 = lc7.CREATOR.createFromParcel(parcel);
                boolean z6 = parcel.readInt() != 0;
                // Each list element is read with readParcelable and has no per-element presence
                // flag.
                int readInt8 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt8);
                for (int i7 = 0; i7 != readInt8; i7++) {
                    arrayList3.add(parcel.readParcelable(y14.class.getClassLoader()));
                }
                return new y14(readString20, z3, z4, z5, readString21, (sh) readParcelable, createFromParcel6, (FormState) formState, sessionIdentity, createFromParcel7, z6, arrayList3);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each id returns an array whose element type matches what createFromParcel builds for
        // that id, and the default gives y14 arrays for every other id, just as the default read
        // branch does. A negative size throws NegativeArraySizeException.
        switch (this.classId) {
            case 0:
                return new StringSetHolder[i];
            case 1:
                return new ShippingSetHolder[i];
            case 2:
                return new RetrieveKey[i];
            case 3:
                return new ProtocolData[i];
            case 8:
                return new ImageRef[i];
            case 9:
                return new ImageCollection[i];
            case 10:
                return new xp3[i];
            case 11:
                return new dr3[i];
            case 12:
                return new er3[i];
            case 13:
                return new CancelledStatusDetails[i];
            case 14:
                return new cr3[i];
            case 15:
                return new SessionSource[i];
            case 16:
                return new jr3[i];
            case 17:
                return new ForSecret[i];
            case 18:
                return new ForTokenParams[i];
            // Although reading id 19 always returns the shared INSTANCE, this gives a fresh array
            // whose slots all start as null.
            case 19:
                return new ConnectionsCancelMarker[i];
            case 20:
                return new ConnectionsSuccessMarker[i];
            case 21:
                return new ConnectionsFailureMarker[i];
            case 22:
                return new SheetNativeArgs[i];
            case 23:
                return new ConnectionsCanceled[i];
            case 24:
                return new ConnectionsCompleted[i];
            case 25:
                return new ConnectionsFailed[i];
            case 26:
                return new FlexItemLayoutParams[i];
            case 27:
                return new FlexItemExtraParams[i];
            case 28:
                return new fw3[i];
            default:
                return new y14[i];
        }
    }
}

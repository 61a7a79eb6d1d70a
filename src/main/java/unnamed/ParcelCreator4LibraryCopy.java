/*
 * Rebuilds parcelled objects for a family of types, with the type picked by kind. createFromParcel
 * reads the fields back in exactly the order they were written, and newArray makes an empty typed
 * array for the same kind. The same encodings recur throughout. A nullable value or collection is
 * preceded by an int flag, where 0 means null. A map, list or set is preceded by its element
 * count. A boolean is an int that is true when nonzero, and an enum is written as its name. Any
 * kind not listed falls to the default in both methods, which reads a challenge request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import com.stripe.android.financialconnections.model.Balance$Type;
import com.stripe.android.financialconnections.model.BalanceRefresh$BalanceRefreshStatus;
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

/**
 * Kinds 0-3, 5-11, 13-17, 19, 20, 28 and the default of ParcelCreator4, moved out of the merged
 * class: copies of library creators (fragment back-stack state (kind 0), Stripe text (kind 9) and cash balance (kind 20), Material badge state, Stripe financial-connections (kind 3, the balance refresh), card (kind 15, the payment method's card), link and
 * 3DS2 challenge models) that no app code constructs through this creator. Kinds 1 and the default now
 * use the served classes' own CREATOR. Kind 19 (an edit-selection state) has no class in the tree and
 * no CREATOR names it. Kept as a repeat, out of the build.
 */
final class ParcelCreator4LibraryCopy {
    /**
     * Chooses the type read or allocated. The two switches list the same kinds, so a kind gets
     * matching objects and arrays.
     */
    public final int kind;

    ParcelCreator4LibraryCopy(int kind) {
        this.kind = kind;
    }

    /**
     * Every read moves the parcel's cursor. A single read added, dropped or reordered shifts every
     * later field of that object and yields wrong values or an exception.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // This type reads its own fields in its constructor.
                return new ParcelableLists(parcel);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string, which may be null.
                return new TextValue(parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LinkedHashMap linkedHashMap4 = null;
                // A 0 flag means the whole map was written as null and no count follows; otherwise
                // a count is followed by that many name and int pairs.
                if (parcel.readInt() != 0) {
                    int readInt10 = parcel.readInt();
                    // The LinkedHashMap keeps the parcel's order. A repeated name keeps only its
                    // last value, so the map can end up smaller than the count.
                    linkedHashMap4 = new LinkedHashMap(readInt10);
                    for (int i7 = 0; i7 != readInt10; i7++) {
                        linkedHashMap4.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
                    }
                }
                return new CashBalance(linkedHashMap4);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right: the status flag, then the status name
                // only if the flag is nonzero, then the trailing int, which is always read.
                return new BalanceRefresh(parcel.readInt() == 0 ? null : BalanceRefresh$BalanceRefreshStatus.valueOf(parcel.readString()), parcel.readInt());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two optional Integers, each written as a flag followed by the value only when
                // the flag is nonzero.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString35 = parcel.readString();
                EntityHolder valueOf3 = EntityHolder.valueOf(parcel.readString());
                // A 0 flag gives 0 with no string read; otherwise the type is parsed from the
                // string that follows.
                int x = parcel.readInt() == 0 ? 0 : WalletsKt.parseType(parcel.readString());
                // Arguments are read left to right, so the six trailing strings and the wallet
                // flag with its optional name come after the type read just above.
                return new PaymentCard(valueOf, valueOf2, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString35, valueOf3, x, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : WalletType.valueOf(parcel.readString()));
            case 1:
                BadgeSavedState state = new BadgeSavedState(0);
                // defaults before the saved values are read
                state.alpha = 255;
                state.number = -2;
                state.maxCharacterCount = -2;
                state.maxNumber = -2;
                state.isVisible = Boolean.TRUE;
                state.badgeResId = parcel.readInt();
                // These boxed fields are read through serialization, so a null written for an
                // unset value comes back as null rather than 0.
                state.backgroundColor = (Integer) parcel.readSerializable();
                state.badgeTextColor = (Integer) parcel.readSerializable();
                state.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                // Overwrites the 255 default. number, maxCharacterCount and maxNumber below
                // likewise replace their -2 defaults.
                state.alpha = parcel.readInt();
                state.text = parcel.readString();
                state.number = parcel.readInt();
                state.maxCharacterCount = parcel.readInt();
                state.maxNumber = parcel.readInt();
                state.contentDescriptionForText = parcel.readString();
                state.contentDescriptionNumberless = parcel.readString();
                state.contentDescriptionQuantityStrings = parcel.readInt();
                state.badgeGravity = (Integer) parcel.readSerializable();
                state.badgeHorizontalPadding = (Integer) parcel.readSerializable();
                state.badgeVerticalPadding = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithText = (Integer) parcel.readSerializable();
                state.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
                state.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                state.additionalVerticalOffset = (Integer) parcel.readSerializable();
                // Replaces the TRUE default with the written value, which may be null.
                state.isVisible = (Boolean) parcel.readSerializable();
                // The number locale is also restored through serialization.
                state.numberLocale = (Locale) parcel.readSerializable();
                state.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
                state.badgeFixedEdge = (Integer) parcel.readSerializable();
                return state;
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A leading int comes before the map, whose count is read next; unlike kind 20,
                // this map has no null flag.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                for (int i = 0; i != readInt2; i++) {
                    linkedHashMap.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
                }
                // After the map come the balance type's name, then an optional cash balance and
                // then an optional credit balance. Each is behind its own flag and is read by its
                // class's CREATOR.
                return new AccountBalance(readInt, linkedHashMap, Balance$Type.valueOf(parcel.readString()), (CashBalance) (parcel.readInt() == 0 ? null : CashBalance.CREATOR.createFromParcel(parcel)), (CreditBalance) (parcel.readInt() == 0 ? null : CreditBalance.CREATOR.createFromParcel(parcel)));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four strings in a fixed order.
                return new TokenRef(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt3 = parcel.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt3);
                for (int i2 = 0; i2 != readInt3; i2++) {
                    // Each value is an int, stored as true when nonzero.
                    linkedHashMap2.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                }
                return new FlagMap(linkedHashMap2);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextPair(parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three booleans, then the mode's name.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                boolean z3 = parcel.readInt() != 0;
                return new ToggleSettings(z, z2, z3, ToggleMode.valueOf(parcel.readString()));
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextEntry(parcel.readString(), parcel.readString());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt4 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt4);
                for (int i3 = 0; i3 != readInt4; i3++) {
                    // Each element is read with this class's loader, so the list may hold any
                    // parcelable type that loader can find.
                    arrayList.add(parcel.readParcelable(ParcelableItems.class.getClassLoader()));
                }
                return new ParcelableItems(arrayList);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString3 = parcel.readString();
                // Optional details sit between the two strings, behind a flag.
                RecordDetails recordDetails = parcel.readInt() == 0 ? null : (RecordDetails) RecordDetails.CREATOR.createFromParcel(parcel);
                String readString4 = parcel.readString();
                return new LinkedRecord(readString3, recordDetails, readString4);
            case 14:
                // The reads are three values and then the amount, but the constructor takes the
                // amount third and the third value fourth. The read order must stay as it is even
                // though the argument order differs.
                Object readParcelable = parcel.readParcelable(ParcelableValue.class.getClassLoader());
                Object readParcelable2 = parcel.readParcelable(ParcelableValue.class.getClassLoader());
                Object readParcelable3 = parcel.readParcelable(ParcelableValue.class.getClassLoader());
                Object readParcelable4 = parcel.readParcelable(ParcelableAmount.class.getClassLoader());
                return new ValueBundle((ParcelableValue) readParcelable, (ParcelableValue) readParcelable2, (ParcelableAmount) readParcelable4, (ParcelableValue) readParcelable3, parcel.readInt());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The title comes first as a parcelable, then the element count.
                TextValue textValue = (TextValue) parcel.readParcelable(ItemCollection.class.getClassLoader());
                int readInt5 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt5);
                // each call reads one element into the list and returns the next index
                for (int i4 = 0; i4 != readInt5; i4 = BuilderUtils.addParcelable(CollectionItem.CREATOR, parcel, arrayList2, i4, 1)) {
                }
                return new ItemCollection(textValue, arrayList2);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                EntityHolder valueOf4 = EntityHolder.valueOf(parcel.readString());
                int readInt6 = parcel.readInt();
                // The LinkedHashSet keeps the parcel's order, and a repeated element is stored
                // only once.
                LinkedHashSet linkedHashSet = new LinkedHashSet(readInt6);
                for (int i5 = 0; i5 != readInt6; i5 = ParcelSetHelper.readInto(parcel, linkedHashSet, i5, 1)) {
                }
                String readString14 = parcel.readString();
                // Stays null unless the flag read further down is nonzero.
                LinkedHashMap linkedHashMap3 = null;
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                // Optional contact details behind a flag, read by their own CREATOR.
                ContactDetails contactDetails = parcel.readInt() == 0 ? null : (ContactDetails) ContactDetails.CREATOR.createFromParcel(parcel);
                String readString17 = parcel.readString();
                // The trailing map follows the same flag, count and pairs layout as kind 20, but
                // with string values.
                if (parcel.readInt() != 0) {
                    int readInt9 = parcel.readInt();
                    linkedHashMap3 = new LinkedHashMap(readInt9);
                    for (int i6 = 0; i6 != readInt9; i6++) {
                        linkedHashMap3.put(parcel.readString(), parcel.readString());
                    }
                }
                return new EntityRequest(valueOf4, linkedHashSet, readString14, readInt7, readInt8, readString15, readString16, contactDetails, readString17, linkedHashMap3);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The sparse array is read directly, then an optional list of carrier edits, then
                // a string list.
                SparseBooleanArray readSparseBooleanArray = parcel.readSparseBooleanArray();
                ArrayList arrayList6;
                if (parcel.readInt() == 0) {
                    arrayList6 = null;
                } else {
                    int readInt13 = parcel.readInt();
                    arrayList6 = new ArrayList(readInt13);
                    for (int i11 = 0; i11 != readInt13; i11 = BuilderUtils.addParcelable(CarrierEdits.CREATOR, parcel, arrayList6, i11, 1)) {
                    }
                }
                return new EditSelection(readSparseBooleanArray, arrayList6, parcel.createStringArrayList());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings in a fixed order.
                return new TextRecord(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                // The transaction info has no null flag in front of it, so it is always read.
                TransactionInfo transactionInfo = (TransactionInfo) TransactionInfo.CREATOR.createFromParcel(parcel);
                String readString33 = parcel.readString();
                int readInt11 = parcel.readInt();
                // cancel reason is stored by name and mapped to a 1-based position; 0 means none
                int cancelReason;
                if (readInt11 == 0) {
                    cancelReason = 0;
                } else {
                    String reasonName = parcel.readString();
                    if (reasonName == null) {
                        // A nonzero flag followed by a null name fails here with
                        // NullPointerException.
                        throw new NullPointerException("Name is null");
                    }
                    if (reasonName.equals("UserSelected")) {
                        cancelReason = 1;
                    } else if (reasonName.equals("Reserved")) {
                        cancelReason = 2;
                    } else if (reasonName.equals("TransactionTimedOutDecoupled")) {
                        cancelReason = 3;
                    } else if (reasonName.equals("TransactionTimedOutOther")) {
                        cancelReason = 4;
                    } else if (reasonName.equals("TransactionTimedOutFirstCreq")) {
                        cancelReason = 5;
                    } else if (reasonName.equals("TransactionError")) {
                        cancelReason = 6;
                    } else {
                        if (!reasonName.equals("Unknown")) {
                            // Any other name fails with IllegalArgumentException. For example,
                            // "TransactionTimedOutOther" becomes 4 and "Unknown" becomes 7.
                            throw new IllegalArgumentException("No enum constant com.stripe.android.stripe3ds2.transactions.ChallengeRequestData.CancelReason.".concat(reasonName));
                        }
                        cancelReason = 7;
                    }
                }
                String readString34 = parcel.readString();
                ArrayList arrayList5;
                // The optional list uses the flag-then-count layout, and each element is read with
                // its CREATOR.
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int readInt12 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt12);
                    for (int i10 = 0; i10 != readInt12; i10 = BuilderUtils.addParcelable(ExtensionEntry.CREATOR, parcel, arrayList5, i10, 1)) {
                    }
                }
                // The last two values are optional booleans, each a flag followed by an int that
                // is true when nonzero. They are read in argument order.
                return new ChallengeRequestInfo(readString30, readString31, readString32, transactionInfo, readString33, cancelReason, readString34, arrayList5, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }
    }

    /**
     * Gives an array of i nulls of the type chosen by kind; a negative i throws
     * NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableLists[i];
            case 9:
                return new TextValue[i];
            case 20:
                return new CashBalance[i];
            case 3:
                return new BalanceRefresh[i];
            case 15:
                return new PaymentCard[i];
            case 1:
                return new BadgeSavedState[i];
            case 2:
                return new AccountBalance[i];
            case 5:
                return new TokenRef[i];
            case 6:
                return new FlagMap[i];
            case 7:
                return new TextPair[i];
            case 8:
                return new ToggleSettings[i];
            case 10:
                return new TextEntry[i];
            case 11:
                return new ParcelableItems[i];
            case 13:
                return new LinkedRecord[i];
            case 14:
                return new ValueBundle[i];
            case 16:
                return new ItemCollection[i];
            case 17:
                return new EntityRequest[i];
            case 19:
                return new EditSelection[i];
            case 28:
                return new TextRecord[i];
            default:
                // Matches the default of createFromParcel, so an unlisted kind allocates challenge
                // request arrays.
                return new ChallengeRequestInfo[i];
        }
    }
}

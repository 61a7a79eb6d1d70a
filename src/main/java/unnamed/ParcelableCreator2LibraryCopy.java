/*
 * Rebuilds parcelable model and view-state objects from a Parcel, picking the type by a kind
 * number fixed at construction. It implements no interface, and for kinds without a case (3, 7, 25
 * and any outside 0 to 26) both createFromParcel and newArray return null. Most kinds read plain
 * fields, often through nested CREATORs. Others pass the parcel to the object's constructor first
 * and then read their own fields after it returns, so those fields sit after whatever that
 * constructor reads. Field order must match the order the parcel was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0-2, 4-6, 8-24 and 26 of ParcelableCreator2, moved out of the merged class:
 * copies of library creators (preference and indeterminate-check saved states, Stripe Link, payment-sheet and 3DS2 models, list and counter view states)
 * that no app code constructs through this creator. Kind 9 now uses the served IntentSenderRequest
 * CREATOR. Kind 26 (a load-board list state) has no class in the tree and no CREATOR names it.
 * Kept as a repeat, out of the build.
 */
final class ParcelableCreator2LibraryCopy {
    /**
     * Fixed per instance; picks the type in both methods.
     */
    public final int kind;

    ParcelableCreator2LibraryCopy(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        // Shared by cases 16 and 21 to hold the number mapped from an enum name.
        int code;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextValue(parcel.readString());
            case 1:
                // The constructor reads from the parcel first; the indeterminate flag is the int
                // after that, with non-zero meaning true.
                IndeterminateSavedState indeterminateSavedState = new IndeterminateSavedState(parcel);
                indeterminateSavedState.indeterminate = parcel.readInt() != 0;
                return indeterminateSavedState;
            case 2:
                SelectionSavedState selectionSavedState = new SelectionSavedState(parcel);
                selectionSavedState.selection = parcel.readSparseBooleanArray();
                // The flag is one byte and is true only when it is exactly 1, so a byte of 2 gives
                // false.
                selectionSavedState.flag = parcel.readByte() == 1;
                return selectionSavedState;
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                // The key pair comes back through Java serialization, between the name and the
                // nested trip.
                KeyPair keyPair = (KeyPair) parcel.readSerializable();
                ParcelableTrip trip = ParcelableTrip.CREATOR.createFromParcel(parcel);
                int number = parcel.readInt();
                return new KeyBundle(name, keyPair, trip, number, IntentData.CREATOR.createFromParcel(parcel));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ParcelableItem3 item = (ParcelableItem3) parcel.readParcelable(ItemWrapper.class.getClassLoader());
                return new ItemWrapper(item);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ItemWrapper2(ParcelableAddress.CREATOR.createFromParcel(parcel));
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IntentData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                // The null check names the parameter inParcel, unlike the other cases.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, so a null read throws here; the Intent after it may
                // be null, and two ints follow.
                Intrinsics.checkNotNull(senderParcelable);
                return new PendingIntentHolder((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ParcelableFlag holderFlag = (ParcelableFlag) parcel.readParcelable(ParcelableEcHolder.class.getClassLoader());
                return new ParcelableEcHolder(holderFlag);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ParcelableFlag secondHolderFlag = (ParcelableFlag) parcel.readParcelable(ParcelableEcHolder2.class.getClassLoader());
                return new ParcelableEcHolder2(secondHolderFlag);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A count comes first, then exactly that many Bullets with no per-item flag; a
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(Bullet.CREATOR.createFromParcel(parcel));
                }
                return new ItemList(arrayList);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ItemListInfo(ItemList.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            case 14:
                CounterState counterState = new CounterState(parcel);
                counterState.count = parcel.readInt();
                return counterState;
            case 15:
                // Built with the no-argument constructor, so every field comes from the parcel;
                // the flag is true only for the int 1.
                TripleState tripleState = new TripleState();
                tripleState.first = parcel.readInt();
                tripleState.second = parcel.readInt();
                tripleState.flag = parcel.readInt() == 1;
                return tripleState;
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reason is stored by name: BackPressed maps to 1 and LoggedOut to 2. A null
                // name throws NullPointerException, and any other name throws
                // IllegalArgumentException with the name appended.
                String reasonName = parcel.readString();
                if (reasonName == null) {
                    throw new NullPointerException("Name is null");
                }
                if (reasonName.equals("BackPressed")) {
                    code = 1;
                } else if (reasonName.equals("LoggedOut")) {
                    code = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant com.stripe.android.link.LinkActivityResult.Canceled.Reason.".concat(reasonName));
                }
                return new CancelReason(code);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PaymentMethodInfo paymentMethod = (PaymentMethodInfo) parcel.readParcelable(KeyHolder.class.getClassLoader());
                return new KeyHolder(paymentMethod);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ParcelableLabel parcelableLabel = (ParcelableLabel) parcel.readParcelable(LinkDetails.class.getClassLoader());
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                String sixth = parcel.readString();
                // Map flag: 0 builds the details with a null map; otherwise a count and that many
                // key and value pairs follow.
                if (parcel.readInt() == 0) {
                    return new LinkDetails(parcelableLabel, first, second, third, fourth, fifth, sixth, null);
                }
                int mapSize = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapSize);
                for (int i = 0; i != mapSize; i++) {
                    // Keys are parcelables and values are strings, kept in read order by
                    // LinkedHashMap; a repeated key keeps its first position and takes the last
                    // value.
                    linkedHashMap.put(parcel.readParcelable(LinkDetails.class.getClassLoader()), parcel.readString());
                }
                return new LinkDetails(parcelableLabel, first, second, third, fourth, fifth, sixth, linkedHashMap);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three parcelables read in order through LinkSession's loader; any of them may be
                // null.
                Account account = (Account) parcel.readParcelable(LinkSession.class.getClassLoader());
                SessionIdentity sessionIdentity = (SessionIdentity) parcel.readParcelable(LinkSession.class.getClassLoader());
                SessionIdentity otherSessionIdentity = (SessionIdentity) parcel.readParcelable(LinkSession.class.getClassLoader());
                return new LinkSession(account, sessionIdentity, otherSessionIdentity);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LinkDetails linkDetails = (LinkDetails) parcel.readParcelable(ParcelableInfo.class.getClassLoader());
                String stateName = parcel.readString();
                if (stateName == null) {
                    throw new NullPointerException("Name is null");
                }
                // State names map to 1 for LoggedIn, 2 for NeedsVerification and 3 for LoggedOut;
                // null or unknown names throw as in case 16.
                if (stateName.equals("LoggedIn")) {
                    code = 1;
                } else if (stateName.equals("NeedsVerification")) {
                    code = 2;
                } else if (stateName.equals("LoggedOut")) {
                    code = 3;
                } else {
                    throw new IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.state.LinkState.LoginState.".concat(stateName));
                }
                return new ParcelableInfo(linkDetails, code);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The third argument is a nullable Integer: flag 0 gives null; otherwise the next
                // int is boxed.
                return new PaymentCardInfo(parcel.readString(), CardBrandInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
            // Listed after 22, but switch order does not matter; the throwable is read by Java
            // serialization.
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Throwable error = (Throwable) parcel.readSerializable();
                return new FailedResult2(error);
            case 23:
                // Cases 23 and 24 leave all reading to the object's own parcel constructor.
                return new InspectionSavedState(parcel);
            case 24:
                return new ListRow(parcel);
            case 26:
                LoadBoardHolder loadBoardHolder = new LoadBoardHolder();
                // The typed list is read before the sparse boolean array, matching the write
                // order; createTypedArrayList yields null when a count of -1 was written.
                loadBoardHolder.loadBoards = parcel.createTypedArrayList(LoadBoard.CREATOR);
                loadBoardHolder.selection = parcel.readSparseBooleanArray();
                return loadBoardHolder;
        }
        // Reached only for kinds without a case.
        return null;
    }

    public final Object[] newArray(int i) {
        // Mirrors createFromParcel, so the same kinds have no case here.
        switch (this.kind) {
            case 0:
                return new TextValue[i];
            case 1:
                return new IndeterminateSavedState[i];
            case 2:
                return new SelectionSavedState[i];
            case 4:
                return new KeyBundle[i];
            case 5:
                return new ItemWrapper[i];
            case 6:
                return new ItemWrapper2[i];
            case 8:
                return new IntentData[i];
            case 9:
                return new PendingIntentHolder[i];
            case 10:
                return new ParcelableEcHolder[i];
            case 11:
                return new ParcelableEcHolder2[i];
            case 12:
                return new ItemList[i];
            case 13:
                return new ItemListInfo[i];
            case 14:
                return new CounterState[i];
            case 15:
                return new TripleState[i];
            case 16:
                return new CancelReason[i];
            case 17:
                return new KeyHolder[i];
            case 19:
                return new LinkDetails[i];
            case 20:
                return new LinkSession[i];
            case 21:
                return new ParcelableInfo[i];
            case 22:
                return new PaymentCardInfo[i];
            case 18:
                return new FailedResult2[i];
            case 23:
                return new InspectionSavedState[i];
            case 24:
                return new ListRow[i];
            case 26:
                return new LoadBoardHolder[i];
        }
        // Null for the kinds that createFromParcel also leaves unhandled.
        return null;
    }
}

/*
 * Rebuilds one of many parcelable model types from a Parcel, with the kind number fixed at
 * construction choosing which. createFromParcel and newArray switch on the same kind, so each kind
 * yields an element and a typed array of the same class. Any kind without its own case, 16
 * included, falls to the default branch and builds a PaymentSummary. Each case must read fields in
 * the same order the parcel was written, so moving one read shifts every later one. Nested models
 * are read through their own CREATOR, and optional values are preceded by an int flag where 0
 * means null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library kinds of ParcelFactory, moved out of the merged creator: Stripe's 3DS2 challenge types
 * (kinds 0-15: config, keys, payloads, challenge data, images, results, arguments), financial
 * connections accounts and states (17-26) and payment sheet configuration, contact and summary
 * types (27, 28, default). Only copied Stripe classes build creators of these kinds; the app's own
 * kind 16 (CoDriver) stays in ParcelFactory. Kept as a repeat, out of the build.
 */
final class ParcelFactoryLibraryCopy implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; being final, it makes one instance
     * always build the same type.
     */
    public final int kind;

    ParcelFactoryLibraryCopy(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch first checks the parcel for null, so a null parcel throws
        // NullPointerException before anything is read.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a serializable, a string, a nested RequestArgs, a string and a nested
                // KeyBytes in that order; the cast throws ClassCastException if the serializable
                // is not a ServerConfig.
                return new EcConfig((ServerConfig) parcel.readSerializable(), parcel.readString(), RequestArgs.CREATOR.createFromParcel(parcel), parcel.readString(), KeyBytes.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two byte arrays in order; createByteArray yields null for an array written with
                // length -1.
                return new KeyBytes(parcel.createByteArray(), parcel.createByteArray());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PayloadSuccess(ResultPayload.CREATOR.createFromParcel(parcel));
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The throwable comes back through Java serialization, so its class must be
                // serializable and loadable here.
                return new ErrorState((Throwable) parcel.readSerializable());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three nested models with no presence flags, so all three must have been written.
                return new ChallengeContext(RequestArgs.CREATOR.createFromParcel(parcel), ChallengeResponseData.CREATOR.createFromParcel(parcel), EcConfig.CREATOR.createFromParcel(parcel));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PayloadUpdate(ResultPayload.CREATOR.createFromParcel(parcel));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChallengeSelectOption(parcel.readString(), parcel.readString());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // An int flag comes first: 0 gives code 0 without reading a string, and any other
                // value reads a string and passes it to HashUtils.codeOf.
                int typeCode = parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString());
                // Booleans travel as ints, and any non-zero value means true.
                boolean z = parcel.readInt() != 0;
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                // A leading 0 means the list was null. Otherwise a count follows, and the loop
                // body is empty: the index advances only by what BuilderUtils.readItemInto
                // returns, and the loop stops when the index equals the count.
                ArrayList arrayList = parcel.readInt() == 0 ? null : new ArrayList();
                if (arrayList != null) {
                    int readInt = parcel.readInt();
                    for (int i = 0; i != readInt; i = BuilderUtils.readItemInto(ChallengeSelectOption.CREATOR, parcel, arrayList, i, 1)) {
                    }
                }
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                // Optional image: flag 0 gives null; otherwise a nested ChallengeImage follows.
                Object readParcelable = parcel.readInt() == 0 ? null : ChallengeImage.CREATOR.createFromParcel(parcel);
                ChallengeImage challengeImage = (ChallengeImage) readParcelable;
                // Message extensions use the same null flag, count and readItemInto loop as the
                // select options above.
                ArrayList arrayList2 = parcel.readInt() == 0 ? null : new ArrayList();
                if (arrayList2 != null) {
                    int readInt2 = parcel.readInt();
                    for (int i2 = 0; i2 != readInt2; i2 = BuilderUtils.readItemInto(MessageExtension.CREATOR, parcel, arrayList2, i2, 1)) {
                    }
                }
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                Object obj;
                // A second optional image with its own presence flag, read after the four strings.
                if (parcel.readInt() != 0) {
                    obj = ChallengeImage.CREATOR.createFromParcel(parcel);
                } else {
                    obj = null;
                }
                // The last arguments are read inside the call, left to right as Java evaluates
                // them: a string, a nested ResponseInfo, then five strings, giving 28 arguments
                // that follow the parcel layout.
                return new ChallengeResponseData(readString, readString2, readString3, readString4, typeCode, z, readString5, readString6, readString7, readString8, z2, arrayList, readString9, readString10, challengeImage, arrayList2, readString11, readString12, readString13, readString14, (ChallengeImage) obj, parcel.readString(), ResponseInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChallengeImage(parcel.readString(), parcel.readString(), parcel.readString());
            // Cases 9 to 14 share one layout: a first field (a string, a nested payload or a
            // serializable throwable), then the flagged optional code read as in case 7, then a
            // nested IntentData.
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString15 = parcel.readString();
                return new CanceledResult(readString15, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString16 = parcel.readString();
                return new SucceededResult(readString16, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The payload is read into a local first, so its bytes are consumed before the
                // flag and code that follow.
                ResultPayload createFromParcel = ResultPayload.CREATOR.createFromParcel(parcel);
                return new PayloadResult(createFromParcel, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The cast throws ClassCastException if the serialized object is not a Throwable.
                Throwable readSerializable3 = (Throwable) parcel.readSerializable();
                return new ErrorResult(readSerializable3, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString17 = parcel.readString();
                return new TimedOutResult(readString17, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString18 = parcel.readString();
                return new ProtocolErrorResult(readString18, parcel.readInt() == 0 ? 0 : HashUtils.codeOf(parcel.readString()), IntentData.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mixes nested CREATOR reads, a readParcelable resolved with ChallengeArgs' class
                // loader, a serializable FlowConfig and a bare int before the trailing IntentData.
                return new ChallengeArgs(ChallengeResponseData.CREATOR.createFromParcel(parcel), RequestArgs.CREATOR.createFromParcel(parcel), (TransactionHandle) parcel.readParcelable(ChallengeArgs.class.getClassLoader()), EcConfig.CREATOR.createFromParcel(parcel), (FlowConfig) parcel.readSerializable(), parcel.readInt(), IntentData.CREATOR.createFromParcel(parcel));
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountRef(parcel.readString(), parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The seventh argument is a nullable Integer: flag 0 gives null; otherwise the
                // next int is boxed, so ints 1 and 5 give 5.
                return new AccountDetails(parcel.readString(), parcel.readString(), (AccountRef) parcel.readParcelable(AccountDetails.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountSummary(parcel.readString(), parcel.readString(), (AccountRef) parcel.readParcelable(AccountSummary.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The trailing int becomes a boolean; the AccountRef before it is resolved by
                // class name through AccountEntry's loader.
                return new AccountEntry(parcel.readString(), parcel.readString(), parcel.readString(), (AccountRef) parcel.readParcelable(AccountEntry.class.getClassLoader()), parcel.readInt() != 0);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountOption(parcel.readString(), parcel.readString(), parcel.readString(), (AccountRef) parcel.readParcelable(AccountOption.class.getClassLoader()), parcel.readInt() != 0);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable finds the concrete class from the name stored in the parcel,
                // using this class's loader, and the result is cast to ParcelableBase5.
                Parcelable readParcelable3 = parcel.readParcelable(StateHolder.class.getClassLoader());
                return new StateHolder((ParcelableBase5) readParcelable3);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable readParcelable4 = parcel.readParcelable(LabeledResponse.class.getClassLoader());
                ParcelableLabel parcelableLabel = (ParcelableLabel) readParcelable4;
                Parcelable readParcelable5 = parcel.readParcelable(LabeledResponse.class.getClassLoader());
                // Two parcelables are read back to back, label first, and each is cast to the type
                // the constructor takes.
                return new LabeledResponse(parcelableLabel, (ResponseDetails) readParcelable5);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read only to move past it. The value in EmptyState.INSTANCE is
                // returned instead of a new object.
                parcel.readInt();
                return EmptyState.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read directly through the CREATOR with no presence flag, so a LabeledResponse
                // must have been written.
                Object createFromParcel3 = LabeledResponse.CREATOR.createFromParcel(parcel);
                return new ResponseState((LabeledResponse) createFromParcel3);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FailureState((Throwable) parcel.readSerializable());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // obj9 starts as null and is replaced only when the address flag is non-zero.
                Object obj9 = null;
                Object obj8;
                if (parcel.readInt() == 0) {
                    obj8 = null;
                } else {
                    obj8 = SessionIdentity.CREATOR.createFromParcel(parcel);
                }
                String readString19 = parcel.readString();
                if (parcel.readInt() != 0) {
                    obj9 = AddressInfo.CREATOR.createFromParcel(parcel);
                }
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                // Tri-state Boolean: flag 0 gives null; otherwise a second int decides, so ints
                // 1,0 give FALSE and 1,1 give TRUE.
                Boolean z3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                boolean z4 = parcel.readInt() != 0;
                Object readParcelable6 = parcel.readParcelable(PaymentConfig.class.getClassLoader());
                // PaymentKind.valueOf throws IllegalArgumentException when the string names no
                // constant and NullPointerException when it is null; the other optional fields use
                // the 0-means-null flag.
                return new PaymentConfig((SessionIdentity) obj8, readString19, (AddressInfo) obj9, readString20, readString21, readString22, z3, z4, (PaymentSource) readParcelable6, parcel.readString(), parcel.readInt() == 0 ? null : ExtraDetails.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : PaymentKind.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : ContactConfig.CREATOR.createFromParcel(parcel), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The contact address is read without a flag and must be present; four strings
                // follow.
                return new ContactConfig(ContactAddress.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reached for kind 16, for every kind above 28 and for negatives; its two optional
                // models each carry a presence flag.
                return new PaymentSummary(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : SessionIdentity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : ExtraDetails.CREATOR.createFromParcel(parcel));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel case by case so arrays match their elements; a negative size
        // throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new EcConfig[i];
            case 1:
                return new KeyBytes[i];
            case 2:
                return new PayloadSuccess[i];
            case 3:
                return new ErrorState[i];
            case 4:
                return new ChallengeContext[i];
            case 5:
                return new PayloadUpdate[i];
            case 6:
                return new ChallengeSelectOption[i];
            case 7:
                return new ChallengeResponseData[i];
            case 8:
                return new ChallengeImage[i];
            case 9:
                return new CanceledResult[i];
            case 10:
                return new SucceededResult[i];
            case 11:
                return new PayloadResult[i];
            case 12:
                return new ErrorResult[i];
            case 13:
                return new TimedOutResult[i];
            case 14:
                return new ProtocolErrorResult[i];
            case 15:
                return new ChallengeArgs[i];
            case 17:
                return new AccountRef[i];
            case 18:
                return new AccountDetails[i];
            case 19:
                return new AccountSummary[i];
            case 20:
                return new AccountEntry[i];
            case 21:
                return new AccountOption[i];
            case 22:
                return new StateHolder[i];
            case 23:
                return new LabeledResponse[i];
            case 24:
                return new EmptyState[i];
            case 25:
                return new ResponseState[i];
            case 26:
                return new FailureState[i];
            case 27:
                return new PaymentConfig[i];
            case 28:
                return new ContactConfig[i];
            default:
                // Default matches the default of createFromParcel, so unlisted kinds stay
                // consistent across both methods.
                return new PaymentSummary[i];
        }
    }
}

/*
 * Rebuilds thirty kinds of checkout and sheet-configuration values from a Parcel, using one
 * Creator class whose constant type code, fixed at construction, picks the kind a given instance
 * reads. createFromParcel and newArray switch on that same code, so code n must yield objects of
 * the type whose array newArray(n) allocates. Codes 0 to 28 are explicit, and any other code falls
 * to PrimaryButtonStyle. Each branch reads fields positionally, as Parcelable requires, and hands
 * nested values to other CREATOR fields. Nullable fields sit behind a leading int marker, and
 * enum-like strings are matched by exact name.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ParcelCreator8 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; it is final, so one instance only
     * ever reads one kind of value.
     */
    public final int type;

    /**
     * Any int is accepted, and a value outside 0 to 28 behaves as the PrimaryButtonStyle creator.
     */
    public ParcelCreator8(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so each case must consume exactly the fields that were
        // written, in their order; reading one too few or too many shifts every later field of the
        // enclosing parcel.
        switch (type) {
            case 0:
                {
                    // The nested spec is decoded inline by its own CREATOR with no presence
                    // marker, and the label string follows it.
                    ExternalMethodSpec spec = ExternalMethodSpec.CREATOR.createFromParcel(parcel);
                    String label = parcel.readString();
                    return new ExternalMethodSelection(spec, label);
                }
            case 1:
                {
                    // Same layout as case 0: the spec is decoded inline, then a label that may be
                    // null.
                    CustomMethodSpec spec = CustomMethodSpec.CREATOR.createFromParcel(parcel);
                    String label = parcel.readString();
                    return new CustomMethodSelection(spec, label);
                }
            case 2:
                {
                    // The int is read and discarded to keep the cursor aligned with the
                    // placeholder written for this field-less value, and the same shared instance
                    // is returned every time.
                    parcel.readInt();
                    return GooglePayOption.INSTANCE;
                }
            case 3:
                {
                    // As in case 2, the placeholder int is consumed and the singleton is returned.
                    parcel.readInt();
                    return LinkOption.INSTANCE;
                }
            case 4:
                {
                    // The error travels as a Java-serialized object; a null read gives a
                    // FailureResult holding null, and a payload that is not a Throwable fails the
                    // cast.
                    Throwable error = (Throwable) parcel.readSerializable();
                    return new FailureResult(error);
                }
            case 5:
                {
                    // As in case 2, the placeholder int is consumed before the singleton is
                    // returned.
                    parcel.readInt();
                    return CanceledResult.INSTANCE;
                }
            case 6:
                {
                    // As in case 2, the placeholder int is consumed before the singleton is
                    // returned.
                    parcel.readInt();
                    return CompletedResult.INSTANCE;
                }
            case 7:
                {
                    // The target class's loader is passed so readParcelable can resolve the nested
                    // concrete class; it returns null where null was written.
                    MethodCreateParams createParams =
                            (MethodCreateParams) parcel.readParcelable(NewCardSelection.class.getClassLoader());
                    // Enum values travel by name; valueOf throws IllegalArgumentException for an
                    // unknown name and NullPointerException for a null one.
                    CardBrandType brand = CardBrandType.valueOf(parcel.readString());
                    SaveRequest saveRequest = SaveRequest.valueOf(parcel.readString());
                    MethodOptionsParams optionsParams =
                            (MethodOptionsParams) parcel.readParcelable(NewCardSelection.class.getClassLoader());
                    return new NewCardSelection(createParams, brand, saveRequest, optionsParams);
                }
            case 8:
                {
                    String label = parcel.readString();
                    // The icon resource id comes as a raw int, followed by the two icon URL
                    // strings, each of which may be null.
                    int iconResource = parcel.readInt();
                    String lightIconUrl = parcel.readString();
                    String darkIconUrl = parcel.readString();
                    MethodCreateParams createParams =
                            (MethodCreateParams) parcel.readParcelable(NewGenericSelection.class.getClassLoader());
                    SaveRequest saveRequest = SaveRequest.valueOf(parcel.readString());
                    MethodOptionsParams optionsParams =
                            (MethodOptionsParams) parcel.readParcelable(NewGenericSelection.class.getClassLoader());
                    return new NewGenericSelection(label, iconResource, lightIconUrl, darkIconUrl, createParams,
                            saveRequest, optionsParams);
                }
            case 9:
                {
                    // The only field is the nested details object, read through readParcelable, so
                    // it may come back null.
                    LinkDetails details = (LinkDetails) parcel.readParcelable(NewLinkSelection.class.getClassLoader());
                    return new NewLinkSelection(details);
                }
            case 10:
                {
                    // Fields are read label, icon, input, screen state, create params, save
                    // request, options, and the constructor takes them in that same order.
                    String label = parcel.readString();
                    int iconResource = parcel.readInt();
                    // The bank input has no marker and is always decoded inline, unlike the
                    // nullable readParcelable fields that follow.
                    BankAccountInput input = BankAccountInput.CREATOR.createFromParcel(parcel);
                    BankScreenState screenState =
                            (BankScreenState) parcel.readParcelable(NewBankAccountSelection.class.getClassLoader());
                    MethodCreateParams createParams =
                            (MethodCreateParams) parcel.readParcelable(NewBankAccountSelection.class.getClassLoader());
                    SaveRequest saveRequest = SaveRequest.valueOf(parcel.readString());
                    MethodOptionsParams optionsParams =
                            (MethodOptionsParams) parcel.readParcelable(NewBankAccountSelection.class.getClassLoader());
                    return new NewBankAccountSelection(label, iconResource, input, screenState, createParams,
                            saveRequest, optionsParams);
                }
            case 11:
                {
                    String name = parcel.readString();
                    String email = parcel.readString();
                    String phone = parcel.readString();
                    InputAddress address = (InputAddress) parcel.readParcelable(BankAccountInput.class.getClassLoader());
                    // Booleans are stored as ints, and any non-zero value reads as true, so 1 and
                    // 2 both give true.
                    boolean saveForFutureUse = parcel.readInt() != 0;
                    return new BankAccountInput(name, email, phone, address, saveForFutureUse);
                }
            case 12:
                {
                    PaymentMethodRecord method =
                            (PaymentMethodRecord) parcel.readParcelable(SavedSelection.class.getClassLoader());
                    // A leading int flags presence: 0 means the wallet type was null and no name
                    // follows; otherwise the next string is the enum name.
                    SavedWalletType walletType =
                            parcel.readInt() == 0 ? null : SavedWalletType.valueOf(parcel.readString());
                    return new SavedSelection(method, walletType);
                }
            case 13:
                {
                    // Each list arrives as a count followed by that many enum names, and the count
                    // also sizes the ArrayList; a negative count makes the ArrayList constructor
                    // throw.
                    int firstTypeCount = parcel.readInt();
                    ArrayList firstTypes = new ArrayList<>(firstTypeCount);
                    for (int index = 0; index != firstTypeCount; index++) {
                        firstTypes.add(MethodTypeCode.valueOf(parcel.readString()));
                    }
                    int secondTypeCount = parcel.readInt();
                    ArrayList secondTypes = new ArrayList<>(secondTypeCount);
                    for (int index = 0; index != secondTypeCount; index++) {
                        secondTypes.add(MethodTypeCode.valueOf(parcel.readString()));
                    }
                    IntentSnapshot intent =
                            parcel.readInt() == 0 ? null : IntentSnapshot.CREATOR.createFromParcel(parcel);
                    boolean firstFlag = parcel.readInt() != 0;
                    boolean secondFlag = parcel.readInt() != 0;
                    int firstNumber = parcel.readInt();
                    int secondNumber = parcel.readInt();
                    int entryCount = parcel.readInt();
                    ArrayList entries = new ArrayList<>(entryCount);
                    // The loop body is empty: the update expression passes the current index to
                    // ParcelHelpers.readIntoList and uses its return value as the next index, so
                    // the loop ends only when that value equals entryCount.
                    for (int index = 0; index != entryCount;
                            index = ParcelHelpers.readIntoList(MethodEntry.CREATOR, parcel, entries, index, 1)) {}
                    boolean thirdFlag = parcel.readInt() != 0;
                    int nameCount = parcel.readInt();
                    // A LinkedHashSet keeps insertion order, and a name added twice is held once,
                    // so the set can end up smaller than nameCount.
                    LinkedHashSet names = new LinkedHashSet<>(nameCount);
                    for (int index = 0; index != nameCount;
                            index = SetReadHelpers.readIntoSet(parcel, names, index, 1)) {}
                    // The state mode arrives as a string and StateModeParser turns it into an int
                    // code.
                    int stateMode = StateModeParser.parse(parcel.readString());
                    boolean fourthFlag = parcel.readInt() != 0;
                    boolean fifthFlag = parcel.readInt() != 0;
                    // These two slots must hold null: any non-null serialized value ends the read
                    // with ClassCastException, so only parcels written with nulls here decode.
                    if (parcel.readSerializable() != null) {
                        throw new ClassCastException();
                    }
                    if (parcel.readSerializable() != null) {
                        throw new ClassCastException();
                    }
                    // Optional Integer: the marker comes first and the value only when the marker
                    // is non-zero, so ints 1 and 42 give 42, and a lone 0 gives null.
                    Integer optionalNumber = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                    return new CheckoutState(firstTypes, secondTypes, intent, firstFlag, secondFlag, firstNumber,
                            secondNumber, entries, thirdFlag, names, stateMode, fourthFlag, fifthFlag, optionalNumber);
                }
            case 14:
                {
                    // Two flags come before two longs, and each long is read with readLong.
                    boolean firstFlag = parcel.readInt() != 0;
                    boolean secondFlag = parcel.readInt() != 0;
                    long firstValue = parcel.readLong();
                    long secondValue = parcel.readLong();
                    IntentSnapshot intent =
                            parcel.readInt() == 0 ? null : IntentSnapshot.CREATOR.createFromParcel(parcel);
                    IntentDetails details =
                            parcel.readInt() == 0 ? null : IntentDetails.CREATOR.createFromParcel(parcel);
                    // The ternary is written the other way round from the lines above, but the
                    // rule is the same: marker 0 means null.
                    PaymentMethodRecord method =
                            parcel.readInt() != 0 ? PaymentMethodRecord.CREATOR.createFromParcel(parcel) : null;
                    boolean thirdFlag = parcel.readInt() != 0;
                    return new ConfirmationState(firstFlag, secondFlag, firstValue, secondValue, intent, details,
                            method, thirdFlag);
                }
            case 15:
                {
                    // All six address parts are plain strings, each possibly null, read in the
                    // same order the constructor takes them.
                    String city = parcel.readString();
                    String country = parcel.readString();
                    String line1 = parcel.readString();
                    String line2 = parcel.readString();
                    String postalCode = parcel.readString();
                    String state = parcel.readString();
                    return new SheetAddress(city, country, line1, line2, postalCode, state);
                }
            case 16:
                {
                    // Light and dark colors share one creator and are read back to back, light
                    // first; swapping these two reads would swap the themes.
                    Parcelable.Creator<SheetColors> creator = SheetColors.CREATOR;
                    SheetColors lightColors = creator.createFromParcel(parcel);
                    SheetColors darkColors = creator.createFromParcel(parcel);
                    SheetShapes shapes = SheetShapes.CREATOR.createFromParcel(parcel);
                    SheetTypography typography = SheetTypography.CREATOR.createFromParcel(parcel);
                    PrimaryButtonStyle primaryButton = PrimaryButtonStyle.CREATOR.createFromParcel(parcel);
                    return new SheetAppearance(lightColors, darkColors, shapes, typography, primaryButton);
                }
            case 17:
                {
                    // The address is optional behind an int marker, while the three strings after
                    // it have no marker and may each be null.
                    SheetAddress address =
                            parcel.readInt() == 0 ? null : SheetAddress.CREATOR.createFromParcel(parcel);
                    String email = parcel.readString();
                    String name = parcel.readString();
                    String phone = parcel.readString();
                    return new SheetBillingDetails(address, email, name, phone);
                }
            case 18:
                {
                    // The same helper decodes the three collection modes, in name, phone, email
                    // order.
                    int nameMode = ParcelHelpers.parseCollectionMode(parcel.readString());
                    int phoneMode = ParcelHelpers.parseCollectionMode(parcel.readString());
                    int emailMode = ParcelHelpers.parseCollectionMode(parcel.readString());
                    String modeName = parcel.readString();
                    // A null name is rejected before any equals call, with the same message
                    // Enum.valueOf gives for null.
                    if (modeName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    int addressMode;
                    // Exact, case-sensitive match: Automatic gives 1, Never gives 2, Full gives 3,
                    // and any other name throws IllegalArgumentException with that name appended.
                    if (modeName.equals("Automatic")) {
                        addressMode = 1;
                    } else if (modeName.equals("Never")) {
                        addressMode = 2;
                    } else {
                        if (!modeName.equals("Full")) {
                            String message = "No enum constant com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode."
                                    .concat(modeName);
                            throw new IllegalArgumentException(message);
                        }
                        addressMode = 3;
                    }
                    // The flag is read last from the parcel but passed as the first constructor
                    // argument.
                    boolean attachDefaults = parcel.readInt() != 0;
                    return new BillingCollectionConfig(attachDefaults, nameMode, phoneMode, emailMode, addressMode);
                }
            case 19:
                // Java evaluates arguments left to right, so these eleven reads fill the
                // constructor parameters in parcel order.
                return new SheetColors(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt());
            case 20:
                {
                    // The configuration mixes parts behind int markers (customer, googlePay,
                    // billingDetails, shipping) with parts that are always decoded inline
                    // (appearance and collectionConfig).
                    String merchantName = parcel.readString();
                    CustomerConfig customer =
                            parcel.readInt() == 0 ? null : CustomerConfig.CREATOR.createFromParcel(parcel);
                    GooglePayConfig googlePay =
                            parcel.readInt() == 0 ? null : GooglePayConfig.CREATOR.createFromParcel(parcel);
                    // The button color uses readParcelable instead of a marker, so a null written
                    // there comes back as null.
                    ColorStateList primaryButtonColor =
                            (ColorStateList) parcel.readParcelable(SheetConfiguration.class.getClassLoader());
                    SheetBillingDetails billingDetails =
                            parcel.readInt() == 0 ? null : SheetBillingDetails.CREATOR.createFromParcel(parcel);
                    ShippingAddressDetails shipping =
                            parcel.readInt() != 0 ? ShippingAddressDetails.CREATOR.createFromParcel(parcel) : null;
                    boolean allowsDelayed = parcel.readInt() != 0;
                    boolean allowsShipping = parcel.readInt() != 0;
                    SheetAppearance appearance = SheetAppearance.CREATOR.createFromParcel(parcel);
                    String buttonLabel = parcel.readString();
                    BillingCollectionConfig collectionConfig = BillingCollectionConfig.CREATOR.createFromParcel(parcel);
                    return new SheetConfiguration(merchantName, customer, googlePay, primaryButtonColor,
                            billingDetails, shipping, allowsDelayed, allowsShipping, appearance, buttonLabel,
                            collectionConfig);
                }
            case 21:
                {
                    // Both strings are passed through as read, nulls included, with no checks.
                    String customerId = parcel.readString();
                    String keySecret = parcel.readString();
                    return new CustomerConfig(customerId, keySecret);
                }
            case 22:
                {
                    String environmentName = parcel.readString();
                    // A null environment name throws before matching, with the same message
                    // Enum.valueOf gives.
                    if (environmentName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    int environment;
                    // Production gives 1, Test gives 2, and any other name throws
                    // IllegalArgumentException with that name appended.
                    if (environmentName.equals("Production")) {
                        environment = 1;
                    } else {
                        if (!environmentName.equals("Test")) {
                            String message = "No enum constant com.stripe.android.paymentsheet.PaymentSheet.GooglePayConfiguration.Environment."
                                    .concat(environmentName);
                            throw new IllegalArgumentException(message);
                        }
                        environment = 2;
                    }
                    String countryCode = parcel.readString();
                    String currencyCode = parcel.readString();
                    // The amount is optional: marker 0 leaves it null and reads no long, while
                    // ints 1 then 1999 give Long 1999.
                    Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                    String label = parcel.readString();
                    return new GooglePayConfig(environment, countryCode, currencyCode, amount, label);
                }
            case 23:
                {
                    // The deferred mode holds a full IntentConfig, decoded inline by its CREATOR.
                    IntentConfig intentConfig = IntentConfig.CREATOR.createFromParcel(parcel);
                    return new DeferredIntentMode(intentConfig);
                }
            case 24:
                {
                    // The client secret string is passed on as read and may be null.
                    String clientSecret = parcel.readString();
                    return new PaymentIntentMode(clientSecret);
                }
            case 25:
                {
                    String clientSecret = parcel.readString();
                    return new SetupIntentMode(clientSecret);
                }
            case 26:
                {
                    // readParcelable restores whichever IntentModeSpec implementation was written,
                    // or null.
                    IntentModeSpec mode = (IntentModeSpec) parcel.readParcelable(IntentConfig.class.getClassLoader());
                    // createStringArrayList returns null when a null list was written.
                    ArrayList<String> methodTypes = parcel.createStringArrayList();
                    String onBehalfOf = parcel.readString();
                    return new IntentConfig(mode, methodTypes, onBehalfOf);
                }
            case 27:
                {
                    long amount = parcel.readLong();
                    String currency = parcel.readString();
                    // Future usage is optional: marker 0 gives code 0 without reading a string;
                    // otherwise FutureUsage.parse maps the string. Case 28 has no marker and
                    // always parses.
                    int futureUsage = parcel.readInt() == 0 ? 0 : FutureUsage.parse(parcel.readString());
                    String captureName = parcel.readString();
                    if (captureName == null) {
                        throw new NullPointerException("Name is null");
                    }
                    int captureMethod;
                    // Automatic gives 1, AutomaticAsync gives 2, Manual gives 3; null and any
                    // other name throw, as in case 18.
                    if (captureName.equals("Automatic")) {
                        captureMethod = 1;
                    } else if (captureName.equals("AutomaticAsync")) {
                        captureMethod = 2;
                    } else {
                        if (!captureName.equals("Manual")) {
                            String message = "No enum constant com.stripe.android.paymentsheet.PaymentSheet.IntentConfiguration.CaptureMethod."
                                    .concat(captureName);
                            throw new IllegalArgumentException(message);
                        }
                        captureMethod = 3;
                    }
                    // Amount and currency are read first but passed last to the constructor.
                    return new PaymentModeSpec(futureUsage, captureMethod, amount, currency);
                }
            case 28:
                {
                    String currency = parcel.readString();
                    // There is no presence marker here, so a string is always read and parsed.
                    int futureUsage = FutureUsage.parse(parcel.readString());
                    return new SetupModeSpec(currency, futureUsage);
                }
            default:
                {
                    // Reached for code 29 and for every unlisted code, negatives included.
                    Parcelable.Creator<ButtonColors> creator = ButtonColors.CREATOR;
                    ButtonColors lightColors = creator.createFromParcel(parcel);
                    ButtonColors darkColors = creator.createFromParcel(parcel);
                    ButtonShape shape = ButtonShape.CREATOR.createFromParcel(parcel);
                    ButtonTypography typography = ButtonTypography.CREATOR.createFromParcel(parcel);
                    return new PrimaryButtonStyle(lightColors, darkColors, shape, typography);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case allocates an array of the class that createFromParcel builds for the same
        // code, so a new case must be added to both switches together; a negative size throws
        // NegativeArraySizeException.
        switch (type) {
            case 0:
                return new ExternalMethodSelection[size];
            case 1:
                return new CustomMethodSelection[size];
            case 2:
                return new GooglePayOption[size];
            case 3:
                return new LinkOption[size];
            case 4:
                return new FailureResult[size];
            case 5:
                return new CanceledResult[size];
            case 6:
                return new CompletedResult[size];
            case 7:
                return new NewCardSelection[size];
            case 8:
                return new NewGenericSelection[size];
            case 9:
                return new NewLinkSelection[size];
            case 10:
                return new NewBankAccountSelection[size];
            case 11:
                return new BankAccountInput[size];
            case 12:
                return new SavedSelection[size];
            case 13:
                return new CheckoutState[size];
            case 14:
                return new ConfirmationState[size];
            case 15:
                return new SheetAddress[size];
            case 16:
                return new SheetAppearance[size];
            case 17:
                return new SheetBillingDetails[size];
            case 18:
                return new BillingCollectionConfig[size];
            case 19:
                return new SheetColors[size];
            case 20:
                return new SheetConfiguration[size];
            case 21:
                return new CustomerConfig[size];
            case 22:
                return new GooglePayConfig[size];
            case 23:
                return new DeferredIntentMode[size];
            case 24:
                return new PaymentIntentMode[size];
            case 25:
                return new SetupIntentMode[size];
            case 26:
                return new IntentConfig[size];
            case 27:
                return new PaymentModeSpec[size];
            case 28:
                return new SetupModeSpec[size];
            default:
                return new PrimaryButtonStyle[size];
        }
    }
}

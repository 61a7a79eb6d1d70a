/*
 * Rebuilds parcelable value types from a Parcel, one type per kind number fixed when the creator
 * is constructed. Most kinds read primitive fields in write order. Enum-like values travel as
 * their constant names and are turned into small int codes or enum constants. Nested types are
 * read by calling their CREATORs inline, so a kind that embeds a config (the config inside kinds
 * 14, 15 and 21, for example) consumes exactly the bytes that config's writer produced. Marker
 * kinds read one ignored int and return a shared instance, and newArray returns a typed array for
 * the same kind.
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

/**
 * Kinds 0-3, 5-25 and 28 of ParcelFactory2, moved out of the merged
 * class: copies of library creators (fragment manager states, Stripe Google Pay launcher arguments,
 * configs, billing address configs, results and markers, Stripe sheet flag) that no app code constructs through this creator. Kinds 6, 8, 10 and 17 now use
 * the served Stripe classes' own CREATOR; kind 26 (headers) is back in ParcelFactory2, whose creator
 * HeaderData builds. Kept as a repeat, out of the build.
 */
final class ParcelFactory2LibraryCopy {
    /**
     * Fixed at construction and read by both methods to choose the type.
     */
    public final int kind;

    ParcelFactory2LibraryCopy(int kind) {
        this.kind = kind;
    }

    /**
     * Each kind must mirror its writer's order. A constant name that matches no known value throws
     * IllegalArgumentException and a null name throws NullPointerException, so a mismatched parcel
     * fails at once rather than producing a default.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Built with the no-argument constructor, then filled field by field: a string key
                // followed by an int value.
                PairParcel pairParcel = new PairParcel();
                pairParcel.key = parcel.readString();
                pairParcel.value = parcel.readInt();
                return pairParcel;
            }
            case 1: {
                ListParcel listParcel = new ListParcel();
                listParcel.selected = null;
                listParcel.keys = new ArrayList();
                listParcel.lists = new ArrayList();
                // The read sequence is two string lists, a typed array, an int index, a string,
                // another string list, then two typed lists. The writer must emit them in this
                // same order.
                listParcel.names = parcel.createStringArrayList();
                listParcel.otherNames = parcel.createStringArrayList();
                // Typed arrays and lists are length-prefixed and build each element through the
                // given CREATOR, so no element class names are read.
                listParcel.states = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                listParcel.index = parcel.readInt();
                listParcel.selected = parcel.readString();
                listParcel.keys = parcel.createStringArrayList();
                listParcel.lists = parcel.createTypedArrayList(ParcelableLists.CREATOR);
                listParcel.pairs = parcel.createTypedArrayList(PairParcel.CREATOR);
                return listParcel;
            }
            case 2:
                return new androidx.fragment.app.v(parcel);
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                // The long is read last, as the final argument after the three strings.
                return new EventParcel(first, second, third, parcel.readLong());
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String value = parcel.readString();
                return new NamedPair(name, value);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean required;
                // Any nonzero int means true and 0 means false.
                if (parcel.readInt() != 0) {
                    required = true;
                } else {
                    required = false;
                }
                String formatName = parcel.readString();
                int format;
                // The format arrives as its constant name and becomes a code: "Min" gives 1 and
                // "Full" gives 2. Any other text, even lower-case "min", throws
                // IllegalArgumentException carrying the unknown name.
                if (formatName == null) {
                    throw new NullPointerException("Name is null");
                }
                if (formatName.equals("Min")) {
                    format = 1;
                } else if (formatName.equals("Full")) {
                    format = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant com.stripe.android.GooglePayJsonFactory.BillingAddressParameters.Format.".concat(formatName));
                }
                boolean detailsRequired;
                if (parcel.readInt() != 0) {
                    detailsRequired = true;
                } else {
                    detailsRequired = false;
                }
                // The format goes first here although it was read second, after the required flag.
                return new BillingAddressParams(format, required, detailsRequired);
            }
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParamsWithName(parcel.readString());
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String statusName = parcel.readString();
                // A null status name skips the rest of the case and reaches the
                // NullPointerException at its end, after only two strings have been read.
                if (statusName != null) {
                    int totalPriceStatus;
                    // NotCurrentlyKnown maps to 1, Estimated to 2 and Final to 3. Any other name
                    // throws.
                    if (statusName.equals("NotCurrentlyKnown")) {
                        totalPriceStatus = 1;
                    } else if (statusName.equals("Estimated")) {
                        totalPriceStatus = 2;
                    } else if (statusName.equals("Final")) {
                        totalPriceStatus = 3;
                    } else {
                        throw new IllegalArgumentException("No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.TotalPriceStatus.".concat(statusName));
                    }
                    String second = parcel.readString();
                    String third = parcel.readString();
                    Long amount;
                    // The long is optional behind a presence int: 0 gives a null amount and skips
                    // the long, while int 1 followed by long 1999 gives 1999.
                    if (parcel.readInt() == 0) {
                        amount = null;
                    } else {
                        amount = Long.valueOf(parcel.readLong());
                    }
                    String fourth = parcel.readString();
                    int checkoutOption;
                    // The checkout option is optional. An absent flag yields code 0, which differs
                    // from the codes for Default (1) and CompleteImmediatePurchase (2), so 0 marks
                    // the absent case.
                    if (!(parcel.readInt() != 0)) {
                        checkoutOption = 0;
                    } else {
                        String optionName = parcel.readString();
                        if (optionName == null) {
                            throw new NullPointerException("Name is null");
                        }
                        if (optionName.equals("Default")) {
                            checkoutOption = 1;
                        } else if (optionName.equals("CompleteImmediatePurchase")) {
                            checkoutOption = 2;
                        } else {
                            throw new IllegalArgumentException("No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.CheckoutOption.".concat(optionName));
                        }
                    }
                    return new TransactionInfo(first, totalPriceStatus, second, third, amount, fourth, checkoutOption);
                }
                throw new NullPointerException("Name is null");
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean required;
                if (parcel.readInt() != 0) {
                    required = true;
                } else {
                    required = false;
                }
                // Uses the same Min/Full decoding as kind 6, but the error text names a different
                // enum, which shows which type was being read when it failed.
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
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for a null one.
                Environment2 environment = Environment2.valueOf(parcel.readString());
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                // The billing config is read inline with no presence flag, so it must always be
                // written, and its bytes sit between the first and second flags.
                BillingAddressConfig2 billingConfig = BillingAddressConfig2.CREATOR.createFromParcel(parcel);
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                return new GooglePayConfig(environment, firstText, secondText, firstFlag, billingConfig, secondFlag, thirdFlag);
            }
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the single int written for a field-less object to keep the position
                // aligned, then returns the shared instance.
                parcel.readInt();
                return PresentMarker.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AbsentMarker.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The throwable arrives by Java serialization, so its class must be loadable here.
                return new FailedResult((Throwable) parcel.readSerializable());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the stream order is string, nested
                // config, string.
                return new ResultWithConfig(parcel.readString(), GooglePayConfig.CREATOR.createFromParcel(parcel), parcel.readString());
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstText = parcel.readString();
                // The config is embedded inline and consumes all of its own fields before the next
                // string is read.
                GooglePayConfig config = GooglePayConfig.CREATOR.createFromParcel(parcel);
                String secondText = parcel.readString();
                Long amount;
                if (parcel.readInt() == 0) {
                    amount = null;
                } else {
                    amount = Long.valueOf(parcel.readLong());
                }
                // The final string is read last, as the constructor's last argument.
                return new ResultWithDetail(firstText, config, secondText, amount, parcel.readString());
            }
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
                // Starts as false and changes only on a nonzero int. The result matches the
                // if/else form used by kinds 6 and 9.
                boolean detailsRequired = false;
                if (parcel.readInt() != 0) {
                    detailsRequired = true;
                }
                return new BillingAddressConfig(format, required, detailsRequired);
            }
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Seven values are read in argument order: environment name, two strings, a flag,
                // the nested billing config, then two more flags.
                return new PaymentConfig(Environment2.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, BillingAddressConfig.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyPlaceholder.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The payment method is read inline through its own CREATOR with no presence flag.
                return new PaymentMethodHolder(PaymentMethod.CREATOR.createFromParcel(parcel));
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The error is read before the int, even though the constructor takes the int
                // first.
                Throwable error = (Throwable) parcel.readSerializable();
                return new FailedResult3(parcel.readInt(), error);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PaymentConfig config = PaymentConfig.CREATOR.createFromParcel(parcel);
                String firstText = parcel.readString();
                // The long here is required and has no presence flag, unlike the optional amounts
                // in kinds 8 and 15.
                long longValue = parcel.readLong();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                InjectionParams injectionParams;
                // The injection params are optional behind a presence int. A 0 leaves them null
                // and ends the read.
                if (parcel.readInt() == 0) {
                    injectionParams = null;
                } else {
                    injectionParams = (InjectionParams) InjectionParams.CREATOR.createFromParcel(parcel);
                }
                return new PaymentArgs(config, firstText, longValue, secondText, thirdText, injectionParams);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                // The set is count-prefixed: size 2 reads two strings, then the flag and two
                // trailing strings. The set drops duplicates, so it can end up smaller than size
                // while the loop still consumes size strings.
                int size = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(size);
                int readCount = 0;
                // The helper reads one entry into the set and returns the next index.
                while (true) {
                    if (readCount != size) {
                        readCount = Countable.readStringInto(parcel, linkedHashSet, readCount, 1);
                    } else {
                        // Once the set is full, one flag and two strings remain, read in that
                        // order.
                        boolean flag = parcel.readInt() != 0;
                        String firstText = parcel.readString();
                        String secondText = parcel.readString();
                        return new InjectionParams(name, linkedHashSet, flag, firstText, secondText);
                    }
                }
            }
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyParams.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared EMPTY value after consuming the single int.
                return FlagParcelable.EMPTY;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return FlagMarker.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a string, a flag, then an enum name resolved by valueOf, which throws on
                // an unknown or null name.
                return new ConfigKeys(parcel.readString(), parcel.readInt() != 0, ArgumentType.valueOf(parcel.readString()));
        return null;
        }
    }

    /**
     * Returns an array of length i, typed to this creator's kind. Kinds without a case return
     * null.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new PairParcel[i];
            case 1:
                return new ListParcel[i];
            case 2:
                return new androidx.fragment.app.v[i];
            case 3:
                return new EventParcel[i];
            case 5:
                return new NamedPair[i];
            case 6:
                return new BillingAddressParams[i];
            case 7:
                return new ParamsWithName[i];
            case 8:
                return new TransactionInfo[i];
            case 9:
                return new BillingAddressConfig2[i];
            case 10:
                return new GooglePayConfig[i];
            case 11:
                return new PresentMarker[i];
            case 12:
                return new AbsentMarker[i];
            case 13:
                return new FailedResult[i];
            case 14:
                return new ResultWithConfig[i];
            case 15:
                return new ResultWithDetail[i];
            case 16:
                return new BillingAddressConfig[i];
            case 17:
                return new PaymentConfig[i];
            case 18:
                return new EmptyPlaceholder[i];
            case 19:
                return new PaymentMethodHolder[i];
            case 20:
                return new FailedResult3[i];
            case 21:
                return new PaymentArgs[i];
            case 22:
                return new InjectionParams[i];
            case 23:
                return new EmptyParams[i];
            case 24:
                return new FlagParcelable[i];
            case 25:
                return new FlagMarker[i];
            case 28:
                return new ConfigKeys[i];
        }
        return null;
    }
}

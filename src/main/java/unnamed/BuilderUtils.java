/*
 * Static helpers shared by generated code. They delegate a MeasurePolicy's intrinsic sizes to its
 * defaults, chain Modifiers and read Parcel items in counted loops. They also append mixed values
 * to builders or a JSON writer and convert small int codes for capture, billing, collection and
 * network settings to names and back. The throwing name mappers use 1, 2 and 3 as their only
 * codes, and the parse methods return the same codes for the same names.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Set;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public abstract class BuilderUtils {
    /**
     * The policy's default intrinsic sizes: each child is measured as its min or max width or
     * height, and the policy's ordinary measure then yields the intrinsic size.
     */
    public static int minIntrinsicWidth(MeasurePolicy measurePolicy2, IntrinsicMeasureScope scope, List list, int n) {
        return MeasurePolicy.DefaultImpls.minIntrinsicWidth(measurePolicy2, scope, list, n);
    }

    /**
     * Delegates to the policy's default implementation; n is the width the maximum height is
     * computed for.
     */
    public static int maxIntrinsicHeight(MeasurePolicy measurePolicy2, IntrinsicMeasureScope scope, List list, int n) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicHeight(measurePolicy2, scope, list, n);
    }

    /**
     * Same delegation; n is the height the maximum width is computed for.
     */
    public static int maxIntrinsicWidth(MeasurePolicy measurePolicy2, IntrinsicMeasureScope scope, List list, int n) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicWidth(measurePolicy2, scope, list, n);
    }

    public static int minIntrinsicHeight(MeasurePolicy measurePolicy2, IntrinsicMeasureScope scope, List list, int n) {
        return MeasurePolicy.DefaultImpls.minIntrinsicHeight(measurePolicy2, scope, list, n);
    }

    public static Modifier combine(Modifier combiner, Modifier other) {
        // Combining with the empty Modifier returns combiner unchanged; any other is chained.
        return combiner.then(other);
    }

    /**
     * Maps codes 1, 2 and 3 to lowercase keys; any other code reaches throw null, which throws a
     * NullPointerException.
     */
    public static String captureMethodKey(int n) {
        if (n != 1) {
            if (n == 2) {
                return "automatic_async";
            }
            if (n != 3) {
                throw null;
            }
            return "manual";
        }
        return "automatic";
    }

    // Sums the first three values, rotates the sum left and adds the last value.
    public static int hashMix(int n, int n2, int n3, int n4, int n5) {
        // With n4 = 8 and a sum of 1, (1 >>> 24 | 1 << 8) is 256, and n5 is then added. With n4 =
        // 0, Java masks the shift count 32 to 0, so both halves equal sum and the result is sum +
        // n5.
        int sum = n + n2 + n3;
        return (sum >>> 32 - n4 | sum << n4) + n5;
    }

    /**
     * Gives the names parseCaptureMethod accepts: 1 Automatic, 2 AutomaticAsync, 3 Manual. Other
     * codes throw a NullPointerException.
     */
    public static String captureMethodName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "AutomaticAsync";
            }
            if (n != 3) {
                throw null;
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * 1 is Automatic, 2 Never and 3 Full; any other code throws a NullPointerException.
     */
    public static String billingModeName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n == 3) {
                return "Full";
            }
            throw null;
        }
        return "Automatic";
    }

    /**
     * Gives the names parseCollectionMode accepts: 1 Automatic, 2 Never, 3 Always. Other codes
     * throw.
     */
    public static String collectionModeName(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n != 3) {
                throw null;
            }
            return "Always";
        }
        return "Automatic";
    }

    /**
     * Codes 1 to 6 map to names. An unknown code returns the four-letter string "null", not a null
     * reference.
     */
    public static String networkTypeName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 6: {
                return "TEMPORARILY_UNMETERED";
            }
            case 5: {
                return "METERED";
            }
            case 4: {
                return "NOT_ROAMING";
            }
            case 3: {
                return "UNMETERED";
            }
            case 2: {
                return "CONNECTED";
            }
            // Case 1 leaves the switch and falls to the final return.
            case 1: 
        }
        return "NOT_REQUIRED";
    }

    /**
     * Reads one object from the parcel with the creator and appends it; returns n + n2, the next
     * index of the caller's read loop.
     */
    public static int addParcelable(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int n, int n2) {
        arrayList.add(creator.createFromParcel(parcel));
        return n + n2;
    }

    /** Adds the parcel's next string to the set; returns n + n2, the next index of the read loop. */
    public static int readStringInto(Parcel parcel, Set set, int n, int n2) {
        set.add(parcel.readString());
        return n + n2;
    }

    /**
     * Returns the builder's whole content, not just the appended part.
     */
    public static String appendLongAndString(StringBuilder stringBuilder, long l, String string) {
        stringBuilder.append(l);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    /**
     * Starts a new builder with prefix, n and string, and returns it open for more appends.
     */
    public static StringBuilder newBuilderWithInt(String prefix, int n, String string) {
        return new StringBuilder(prefix).append(n).append(string);
    }

    public static StringBuilder newBuilderWithTwoInts(String string, int n, String string2, int n2, String string3) {
        return new StringBuilder(string).append(n).append(string2).append(n2).append(string3);
    }

    /**
     * Writes the four strings to the sink in argument order, with no separators.
     */
    public static void appendFourStrings(InternalJsonWriter sink, String string, String string2, String string3, String string4) {
        sink.write(string);
        sink.write(string2);
        sink.write(string3);
        sink.write(string4);
    }

    public static void appendIntStringIntString(StringBuilder stringBuilder, int n, String string, int n2, String string2) {
        stringBuilder.append(n);
        stringBuilder.append(string);
        stringBuilder.append(n2);
        stringBuilder.append(string2);
    }

    public static void appendStringLongString(StringBuilder stringBuilder, String string, long l, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(l);
        stringBuilder.append(string2);
    }

    public static void appendBoolStringBool(StringBuilder stringBuilder, boolean bl, String string, boolean bl2, String string2) {
        stringBuilder.append(bl);
        stringBuilder.append(string);
        stringBuilder.append(bl2);
        stringBuilder.append(string2);
    }

    /**
     * Like captureMethodName, but an unknown code returns the string "null" instead of throwing.
     */
    public static String captureMethodNameOrNull(int n) {
        if (n != 1) {
            if (n == 2) {
                return "AutomaticAsync";
            }
            if (n != 3) {
                return "null";
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * Here code 2 is Manual, unlike captureMethodName, where 2 is AutomaticAsync and 3 is Manual.
     */
    public static String shortCaptureMethodName(int n) {
        if (n != 1) {
            if (n != 2) {
                return "null";
            }
            return "Manual";
        }
        return "Automatic";
    }

    /**
     * Like collectionModeName, but an unknown code returns the string "null" instead of throwing.
     */
    public static String collectionModeNameOrNull(int n) {
        if (n != 1) {
            if (n == 2) {
                return "Never";
            }
            if (n != 3) {
                return "null";
            }
            return "Always";
        }
        return "Automatic";
    }

    /**
     * The inverse of captureMethodName, with exact, case-sensitive matching. A null name throws a
     * NullPointerException and an unmatched name throws an IllegalArgumentException that carries
     * the name.
     */
    public static int parseCaptureMethod(String string) {
        if (string != null) {
            if (string.equals("Automatic")) {
                return 1;
            }
            if (string.equals("AutomaticAsync")) {
                return 2;
            }
            if (string.equals("Manual")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.model.PaymentIntent.CaptureMethod.".concat(string));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * The inverse of collectionModeName, with the same exact matching and the same exceptions for
     * null and unknown names.
     */
    public static int parseCollectionMode(String string) {
        if (string != null) {
            if (string.equals("Automatic")) {
                return 1;
            }
            if (string.equals("Never")) {
                return 2;
            }
            if (string.equals("Always")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.".concat(string));
        }
        throw new NullPointerException("Name is null");
    }
}

/*
 * Collects static helpers that share no state: a resource closer, lookups between small int codes
 * and fixed strings, ViewModel factory adapters, string concatenation, and steps for building
 * data-class hash codes. Each code-to-name lookup throws NullPointerException for an unknown code
 * by throwing null, except uiTypeNameOrNull, which returns the text "null". Most hash helpers
 * compute (running value plus a field hash) times a multiplier, so calling them field by field
 * builds one hash. All of this int arithmetic wraps on overflow without error.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

// Aggregated utility methods
public abstract class HashUtils {
    /**
     * Picks the release call by the first instanceof test that matches, and exceptions from
     * close() propagate as the throws clause allows. A null argument passes no instanceof test, so
     * it falls through to the final IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            AndroidCompat.shutdownAndAwait((ExecutorService) resource);
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else if (resource instanceof DrmManagerClient) {
            ((DrmManagerClient) resource).release();
        } else {
            if (resource instanceof ContentProviderClient) {
                ((ContentProviderClient) resource).release();
                return;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * A guard that only null passes: any non-null object, whatever its type, makes it throw
     * ClassCastException.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Maps codes 1 to 5 to UI type names, e.g. 3 gives "MultiSelect", and uiTypeFromName maps the
     * name back to 3. Any other code reaches throw null, which raises NullPointerException.
     */
    public static String uiTypeName(int type) {
        switch (type) {
            case 1: return "Text";
            case 2: return "SingleSelect";
            case 3: return "MultiSelect";
            case 4: return "OutOfBand";
            case 5: return "Html";
            default: throw null;
        }
    }

    /**
     * Maps work-state codes 1 to 6 to their names. Any other code throws NullPointerException.
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default: throw null;
        }
    }

    public static String uiTypeNameOrNull(int type) {
        switch (type) {
            case 1: return "Text";
            case 2: return "SingleSelect";
            case 3: return "MultiSelect";
            case 4: return "OutOfBand";
            case 5: return "Html";
            // An unknown code yields the four-letter text "null", not a null reference, so a
            // caller's == null test on the result never succeeds.
            default: return "null";
        }
    }

    /**
     * Matching is exact and case-sensitive, so "html" is rejected with IllegalArgumentException
     * naming the input. A null name throws NullPointerException before any comparison.
     */
    public static int uiTypeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("Text")) {
            return 1;
        } else if (name.equals("SingleSelect")) {
            return 2;
        } else if (name.equals("MultiSelect")) {
            return 3;
        } else if (name.equals("OutOfBand")) {
            return 4;
        } else if (name.equals("Html")) {
            return 5;
        } else {
            throw new IllegalArgumentException("No enum constant com.stripe.android.stripe3ds2.transactions.UiType.".concat(name));
        }
    }

    /**
     * Converts the Kotlin class to its Java class and calls the factory's two-argument create, so
     * the extras reach the factory. Either null argument throws at the checks, before the factory
     * is called.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * The extras are null-checked but then dropped: the one-argument create is called, so the
     * factory never sees them.
     */
    public static ViewModel createViewModelFromClass(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(modelClass);
    }

    /**
     * Always throws. A null class fails Kotlin's parameter check first and never reaches the
     * UnsupportedOperationException.
     */
    public static void unsupportedCreate(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * True only for 3, 4 and 6, which workStateName calls SUCCEEDED, FAILED and CANCELLED. For
     * example, 2 (RUNNING) gives false.
     */
    public static final boolean isTerminalState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * Maps codes 1 to 8 to one-letter codes. Any code outside 1 to 8 throws NullPointerException.
     */
    public static String getShortCode(int i) {
        switch (i) {
            case 1: return "Y";
            case 2: return "N";
            case 3: return "U";
            case 4: return "A";
            case 5: return "C";
            case 6: return "D";
            case 7: return "R";
            case 8: return "I";
            default: throw null;
        }
    }

    /**
     * Zero-padded two-digit form of codes 1 to 5, e.g. 4 gives "04". Other codes throw
     * NullPointerException.
     */
    public static String getCode2Digit(int i) {
        switch (i) {
            case 1: return "01";
            case 2: return "02";
            case 3: return "03";
            case 4: return "04";
            case 5: return "05";
            default: throw null;
        }
    }

    /**
     * Maps codes 1 to 6 to lower-case, underscore-separated provider names. Other codes throw
     * NullPointerException.
     */
    public static String getProviderName(int i) {
        switch (i) {
            case 1: return "amex_express_checkout";
            case 2: return "apple_pay";
            case 3: return "google_pay";
            case 4: return "master_pass";
            case 5: return "samsung_pay";
            case 6: return "visa_checkout";
            default: throw null;
        }
    }

    /**
     * Adds the initial value to the string's hash before multiplying, e.g. combineHash(0, 31, "a")
     * is (97 + 0) * 31 = 3007. Unlike hashStep, a null string throws NullPointerException.
     */
    public static int combineHash(int initialValue, int multiplier, String string) {
        return (string.hashCode() + initialValue) * multiplier;
    }

    /**
     * The same step for a list. Under the List contract an empty list hashes to 1, so
     * combineListHash(0, 31, emptyList) is 31. A null list throws NullPointerException.
     */
    public static int combineListHash(int initialValue, int multiplier, List list) {
        return (list.hashCode() + initialValue) * multiplier;
    }

    /**
     * Consumes one element and calls getClass on it, which throws NullPointerException if the
     * element is null. An exhausted iterator makes next() throw NoSuchElementException. The
     * ClassCastException is returned, not thrown, so the caller has to throw it.
     */
    public static ClassCastException unexpectedCast(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Appends the number's decimal form, e.g. ("id", 42) gives "id42". A null first string throws
     * NullPointerException in the StringBuilder constructor.
     */
    public static String concatWithLong(String strA, long paramB) {
        return new StringBuilder(strA).append(paramB).toString();
    }

    /**
     * Joins the arguments in order. Only the first must be non-null; later nulls are appended as
     * the text "null".
     */
    public static String concatStrings(String strA, String paramB, String strC, String strD, String strE) {
        return new StringBuilder(strA).append(paramB).append(strC).append(strD).append(strE).toString();
    }
    /**
     * One step of a data class hashCode: the string's hash (0 for null) added to the running
     * result, then multiplied by the factor.
     */
    public static int hashStep(int result, int factor, String value) {
        // For example, hashStep(1, 31, null) is (1 + 0) * 31 = 31.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The same step for a list field of a data class: a null list counts as 0. */
    public static int mixListHash(int result, int factor, List<?> value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Delegates to hashStep, so it gives the same result for every input, as hashWith does.
     */
    public static int hashWithString(int result, int factor, String value) {
        return hashStep(result, factor, value);
    }

    public static int hashWith(int result, int factor, String value) {
        return hashStep(result, factor, value);
    }

    /**
     * Delegates to concatStrings with the same arguments in the same order.
     */
    public static String concat(String strA, String paramB, String strC, String strD, String strE) {
        return concatStrings(strA, paramB, strC, strD, strE);
    }
    /**
     * One step of a data class hashCode for a list (or any object) field: its hash (0 for null)
     * added to the running result, then multiplied by the factor.
     */
    public static int hashWithList(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * One step of a data class's hashCode: the running hash plus the field's hash (0 for null),
     * times the multiplier, e.g. mix(h, 31, list) is (h + list.hashCode()) * 31.
     */
    public static int mix(int hash, int multiplier, Object field) {
        return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
    }

    /**
     * hashCode of a data class with a string and an int field: the string's hash (0 for null)
     * times 31, plus the int.
     */
    public static int hashOf(String text, int number) {
        // For example, hashOf("a", 2) is 97 * 31 + 2 = 3009. Unlike the step helpers, the int is
        // added after the multiplication, not before it.
        return (text == null ? 0 : text.hashCode()) * 31 + number;
    }
}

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
     * Stores value under key before building the set, so the map changes even though only the new
     * empty set is returned; capacity is just the initial sizing hint.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, ColumnSpec value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * A new BlobBuffer replaces any earlier entry stored under the same bufferId.
     */
    public static void putBlobBuffer(int count, int elementSize, BlobDestructor destructor, HashMap backingMap, Integer bufferId) {
        BlobBuffer blobBuffer = new BlobBuffer(count, elementSize, destructor);
        backingMap.put(bufferId, blobBuffer);
    }

    /**
     * Adds the two rules in argument order, first pair then second, so the group sees them in that
     * sequence.
     */
    public static void addRulePair(RuleKey firstKey, RuleValue firstValue, RuleGroup group, RuleKey secondKey, RuleValue secondValue) {
        Rule firstRule = Rule.of(firstKey, firstValue);
        group.addRule(firstRule);
        Rule secondRule = Rule.of(secondKey, secondValue);
        group.addRule(secondRule);
    }

    /**
     * Since the parameter is already typed AutoCloseable, the first branch matches every non-null
     * argument and close() is the call that runs; a null argument fails every instanceof test and
     * reaches the IllegalArgumentException.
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
     * Throws ClassCastException for any non-null argument and returns normally only for null.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Maps codes 1 to 5 to the UiType names; any other code throws NullPointerException through
     * throw null.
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
     * Codes 1 to 6 map to work state names; isTerminalState treats 3, 4 and 6 (SUCCEEDED, FAILED,
     * CANCELLED) as final.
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

    /**
     * Same mapping as uiTypeName, but an unknown code gives the four-letter string "null" rather
     * than a null reference or an exception.
     */
    public static String uiTypeNameOrNull(int type) {
        switch (type) {
            case 1: return "Text";
            case 2: return "SingleSelect";
            case 3: return "MultiSelect";
            case 4: return "OutOfBand";
            case 5: return "Html";
            default: return "null";
        }
    }

    /**
     * Inverse of uiTypeName: exact, case-sensitive match only, so "text" is rejected with
     * IllegalArgumentException.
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
     * Both arguments are checked before the class reference is converted and passed with extras to
     * the factory.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * extras is checked for null but not forwarded; only the class reaches factory.create.
     */
    public static ViewModel createViewModelFromClass(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(modelClass);
    }

    /**
     * Always throws after the null check; it never returns a model.
     */
    public static void unsupportedCreate(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * Has no default, so whatever getOption yields for a missing key is returned as is.
     */
    public static StateHolder getStateHolder(OptionConfig extras) {
        return (StateHolder) extras.getOption(OptionConfig.STATE_HOLDER);
    }

    /**
     * Missing option falls back to 0; a stored value of another type fails the Integer cast.
     */
    public static int getPriority(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.PRIORITY, 0)).intValue();
    }

    public static int getMode(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.MODE, 0)).intValue();
    }

    /**
     * Defaults to Strategy.DEFAULT, and requireNonNull makes a stored null fail here rather than
     * later.
     */
    public static Strategy getStrategy(OptionConfig extras) {
        return (Strategy) Objects.requireNonNull((Strategy) extras.getOptionOrDefault(OptionConfig.STRATEGY, Strategy.DEFAULT));
    }

    public static int getFlags(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.FLAGS, 0)).intValue();
    }

    /**
     * A fresh Settings is built on every call, even when the option is present.
     */
    public static Settings getSettings(OptionConfig extras) {
        return (Settings) Objects.requireNonNull((Settings) extras.getOptionOrDefault(OptionConfig.SETTINGS, new Settings()));
    }

    public static int getLevel(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.LEVEL, 0)).intValue();
    }

    public static boolean isEnabled(OptionConfig extras) {
        return ((Boolean) extras.getOptionOrDefault(OptionConfig.ENABLED, Boolean.FALSE)).booleanValue();
    }

    /**
     * Unlike isEnabled and isVisible, a stored null throws NullPointerException here instead of on
     * unboxing.
     */
    public static boolean isRequired(OptionConfig extras) {
        return ((Boolean) Objects.requireNonNull((Boolean) extras.getOptionOrDefault(OptionConfig.REQUIRED, Boolean.FALSE))).booleanValue();
    }

    public static boolean isVisible(OptionConfig extras) {
        return ((Boolean) extras.getOptionOrDefault(OptionConfig.VISIBLE, Boolean.FALSE)).booleanValue();
    }

    /**
     * Two fixed sizes merge to other's base with other's size, unless that size is NaN, in which
     * case modifier's size is used; a single fixed one wins over a non-fixed one; two non-fixed
     * values are combined through MergeFunction.
     */
    public static Measurement mergeMeasurement(Measurement modifier, Measurement other) {
        if ((other instanceof FixedMeasurement) && (modifier instanceof FixedMeasurement)) {
            FixedMeasurement square = (FixedMeasurement) other;
            float size = square.size;
            return new FixedMeasurement(square.base, Float.isNaN(size) ? ((FixedMeasurement) modifier).size : size);
        } else if ((other instanceof FixedMeasurement) && !(modifier instanceof FixedMeasurement)) {
            return other;
        } else {
            return (!(other instanceof FixedMeasurement) && (modifier instanceof FixedMeasurement)) ? modifier : other.combine(new MergeFunction(23, modifier));
        }
    }

    /**
     * Same codes as workStateName: 3, 4 and 6 are the end states.
     */
    public static final boolean isTerminalState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * Accepts only 1 to 8; other values throw NullPointerException.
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
     * Zero-padded two-character codes for 1 to 5; anything else throws.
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
     * Wallet provider keys for codes 1 to 6; other codes throw.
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
     * Example: initialValue 1, multiplier 31, hashCode 10 gives (10+1)*31 = 341; overflow wraps
     * silently, and a null string throws.
     */
    public static int combineHash(int initialValue, int multiplier, String string) {
        return (string.hashCode() + initialValue) * multiplier;
    }

    public static int combineListHash(int initialValue, int multiplier, List list) {
        return (list.hashCode() + initialValue) * multiplier;
    }

    /**
     * Adds the rule to group, but appends finished rather than group to the list, then starts a
     * new empty group.
     */
    public static RuleGroup addRuleAndAppend(RuleKey key, RuleValue value, RuleGroup group, ArrayList groups, RuleGroup finished) {
        Rule rule = Rule.of(key, value);
        group.addRule(rule);
        groups.add(finished);
        return new RuleGroup();
    }

    public static RuleGroup appendRuleToList(ArrayList groups, RuleGroup finished) {
        groups.add(finished);
        return new RuleGroup();
    }

    /**
     * Advances the iterator and dereferences the element, so a null element or an exhausted
     * iterator throws before the exception is created.
     */
    public static ClassCastException unexpectedCast(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The long is appended in decimal, so "id" and 42 give "id42".
     */
    public static String concatWithLong(String strA, long paramB) {
        return new StringBuilder(strA).append(paramB).toString();
    }

    /**
     * Each TableSpec is appended through its string form.
     */
    public static String concatItems(String strA, TableSpec paramB, String strC, TableSpec paramD) {
        return new StringBuilder(strA).append(paramB).append(strC).append(paramD).toString();
    }

    public static String concatStrings(String strA, String paramB, String strC, String strD, String strE) {
        return new StringBuilder(strA).append(paramB).append(strC).append(strD).append(strE).toString();
    }
    /**
     * One step of a data class hashCode: the string's hash (0 for null) added to the running
     * result, then multiplied by the factor.
     */
    public static int hashStep(int result, int factor, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithString(int result, int factor, String value) {
        return hashStep(result, factor, value);
    }

    public static int hashWith(int result, int factor, String value) {
        return hashStep(result, factor, value);
    }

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
}

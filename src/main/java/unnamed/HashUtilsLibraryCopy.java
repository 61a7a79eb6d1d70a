/*
 * Static helpers of four sorts. Some store a value in a map and hand back a new container. Some
 * add rules to a RuleGroup. Some read one typed option from an OptionConfig, falling back to a
 * default. The last merge two measurements or join strings with table specs.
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

/**
 * Helpers moved out of HashUtils: R8 merged them in from libraries (camera options, rule groups,
 * measurements, blob buffers, table specs). No app code calls them and the libraries' own classes
 * are not public. Kept as a repeat, out of the build.
 */
abstract class HashUtilsLibraryCopy {
    /**
     * The value replaces any entry already under the key. The returned set is new and empty with
     * the given initial capacity, and is not linked to the map.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, ColumnSpec value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * The new buffer is reachable only through the map under bufferId. An earlier buffer with the
     * same id is replaced and nothing is returned.
     */
    public static void putBlobBuffer(int count, int elementSize, BlobDestructor destructor, HashMap backingMap, Integer bufferId) {
        BlobBuffer blobBuffer = new BlobBuffer(count, elementSize, destructor);
        backingMap.put(bufferId, blobBuffer);
    }

    /**
     * The two rules are added in argument order, first pair then second.
     */
    public static void addRulePair(RuleKey firstKey, RuleValue firstValue, RuleGroup group, RuleKey secondKey, RuleValue secondValue) {
        Rule firstRule = Rule.of(firstKey, firstValue);
        group.addRule(firstRule);
        Rule secondRule = Rule.of(secondKey, secondValue);
        group.addRule(secondRule);
    }

    /**
     * Unlike the getters below, this passes no default, so the result is whatever getOption gives
     * for an absent key.
     */
    public static StateHolder getStateHolder(OptionConfig extras) {
        return (StateHolder) extras.getOption(OptionConfig.STATE_HOLDER);
    }

    /**
     * An absent option reads as 0. A stored value that is not an Integer throws ClassCastException
     * at the cast.
     */
    public static int getPriority(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.PRIORITY, 0)).intValue();
    }

    public static int getMode(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.MODE, 0)).intValue();
    }

    public static Strategy getStrategy(OptionConfig extras) {
        // requireNonNull throws NullPointerException if the lookup yields null in place of a
        // Strategy.
        return (Strategy) Objects.requireNonNull((Strategy) extras.getOptionOrDefault(OptionConfig.STRATEGY, Strategy.DEFAULT));
    }

    public static int getFlags(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.FLAGS, 0)).intValue();
    }

    public static Settings getSettings(OptionConfig extras) {
        // The default Settings is built on every call, even when the option is present, because
        // Java evaluates arguments first.
        return (Settings) Objects.requireNonNull((Settings) extras.getOptionOrDefault(OptionConfig.SETTINGS, new Settings()));
    }

    public static int getLevel(OptionConfig extras) {
        return ((Integer) extras.getOptionOrDefault(OptionConfig.LEVEL, 0)).intValue();
    }

    public static boolean isEnabled(OptionConfig extras) {
        return ((Boolean) extras.getOptionOrDefault(OptionConfig.ENABLED, Boolean.FALSE)).booleanValue();
    }

    public static boolean isRequired(OptionConfig extras) {
        return ((Boolean) Objects.requireNonNull((Boolean) extras.getOptionOrDefault(OptionConfig.REQUIRED, Boolean.FALSE))).booleanValue();
    }

    public static boolean isVisible(OptionConfig extras) {
        return ((Boolean) extras.getOptionOrDefault(OptionConfig.VISIBLE, Boolean.FALSE)).booleanValue();
    }

    /**
     * When both are fixed, other's base is kept with its size, or with modifier's size when
     * other's is NaN. For example, other (base b, NaN) with modifier size 8 gives (b, 8). When
     * only one is fixed, that one is returned. When neither is, other combines through
     * MergeFunction.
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
     * The rule goes into group, but finished is what gets appended to groups. The caller continues
     * with the new empty RuleGroup returned.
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
     * StringBuilder.append(Object) writes a null TableSpec as "null", while a null strA throws
     * NullPointerException in the constructor.
     */
    public static String concatItems(String strA, TableSpec paramB, String strC, TableSpec paramD) {
        return new StringBuilder(strA).append(paramB).append(strC).append(paramD).toString();
    }

}

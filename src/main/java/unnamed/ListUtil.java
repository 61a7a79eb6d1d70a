/*
 * Static helpers with no shared state. Integer codes map to fixed names in both directions, and
 * unmatched codes either throw or yield the text "null", depending on the method. Short string
 * helpers concatenate their parts, and some write into the caller's builder. Two CameraX configs
 * merge option by option with the override winning, while the resolution selector is merged field
 * by field. A cell test picks one of eight arithmetic patterns by number, and a Compose helper
 * adds a layout weight.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public abstract class ListUtil {
    /**
     * Picks one of eight row/column tests by number; any number outside 1 to 7 uses the last
     * pattern. Example: pattern 5 at row 3, col 4 gives 4/3 + 3/2 = 1 + 1 = 2, which is even, so
     * the result is true.
     */
    public static boolean matchesModulePattern(int moduleNumber, int row, int col) {
        if (moduleNumber == 1) {
            return ((row + col) & 1) == 0;
        } else if (moduleNumber == 2) {
            return (row & 1) == 0;
        } else if (moduleNumber == 3) {
            return col % 3 == 0;
        } else if (moduleNumber == 4) {
            return (row + col) % 3 == 0;
        } else if (moduleNumber == 5) {
            return (((col / 3) + (row / 2)) & 1) == 0;
        } else if (moduleNumber == 6) {
            return (row * col) % 6 == 0;
        } else if (moduleNumber == 7) {
            return (row * col) % 6 < 3;
        } else {
            // Example: row 1, col 2 gives 2 % 3 + 3 = 5, which is odd, so the result is false.
            return (((row * col) % 3 + (row + col)) & 1) == 0;
        }
    }

    /**
     * Lower-case names for codes 1 to 4; any other code reaches throw null, which throws a
     * NullPointerException.
     */
    public static String cardFundingName(int i) {
        if (i == 1) {
            return "credit";
        }
        if (i != 2) {
            if (i == 3) {
                return "prepaid";
            }
            if (i == 4) {
                return "unknown";
            }
            throw null;
        }
        return "debit";
    }

    /**
     * Sets the given LiveData to the inactive state and returns a new, separate MutableLiveData
     * that holds no value yet.
     */
    public static MutableLiveData withEmptyContext(MutableLiveData liveDataCollection) {
        liveDataCollection.setValue(UiState.inactive());
        return new MutableLiveData();
    }

    /**
     * Counts from the end starting at 1: i = 1 returns the last element and i = size returns the
     * first; 0 or a value above size gives an index outside the list, and get throws.
     */
    public static Object getFromEnd(int i, java.util.List arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Writes into the caller's builder, so the returned text also holds whatever sb contained
     * before the call.
     */
    public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatPair(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Starts from a copy of base and writes each override option over it, so on a shared option
     * the override's value and priority win; with both configs null, the shared empty bundle is
     * returned.
     */
    public static OptionsBundle mergeProperties(Config overrides, Config base) {
        if (overrides == null && base == null) {
            return OptionsBundle.emptyBundle();
        }
        // With a null base the merge starts from an empty mutable bundle, so the result holds only
        // the override options.
        MutableOptionsBundle merged = base != null ? MutableOptionsBundle.from(base) : MutableOptionsBundle.create();
        if (overrides != null) {
            for (Config.Option captureOption : (Set<Config.Option<?>>) overrides.listOptions()) {
                mergeEntry(merged, base, overrides, captureOption);
            }
        }
        return OptionsBundle.from(merged);
    }

    /**
     * Callers only pass options listed by overrides, and base may be null; the selector branch
     * treats a null base as having no selector.
     */
    public static void mergeEntry(MutableOptionsBundle merged, Config base, Config overrides, Config.Option captureOption) {
        if (Objects.equals(captureOption, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector overrideSelector = (ResolutionSelector) overrides.retrieveOption(captureOption, null);
            ResolutionSelector baseSelector = base != null ? (ResolutionSelector) base.retrieveOption(captureOption, null) : null;
            // The override's priority is kept even when the inserted value comes from the base.
            Config.OptionPriority priority = overrides.getOptionPriority(captureOption);
            // With no override selector, the base one is inserted as it is, and it may itself be
            // null.
            if (overrideSelector == null) {
                overrideSelector = baseSelector;
            } else if (baseSelector != null) {
                // Fields left unset on the overriding selector fall back to the base selector
                AspectRatioStrategy primary = overrideSelector.getAspectRatioStrategy() != null ? overrideSelector.getAspectRatioStrategy() : baseSelector.getAspectRatioStrategy();
                ResolutionStrategy secondary = overrideSelector.getResolutionStrategy() != null ? overrideSelector.getResolutionStrategy() : baseSelector.getResolutionStrategy();
                // A mode of 0 counts as unset. Example: override mode 0 and base mode 1 give 1.
                int mode = overrideSelector.getAllowedResolutionMode() != 0 ? overrideSelector.getAllowedResolutionMode() : baseSelector.getAllowedResolutionMode();
                // Building from the base selector keeps its remaining settings before the three
                // merged fields are applied.
                overrideSelector = ResolutionSelector.Builder.fromResolutionSelector(baseSelector).setAspectRatioStrategy(primary).setResolutionStrategy(secondary).setAllowedResolutionMode(mode).build();
            }
            merged.insertOption(captureOption, priority, overrideSelector);
            return;
        }
        // Every other option is copied with the override's own priority and value.
        merged.insertOption(captureOption, overrides.getOptionPriority(captureOption), overrides.retrieveOption(captureOption));
    }

    /**
     * Capitalised names for codes 1 to 4; other codes throw a NullPointerException through throw
     * null.
     */
    public static String cardFundingLabel(int i) {
        if (i == 1) {
            return "Credit";
        }
        if (i == 2) {
            return "Debit";
        }
        if (i == 3) {
            return "Prepaid";
        }
        if (i == 4) {
            return "Unknown";
        }
        throw null;
    }

    /**
     * Names for codes 1 to 9; any other code throws a NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Unmatched states return the four-letter text "null", not a null reference.
     */
    public static String cameraStateName(int cameraState) {
        switch (cameraState) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "RELEASED";
            case 3:
                return "INITIALIZED";
            case 4:
                return "GET_SURFACE";
            case 5:
                return "RELEASING";
            case 6:
                return "CLOSED";
            case 7:
                return "OPENING";
            case 8:
                return "OPENED";
            default:
                return "null";
        }
    }

    /**
     * Same names as cardFundingLabel, but an unmatched code returns the text "null" instead of
     * throwing.
     */
    public static String cardFundingDisplayName(int cardFunding) {
        if (cardFunding == 1) {
            return "Credit";
        }
        if (cardFunding == 2) {
            return "Debit";
        }
        if (cardFunding == 3) {
            return "Prepaid";
        }
        if (cardFunding != 4) {
            return "null";
        }
        return "Unknown";
    }

    /**
     * Codes 1 to 6 map to names; 5 gives EDIT_INSPECTION_REPORT and 6 gives
     * INSERT_BORDER_CROSSING, and any other code gives the text "null".
     */
    public static String eventTypeName(int eventType) {
        if (eventType == 1) {
            return "INSERT_EVENT";
        }
        if (eventType == 2) {
            return "EDIT_ELD_EVENT";
        }
        if (eventType == 3) {
            return "EDIT_BORDER_CROSSING";
        }
        if (eventType == 4) {
            return "INSERT_INSPECTION_REPORTS";
        }
        if (eventType != 5) {
            return eventType != 6 ? "null" : "INSERT_BORDER_CROSSING";
        }
        return "EDIT_INSPECTION_REPORT";
    }

    public static String cacheStageName(int cacheStage) {
        if (cacheStage == 1) {
            return "INITIALIZE";
        }
        if (cacheStage == 2) {
            return "RESOURCE_CACHE";
        }
        if (cacheStage == 3) {
            return "DATA_CACHE";
        }
        if (cacheStage == 4) {
            return "SOURCE";
        }
        if (cacheStage == 5) {
            return "ENCODE";
        }
        if (cacheStage != 6) {
            return "null";
        }
        return "FINISHED";
    }

    /**
     * Inverse of cardFundingLabel. Matching is exact and case-sensitive, so "credit" throws an
     * IllegalArgumentException naming the unmatched string, and null throws a
     * NullPointerException.
     */
    public static int cardFundingFromName(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("Credit")) {
            return 1;
        } else {
            if (str.equals("Debit")) {
                return 2;
            }
            if (str.equals("Prepaid")) {
                return 3;
            }
            if (str.equals("Unknown")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.model.CardFunding.".concat(str));
        }
    }

    /**
     * Adds a fixed layout weight of 1.0 with fill set to true to the given modifier chain, after
     * its existing elements.
     */
    public static Modifier addEqualWeight(Modifier combiner) {
        float f = 1.0F;
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return combiner.then(new LayoutWeightElement(f, true));
    }
}

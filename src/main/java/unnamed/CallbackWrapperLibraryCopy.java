/*
 * Runs one of several callbacks, chosen by kind, when invoked as a one-argument function. It can
 * mark a cache entry failed under the cache's lock, resolve a typeface for a font request, remove
 * a delayed task from a dispatcher's handler, save a string preference, or fill navigation
 * options. The meaning of the two constructor objects, arg0 and arg1, changes with kind, and they
 * are cast on each call; the argument to invoke is the callback, preference set or options
 * builder. Typeface resolution picks the closest font by style and weight, serves it from a
 * two-level cache or loads and stores it, and falls back to platform typefaces.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jdk7.AutoCloseableKt;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mivolix.ui.MivoLix;
import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.ParticipantsSession;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;

import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueResponse;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kinds 7, 18, 19, 20 and the default kind of CallbackWrapper, moved out of the merged class, with the
 * typeface loader kind 18 runs: copies of library callbacks (cache entry failure marking, Compose font
 * loading, the Android coroutine dispatcher delayed-task cancel, DataStore string preference save,
 * Navigation Compose navigate options). No app code constructs these kinds and the libraries own
 * lambdas are not public. Kept as a repeat, out of the build.
 */
public final class CallbackWrapperLibraryCopy implements Function1 {
    /**
     * First per-kind object: for kind 7 the file cache, 18 the font request, 19 the handler
     * dispatcher, 20 the preference store, and otherwise the destination to navigate to. It is
     * cast only inside invoke, so a mismatched object fails with ClassCastException at call time,
     * not at construction.
     */
    public final Object arg0;
    /**
     * Second per-kind object: the cache entry, the font load parameters, the delayed task, the
     * string value, or the nav host state whose controller is read.
     */
    public final Object arg1;
    /**
     * Selects the branch of invoke; it is fixed at construction, and any value other than 7, 18,
     * 19 or 20 takes the navigation branch.
     */
    public final int kind;

    /**
     * Stores the kind and its two objects without checking that they fit each other; the pairings
     * are those listed on the fields.
     */
    public CallbackWrapperLibraryCopy(int n, Object obj, Object obj2) {
        this.kind = n;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Resolves a typeface for the request in arg0 and the parameters in arg1, with o as the
     * callback handed to any asynchronous load. Families that are font lists go through matching
     * and caching; any other family falls to the platform lookup at the end, which either returns
     * a ready result or throws.
     */
    private final Object loadTypeface(Object o) {
        FontRequest context = (FontRequest) this.arg0;
        FontLoadParams params = (FontLoadParams) this.arg1;
        UnaryCallback callback = (UnaryCallback) o;
        FontLoaderContext androidFontLoaderContext = context.typefaceAdapter;
        ComponentFactory androidComponentFactory = context.fontLoader;
        FontFallbackPolicy fallbackPolicy = context.fallbackResolver;
        FontSource source = params.source;
        Object result;
        // Only font-list families are matched here; a null result sends the request on to the
        // platform lookup below.
        if (!(source instanceof FontFamily2)) {
            result = null;
        } else {
            List fonts = ((FontFamily2) source).fonts;
            FontWeight weight = params.weight;
            int style = params.style;
            int count = fonts.size();
            // First pass keeps only fonts whose weight and style both equal the requested ones.
            ArrayList matches = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                Object item = fonts.get(i);
                FontEntry entry = (FontEntry) item;
                if (Intrinsics.areEqual(entry.weight, weight) && entry.style == style) {
                    matches.add(item);
                }
            }
            // With no exact match, the weight search runs over the fonts of the requested style if
            // any exist, and otherwise over the whole family.
            if (matches.isEmpty()) {
                int styleCount = fonts.size();
                ArrayList sameStyle = new ArrayList<>(styleCount);
                for (int i = 0; i < styleCount; i++) {
                    Object item = fonts.get(i);
                    if (((FontEntry) item).style == style) {
                        sameStyle.add(item);
                    }
                }
                if (!sameStyle.isEmpty()) {
                    fonts = sameStyle;
                }
                // Where the requested weight sits against the two threshold weights decides which
                // direction the nearest-weight search prefers.
                int comparison = weight.compareTo(FontWeight.LOWER_THRESHOLD);
                int target = weight.value;
                if (comparison < 0) {
                    // Light weights: take the closest lighter weight, else the closest heavier one
                    int candidateCount = fonts.size();
                    FontWeight below = null;
                    FontWeight above = null;
                    // Each pass keeps the heaviest weight under the target and the lightest weight
                    // over it; a weight equal to the target ends the loop with both set to it.
                    // Example with target 200 and weights 100, 300, 600: below becomes 100, above
                    // becomes 300, and the lighter-first rule picks 100.
                    for (int i = 0; i < candidateCount; i++) {
                        FontWeight candidate = ((FontEntry) fonts.get(i)).weight;
                        int value = candidate.value;
                        if (Intrinsics.compare(value, target) < 0) {
                            if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                below = candidate;
                            }
                        } else {
                            if (Intrinsics.compare(value, target) <= 0) {
                                below = candidate;
                                above = below;
                                break;
                            }
                            if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                above = candidate;
                            }
                        }
                    }
                    // With no lighter weight found, the closest heavier one is used instead; with
                    // only 300 and 600 against target 200 the pick is 300.
                    if (below == null) {
                        below = above;
                    }
                    // Every font carrying the chosen weight is kept, so several entries sharing
                    // that weight stay candidates; only the first is loaded later.
                    int filterCount = fonts.size();
                    matches = new ArrayList<>(filterCount);
                    for (int i = 0; i < filterCount; i++) {
                        Object item = fonts.get(i);
                        if (Intrinsics.areEqual(((FontEntry) item).weight, below)) {
                            matches.add(item);
                        }
                    }
                } else {
                    FontWeight upper = FontWeight.UPPER_THRESHOLD;
                    if (weight.compareTo(upper) > 0) {
                        // Heavy weights: take the closest heavier weight, else the closest lighter one
                        int candidateCount = fonts.size();
                        FontWeight below = null;
                        FontWeight above = null;
                        for (int i = 0; i < candidateCount; i++) {
                            FontWeight candidate = ((FontEntry) fonts.get(i)).weight;
                            int value = candidate.value;
                            if (Intrinsics.compare(value, target) < 0) {
                                if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                    below = candidate;
                                }
                            } else {
                                if (Intrinsics.compare(value, target) <= 0) {
                                    below = candidate;
                                    above = below;
                                    break;
                                }
                                if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                    above = candidate;
                                }
                            }
                        }
                        // Heavier-first rule: the closest heavier weight wins when one exists.
                        // With target 800 and weights 400 and 900 the pick is 900; with only 400
                        // and 700 it is 700.
                        if (above != null) {
                            below = above;
                        }
                        int filterCount = fonts.size();
                        matches = new ArrayList<>(filterCount);
                        for (int i = 0; i < filterCount; i++) {
                            Object item = fonts.get(i);
                            if (Intrinsics.areEqual(((FontEntry) item).weight, below)) {
                                matches.add(item);
                            }
                        }
                    } else {
                        // Middle weights: search up to the upper threshold first
                        int candidateCount = fonts.size();
                        FontWeight below = null;
                        FontWeight above = null;
                        for (int i = 0; i < candidateCount; i++) {
                            FontWeight candidate = ((FontEntry) fonts.get(i)).weight;
                            // Only weights at or under the upper threshold take part in this first
                            // search.
                            if (Intrinsics.compare(candidate.value, upper.value) <= 0) {
                                int value = candidate.value;
                                if (Intrinsics.compare(value, target) < 0) {
                                    if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(value, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                        }
                        // Within that bound the closest heavier weight wins, and otherwise the
                        // closest lighter one, so a target between two available weights takes the
                        // heavier of them.
                        if (above != null) {
                            below = above;
                        }
                        int filterCount = fonts.size();
                        matches = new ArrayList<>(filterCount);
                        for (int i = 0; i < filterCount; i++) {
                            Object item = fonts.get(i);
                            if (Intrinsics.areEqual(((FontEntry) item).weight, below)) {
                                matches.add(item);
                            }
                        }
                        // This is empty when no candidate weight sits at or under the threshold.
                        // The second search then looks only at weights from the threshold up,
                        // again preferring the closest heavier one.
                        if (matches.isEmpty()) {
                            // Nothing up to the threshold: search from the threshold upwards
                            FontWeight lowerBound = FontWeight.UPPER_THRESHOLD;
                            int boundedCount = fonts.size();
                            FontWeight closestBelow = null;
                            FontWeight closestAbove = null;
                            for (int i = 0; i < boundedCount; i++) {
                                FontWeight candidate = ((FontEntry) fonts.get(i)).weight;
                                if (lowerBound == null || Intrinsics.compare(candidate.value, lowerBound.value) >= 0) {
                                    int value = candidate.value;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (closestBelow == null || Intrinsics.compare(value, closestBelow.value) > 0) {
                                            closestBelow = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            closestBelow = candidate;
                                            closestAbove = closestBelow;
                                            break;
                                        }
                                        if (closestAbove == null || Intrinsics.compare(value, closestAbove.value) < 0) {
                                            closestAbove = candidate;
                                        }
                                    }
                                }
                            }
                            if (closestAbove != null) {
                                closestBelow = closestAbove;
                            }
                            int boundedFilterCount = fonts.size();
                            matches = new ArrayList<>(boundedFilterCount);
                            for (int i = 0; i < boundedFilterCount; i++) {
                                Object item = fonts.get(i);
                                if (Intrinsics.areEqual(((FontEntry) item).weight, closestBelow)) {
                                    matches.add(item);
                                }
                            }
                        }
                    }
                }
            }
            TypefaceCache cache = androidFontLoaderContext.asyncCache;
            ResultPair pair;
            // Only the first matching font is loaded; with no match at all, the fallback resolver
            // supplies the typeface.
            if (matches.size() > 0) {
                FontEntry font = (FontEntry) matches.get(0);
                CacheLock lock = (CacheLock) cache.lock;
                Object typefaceResult;
                lookup: {
                    // The lock covers only the two cache lookups, first the result cache and then
                    // the permanent map, while the font load below runs outside it. A hit leaves
                    // the labelled block at once with the cached value.
                    synchronized (lock) {
                        CacheKey key = new CacheKey(font);
                        CacheResult cached = (CacheResult) ((LruResultCache) cache.resultCache).get(key);
                        if (cached == null) {
                            cached = (CacheResult) ((ResultMap) cache.permanentCache).get(key);
                        }
                        if (cached != null) {
                            typefaceResult = cached.value;
                            break lookup;
                        }
                    }
                    try {
                        Context appContext = androidComponentFactory.context;
                        if (font instanceof FontEntry) {
                            // Loads the font resource, requires a non-null typeface and applies
                            // the font's variation settings; any exception along the way replaces
                            // the result with the fallback.
                            Typeface typeface = FontResources.getFont(appContext, font.resId);
                            Intrinsics.checkNotNull(typeface);
                            typefaceResult = TypefaceVariations.applyVariationSettings(typeface, font.variationSettings, appContext);
                        } else {
                            typefaceResult = null;
                        }
                    } catch (Exception e) {
                        typefaceResult = fallbackPolicy.fallbackFor(params);
                    }
                    // The result, including a fallback produced by a failed load, is stored so
                    // that later requests for this font are answered from the cache.
                    TypefaceCache.put(cache, font, androidComponentFactory, typefaceResult);
                }
                // A null cached or loaded value is replaced by the fallback before synthesis runs
                // with the requested synthesis setting, weight and style.
                Object typeface = typefaceResult == null ? fallbackPolicy.fallbackFor(params) : typefaceResult;
                Object synthesized = FontSynthesizer.synthesize(params.synthesis, typeface, font, params.weight, params.style);
                pair = new ResultPair(null, synthesized);
            } else {
                Object fallback = fallbackPolicy.fallbackFor(params);
                pair = new ResultPair(null, fallback);
            }
            List pendingFonts = (List) pair.first;
            Object resolved = pair.second;
            // With no fonts pending, the result is ready at once. Otherwise an undispatched
            // coroutine starts loading the remaining fonts with the callback, and the returned
            // result wraps that loader.
            if (pendingFonts == null) {
                result = new ReadyTypefaceResult(resolved, true);
            } else {
                TypefaceCache asyncCache = androidFontLoaderContext.asyncCache;
                AsyncFontLoader loader = new AsyncFontLoader(pendingFonts, resolved, params, asyncCache, callback, androidComponentFactory);
                BuildersKt.launch(androidFontLoaderContext.scope, EmptyCoroutineContext.INSTANCE, StartMode.UNDISPATCHED, new SuspendTask(loader, null, 24));
                result = new AsyncTypefaceResult(loader);
            }
        }
        if (result == null) {
            // Fall back to the platform's own typefaces
            PlatformTypefaces platformTypefaces = (PlatformTypefaces) context.platformAdapter.resolver;
            FontSource family = params.source;
            int style = params.style;
            FontWeight weight = params.weight;
            ReadyTypefaceResult platformResult;
            platform: {
                Typeface typeface;
                // A null or default family asks the platform for its default typeface at this
                // weight and style. A named family is created by its name, and a loaded family
                // returns the typeface it already holds.
                if (family != null && !(family instanceof DefaultFontFamily)) {
                    if (family instanceof NamedFontFamily) {
                        typeface = platformTypefaces.createNamed((NamedFontFamily) family, weight, style);
                    } else {
                        if (!(family instanceof LoadedFontFamily)) {
                            platformResult = null;
                            break platform;
                        }
                        typeface = (Typeface) ((LoadedFontFamily) family).typefaceHolder.typeface;
                    }
                } else {
                    typeface = platformTypefaces.createDefault(weight, style);
                }
                platformResult = new ReadyTypefaceResult(typeface, true);
            }
            // Any other family type reaches here with no result, and the request fails with an
            // exception rather than returning null.
            if (platformResult == null) {
                throw new IllegalStateException("Could not load font");
            }
            result = platformResult;
        }
        return result;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 7 and 19 and the navigation branch return Unit, kind 20 returns null, and kind 18
        // returns the typeface result.
        switch (this.kind) {
            case 7:
                {
                    FileCache cache = (FileCache) this.arg0;
                    CacheEntry entry = (CacheEntry) this.arg1;
                    // The failure mark is made while holding the cache's monitor; break leaves the
                    // switch and releases that monitor.
                    synchronized (cache) {
                        entry.markFailed();
                        break;
                    }
                }
            case 18:
                return this.loadTypeface(o);
            case 19:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.arg0;
                    DelayedTask task = (DelayedTask) this.arg1;
                    // Removes the task from the dispatcher's handler, so a delayed run that has
                    // not started yet will not happen.
                    dispatcher.handler.removeCallbacks(task);
                    break;
                }
            case 20:
                {
                    StringPreferenceStore store = (StringPreferenceStore) this.arg0;
                    String value = (String) this.arg1;
                    MutablePreferences preferences = (MutablePreferences) o;
                    // The value is written into the preference set passed in as o, and then the
                    // store's save is called with that same set and value.
                    preferences.put(StringPreferenceStore.KEY, value);
                    store.save(preferences, value);
                    return null;
                }
            default:
                {
                    Destination destination = (Destination) this.arg0;
                    Navigator navigator = ((NavHostState) this.arg1).controller;
                    NavOptionsDsl options = (NavOptionsDsl) o;
                    // All four animations start at -1 and only enter and exit are then set to 0,
                    // so the pop animations reach the builder as -1.
                    AnimationSpec animations = new AnimationSpec();
                    animations.enter = -1;
                    animations.exit = -1;
                    animations.popEnter = -1;
                    animations.popExit = -1;
                    animations.enter = 0;
                    animations.exit = 0;
                    NavOptionsConfig config = options.builder;
                    config.enterAnim = animations.enter;
                    config.exitAnim = animations.exit;
                    config.popEnterAnim = animations.popEnter;
                    config.popExitAnim = animations.popExit;
                    // If the parent of the current destination equals any destination in the
                    // target's hierarchy walk, the loop stops and no pop-up is set. If the walk
                    // ends without such a match, the back stack pops to the start destination of
                    // the navigator's graph, keeping that start and saving state.
                    if (destination instanceof NavigationGraph) {
                        // Pop up to the graph's start unless the current destination already sits under this one
                        Iterator iterator = DestinationHierarchy.of(destination).iterator();
                        Destination ancestor;
                        Destination current;
                        do {
                            if (!iterator.hasNext()) {
                                options.popUpToId = GraphUtils.findStartDestination(navigator.getGraph()).entry.id;
                                options.inclusive = false;
                                options.saveState = true;
                                break;
                            }
                            ancestor = (Destination) iterator.next();
                            current = navigator.getCurrentDestination();
                        } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind 0 callback that holds a fragment and an inflater. The inflater is cast on
     * entry, so one that is not a ContentHolder2 fails here with ClassCastException.
     */
    public CallbackWrapperLibraryCopy(Fragment fragment, BindingInflater inflater) {
        this.kind = 0;
        this.arg0 = fragment;
        this.arg1 = (ContentHolder2) inflater;
    }
}

/*
 * A grab bag of static helpers for an Android app: content-uri metadata, saved-state Bundle
 * access, Gson JSON parsing, Compose modifier-node lookups, Material text-field icon tinting, and
 * phone-number and web-link detection in text. Most methods stand alone, but several are built to
 * pair up. parseJsonString delegates to readJsonElement, extractPhoneNumbers relies on
 * normalizePhoneNumber, and requireOwner and requireCoordinates build on requireCoordinator and
 * getCoordinatesForNode. addChildrenToList fills a vector that getLastNode drains as a stack. The
 * map-state getter and setter share a nested "map_state" Bundle. Shared mutable state is touched
 * only through the lifecycle's atomic scope reference and, briefly, the JVM default Locale.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.Settings;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.ConfigurationCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;
import android.view.ViewConfiguration;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import java.util.concurrent.Executor;

public abstract class DateTimeUtils {

    /**
     * Executor that posts work to the Android main thread, from Glide's executor helpers.
     */
    public static final Executor SMALL_CACHE = com.bumptech.glide.util.Executors.mainThreadExecutor();
    /**
     * Executor that runs each task at once on the calling thread.
     */
    public static final Executor LARGE_CACHE = com.bumptech.glide.util.Executors.directExecutor();

    /**
     * Shared zero-length array, so callers can clear a stack trace without allocating a new array
     * each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** Compose's LayoutAware node kind bit: a kind with it also covers the coordinator's own tail node. */
    static final int LAYOUT_AWARE_KIND = 1 << 7;

    /** The scroll deceleration of Android's fling spline: ln(0.78) / ln(0.9). */
    static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    public abstract void setDisplayMode(int h);

    /**
     * Lookup on a single-element context: the element matches only its own key, otherwise null.
     */
    public static CoroutineContext.Element getElementByKey(CoroutineContext.Element dbResult,CoroutineContext.Key key){
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(dbResult.getKey(), key)) {
            return dbResult;
        }
        return null;
    }

    /**
     * Turns a resource id into readable text for messages. Values up to 0xFFFFFF have a zero
     * package byte, so they cannot be app resource ids and are printed as decimal. Negative values
     * are printed as decimal too. For larger ids the resource name is looked up, and an id unknown
     * to Resources falls back to decimal.
     */
    public static String describeResourceId(ContextHolder modifierLocalManager,int i) {
        Intrinsics.checkNotNullParameter(modifierLocalManager, "context");
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            Context context = modifierLocalManager.getContext();
            Intrinsics.checkNotNull(context);
            String resourceName = context.getResources().getResourceName(i);
            Intrinsics.checkNotNull(resourceName);
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(i);
        }
    }

    /**
     * Removing the element's own key leaves an empty context. Any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element dbResult,CoroutineContext.Key key){
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(dbResult.getKey(), key) ? EmptyCoroutineContext.INSTANCE : dbResult;
    }

    /**
     * Maps the provider-reported MIME type to an extension with a leading dot, e.g. "image/png"
     * gives ".png". Returns null when the type or its extension is unknown.
     */
    public static final String getExtensionFromUri(Context context,Uri uri){
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNull(context);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        if (extensionFromMimeType != null) {
            return ".".concat(extensionFromMimeType);
        }
        return null;
    }

    /**
     * The name the content provider gives the file (its display name), or the last path segment of
     * the uri when the provider has none.
     */
    public static final String getDisplayName(Context context, Uri uri) {
        android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * Byte length of the content behind the uri, or -1 when the provider returns no descriptor.
     * The descriptor itself may also report an unknown length. Any failure, including a checked
     * IOException, is rethrown unchanged through rethrow.
     */
    public static final long getContentLength(Context context,Uri uri){
        try {
            AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            long length = openAssetFileDescriptor != null ? openAssetFileDescriptor.getLength() : -1L;
            if (openAssetFileDescriptor != null) {
                openAssetFileDescriptor.close();
            }
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fails on the first element of a non-empty list, naming it in the message. An empty list
     * passes silently.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("Unexpected element: " + iterator.next());
        }
    }

    /**
     * Parses one JSON value from the reader. LEGACY_STRICT readers are switched to LENIENT for the
     * parse, and the finally block restores the caller's original strictness even when parsing
     * throws. Stack overflow and out-of-memory from deeply nested or huge input are turned into a
     * JsonParseException.
     */
    public static JsonElement readJsonElement(JsonReader reader){
        Strictness parseMode = reader.getStrictness();
        if (parseMode == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }
        try {
            return Streams.parse(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        }finally {
            reader.setStrictness(parseMode);
        }
    }

    /**
     * Parses a whole string as a single JSON value and rejects trailing content, so "1 2" throws
     * "Did not consume the entire document." A JSON null result skips the trailing check.
     * Malformed input and bad numbers become JsonSyntaxException, and other I/O errors become
     * JsonIOException.
     */
    public static JsonElement parseJsonString(String str){
        String stringData = str;
        StringReader stringReader = new StringReader(stringData);
        try {
            // keeps the checked catch clauses below valid
            if (false) {
                throw (MalformedJsonException) null;
            }
            JsonReader reader = new JsonReader(stringReader);
            JsonElement element = readJsonElement(reader);
            element.getClass();
            if (!(element instanceof JsonNull)) {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        }
    }

    /**
     * Adding an empty context returns the element itself, which skips the general merge in
     * DefaultImpls.plus.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element dbResult,CoroutineContext contextScope){
        Intrinsics.checkNotNullParameter(contextScope, "context");
        if (contextScope == EmptyCoroutineContext.INSTANCE) {
            return dbResult;
        }
        return CoroutineContext.Element.DefaultImpls.plus(dbResult, contextScope);
    }

    /**
     * Reads an int that must be present. A stored Integer.MIN_VALUE can't be told apart from the
     * default on the first read, so a second read with default MAX_VALUE decides it. If that read
     * also returns the default, the key is absent or not an int. A genuinely stored MIN_VALUE
     * returns MIN_VALUE on both reads and is accepted.
     */
    public static final int getRequiredInt(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            throw missingKey(str);
        }
        return i;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The unchecked cast erases T, so
     * the compiler demands no throws clause. The RuntimeException return type only lets callers
     * write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The error for a saved-state key that is missing or holds another type. */
    private static IllegalArgumentException missingKey(String key) {
        return new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }

    /**
     * Returns the lifecycle's shared coroutine scope, creating it on first use. The scope uses a
     * SupervisorJob on the immediate main dispatcher. When two threads race, only the
     * compareAndSet winner registers its scope. The loser re-reads the reference and returns the
     * winner's scope, so a single scope per lifecycle is ever registered.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner lifecycleProvider){
        Intrinsics.checkNotNullParameter(lifecycleProvider, "<this>");
        Lifecycle lifecycle = lifecycleProvider.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        AtomicReference atomicReference = lifecycle.getInternalScopeRef();
        while (true) {

            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            Job job = SupervisorKt.SupervisorJob((Job) null);
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl2 = new LifecycleCoroutineScopeImpl(lifecycle, job.plus(Dispatchers.getMain().getImmediate()));
            do {
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl2)) {
                    lifecycleCoroutineScopeImpl2.register();
                    return lifecycleCoroutineScopeImpl2;
                }
            } while (atomicReference.get() == null);
        }
    }

    /**
     * Wraps the serializer in its nullable form unless its descriptor already accepts null, so it
     * can also read and write null.
     */
    public static final KSerializer ensureStable(KSerializer dataSerializer){
        Intrinsics.checkNotNullParameter(dataSerializer, "<this>");
        return dataSerializer.getDescriptor().isNullable() ? dataSerializer : BuiltinSerializersKt.getNullable(dataSerializer);
    }

    /**
     * Scans text for phone-number-like runs and returns a map from each run's first index to its
     * last accepted index, in order of appearance. A run starts at a digit or "+". Each following
     * character is kept while the normalized candidate still passes
     * PhoneNumberUtils.isGlobalPhoneNumber. Spaces, parentheses and hyphens are stripped before
     * that check. A letter or a rejected character closes the run. Runs are recorded only when end
     * > start + 8, i.e. at least ten characters. Start 5 and end 14 is recorded; start 5 and end
     * 13 is not.
     */
    public static final LinkedHashMap extractPhoneNumbers(String str){
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = str.length();
        Integer start = null;
        Integer end = null;
        String digits = "";
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                // A letter ends the current run; a run long enough is recorded before all three
                // trackers are cleared.
                if (start != null && end != null && end.intValue() > start.intValue() + 8) {
                   linkedHashMap.put(start, end);
                }
                end = null;
                start = null;
                digits = "";
            } else if (start != null) {
                // Whitespace after more than nine normalized digits closes the run here, so a
                // following number starts a fresh run instead of extending this one.
                if (CharsKt.isWhitespace(charAt) && normalizePhoneNumber(digits).length() > 9) {
                    Intrinsics.checkNotNull(end);
                    if (end.intValue() > start.intValue() + 8) {
                        linkedHashMap.put(start, end);
                    }
                    Integer clearedStart = null;
                    Integer clearedEnd = null;
                    digits = "";
                    end = clearedEnd;
                    start = clearedStart;
                }
                if (PhoneNumberUtils.isGlobalPhoneNumber(normalizePhoneNumber(digits + charAt))) {
                    digits = digits + charAt;
                    end = Integer.valueOf(i);
                } else {
                    // The rejected character ends the run. It is recorded only if the digits
                    // gathered so far still form a valid number of the required span.
                    if (PhoneNumberUtils.isGlobalPhoneNumber(normalizePhoneNumber(digits))) {
                        Integer lastEnd = end;
                        if ((lastEnd != null ? lastEnd.intValue() : 0) > (start != null ? start.intValue() : 0) + 8) {
                            linkedHashMap.put(start != null ? start : 0, end != null ? end : 0);
                        }
                    }
                    end = null;
                    start = null;
                    digits = "";
                }
            } else if (Character.isDigit(charAt) || Intrinsics.areEqual(String.valueOf(charAt), "+")) {
                start = Integer.valueOf(i);
                digits = digits + charAt;
                end = null;
            } else {
                end = null;
                start = null;
                digits = "";
            }
        }
        // A run that reaches the end of the text is recorded here, since no terminating character
        // triggered it inside the loop.
        if (start != null && end != null && end.intValue() > start.intValue() + 8) {
            linkedHashMap.put(start, end);
        }
        return linkedHashMap;
    }

    /**
     * Nested Bundle that must exist. It fails with the same message as getRequiredInt when the key
     * is absent or holds another type.
     */
    public static final Bundle getRequiredBundle(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        throw missingKey(str);
    }

    /**
     * Reads the first Settings row's value as JSON mapping id text to a collection, and returns a
     * mutable copy of the entry for id l. An empty or null list gives a new empty ArrayList. A
     * null id, an empty value or a missing entry gives an immutable empty list.
     */
    public static final List getSettingsForId(List list,Long l){
        Map map;
        List list2 = list;
        if (list2 == null || list2.isEmpty()) {
            return new ArrayList();
        }
        String value = ((Settings) CollectionsKt.first(list2)).getValue();
        if (l != null) {
            map = new HashMap();
            if (!(value == null || value.length() == 0)) {
                Type type = new LongSetMapTypeToken().getType();
                Object f = new Gson().fromJson(value, type);
                Intrinsics.checkNotNullExpressionValue(f, "fromJson(...)");
                map = (Map) f;
            }
            // Keys in the JSON are strings, so the Long id is looked up by its decimal text, e.g.
            // 42 becomes "42".
            if (map.get(String.valueOf(l.longValue())) != null) {
                Object obj = map.get(String.valueOf(l.longValue()));
                Intrinsics.checkNotNull(obj);
                return CollectionsKt.toMutableList((Iterable) obj);
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * True only when both the laid-out text and the current text are non-empty and differ, i.e.
     * the view's text changed since its layout was built. A null view, a missing layout or any
     * empty side gives false.
     */
    public static final boolean hasPendingTextChange(TextView textView){
        if (textView == null || textView.getLayout() == null || textView.getLayout().getText() == null || textView.getLayout().getText().length() == 0 || textView.getText() == null || textView.getText().length() == 0 || Intrinsics.areEqual(textView.getLayout().getText().toString(), textView.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Distinguishes a key stored with a null value from an absent key; the absent key gives false.
     */
    public static final boolean hasNullValue(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        return bundle.containsKey(str) && bundle.get(str) == null;
    }

    /**
     * Whole days in a millisecond count, truncated; null counts as 0. 90,000,000 ms (25 hours)
     * gives 1.
     */
    public static final long millisToDays(Long l){
        return TimeUnit.MILLISECONDS.toDays(l != null ? l.longValue() : 0L);
    }

    /**
     * Removes spaces, ")", "(" and "-" so only digits and other symbols reach the phone-number
     * check. For example "(555) 123-4567" becomes "5551234567". The text passes through
     * StringExtensions.trim before and after the replacements.
     */
    public static final String normalizePhoneNumber(String str){
        Intrinsics.checkNotNullParameter(str, "numberString");
        return StringExtensions.trim(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringExtensions.trim(str).toString(), " ", "", false), ")", "", false), "(", "", false), "-", "", false)).toString();
    }

    /**
     * Tints the icon with the single color its state list gives for the merged drawable state: the
     * layout's states first, then the button's. The drawable is mutated first so the tint doesn't
     * leak into other users of the same drawable resource. Nothing happens without a drawable or
     * with a null or stateless color list.
     */
    public static void applyStatefulIconTint(TextInputLayout textInputLayout,CheckableImageButton checkableImageButton,ColorStateList colorStateList){
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            Drawable drawableMutate = drawable.mutate();
            drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    /**
     * Cuts the last n characters, so ("abc", 1) gives "ab". A null string gives "", and an n
     * larger than the length throws StringIndexOutOfBoundsException.
     */
    public static final String dropLast(int n, String string){
        if (string != null) {
            String substring = string.substring(0, string.length() - n);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        return "";
    }

    /**
     * A node that is its coordinator's tail and asks for a kind containing the bit 1 << 7 is
     * measured by the wrapped inner coordinator instead. Every other case uses the node's own
     * coordinator.
     */
    public static final NodeCoordinator getCoordinatesForNode(DelegatableNode baseRenderer,int kind){
        NodeCoordinator nodeCoordinator = baseRenderer.getNode().getCoordinator$ui_release();
        Intrinsics.checkNotNull(nodeCoordinator);
        if (nodeCoordinator.getTail() != baseRenderer || (kind & LAYOUT_AWARE_KIND) == 0) {
            return nodeCoordinator;
        }
        NodeCoordinator wrapped = nodeCoordinator.getWrapped$ui_release();
        Intrinsics.checkNotNull(wrapped);
        return wrapped;
    }

    /**
     * The card details section of the payment sheet: Stripe's own composable draws it (the copy of
     * its body that stood here is kept in CardDetailsSectionCopy, out of the build).
     */
    public static final void CardDetailsSection(boolean enabled, CardDetailsSectionController controller, Set hiddenIdentifiers, IdentifierSpec lastTextFieldIdentifier, Composer composer, int changed) {
        CardDetailsSectionElementUIKt.CardDetailsSectionElementUI(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, composer, changed);
    }

    /**
     * Coordinates for a node that must be attached, with the coordinator's tail attached too. Kind
     * 2 lacks bit 1 << 7, so getCoordinatesForNode always returns the node's own coordinator here.
     */
    public static final NodeCoordinator requireCoordinates(DelegatableNode baseRenderer){
        if (!baseRenderer.getNode().isAttached()) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinatesForNode = getCoordinatesForNode(baseRenderer, 2);
        if (!coordinatesForNode.getTail().isAttached()) {
            throw new IllegalStateException("LayoutCoordinates is not attached.");
        }
        return coordinatesForNode;
    }

    /**
     * Composable wrapper that calls content inside a restart group. Bit 4 flags a changed content
     * instance and bit 2 an unchanged one. When (flags & 3) == 2, nothing changed and no force is
     * set, so the body is skipped. Passing flags & 14 forwards only the content parameter's change
     * bits to content.
     */
    public static final void RenderContent(Function2 content,Composer composer,int changed){
        Composer composerImpl = composer.startRestartGroup(-1322912246);
        int i = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            content.invoke(composerImpl, i & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the same content is rendered again, marked as forced (bit 0).
            restartScope.updateScope((recomposer, force) -> {
                RenderContent(content, recomposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Owner of the node's layout node. It fails when the node is detached or its layout node has
     * no owner.
     */
    public static final Owner requireOwner(DelegatableNode baseRenderer){
        Owner owner = requireCoordinator(baseRenderer).getOwner$ui_release();
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("This node does not have an owner.");
    }

    /**
     * The layout node that holds this modifier node, reached through its coordinator. A detached
     * node has no coordinator and fails here.
     */
    public static final LayoutNode requireCoordinator(DelegatableNode baseRenderer){
        NodeCoordinator nodeCoordinator = baseRenderer.getNode().getCoordinator$ui_release();
        if (nodeCoordinator != null) {
            return nodeCoordinator.getLayoutNode();
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * Estimates how far a fling of this velocity would travel with the platform's scroll friction
     * and decay curve, scaled by screen density. If that distance fits within the edge effect's
     * current stretch distance times size, the effect absorbs the fling and the velocity is
     * returned as consumed. Otherwise 0 is returned and the effect is untouched. Below API 31 the
     * threshold is zero, so only a zero-distance estimate takes the absorb branch, and only into
     * an already finished effect.
     */
    public static float absorbFlingVelocity(EdgeEffect effect, float velocity, float size, Density density) {
        float friction = ViewConfiguration.getScrollFriction();
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double frictionFactor = friction * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionFactor);
        float flingDistance = (float) (Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * log) * frictionFactor);
        int sdk = Build.VERSION.SDK_INT;
        if (flingDistance <= (sdk >= 31 ? effect.getDistance() : 0.0F) * size) {
            int roundedVelocity = Math.round(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(roundedVelocity);
                return velocity;
            }
            if (effect.isFinished()) {
                effect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Pushes the head node of each child layout node onto itemVector, last child first. Popping
     * with getLastNode then yields the children in their original order. The index check keeps the
     * loop inside the backing array.
     */
    public static final void addChildrenToList(MutableVector itemVector,Modifier.Node baseNode){
        MutableVector children = requireCoordinator(baseNode).get_children$ui_release();
        int i = children.getSize() - 1;
        Object[] items = children.getContent();
        if (i < items.length) {
            for (; i >= 0; i--) {
                itemVector.add((Modifier.Node) ((LayoutNode) items[i]).getNodes$ui_release().getHead$ui_release());
            }
        }
    }

    /**
     * Starts the update on the IO dispatcher in a fresh scope and returns at once. The launched
     * job isn't returned, so callers can't wait for it or cancel it.
     */
    public static final void updateSettingsData(CarrierEditsDao settingsDataDao,List list){
        Intrinsics.checkNotNullParameter(settingsDataDao, "mSettingsDataDao");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CarrierEditsUpdateTask(list, settingsDataDao));
    }

    /**
     * Value of one hex digit in either case. 'W' is 'a' - 10 and '7' is 'A' - 10, so 'c' gives 99
     * - 87 = 12 and 'F' gives 70 - 55 = 15. Any other character throws.
     */
    public static final int hexDigitValue(char hexChar){
        if ('0' <= hexChar && hexChar < ':') {
            return hexChar - '0';
        }
        if ('a' <= hexChar && hexChar < 'g') {
            return hexChar - 'W';
        }
        if ('A' > hexChar || hexChar >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + hexChar);
        }
        return hexChar - '7';
    }

    /**
     * Click listeners make the button clickable and pressable. A long-click listener makes it
     * long-clickable. Either one makes it focusable and visible to accessibility (1 is yes, 2 is
     * no).
     */
    public static void updateClickable(CheckableImageButton button,View.OnLongClickListener onLongClickListener){
        boolean hasClickListeners = button.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = hasClickListeners || longClickable;
        button.setFocusable(focusable);
        button.setClickable(hasClickListeners);
        button.setPressable(hasClickListeners);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(!focusable ? 2 : 1);
    }

    /**
     * Pops the last item, the partner of addChildrenToList. Null or empty vectors give null
     * instead of throwing.
     */
    public static final Modifier.Node getLastNode(MutableVector itemVector){
        if (itemVector == null || itemVector.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) itemVector.removeAt(itemVector.getSize() - 1);
    }

    /**
     * Copies every key and its raw value into a map built with Kotlin's map builder, sized to the
     * bundle.
     */
    public static final Map bundleToMap(Bundle bundle){
        Map indexedMap = MapsKt.createMapBuilder(bundle.size());
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Intrinsics.checkNotNull(str);
            indexedMap.put(str, bundle.get(str));
        }
        return MapsKt.build(indexedMap);
    }

    /**
     * An alpha of exactly 1 adds no modifier, so fully opaque content avoids an extra graphics
     * layer.
     */
    public static final Modifier applyAlpha(Modifier combiner,float f){
        return f == 1.0f ? combiner : AlphaKt.alpha(combiner, f);
    }

    public abstract void applyTypeface(Typeface typeface,boolean tr);

    /**
     * Mutates the icon and applies the tint. A stateful list is resolved to one color for the
     * merged layout and button states. A stateless or null list is set as-is, and a null list
     * clears the tint. The mode is applied only when given. The drawable is reassigned only when
     * mutate returned a different instance.
     */
    public static void applyIconTint(TextInputLayout textInputLayout,CheckableImageButton checkableImageButton,ColorStateList colorStateList,PorterDuff.Mode mode){
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /** The time of day of a timestamp, as "14:05" (the session list's last-update note). */
    public static final String formatTime(long millis) {
        return new java.text.SimpleDateFormat("HH:mm", Locale.getDefault()).format(new java.util.Date(millis));
    }

    /**
     * Short toast with the text of a string resource.
     */
    public static final void showToast(Context context,int messageRes){
        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show();
    }

    /**
     * Web links in a message text, in order: each entry maps the link's first index to its last
     * index (inclusive). For example, "see www.a.com" gives {4=12}.
     */
    public static final java.util.Map<Integer, Integer> findLinks(String text){
        java.util.Map<Integer, Integer> links = new LinkedHashMap<>();
        java.util.regex.Matcher matcher = android.util.Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.put(matcher.start(), matcher.end() - 1);
        }
        return links;
    }

    /**
     * Finds the layout modifier behind a node that carries kind bit 2. A node that is not itself
     * one searches its delegate chain, descending into a DelegatingNode's delegates when that node
     * has the bit, otherwise moving to the next node via getChild. Nodes without the bit, or
     * chains without a match, give null.
     */
    public static final LayoutModifierNode findModifierNode(Modifier.Node baseNode){
        Modifier.Node node;
        if ((baseNode.getKindSet$ui_release() & 2) != 0) {
            if (baseNode instanceof LayoutModifierNode) {
                return (LayoutModifierNode) baseNode;
            }
            if (baseNode instanceof DelegatingNode) {
                node = ((DelegatingNode) baseNode).getDelegate$ui_release();
                while (true) {
                    if (node == null) {
                        break;
                    }
                    if (node instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) node;
                    }
                    if (!(node instanceof DelegatingNode) || (node.getKindSet$ui_release() & 2) == 0) {
                        node = node.getChild$ui_release();
                    } else {
                        node = ((DelegatingNode) node).getDelegate$ui_release();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Below API 33, the default Locale is switched to the configuration's first locale while
     * producer runs, then restored. Text built with Locale.getDefault() then follows the app's
     * configured language. On API 33 and later, or when the two locales match, the default is left
     * alone.
     */
    public static final CharSequence getLocalizedText(Context context, Function0 producer) {
        Locale locale = Locale.getDefault();
        Locale locale2 = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        Intrinsics.checkNotNull(locale);
        if (locale2 != null && !locale2.equals(locale) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Locale.setDefault(locale2);
        }
        CharSequence charSequence = (CharSequence) producer.invoke();
        if (locale2 != null && !locale2.equals(locale) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Locale.setDefault(locale);
        }
        return charSequence;
    }

    /**
     * First character in upper case, the rest in lower case, with Locale.ROOT so device language
     * rules don't alter letters. "hELLO" gives "Hello"; an empty string throws.
     */
    public static final String capitalize(String str){
        String strSubstring = str.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        Locale locale = Locale.ROOT;
        String upperCase = strSubstring.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String strSubstring2 = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        String lowerCase = strSubstring2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return upperCase.concat(lowerCase);
    }

    /**
     * Reads a Parcelable from the nested "map_state" bundle. The class loader is set on both
     * bundles so the Parcelable's class can be unmarshalled. A missing nested bundle gives null.
     */
    public static Parcelable getParcelableFromMapState(String str,Bundle bundle){
        ClassLoader classLoader = DateTimeUtils.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(classLoader);
        return bundle2.getParcelable(str);
    }

    /**
     * Throws IllegalArgumentException with str as the message when z is false; a null str becomes
     * "null".
     */
    public static void requireTrue(String str,boolean z){
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    /**
     * Copies the known map entries from one saved-state bundle to another: MapOptions,
     * StreetViewPanoramaOptions, camera, position and the low-bit ambient flag. Each is copied
     * only when present. Either bundle being null makes this a no-op.
     */
    public static void copyMapOptions(Bundle bundle,Bundle bundle2){
        if (bundle == null || bundle2 == null) {
            return;
        }
        Parcelable parcelableFromMapState = getParcelableFromMapState("MapOptions", bundle);
        if (parcelableFromMapState != null) {
            putParcelableInMapState(bundle2, "MapOptions", parcelableFromMapState);
        }
        Parcelable parcelableFromMapState2 = getParcelableFromMapState("StreetViewPanoramaOptions", bundle);
        if (parcelableFromMapState2 != null) {
            putParcelableInMapState(bundle2, "StreetViewPanoramaOptions", parcelableFromMapState2);
        }
        Parcelable parcelableFromMapState3 = getParcelableFromMapState("camera", bundle);
        if (parcelableFromMapState3 != null) {
            putParcelableInMapState(bundle2, "camera", parcelableFromMapState3);
        }
        if (bundle.containsKey("position")) {
            bundle2.putString("position", bundle.getString("position"));
        }
        if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            bundle2.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    public static void requireCondition(boolean z){
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Stores the Parcelable in the nested "map_state" bundle, creating it when absent. The nested
     * bundle is put back each time, so a newly created one is attached to the outer bundle.
     */
    public static void putParcelableInMapState(Bundle bundle,String str,Parcelable parcelable){
        ClassLoader classLoader = DateTimeUtils.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(classLoader);
        bundle2.putParcelable(str, parcelable);
        bundle.putBundle("map_state", bundle2);
    }

    /**
     * Bounds are inclusive on both ends. With value 11, low 0, high 10 and name "hour", the
     * message is "hour is out of range of [0, 10] (too high)".
     */
    public static void checkInRange(int i,int i2,int i3,String str){
        if (i < i2) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too low)");
        }
        if (i > i3) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too high)");
        }
    }

    public static void checkNonNegative(int i){
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj,String str){
        if (obj == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    public static void checkState(String str,boolean z){
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Runs the internal flow combine into the collector. The coroutine-suspended marker is passed
     * up unchanged so the caller suspends. Any finished result is reported as Unit.
     */
    public static final Object runScanner(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        Object result = CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * densityDpi is cast to float before the division, so 480 dpi gives 3.0 per unit and i = 10
     * gives 30.0 pixels.
     */
    public static final float dpToPx(Context context,int i){
        return (float) context.getResources().getDisplayMetrics().densityDpi / 160 * i;
    }

    /**
     * Decimal size units with two decimals in the default locale. 999 gives "999 B", 1500 gives
     * "1.50 KB" and 250000 gives "0.25 MB". Values just under 100000 round up, e.g. 99999 gives
     * "100.00 KB".
     */
    public static final String formatFileSize(long j) {
        if (j < 1000) {
            return j + " B";
        }
        if (j < 100000) {
            return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(j / 1000.0f)}, 1)) + " KB";
        }
        return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(j / 1000000.0f)}, 1)) + " MB";
    }

    /**
     * Maps an integer scale code to an ImageView scale type; 4 and any unknown code give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int imageScale){
        switch (imageScale) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    /**
     * Throws when an end index passes the size; equal values are allowed.
     */
    public static final void checkToIndex(int n, int n2){
        if (n > n2) {
            throw new IndexOutOfBoundsException("toIndex (" + n + ") is greater than size (" + n2 + ").");
        }
    }

    /**
     * Nav controller of the navigation host that holds this fragment.
     */
    public static final NavController getFragmentScope(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Index of the first '\n' at or after i, or the text length when none follows. In "ab\ncd", i
     * = 0 gives 2.
     */
    public static final int indexOfLineEnd(int i, CharSequence charSequence) {
        for (int i2 = i; i2 < charSequence.length(); i2++) {
            if (charSequence.charAt(i2) == '\n') {
                return i2;
            }
        }
        return charSequence.length();
    }

    /**
     * Start of the line containing index i: the position just after the nearest preceding '\n', or
     * 0. In "ab\ncd", i = 4 gives 3.
     */
    public static final int indexOfLineStart(int i, CharSequence charSequence) {
        for (int i2 = i; i2 > 0; i2--) {
            if (charSequence.charAt(i2 - 1) == '\n') {
                return i2;
            }
        }
        return 0;
    }

    /**
     * On API 24 and later, HTML is parsed in legacy mode, matching the older single-argument call
     * used below it.
     */
    public static final Spanned fromHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spannedLegacy = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(spannedLegacy, "{\n        Html.fromHtml(\u2026M_HTML_MODE_LEGACY)\n    }");
            return spannedLegacy;
        }
        Spanned spannedFromHtml = Html.fromHtml(str);
        Intrinsics.checkNotNullExpressionValue(spannedFromHtml, "{\n        Html.fromHtml(source)\n    }");
        return spannedFromHtml;
    }

}

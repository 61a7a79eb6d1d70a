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
import androidx.compose.ui.platform.AndroidComposeView;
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
import kotlinx.serialization.KSerializer;

public abstract class DateTimeUtils {

    public static final ThreadPoolSupplier SMALL_CACHE = new ThreadPoolSupplier(5);
    public static final ThreadPoolSupplier LARGE_CACHE = new ThreadPoolSupplier(6);

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public abstract void setDisplayMode(int h);

    public static DbResult getElementByKey(DbResult dbResult,CoroutineContext.Key key){
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(dbResult.getKey(), key)) {
            return dbResult;
        }
        return null;
    }

    public static String describeResourceId(ContextHolder modifierLocalManager,int i) {
        Intrinsics.checkNotNullParameter(modifierLocalManager, "context");
        // Ids at or below 0xFFFFFF carry no package byte and have no resource name, so they are
        // printed as plain numbers. Unknown larger ids also fall back to the number.
        if (i <= 16777215) {
            return String.valueOf(i);
        }
        try {
            Context context = modifierLocalManager.context;
            Intrinsics.checkNotNull(context);
            String resourceName = context.getResources().getResourceName(i);
            Intrinsics.checkNotNull(resourceName);
            return resourceName;
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(i);
        }
    }

    public static CoroutineContext minusKey(DbResult dbResult,CoroutineContext.Key key){
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing this element's own key leaves the empty context.
        return Intrinsics.areEqual(dbResult.getKey(), key) ? EmptyCoroutineContext.INSTANCE : dbResult;
    }

    public static final String getExtensionFromUri(Context context,Uri uri){
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNull(context);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        if (extensionFromMimeType != null) {
            // The extension is returned with a leading dot, for example ".pdf". The result is null
            // when the type or its extension is unknown.
            return ".".concat(extensionFromMimeType);
        }
        return null;
    }

    public static final long getContentLength(Context context,Uri uri){
        try {
            AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            // -1 means no descriptor could be opened. The descriptor is closed before returning,
            // and any failure is rethrown unchanged through rethrow.
            long length = openAssetFileDescriptor != null ? openAssetFileDescriptor.getLength() : -1L;
            if (openAssetFileDescriptor != null) {
                openAssetFileDescriptor.close();
            }
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // Throws on the first element found, so a non-empty list never passes.
            throw ErrorHelpers.unexpectedElement(iterator);
        }
    }

    public static MappedSequence asMappedSequence(HierarchyNode node) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        return SequenceHelpers.map(node, new MapperLambda(20));
    }

    public static JsonNode readJsonElement(JsonTokenReader reader){
        int parseMode = reader.parseMode;
        // Mode 2 is switched to mode 1 only for this parse. The finally block restores the
        // caller's mode even when parsing throws.
        if (parseMode == 2) {
            reader.parseMode = 1;
        }
        try {
            return KotlinSupport.parseElement(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new CodedException(10, "Failed parsing JSON source: " + reader + " to Json", e);
        }finally {
            reader.setParseMode(parseMode);
        }
    }

    public static JsonNode parseJsonString(String str){
        String stringData = str;
        StringReader stringReader = new StringReader(stringData);
        try {
            // keeps the checked catch clauses below valid
            if (false) {
                throw (MalformedJsonError) null;
            }
            JsonTokenReader reader = new JsonTokenReader(stringReader);
            JsonNode element = readJsonElement(reader);
            element.getClass();
            // A non-null result must be followed by token 10, or the document is rejected as not
            // fully consumed. A JSON null result skips this check.
            if (!(element instanceof JsonNullNode)) {
                if (reader.peekToken() != 10) {
                    throw new JsonSyntaxError("Did not consume the entire document.", 10, (byte) 0);
                }
            }
            return element;
        } catch (MalformedJsonError e) {
            throw new JsonSyntaxError(10, e);
        } catch (NumberFormatException e2) {
            throw new JsonSyntaxError(10, e2);
        } catch (IOException e3) {
            throw new JsonIoError(10, e3);
        }
    }

    public static CoroutineContext plusContext(DbResult dbResult,CoroutineContext contextScope){
        Intrinsics.checkNotNullParameter(contextScope, "context");
        // Adding the empty context returns the receiver unchanged.
        if (contextScope == EmptyCoroutineContext.INSTANCE) {
            return dbResult;
        }
        return (CoroutineContext) contextScope.fold(new ContextFoldOperation(1), dbResult);
    }

    public static final int getRequiredInt(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        // A stored Integer.MIN_VALUE would come back as MIN_VALUE on this second read, not
        // MAX_VALUE, so only an absent or non-int key reaches the error. The first read alone
        // cannot tell a real MIN_VALUE from the default.
        if (i == Integer.MIN_VALUE && bundle.getInt(str, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleKeyErrors.missingKey(str);
            throw null;
        }
        return i;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. The declared RuntimeException
     * return only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleProvider lifecycleProvider){
        Intrinsics.checkNotNullParameter(lifecycleProvider, "<this>");
        Lifecycle2 lifecycle = lifecycleProvider.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        TaggedDelegate taggedDelegate = lifecycle.scopeHolder;
        while (true) {
            AtomicReference atomicReference = (AtomicReference) taggedDelegate.reference;

            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            NoRetryHandler job = CardJsonParser.newJob();
            DispatcherContext dispatcherContext = DispatcherHolder.dispatcher;
            // Lock-free lazy creation. Several threads may each build a candidate scope, but only
            // the one whose compareAndSet succeeds installs it and launches its coroutine. The
            // others loop back and return the installed scope.
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl2 = new LifecycleCoroutineScopeImpl(lifecycle, plusContext(job, DefaultDispatcherHolder.scheduler.immediate));
            do {
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl2)) {
                    DispatcherContext dispatcherContext2 = DispatcherHolder.dispatcher;
                    KotlinSupport.launch(lifecycleCoroutineScopeImpl2, DefaultDispatcherHolder.scheduler.immediate, null, new BranchingSuspendLambda(lifecycleCoroutineScopeImpl2, null, 4), 2);
                    return lifecycleCoroutineScopeImpl2;
                }
            } while (atomicReference.get() == null);
        }
    }

    public static final KSerializer ensureStable(KSerializer dataSerializer){
        Intrinsics.checkNotNullParameter(dataSerializer, "<this>");
        // A serializer that is already nullable is returned as is, so it is never wrapped twice.
        return dataSerializer.getDescriptor().isNullable() ? dataSerializer : new NullableSerializer(dataSerializer);
    }

    /**
     * Returns a map from the index of the first digit or '+' to the index of the last accepted
     * character, in order of discovery. A run counts only when end > start + 8, i.e. it spans at
     * least 10 characters. For example, start 3 and end 12 is kept, while start 3 and end 11 is
     * dropped.
     */
    public static final LinkedHashMap extractPhoneNumbers(String str){
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = str.length();
        Integer start = null;
        Integer end = null;
        String digits = "";
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Any letter ends the current run, so digits that touch words are not joined across
            // them.
            if (Character.isLetter(charAt)) {
                if (start != null && end != null && end.intValue() > start.intValue() + 8) {
                   linkedHashMap.put(start, end);
                }
                end = null;
                start = null;
                digits = "";
            } else if (start != null) {
                // A separator that arrives after more than 9 normalized digits closes the run
                // here. The next digit then starts a new number instead of extending this one.
                if (JsonUtils.isSeparator(charAt) && normalizePhoneNumber(digits).length() > 9) {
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
                    // When the next character would make the run invalid, the run is still kept if
                    // what it has so far is a valid number.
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
        // A run that reaches the end of the string is only closed here.
        if (start != null && end != null && end.intValue() > start.intValue() + 8) {
            linkedHashMap.put(start, end);
        }
        return linkedHashMap;
    }

    public static final Bundle getRequiredBundle(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        BundleKeyErrors.missingKey(str);
        throw null;
    }

    public static final List getSettingsForId(List list,Long l){
        Map map;
        List list2 = list;
        if (list2 == null || list2.isEmpty()) {
            return new ArrayList();
        }
        // Only the first element's value is read. It is a JSON map keyed by the id as a decimal
        // string. A null or empty list returns a new mutable list, while a null id or a missing
        // key returns the shared empty list.
        String value = ((Settings) CollectionsKt.S0(list2)).getValue();
        if (l != null) {
            map = new HashMap();
            if (!(value == null || value.length() == 0)) {
                Type type = new LongSetMapTypeToken().getType();
                Object f = new Gson().fromJson(value, type);
                Intrinsics.checkNotNullExpressionValue(f, "fromJson(...)");
                map = (Map) f;
            }
            if (map.get(String.valueOf(l.longValue())) != null) {
                Object obj = map.get(String.valueOf(l.longValue()));
                Intrinsics.checkNotNull(obj);
                return CollectionsKt.s1((Iterable) obj);
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final boolean hasPendingTextChange(TextView textView){
        // True only when the laid-out text and the current text are both non-empty and differ.
        if (textView == null || textView.getLayout() == null || textView.getLayout().getText() == null || textView.getLayout().getText().length() == 0 || textView.getText() == null || textView.getText().length() == 0 || Intrinsics.areEqual(textView.getLayout().getText().toString(), textView.getText().toString())) {
            return false;
        }
        return true;
    }

    public static final boolean hasNullValue(String str,Bundle bundle){
        Intrinsics.checkNotNullParameter(str, "key");
        // Separates a key stored with a null value from a key that is absent.
        return bundle.containsKey(str) && bundle.get(str) == null;
    }

    /**
     * A null input counts as 0, and partial days are truncated: 86_399_999 ms gives 0.
     */
    public static final long millisToDays(Long l){
        return TimeUnit.MILLISECONDS.toDays(l != null ? l.longValue() : 0L);
    }

    public static final String normalizePhoneNumber(String str){
        Intrinsics.checkNotNullParameter(str, "numberString");
        return StringExtensions.trim(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringExtensions.trim(str).toString(), " ", "", false), ")", "", false), "(", "", false), "-", "", false)).toString();
    }

    public static void applyStatefulIconTint(TextInputLayout textInputLayout,CheckableImageButton checkableImageButton,ColorStateList colorStateList){
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            // The merged state is the layout's state followed by the button's state. The stateful
            // list is resolved to one color, so the tint no longer follows later state changes
            // until this is called again.
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            // Mutating first keeps the tint from affecting other users of the same drawable state.
            Drawable drawableMutate = drawable.mutate();
            drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    /**
     * Removes the last n chars. A null string gives "", and n greater than the length throws
     * StringIndexOutOfBoundsException.
     */
    public static final String dropLast(int n, String string){
        if (string != null) {
            String substring = string.substring(0, string.length() - n);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        return "";
    }

    public static final void invalidateNodeLayer(BaseRenderer baseRenderer){
        Store store = requireCoordinator(baseRenderer);
        if (!store.isDeactivated) {
            AndroidComposeView androidComposeView = (AndroidComposeView) LayoutNodeUtils.getOwner(store);
            if (AndroidComposeView.d()) {
                NodeTracker tracker = androidComposeView.y0;
                if (tracker != null) {
                    tracker.registry.entries.put(store.semanticsId, new NodeTrackTask(0, tracker, store));
                }
            }
        }
    }

    public static final NodeCoordinator getCoordinatesForNode(BaseRenderer baseRenderer,int kind){
        NodeCoordinator nodeCoordinator = ((BaseNode) baseRenderer).node.coordinator;
        Intrinsics.checkNotNull(nodeCoordinator);
        // When this node is the tail of its coordinator and the kind is included, the wrapped
        // (inner) coordinator is returned instead.
        if (nodeCoordinator.getTail() != baseRenderer || !NodeKinds.includes(kind)) {
            return nodeCoordinator;
        }
        NodeCoordinator wrapped = nodeCoordinator.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return wrapped;
    }

    public static final void CardDetailsSection(boolean enabled, CardDetailsController controller, Set hiddenIdentifiers, FieldIdentifier lastTextFieldIdentifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        CardFieldsElement cardFieldsElement = controller.cardFieldsElement;
        Intrinsics.checkNotNullParameter(hiddenIdentifiers, "hiddenIdentifiers");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-314260694);
        RowArrangement arrangement = Arrangements.horizontal;
        VerticalAlignment alignment = Alignments.vertical;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Combiner fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
        composerImpl.X(693286680);
        RowPolicy rowPolicy = RowPolicies.create(arrangement, alignment, composerImpl, 54);
        composerImpl.X(-1323940314);
        int keyHash = ComposeResources.compositeKeyHash(composerImpl);
        LocalValueMap localMap = composerImpl.l();
        UiNodeDefaults.companion.getClass();
        NodeConstructor constructor = UiNodeSetters.constructor;
        ComposableContent content = LayoutMaterializer.materializerOf(fullWidth);
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(constructor);
        } else {
            composerImpl.k0();
        }
        Updaters.set(UiNodeSetters.setMeasurePolicy, composerImpl, rowPolicy);
        Updaters.set(UiNodeSetters.setLocalMap, composerImpl, localMap);
        KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
        // The key hash is written when the node is new or the stored value differs.
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        ComposeHelpers.startContent(0, content, new UpdaterWrapper(composerImpl), composerImpl, 2058660585);
        SectionHeaders.header(ComposeResources.stringResource(R.string.stripe_paymentsheet_add_payment_method_card_information, composerImpl), SemanticsModifiers.semantics(modifier, true, HeadingSemantics.block), composerImpl, 0,
                0);
        // This group and the one opened above are closed by endRowGroups and p(false) below, and
        // they must stay paired with them.
        composerImpl.X(856613797);
        cardScan: {
            // The scan button appears only when scanning is enabled and the class can be loaded.
            // Any failure to load it skips the button.
            if (controller.cardScanEnabled) {
                controller.cardScanChecker.getClass();
                // the scan button is shown only when the card scan library is present
                try {
                    Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet");
                } catch (Exception e) {
                    break cardScan;
                }
                ScanCardButtons.scanCardButton(enabled, new ScanCardCallback(controller), composerImpl, changed & 0xe);
            }
        }
        GroupEnders.endRowGroups(composerImpl, false, false, true, false);
        composerImpl.p(false);
        FieldIdentifier.Companion.getClass();
        FieldIdentifier identifier = FieldIdentifiers.generic("credit_details");
        List elements = ListHelpers.listOf(cardFieldsElement);
        List controllers = ListHelpers.listOf(cardFieldsElement.controller);
        CardSectionController sectionController = new CardSectionController(null, controllers);
        SectionElementViews.sectionElement(enabled, new CardSectionElement(identifier, elements, sectionController), hiddenIdentifiers, lastTextFieldIdentifier, composerImpl, changed & 0xe | 0x240 | changed & 0x1c00);
        RestartScope restartScope = composerImpl.r();
        if (restartScope == null) {
            return;
        }
        // On recomposition the section is redrawn with the same arguments.
        restartScope.updateBlock = new RecomposeLambda(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, changed, 2);
    }

    public static final NodeCoordinator requireCoordinates(BaseRenderer baseRenderer){
        if (!((BaseNode) baseRenderer).node.isAttached) {
            StateChecks.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinatesForNode = getCoordinatesForNode(baseRenderer, 2);
        if (!coordinatesForNode.getTail().isAttached) {
            StateChecks.throwIllegalState("LayoutCoordinates is not attached.");
        }
        return coordinatesForNode;
    }

    public static final void RenderContent(ComposableContent content,Composer composer,int changed){
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1322912246);
        int i = (composerImpl.h(content) ? 4 : 2) | changed;
        // Runs the content unless the composer allows skipping. In that case the previous output
        // is kept.
        if (composerImpl.N(i & 1, (i & 3) != 2)) {
            content.invoke(composerImpl, i & 14);
        } else {
            composerImpl.Q();
        }
        RestartScope restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRecomposeLambda(content, changed, 5);
        }
    }

    public static final NodeOwner requireOwner(BaseRenderer baseRenderer){
        NodeOwner owner = requireCoordinator(baseRenderer).owner;
        if (owner != null) {
            return owner;
        }
        throw ComposeHelpers.illegalState("This node does not have an owner.");
    }

    public static final Store requireCoordinator(BaseRenderer baseRenderer){
        NodeCoordinator nodeCoordinator = ((BaseNode) baseRenderer).node.coordinator;
        if (nodeCoordinator != null) {
            return nodeCoordinator.layoutNode;
        }
        throw ComposeHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * Computes how far a fling of this velocity would travel. If that distance fits within the
     * effect's current stretch times size, the effect absorbs the velocity and it is returned as
     * consumed. Otherwise 0 is returned and the fling continues. Below API 31 the stretch is taken
     * as 0, so only a zero-distance fling is absorbed there, and only when the effect has
     * finished.
     */
    public static float absorbFlingVelocity(EdgeEffect effect, float velocity, float size, DensityProvider density) {
        float friction = FlingConstants.friction;
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double frictionFactor = FlingConstants.friction * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionFactor);
        float flingDistance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationDenominator * log) * frictionFactor);
        int sdk = Build.VERSION.SDK_INT;
        if (flingDistance <= (sdk >= 31 ? EdgeEffectDistances.distance(effect) : 0.0F) * size) {
            int roundedVelocity = Rounding.roundToInt(velocity);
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
     * Children are added last to first, so removing from the end of the vector (see getLastNode)
     * visits them in their original order.
     */
    public static final void addChildrenToList(ItemVector itemVector,BaseNode baseNode){
        ItemVector children = requireCoordinator(baseNode).getChildren();
        int i = children.size - 1;
        Object[] items = children.content;
        if (i < items.length) {
            for (; i >= 0; i--) {
                itemVector.add((BaseNode) ((Store) items[i]).nodes.head);
            }
        }
    }

    public static final void updateSettingsData(SettingsDataDao settingsDataDao,List list){
        Intrinsics.checkNotNullParameter(settingsDataDao, "mSettingsDataDao");
        KotlinSupport.launch(AppContainer.scopeOf(DispatcherHolder.dispatcher), null, null, new BackgroundTasks(list, settingsDataDao, null, 8), 3);
    }

    /**
     * Hex digits map as '0'..'9' to 0..9. For 'a'..'f', 'a' - 'W' = 97 - 87 = 10. For 'A'..'F',
     * 'A' - '7' = 65 - 55 = 10. Any other char throws.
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

    public static void updateClickable(CheckableImageButton button,View.OnLongClickListener onLongClickListener){
        boolean hasClickListeners = button.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        // The button stays focusable when it has either listener, but only a click listener makes
        // it clickable or pressable.
        boolean focusable = hasClickListeners || longClickable;
        button.setFocusable(focusable);
        button.setClickable(hasClickListeners);
        button.setPressable(hasClickListeners);
        button.setLongClickable(longClickable);
        // 2 hides the button from accessibility when it is not focusable, and 1 exposes it.
        button.setImportantForAccessibility(!focusable ? 2 : 1);
    }

    public static final BaseNode getLastNode(ItemVector itemVector){
        if (itemVector == null || itemVector.size == 0) {
            return null;
        }
        // Removes the element as well as returning it, so the vector works as a stack together
        // with addChildrenToList.
        return (BaseNode) itemVector.takeAt(itemVector.size - 1);
    }

    /**
     * Entries are copied in the bundle's key iteration order.
     */
    public static final IndexedMap bundleToMap(Bundle bundle){
        IndexedMap indexedMap = new IndexedMap(bundle.size());
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Intrinsics.checkNotNull(str);
            indexedMap.put(str, bundle.get(str));
        }
        return indexedMap.build();
    }

    public static final Combiner applyAlpha(Combiner combiner,float f){
        // An alpha of exactly 1 returns the modifier unchanged.
        return f == 1.0f ? combiner : androidx.compose.ui.graphics.a.c(combiner, f, null, 520187);
    }

    public static final EventComparator toPaymentDetails(AbstractHolder holder){
        if (holder instanceof EmptyHolder) {
            return null;
        }
        if (holder instanceof DefaultHolder) {
            return DefaultPaymentConfig.INSTANCE;
        }
        if (holder instanceof NullConfigHolder) {
            return NullPaymentConfig.INSTANCE;
        }
        // Any holder type not listed above throws a coded exception.
        if (!(holder instanceof SavedHolder)) {
            throw new CodedException(12);
        }
        SavedHolder savedHolder = (SavedHolder) holder;
        return new SavedPaymentMethod(savedHolder.paymentMethod, null);
    }

    public abstract void applyTypeface(Typeface typeface,boolean tr);

    public static void applyIconTint(TextInputLayout textInputLayout,CheckableImageButton checkableImageButton,ColorStateList colorStateList,PorterDuff.Mode mode){
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            // A stateful list is resolved against the combined layout and button states. Otherwise
            // the list is applied as is, and a null list clears the tint.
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
        // The drawable is replaced only when mutate() returned a different instance.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static final void showToast(Context context,int messageRes){
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(messageRes), 0).show();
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

    public static final MeasureModifierNode findModifierNode(BaseNode baseNode){
        BaseNode node;
        // Only nodes whose kindSet has bit 2 are searched. The walk follows delegate chains and
        // otherwise moves to the child.
        if ((baseNode.kindSet & 2) != 0) {
            if (baseNode instanceof MeasureModifierNode) {
                return (MeasureModifierNode) baseNode;
            }
            if (baseNode instanceof DelegateNode) {
                node = ((DelegateNode) baseNode).delegate;
                while (true) {
                    if (node == null) {
                        break;
                    }
                    if (node instanceof MeasureModifierNode) {
                        return (MeasureModifierNode) node;
                    }
                    if (!(node instanceof DelegateNode) || (node.kindSet & 2) == 0) {
                        node = node.child;
                    } else {
                        node = ((DelegateNode) node).delegate;
                    }
                }
            }
        }
        return null;
    }

    public static final CharSequence getLocalizedText(Context context, Producer producer) {
        Locale locale = Locale.getDefault();
        Locale locale2 = LocaleHelpers.getLocales(context.getResources().getConfiguration()).locales.get(0);
        Intrinsics.checkNotNull(locale);
        // Below API 33 the process-wide default locale is switched to the configuration's first
        // locale while the producer runs, then restored afterwards. Other threads will see the
        // switched default during the call.
        if (locale2 != null && !locale2.equals(locale) && Build.VERSION.SDK_INT < 33) {
            Locale.setDefault(locale2);
        }
        CharSequence charSequence = (CharSequence) producer.invoke();
        if (locale2 != null && !locale2.equals(locale) && Build.VERSION.SDK_INT < 33) {
            Locale.setDefault(locale);
        }
        return charSequence;
    }

    /**
     * An empty string throws StringIndexOutOfBoundsException. Locale.ROOT keeps the casing the
     * same whatever the device language.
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

    public static Parcelable getParcelableFromMapState(String str,Bundle bundle){
        ClassLoader classLoader = DateTimeUtils.class.getClassLoader();
        ColorUtils.checkNotNull(classLoader);
        // The class loader must be set on both the outer and inner bundles before reading, or
        // Parcelables defined in this app cannot be unmarshalled.
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(classLoader);
        return bundle2.getParcelable(str);
    }

    public static void requireTrue(String str,boolean z){
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    /**
     * Copies only the listed keys. Parcelables are copied through the nested "map_state" bundle,
     * and a null source or target does nothing.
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

    public static void putParcelableInMapState(Bundle bundle,String str,Parcelable parcelable){
        ClassLoader classLoader = DateTimeUtils.class.getClassLoader();
        ColorUtils.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(classLoader);
        bundle2.putParcelable(str, parcelable);
        // Written back every time, because getBundle returns null when "map_state" is missing and
        // a new bundle has to be attached.
        bundle.putBundle("map_state", bundle2);
    }

    /**
     * Both bounds are inclusive, and the message says which side was exceeded.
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

    public static final Object runScanner(SuspendContinuation continuation, ValueCollector collector, Producer arrayFactory, Transformer transform, ValueFlow[] flows) {
        CombineLambda combineLambda = new CombineLambda(null, collector, arrayFactory, transform, flows);
        FlowScopeCoroutine scopeCoroutine = new FlowScopeCoroutine(continuation.getContext(), continuation, 0);
        // Returns COROUTINE_SUSPENDED when the combine suspends, and Unit when it finishes without
        // suspending.
        Object result = CardJsonParser.startUndispatched(scopeCoroutine, true, scopeCoroutine, combineLambda);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * For example, 480 dpi and 10 give 480 / 160 * 10 = 30 px.
     */
    public static final float dpToPx(Context context,int i){
        return (float) context.getResources().getDisplayMetrics().densityDpi / 160 * i;
    }

    /**
     * Uses decimal units. For example, 999 gives "999 B", 1500 gives "1.50 KB", 99999 gives
     * "100.00 KB", and 100000 gives "0.10 MB". The decimal separator follows the default locale.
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
     * 4 and any unknown value both map to CENTER.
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

    public static final void checkToIndex(int n, int n2){
        if (n > n2) {
            throw new IndexOutOfBoundsException("toIndex (" + n + ") is greater than size (" + n2 + ").");
        }
    }

    public static ValueQuad newPairOf(HorizontalValue first,HorizontalValue second,VerticalValue third,VerticalValue fourth){
        return new ValueQuad(first, second, third, fourth);
    }

    public static final NavController getFragmentScope(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return AppContainer.findNavController(fragment);
    }

    /**
     * Returns the index of the next '\n' at or after i, or the length when there is none. For
     * "ab\ncd", starting at 0 gives 2.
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
     * Returns the index just after the previous '\n' before i, or 0. For "ab\ncd", starting at 4
     * gives 3.
     */
    public static final int indexOfLineStart(int i, CharSequence charSequence) {
        for (int i2 = i; i2 > 0; i2--) {
            if (charSequence.charAt(i2 - 1) == '\n') {
                return i2;
            }
        }
        return 0;
    }

    public static final Spanned fromHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        // From API 24 the text is parsed in legacy mode.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned spannedLegacy = HtmlParser.fromHtmlLegacy(str);
            Intrinsics.checkNotNullExpressionValue(spannedLegacy, "{\n        Html.fromHtml(\u2026M_HTML_MODE_LEGACY)\n    }");
            return spannedLegacy;
        }
        Spanned spannedFromHtml = Html.fromHtml(str);
        Intrinsics.checkNotNullExpressionValue(spannedFromHtml, "{\n        Html.fromHtml(source)\n    }");
        return spannedFromHtml;
    }

}

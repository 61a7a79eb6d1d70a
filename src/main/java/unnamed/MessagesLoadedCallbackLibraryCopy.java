/*
 * Bundles many small callbacks behind one object: the kind field picks the behaviour and the
 * target field holds the one object that behaviour works on, such as a pooled input stream, an
 * options store, a post-confirm action repository, a bitmap cache, a fling job, a scrolling view
 * or a viewer activity. Each constructor sets kind and then builds or receives target. The methods
 * cast target to the type their kind expects, so a method called under another kind fails with a
 * ClassCastException. Only get, stopScroll and onError branch on kind. Outside construction, only
 * onDrag replaces target.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.PdfViewerActivity;
import com.stripe.android.model.StripeIntent;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.SessionWithListOfMessages;

import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.GeoPlace;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 2, 6, 11, 13, 14, 18-22, 25, 26 and 29 of MessagesLoadedCallback, moved out of the merged class:
 * copies of library callbacks (Glide stream rewinder, Stripe payment-intent parser and financial
 * connections camera hook, PDF viewer callbacks, CameraX preview options and quirks, data transport
 * store supplier and JSON encoder, RecyclerView child bounds, Compose fling physics, bitmap cache,
 * observer adapter). No app code constructs these kinds; the library-copy classes that do are out
 * of the build. Kept as a repeat, out of the build.
 */
final class MessagesLoadedCallbackLibraryCopy {
    /**
     * Chooses the branch in get, stopScroll and onError, and tells which type target holds; each
     * constructor sets it once.
     */
    public int kind;
    /**
     * The single object every behaviour casts and works on; its type follows kind, and onDrag
     * swaps it for a new fling job.
     */
    public Object target;

    @Override
    public Object load() {
        // Rewinds to the mark the stream constructor set and returns that same stream object, not
        // a new one, so every load shares one read position.
        PooledInputStream pooledInputStream = (PooledInputStream) this.target;
        pooledInputStream.reset();
        return pooledInputStream;
    }

    /**
     * Releases through the pooled stream; target keeps its reference to the stream afterwards.
     */
    @Override
    public void release() {
        ((PooledInputStream) this.target).release();
    }

    public void onCameraIdle(ViewportHint viewportHint) {
        // The request sender comes from the controller held in target. A hint that is not a
        // ViewportHintImpl requests places with a null viewport, while the callback still receives
        // the original hint.
        NetworkRequestSender requestSender = ((PartnerAuthController) this.target).nonceNetworkRequestSender;
        ((LocationModel) requestSender.locationModel).requestPlaces(viewportHint instanceof ViewportHintImpl ? (ViewportHintImpl) viewportHint : null, new ComposeSwitchLambda(18, viewportHint));
    }

    @Override
    public void postMessage(String str) {
        // Posting through runOnUiThread moves the handling to the activity's main thread,
        // whichever thread delivers the message.
        Activity activity = (PdfViewerActivity) this.target;
        activity.runOnUiThread(new LogoutTask(5, activity, str));
    }

    @Override
    public HttpDataSourceFactory getConfig() {
        // Returns the target store itself as the config, so later changes to the store show
        // through this config.
        return (OptionsStore) this.target;
    }

    @Override
    public Object get() {
        // Kind 26 builds an event store backend from the supplier's context, a fixed database name
        // and the schema version; every other kind wraps the content resolver its supplier
        // returns.
        switch (this.kind) {
            case 26:
                Context context = (Context) ((Supplier2) this.target).get();
                int intValue = Integer.valueOf(EventStoreBackend.SCHEMA_VERSION);
                return new EventStoreBackend(context, "com.google.android.datatransport.events", intValue);
            default:
                return new ResolverWrapper((ContentResolver2) ((ResolverSupplier) this.target).get());
        }
    }

    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The writer takes the encoder maps, the fallback encoder and the null-skipping flag
            // from the config target, so one config serves every call.
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonValueWriter jsonValueWriter = new JsonValueWriter(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonValueWriter.writeValue(obj);
            jsonValueWriter.checkOpen();
            jsonValueWriter.writer.flush();
        } catch (IOException ignored) {
            // Writing into a StringWriter; whatever was written so far is returned.
        }
        return stringWriter.toString();
    }

    @Override
    public ImageOptions createSink() {
        // Converts the target options store to a sink config on each call, so each sink reflects
        // the store's options at that moment.
        return new ConfigSink(OptionsConverter.toSinkConfig((OptionsStore) this.target));
    }

    @Override
    public PaymentMethodResponse parse(JSONObject jSONObject) {
        try {
            // Anything but a payment-intent object gives null, including a missing "object" key,
            // because equals is called on the literal.
            if (!"payment_intent".equals(ResultKt.getStringOrNull("object", jSONObject))) {
                return null;
            }
            String id = ResultKt.getStringOrNull("id", jSONObject);
            // Reads each element of payment_method_types by index; an absent array gives the empty
            // list, and ["card","link"] gives [card, link].
            JSONArray optJSONArray = jSONObject.optJSONArray("payment_method_types");
            List list;
            if (optJSONArray != null) {
                IntRange until = RangesKt.until(0, optJSONArray.length());
                ArrayList typeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                list = typeList;
                Iterator it2 = until.iterator();
                while (((IntProgressionIterator) it2).hasNext) {
                    typeList.add(optJSONArray.getString(((IntIterator) it2).nextInt()));
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            // amount stays null only when its key is absent, while canceled_at and created fall
            // back to 0 through optLong.
            Long amount = !jSONObject.has("amount") ? null : Long.valueOf(jSONObject.optLong("amount"));
            long canceledAt = jSONObject.optLong("canceled_at");
            String cancellationReasonCode = ResultKt.getStringOrNull("cancellation_reason", jSONObject);
            // Walks the reason codes in array order and keeps the first whose string equals
            // cancellation_reason; with no match the loop ends with 0. A code outside 1 to 7 hits
            // throw null, which raises a NullPointerException.
            int[] cancellationReasons = EventTypeUtils.toInt(7);
            int reasonCount = cancellationReasons.length;
            int reasonIndex = 0;
            int cancellationReason;
            while (true) {
                if (reasonIndex >= reasonCount) {
                    cancellationReason = 0;
                    break;
                }
                cancellationReason = cancellationReasons[reasonIndex];
                String reasonCode;
                switch (cancellationReason) {
                    case 1:
                        reasonCode = "duplicate";
                        break;
                    case 2:
                        reasonCode = "fraudulent";
                        break;
                    case 3:
                        reasonCode = "requested_by_customer";
                        break;
                    case 4:
                        reasonCode = "abandoned";
                        break;
                    case 5:
                        reasonCode = "failed_invoice";
                        break;
                    case 6:
                        reasonCode = "void_invoice";
                        break;
                    case 7:
                        reasonCode = "automatic";
                        break;
                    default:
                        throw null;
                }
                // Comparing on the literal side keeps a missing cancellation_reason from throwing;
                // it just never matches.
                if (reasonCode.equals(cancellationReasonCode)) {
                    break;
                }
                reasonIndex++;
            }
            String captureMethodCode = ResultKt.getStringOrNull("capture_method", jSONObject);
            int[] captureMethods = EventTypeUtils.toInt(3);
            int captureMethodCount = captureMethods.length;
            int captureMethodIndex = 0;
            int foundCaptureMethod;
            while (true) {
                if (captureMethodIndex >= captureMethodCount) {
                    foundCaptureMethod = 0;
                    break;
                }
                foundCaptureMethod = captureMethods[captureMethodIndex];
                if (CaptureMethodCodes.codeOf(foundCaptureMethod).equals(captureMethodCode)) {
                    break;
                }
                captureMethodIndex++;
            }
            // A missing or unknown capture_method leaves 0, which becomes 1, so the result always
            // holds a nonzero capture method.
            int captureMethod = foundCaptureMethod == 0 ? 1 : foundCaptureMethod;
            String clientSecret = ResultKt.getStringOrNull("client_secret", jSONObject);
            String confirmationMethodCode = ResultKt.getStringOrNull("confirmation_method", jSONObject);
            int[] confirmationMethods = EventTypeUtils.toInt(2);
            int confirmationMethodCount = confirmationMethods.length;
            int confirmationMethodIndex = 0;
            int foundConfirmationMethod;
            while (true) {
                if (confirmationMethodIndex >= confirmationMethodCount) {
                    foundConfirmationMethod = 0;
                    break;
                }
                foundConfirmationMethod = confirmationMethods[confirmationMethodIndex];
                String methodCode;
                // Only codes 1 ("automatic") and 2 ("manual") are accepted here; any other code
                // hits throw null.
                if (foundConfirmationMethod != 1) {
                    if (foundConfirmationMethod != 2) {
                        throw null;
                    }
                    methodCode = "manual";
                } else {
                    methodCode = "automatic";
                }
                if (methodCode.equals(confirmationMethodCode)) {
                    break;
                }
                confirmationMethodIndex++;
            }
            // As with the capture method, no match gives 0, which is turned into 1.
            int confirmationMethod = foundConfirmationMethod == 0 ? 1 : foundConfirmationMethod;
            long created = jSONObject.optLong("created");
            boolean liveMode = true;
            String currency = ResultKt.getCurrency(jSONObject);
            String description = ResultKt.getStringOrNull("description", jSONObject);
            // liveMode is true only when the key exists and optBoolean reads true; a missing key
            // or any other value gives false.
            if (!jSONObject.has("livemode") || !jSONObject.optBoolean("livemode", false)) {
                liveMode = false;
            }
            JSONObject paymentMethodJson = jSONObject.optJSONObject("payment_method");
            PaymentMethodModel paymentMethod;
            if (paymentMethodJson != null) {
                paymentMethod = PaymentHelpers.parsePaymentMethod(paymentMethodJson);
            } else {
                paymentMethod = null;
            }
            String paymentMethodId = ResultKt.getStringOrNull("payment_method", jSONObject);
            // When payment_method parsed as an object, its id replaces the raw string read from
            // the same key; when no object was parsed, the raw string is kept, and it may be null.
            if (paymentMethod != null) {
                paymentMethodId = null;
            }
            if (paymentMethodId == null) {
                if (paymentMethod != null) {
                    paymentMethodId = paymentMethod.id;
                } else {
                    paymentMethodId = null;
                }
            }
            String receiptEmail = ResultKt.getStringOrNull("receipt_email", jSONObject);
            String statusCode = ResultKt.getStringOrNull("status", jSONObject);
            StripeIntent.Status[] statuses = StripeIntent.Status.values();
            int statusCount = statuses.length;
            int statusIndex = 0;
            StripeIntent.Status status;
            // Takes the first status constant whose code equals the JSON status; a missing or
            // unknown status leaves null.
            while (true) {
                if (statusIndex >= statusCount) {
                    status = null;
                    break;
                }
                status = statuses[statusIndex];
                if (status.Q.equals(statusCode)) {
                    break;
                }
                statusIndex++;
            }
            JSONObject paymentMethodOptions = jSONObject.optJSONObject("payment_method_options");
            // payment_method_options is kept as raw JSON text and not parsed here.
            String paymentMethodOptionsJson = paymentMethodOptions != null ? paymentMethodOptions.toString() : null;
            String usageCode = ResultKt.getStringOrNull("setup_future_usage", jSONObject);
            StripeIntent.Usage[] usages = StripeIntent.Usage.values();
            int usageCount = usages.length;
            int usageIndex = 0;
            StripeIntent.Usage usage;
            // setup_future_usage resolves the same way as status: first matching constant, or
            // null.
            while (true) {
                if (usageIndex >= usageCount) {
                    usage = null;
                    break;
                }
                usage = usages[usageIndex];
                if (usage.Q.equals(usageCode)) {
                    break;
                }
                usageIndex++;
            }
            JSONObject lastPaymentErrorJson = jSONObject.optJSONObject("last_payment_error");
            PaymentError lastPaymentError;
            if (lastPaymentErrorJson != null) {
                lastPaymentError = PaymentErrorParser.parse(lastPaymentErrorJson);
            } else {
                lastPaymentError = null;
            }
            JSONObject shippingJson = jSONObject.optJSONObject("shipping");
            ShippingInfo shipping = shippingJson != null ? ShippingParser.parse(shippingJson) : null;
            JSONObject nextActionJson = jSONObject.optJSONObject("next_action");
            NextActionData nextActionData;
            if (nextActionJson != null) {
                LuxePostConfirmActionRepository repository = (LuxePostConfirmActionRepository) this.target;
                String paymentMethodCode = paymentMethod != null ? paymentMethod.typeCode : null;
                // The creator is looked up by the parsed method's type code, which is null when
                // there is no parsed method.
                PostConfirmActionCreator creator = (PostConfirmActionCreator) repository.postConfirmActions.get(paymentMethodCode);
                PostConfirmAction action;
                if (creator != null) {
                    Object statusToAction = creator.statusToAction;
                    LinkedHashMap matching = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) statusToAction).entrySet()) {
                        // Status values are enum constants, so reference equality selects the
                        // entries for this exact status.
                        if (entry.getKey() == status) {
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList actions = new ArrayList(matching.size());
                    for (Map.Entry entry : (Set<Map.Entry>) matching.entrySet()) {
                        actions.add((PostConfirmAction) entry.getValue());
                    }
                    action = (PostConfirmAction) IterableUtils.firstOrNull(actions);
                } else {
                    action = null;
                }
                CtrlKeyEvents result;
                // With no creator or no entry for this status, the result is NotSupportedResult,
                // which sends next_action to the generic parser below.
                if (action != null) {
                    result = action.createResult(jSONObject);
                } else {
                    result = NotSupportedResult.INSTANCE;
                }
                // ActionResult supplies its own next-action data and NoActionResult means none.
                // Any other result type throws UnreachableBranchException.
                if (result instanceof ActionResult) {
                    nextActionData = ((ActionResult) result).nextActionData;
                } else if (result instanceof NoActionResult) {
                    nextActionData = null;
                } else {
                    if (!(result instanceof NotSupportedResult)) {
                        throw new UnreachableBranchException(12);
                    }
                    nextActionData = NextActionParser.parse(nextActionJson);
                }
            } else {
                nextActionData = null;
            }
            List unactivatedPaymentMethods = JsonLists.toStringList(jSONObject.optJSONArray("unactivated_payment_method_types"));
            Iterable fundingSources = JsonLists.toStringList(jSONObject.optJSONArray("link_funding_sources"));
            ArrayList linkFundingSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(fundingSources, 10));
            for (String source : (Iterable<String>) fundingSources) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so "CARD"
                // always becomes "card".
                String lowerCase = source.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                linkFundingSources.add(lowerCase);
            }
            String countryCode = ResultKt.getStringOrNull("country_code", jSONObject);
            // Arguments are positional, so their order must follow the response constructor's
            // parameter list.
            return new PaymentMethodResponse(id, list, amount, canceledAt, cancellationReason, captureMethod, clientSecret, confirmationMethod, countryCode, created, currency, description, liveMode, paymentMethod, paymentMethodId, receiptEmail, status, usage, lastPaymentError,
                    shipping, unactivatedPaymentMethods, linkFundingSources, nextActionData, paymentMethodOptionsJson);
        } catch (Throwable th) {
            // Every failure is rethrown unchanged, checked exceptions included, without wrapping.
            throw rethrow(th);
        }
    }

    @Override
    public int getChildTop(View view) {
        // Subtracts the child's top margin from the value read for the view, so the bounds include
        // the margin.
        ScrollLayoutParams scrollLayoutParams = (ScrollLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.e.P(view) - scrollLayoutParams.topMargin;
    }

    public void cacheBitmap(String str, Bitmap bitmap) {
        // The cache key is the decimal form of the string's hashCode, so "a" (hash 97) is stored
        // under "97", and keys with equal hashes share one slot.
        Intrinsics.checkNotNullParameter(str, "key");
        // The check and the put run under one lock on this object, so the first bitmap stored for
        // a key is never replaced.
        synchronized (this) {
            if (((LruCache) this.target).get(String.valueOf(str.hashCode())) == null) {
                ((LruCache) this.target).put(String.valueOf(str.hashCode()), bitmap);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((Consumer2) this.target).accept(obj);
    }

    public void stopScroll() {
        // Kind 14 expects a NestedScrollView target; every other kind expects a RecyclerView
        // target.
        switch (this.kind) {
            case 14:
                ((NestedScrollView) this.target).T.abortAnimation();
                return;
            default:
                ((RecyclerView) this.target).w0();
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Kind 19 hands the error to the viewer activity on its main thread. Other kinds only log
        // it under the adapter tag and do not rethrow it.
        switch (this.kind) {
            case 19:
                Intrinsics.checkNotNullParameter(th, "error");
                Activity activity = (PdfViewerActivity) this.target;
                activity.runOnUiThread(new LogoutTask(4, activity, th));
                return;
            default:
                ResultKt.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
                return;
        }
    }

    @Override
    public int getTopPadding() {
        // Reads the padding straight from the target view on each call.
        return ((androidx.recyclerview.widget.e) this.target).getPaddingTop();
    }

    @Override
    public void setLoadingVisible() {
        PdfViewerActivity.r1((PdfViewerActivity) this.target, true);
    }

    @Override
    public int getDistanceToBottom() {
        androidx.recyclerview.widget.e eVar = (androidx.recyclerview.widget.e) this.target;
        // Subtracts the target's bottom padding from its e0 field.
        return eVar.e0 - eVar.getPaddingBottom();
    }

    @Override
    public void clearViewer() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        // Calls r1 with true before calling w1 with false.
        PdfViewerActivity.r1(pdfViewerActivity, true);
        pdfViewerActivity.w1(false);
    }

    public void onDrag(float f4, DensityScale densityScale, CoroutineScope coroutineScope) {
        // Drags at or below the density-scaled threshold are ignored; if toPixels returns 24, a
        // drag of 20 does nothing.
        if (f4 <= densityScale.toPixels(DimensionConstants.THRESHOLD)) {
            return;
        }
        TraceSection currentTrace = ResultKt.currentTrace();
        Function1 preTraceMethod = currentTrace != null ? currentTrace.getPreTraceMethod() : null;
        // The trace is opened before the target is read and closed in finally, even if launching
        // throws.
        TraceSection beginTrace = ResultKt.beginTrace(currentTrace);
        try {
            float floatValue = ((Number) ((Job) this.target).value.getValue()).floatValue();
            Job job = (Job) this.target;
            // A running job is retargeted from its current value: at 100 with a drag of 30, the
            // new target is 70 (coroutine kind 0). Otherwise a fresh job starts at minus the drag
            // (coroutine kind 1).
            if (job.running) {
                this.target = CtrlKeyEvents.withTargetValue(job, floatValue - f4);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingCoroutine(this, null, 0));
            } else {
                this.target = new Job(AnimationDefaults.DEFAULT, Float.valueOf(-f4), null, 60);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingCoroutine(this, null, 1));
            }
        } finally {
            ResultKt.endTrace(currentTrace, beginTrace, preTraceMethod);
        }
    }

    @Override
    public void onRangeChanged(int i2, int i4) {
    }

    @Override
    public View getChildAt(int i2) {
        // Asks the target for its child at this index.
        return ((androidx.recyclerview.widget.e) this.target).F(i2);
    }

    @Override
    public int getChildBottom(View view) {
        // Adds the bottom margin, matching getChildTop, so the margin lies inside the child's
        // bounds.
        ScrollLayoutParams scrollLayoutParams = (ScrollLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.e.J(view) + scrollLayoutParams.bottomMargin;
    }

    public MessagesLoadedCallbackLibraryCopy(int i2) {
        this.kind = i2;
        // Kind 6 starts a fling job at rest at zero. Kind 11 looks up the cropping quirk, which
        // may be null. Kind 13 leaves target null. Kind 18 keeps the repository singleton. Kind 21
        // fills preview defaults into an empty store.
        switch (i2) {
            case 6:
                this.target = new Job(AnimationDefaults.DEFAULT, Float.valueOf(0.0f), new VelocityVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            case 11:
                this.target = (ExtraCroppingQuirk) QuirkSettings.INSTANCE.getQuirk(ExtraCroppingQuirk.class);
                return;
            case 13:
                return;
            case 18:
                LuxePostConfirmActionRepository luxePostConfirmActionRepository = LuxePostConfirmActionRepository.INSTANCE;
                Intrinsics.checkNotNullParameter(luxePostConfirmActionRepository, "luxePostConfirmActionRepository");
                this.target = luxePostConfirmActionRepository;
                return;
            case 20:
                // API level 28 or higher selects one helper; lower levels select the legacy one.
                this.target = Build.VERSION.SDK_INT >= 28 ? new PaymentHelpers(14) : new LegacyHelpers(14);
                return;
            case 21:
                applyPreviewDefaults(OptionsStore.createEmpty());
                return;
            default:
                // Every other kind gets a bitmap cache sized to one eighth of the maximum memory
                // in KiB; with 256 MiB that is 262144 / 8 = 32768.
                int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                this.target = new LruCache(maxMemory / 8, 2);
                return;
        }
    }

    public MessagesLoadedCallbackLibraryCopy(InputStream inputStream, ArrayPool arrayPool) {
        this.kind = 2;
        PooledInputStream pooledInputStream = new PooledInputStream(inputStream, arrayPool);
        this.target = pooledInputStream;
        // The mark lets load rewind to the start of the stream, as long as no more than the mark
        // limit has been read past it.
        pooledInputStream.mark(5242880);
    }

    public MessagesLoadedCallbackLibraryCopy(DensityScale densityScale) {
        this.kind = 29;
        // Builds the fling physics from default friction; the coefficient scales with density.
        float friction = FlingDefaults.friction;
        FlingPhysics physics = new FlingPhysics(0);
        physics.friction = friction;
        float density = densityScale.getDensity();
        float decelerationRate = DecayDefaults.decelerationRate;
        // Physical deceleration coefficient scaled by the screen density.
        physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        this.target = physics;
    }

    public MessagesLoadedCallbackLibraryCopy(OptionsStore optionsStore) {
        this.kind = 21;
        // Applies the same defaults as kind 21, but to the caller's store, which is changed in
        // place.
        applyPreviewDefaults(optionsStore);
    }

    // Shared by both preview constructors: validates the target class and fills in missing preview options.
    private void applyPreviewDefaults(OptionsStore optionsStore) {
        this.target = optionsStore;
        Object targetName = null;
        Object targetClassOption = null;
        // A missing option shows up here as an IllegalArgumentException, which is caught so that
        // absence reads as null.
        try {
            targetClassOption = optionsStore.retrieveOption(Capture.TARGET_CLASS);
        } catch (IllegalArgumentException ignored) {
        }
        Class cls = (Class) targetClassOption;
        // An absent target class passes, and the preview class passes; any other class is rejected
        // before the store is changed.
        if (cls != null && !cls.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((OptionsStore) this.target).insertOption(ImageOptions.OPTION_FORMAT, CaptureMode.PREVIEW);
        OptionsStore options = (OptionsStore) this.target;
        // The target class is always written, so a store with none gains it.
        options.insertOption(Capture.TARGET_CLASS, PreviewUseCase.class);
        try {
            targetName = options.retrieveOption(Capture.TARGET_NAME);
        } catch (IllegalArgumentException ignored) {
        }
        // A name is generated only when none is set: the canonical class name, a dash and a random
        // UUID, so each config gets a distinct name.
        if (targetName == null) {
            String name = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((OptionsStore) this.target).insertOption(Capture.TARGET_NAME, name);
        }
        // -1 is the default when the option is missing; a missing rotation or a stored -1 is
        // replaced by 2.
        Object rotation = -1;
        try {
            rotation = optionsStore.retrieveOption(OutputOptions.OPTION_ROTATION);
        } catch (IllegalArgumentException ignored) {
        }
        if (((Integer) rotation).intValue() == -1) {
            optionsStore.insertOption(OutputOptions.OPTION_ROTATION, 2);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is. The return type lets
     * callers write "throw rethrow(th)" so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Keeps two untyped slots, primary and secondary, whose meaning is set by kind, and most instance
 * methods cast them to the types their role needs, so a method works only on a holder built for
 * that role. The constructors fill the slots with file lock handles, a camera manager and its
 * callback registry, an EditText and its emoji helper, a retry bus and its scheduler, two ChaCha
 * ciphers, or a cache map and an action processor. The static helpers stand alone: they acquire a
 * cross-process file lock, lay out padded cipher input, write one JSON entry and decode an
 * animated drawable. createConfigHolder resolves a publishable key, reports whether one was found
 * and builds a card metadata client, or a no-op client when there is no key. Checked library
 * exceptions are either rethrown unchecked through sneakyThrow or converted to
 * CameraAccessExceptionCompat.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.SessionWithListOfMessages;

import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetFuelCardNumberResponse;
import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 3, 6, 8-10 (constructors), 12, 14, 17, 21, 23, 24, 26, 27 and the matching interface
 * roles of TaggedHolder, moved out of the merged class: copies of library code (Stripe card
 * metadata and payment configuration, Tink ChaCha20-Poly1305, Firebase cross-process lock,
 * CameraX camera manager compat and callback registry, Emoji2 text helpers, Glide encoders,
 * Dagger/datatransport providers, futures callbacks, Guava toString pairs, JSON writer). No app
 * code constructs these kinds and the libraries' own classes of this shape are not public.
 * Kept as a repeat, out of the build.
 */
final class TaggedHolderLibraryCopy implements ResourceFileEncoder, DelayCallback, FutureListener, ResultCallback3, SpanProcessCallback, InstanceProvider, RetryAction, ActionHandler {
    /**
     * Selects the role, and so the types in the slots, for the methods that switch on it
     * (onSuccess, onFailure, get); the other methods assume a fitting kind without checking it.
     */
    public int kind;

    /**
     * First slot; its type depends on kind, for example the FileChannel for kind 8, the
     * CameraManager for kind 6 and the ".lck" path for kind 14.
     */
    public Object primary;

    /**
     * Second slot; for kind 8 it holds the FileLock, for kind 14 the channel that lockFile opens,
     * and for kinds 3 and 9 the emoji helper or the application context.
     */
    public Object secondary;

    /**
     * Only kinds 21 and 27 get their slots filled here; any other kind leaves both slots null
     * until a caller sets them.
     */
    TaggedHolderLibraryCopy(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.primary = new AtomicReference<>();
                this.secondary = new ListCacheMap(0);
                return;
            // A kind-27 holder serves as the time provider in createConfigHolder: getState returns
            // the StateValue and handle passes requests to the ActionProcessor.
            case 27:
                this.primary = new ActionProcessor();
                this.secondary = new StateValue(6, Boolean.FALSE);
                return;
        }
    }

    /**
     * Builds kind 17 with two ciphers from the same key, told apart only by the 1 and 0 passed
     * along; when FIPS mode is on, no ciphers are built and construction fails.
     */
    TaggedHolderLibraryCopy(byte[] key) throws GeneralSecurityException {
        this.kind = 17;
        if (!FipsMode.enabled.get()) {
            this.primary = (new ChaChaCipher(key, 1));
            this.secondary = (new ChaChaCipher(key, 0));
        } else {
            throw (new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode."));
        }
    }

    /**
     * Needs a kind-9 holder, because sendAnalyticsEvent reads the executor from primary and the
     * application context from secondary. The key is first wrapped as a success or failure result,
     * exactly one analytics event is sent, and then the network client is chosen.
     */
    public QuadHolder createConfigHolder() {
        try {
            Context appContext;
            appContext = (Context) this.secondary;
            ContextBound retrofitBuilder;
            retrofitBuilder = new ContextBound(appContext, 9);
            CompositeHolder dependencyProvider;
            dependencyProvider = new CompositeHolder(retrofitBuilder);
            Object paymentConfiguration;
            // Wraps the lookup so that a missing key turns into a failure result from
            // ResultKt.createFailure instead of escaping this method.
            try {
                PaymentConfig config = PaymentConfig.instance;
                if (config == null) {
                    SharedPreferences prefs = new PaymentConfigStore(appContext).prefs;
                    String publishableKey = prefs.getString("key_publishable_key", null);
                    if (publishableKey != null) {
                        String accountId = prefs.getString("key_account_id", null);
                        config = new PaymentConfig(publishableKey, accountId);
                    } else {
                        config = null;
                    }
                    // No cached config and no stored key: the IllegalStateException is caught just
                    // below and becomes the failure result.
                    if (config == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    // Caches the config built from preferences, so later calls skip the
                    // SharedPreferences read.
                    PaymentConfig.instance = config;
                }
                paymentConfiguration = config.publishableKey;
            } catch (Throwable e) {
                paymentConfiguration = ResultKt.createFailure(e);
            }
            // A successful lookup reports the key as available; a failed one reports the fixed
            // placeholder string in its place.
            if (!(paymentConfiguration instanceof ResultFailure)) {
                sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, (String) paymentConfiguration);
            }
            if (Results.exceptionOf(paymentConfiguration) != null) {
                sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined");
            }
            ActionHandler stripeNetworkClient;
            // The key-backed client gets its own ContextBound and request factory built from the
            // same context and key; the first ContextBound is also returned as the fourth part of
            // the QuadHolder.
            if (Results.exceptionOf(paymentConfiguration) == null) {
                String publishableKey = (String) paymentConfiguration;
                KeySource paymentBroadcastReceiver;
                paymentBroadcastReceiver = new KeySource(publishableKey, 0);
                FraudDetectionConfig defaultFraudDetectionData;
                defaultFraudDetectionData = new FraudDetectionConfig(appContext, paymentBroadcastReceiver, null, null, null, null, null, null, 32764);
                KeyedRepository stripeRepository;
                stripeRepository = new KeyedRepository(publishableKey, 6, null);
                ContextBound retrofitBuilder2;
                retrofitBuilder2 = new ContextBound(appContext, 9);
                AnalyticsExecutor analyticsRequestFactory;
                analyticsRequestFactory = new AnalyticsExecutor();
                AnalyticsRequestFactory analyticsRequestExecutor2;
                analyticsRequestExecutor2 = new AnalyticsRequestFactory(appContext, publishableKey, EmptyProducts.INSTANCE);
                CardMetadataClient defaultStripeNetworkClient;
                defaultStripeNetworkClient = new CardMetadataClient();
                defaultStripeNetworkClient.fraudDetectionData = defaultFraudDetectionData;
                defaultStripeNetworkClient.repository = stripeRepository;
                defaultStripeNetworkClient.contextHelper = retrofitBuilder2;
                defaultStripeNetworkClient.requestExecutor = analyticsRequestFactory;
                defaultStripeNetworkClient.requestFactory = analyticsRequestExecutor2;
                defaultStripeNetworkClient.loadingState = Flows.mutableStateOf(Boolean.FALSE);
                stripeNetworkClient = defaultStripeNetworkClient;
            } else {
                // Used when no key was found, so the result still has a client in the second
                // place.
                stripeNetworkClient = new NoOpClient(5, (byte) 0);
            }
            TaggedHolderLibraryCopy timeProvider;
            timeProvider = new TaggedHolderLibraryCopy(27);
            return new QuadHolder(dependencyProvider, stripeNetworkClient, timeProvider, retrofitBuilder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a kind-8 holder owning both the channel and the lock, which the caller must free
     * with releaseLock; on any IOException, Error or overlapping lock it logs, releases what it
     * had opened and returns null, so callers must handle null.
     */
    public static TaggedHolderLibraryCopy acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until no other process holds the lock on this file.
            fileLock = channel.lock();
            return new TaggedHolderLibraryCopy(8, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            // Null means no lock was taken; whatever was opened has already been released and
            // closed above.
            return null;
        }
    }

    // Lays out the associated data and the ciphertext, each padded to 16 bytes, followed by both lengths.
    public static byte[] buildPaddedInput(byte[] associatedData, ByteBuffer surroundData) {
        // Rounds the associated data length up to a multiple of 16, for example 5 becomes 16 and
        // 32 stays 32.
        int efinalPosition;
        if (associatedData.length % 16 == 0) {
            efinalPosition = associatedData.length;
        } else {
            efinalPosition = associatedData.length + 16 - associatedData.length % 16;
        }
        // Despite its name, padding holds the unpadded ciphertext length; it is written out as the
        // second length at the end.
        int padding = surroundData.remaining();
        int remainder = padding % 16;
        // Worked case: with 5 bytes of associated data and 20 bytes of ciphertext, 20 rounds to 32
        // and 16 is added, giving 48, so the buffer is 64 bytes long with both lengths at 48 and
        // 56.
        int n13 = (remainder == 0 ? padding : padding + 16 - remainder) + efinalPosition;
        // ByteBuffer.allocate zero-fills, so the gaps skipped by the position calls below are zero
        // bytes; little-endian order applies to the two length longs.
        ByteBuffer bc5 = ByteBuffer.allocate(n13 + 16).order(ByteOrder.LITTLE_ENDIAN);
        bc5.put(associatedData);
        ((Buffer) bc5).position(efinalPosition);
        // Consumes surroundData: its position moves to its limit.
        bc5.put(surroundData);
        ((Buffer) bc5).position(n13);
        bc5.putLong((long) associatedData.length);
        bc5.putLong((long) padding);
        return bc5.array();
    }

    public static void writeJsonEntry(String key, Object value, StringBuilder block, JsonStyle top) throws IOException {
        // A null key is written as the bare word null and is not quoted.
        if (key == null) {
            block.append("null");
        } else if (!top.keyPolicy.needsQuotes(key)) {
            block.append(key);
        } else {
            block.append('"');
            JsonStyle defaultStyle = JsonValueWriter.DEFAULT_STYLE;
            top.keyEncoder.escape(key, block);
            block.append('"');
        }
        // Throws NullPointerException right away when no style is given.
        top.getClass();
        block.append(':');
        // Strings go through the style's string writer; all other values go to
        // JsonValueWriter.write, which applies the same style.
        if (value instanceof String) {
            top.writeString((String) value, block);
            return;
        }
        JsonValueWriter.write(value, block, top);
    }

    /**
     * HeaderDecodedListener receives the target width, height and options while the header is
     * decoded; any result that is not an AnimatedImageDrawable, such as a still image, raises
     * IOException.
     */
    public static AnimatedImageResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Drawable resizeOptimizer;
        resizeOptimizer = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (!(resizeOptimizer instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + resizeOptimizer);
        }
        return new AnimatedImageResource(0, (AnimatedImageDrawable) resizeOptimizer);
    }

    /**
     * Needs a kind-3 holder, whose secondary is the EmojiTextHelper. A null connection yields
     * null, and a connection that is already an EmojiInputConnection is returned unchanged, so it
     * is never wrapped twice.
     */
    public EmojiInputConnection createInputConnection1(InputConnection inputConnection1, EditorInfo editorInfo1) {
        EmojiTextHelper helper = (EmojiTextHelper) this.secondary;
        InputConnection inputConnectionOrBaseWrap = inputConnection1;
        if (inputConnection1 == null) {
            helper.getClass();
            return null;
        }
        CompositeHolder dependencyProvider = (CompositeHolder) helper.primary;
        dependencyProvider.getClass();
        InputConnection inputConnection;
        if ((inputConnectionOrBaseWrap instanceof EmojiInputConnection)) {
            inputConnection = inputConnectionOrBaseWrap;
        } else {
            inputConnection = new EmojiInputConnection((EditText) dependencyProvider.primary, inputConnectionOrBaseWrap, editorInfo1);
        }
        return (EmojiInputConnection) inputConnection;
    }

    /**
     * Both outcomes are delivered through the executor in secondary: status 0 sends the typeface,
     * and any other status is passed on with the callback for failure delivery.
     */
    public void onTypefaceRetrieved(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        TypefaceCallback callback = (TypefaceCallback) this.primary;
        int status = result.status;
        if (status == 0) {
            Typeface typefaceObj = result.typeface;
            executor.execute(new TypefaceDeliveryTask(9, callback, typefaceObj));
            return;
        }
        executor.execute(new FailureDeliveryTask(status, 0, callback));
    }

    /**
     * Kind-6 role: events reach stateCallback through the executor, and the CameraManager is
     * handed the registry's handler; CameraAccessException is converted to the compat type.
     */
    public void openCameraDevice(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // These two calls throw NullPointerException for a null executor or callback before the
        // camera is touched.
        executor.getClass();
        stateCallback.getClass();
        ExecutorStateCallback wrappedCallback = new ExecutorStateCallback(executor, stateCallback);
        CameraCallbackRegistry registry = (CameraCallbackRegistry) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrappedCallback, registry.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Kind-21 role: the three classes form one key, and the lock on the map keeps concurrent puts
     * apart.
     */
    public void putMultiKeyEntry(Class first, Class second, Class third, List values) {
        ListCacheMap cache = (ListCacheMap) this.secondary;
        synchronized (cache) {
            ((ListCacheMap) this.secondary).put(new ClassTripleKey(first, second, third), values);
        }
    }

    /**
     * Keeps one wrapper per callback, so registering the same callback again reuses its wrapper
     * and unregistering can find it. The map lock covers only the lookup; the CameraManager call
     * runs after the lock is released.
     */
    public void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback callback) {
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CameraCallbackRegistry registry = (CameraCallbackRegistry) this.secondary;
        ExecutorAvailabilityCallback wrappedCallback;
        synchronized (registry.callbacks) {
            wrappedCallback = (ExecutorAvailabilityCallback) registry.callbacks.get(callback);
            if (wrappedCallback == null) {
                wrappedCallback = new ExecutorAvailabilityCallback(executor, callback);
                registry.callbacks.put(callback, wrappedCallback);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(wrappedCallback, registry.handler);
    }

    /**
     * Needs a LinkedList in secondary; entries are appended, so the list keeps insertion order.
     */
    public void addEntry(Class type, IntValueHolder value) {
        LinkedList entryList = (LinkedList) this.secondary;
        TypeEntry entry = new TypeEntry();
        entry.type = type;
        entry.value = value;
        entryList.addLast(entry);
    }

    /**
     * Frees a kind-8 holder from acquireFileLock: the lock is released before the channel is
     * closed, and an IOException is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise the watcher's init callback is removed
     * from the registry under its write lock, and when enabling, the current load state is applied
     * to the target EditText right away; disabling just clears the flag.
     */
    public void setEnabled(boolean enabled) {
        EmojiWatcher primary = (EmojiWatcher) ((CompositeHolder) ((EmojiTextHelper) this.secondary).primary).secondary;
        if (primary.mode != enabled) {
            if ((EmojiInitCallback) primary.warningState != null) {
                EmojiRegistry instanceOne = EmojiRegistry.get();
                EmojiInitCallback stateListener = (EmojiInitCallback) primary.warningState;
                instanceOne.getClass();
                Intrinsics.checkNotNull(stateListener, "initCallback cannot be null");
                ReentrantReadWriteLock.WriteLock writeLock = instanceOne.lock.writeLock();
                writeLock.lock();
                try {
                    instanceOne.initCallbacks.remove(stateListener);
                } finally {
                    writeLock.unlock();
                }
            }
            primary.mode = enabled;
            if (enabled) {
                EmojiWatcher.applyEmoji((EditText) primary.target, EmojiRegistry.get().getLoadState());
            }
        }
    }

    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback availabilityCallback) {
        ExecutorAvailabilityCallback wrappedCallback;
        if (availabilityCallback != null) {
            CameraCallbackRegistry registry = (CameraCallbackRegistry) this.secondary;
            synchronized (registry.callbacks) {
                wrappedCallback = (ExecutorAvailabilityCallback) registry.callbacks.remove(availabilityCallback);
            }
        } else {
            wrappedCallback = null;
        }
        if (wrappedCallback != null) {
            wrappedCallback.disable();
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrappedCallback);
    }

    /**
     * Kind-27 role: hands out the StateValue that was created with FALSE in the constructor.
     */
    @Override
    public StateSource getState() {
        return (StateValue) this.secondary;
    }

    /**
     * Kind-23 role: each call posts the single shared RetryEvent instance to the bus kept in
     * primary.
     */
    @Override
    public void retry() {
        ((RetryEventBus) this.primary).post(RetryEvent.INSTANCE);
    }

    /**
     * Kind 12 passes the surface result to the consumer kept in the QuadHolder, and a null result
     * throws at getClass; every other kind completes the completer with null and passes its return
     * value to Checks.checkState.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 12:
                SurfaceResult surfaceResult = (SurfaceResult) result;
                surfaceResult.getClass();
                ((SurfaceConsumer) ((QuadHolder) this.secondary).primary).accept(surfaceResult);
                break;
            default:
                Checks.checkState(null, ((FutureCompleter) this.primary).complete(null));
                break;
        }
    }

    /**
     * Kind 12 only logs: at debug level when the spec mode is 2 and the failure is a cancellation,
     * at warning level otherwise. Other kinds cancel the future for SurfaceClosedException and
     * complete with null for anything else.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 12:
                int mode = ((ProcessorSpec) this.primary).mode;
                if (mode == 2 && (error instanceof CancellationException)) {
                    Utils.logDebug("DualSurfaceProcessorNode");
                } else {
                    ModeNames.describe(mode);
                    Utils.logWarning("DualSurfaceProcessorNode");
                }
                break;
            default:
                if (error instanceof SurfaceClosedException) {
                    Checks.checkState(null, ((CancelableFuture) this.secondary).cancel(false));
                } else {
                    Checks.checkState(null, ((FutureCompleter) this.primary).complete(null));
                }
                break;
        }
    }

    /**
     * Only a positive delay enqueues the work spec; zero or a negative value schedules nothing.
     */
    @Override
    public void onDelayElapsed(long delay) {
        if (delay > 0L) {
            WorkScheduler.enqueue((Context) this.primary, (WorkSpec) this.secondary);
        }
    }

    /**
     * Each event builds a fresh request factory from the context in secondary, and any exception
     * from building or running the request is rethrown unchecked.
     */
    public void sendAnalyticsEvent(PaymentAnalyticsEvent paymentAnalyticsEvent, String publishableKey) {
        try {
            ((AnalyticsExecutor) this.primary).execute(
                    AnalyticsRequestFactory.createRequest(new AnalyticsRequestFactory((Context) this.secondary, publishableKey, EmptyProducts.INSTANCE),
                            paymentAnalyticsEvent,
                            null,
                            null,
                            null,
                            30)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same conversion to CameraAccessExceptionCompat as openCameraDevice.
     */
    public CameraCharacteristics getCameraCharacteristics2(String str) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Collections.EMPTY_SET is the shared immutable empty set, so callers cannot add to it.
     */
    public Set getEmptySet() throws CameraAccessExceptionCompat {
        return Collections.EMPTY_SET;
    }

    /**
     * Kind-27 role: the continuation is not used, and the request goes straight to the
     * ActionProcessor.
     */
    @Override
    public Object handle(ActionRequest request, Resumable continuation) {
        return ((ActionProcessor) (ActionSource) this.primary).process(request);
    }

    /**
     * NumberKeyListener instances are returned unchanged, either by the first test or by the same
     * test repeated inside; a listener that is already an EmojiKeyListener is not wrapped again,
     * and null stays null.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener1) {
        if (!(keyListener1 instanceof NumberKeyListener)) {
            ((CompositeHolder) ((EmojiTextHelper) this.secondary).primary).getClass();
            if ((keyListener1 instanceof EmojiKeyListener)) {
                return keyListener1;
            }
            if (keyListener1 == null) {
                return null;
            }
            if ((keyListener1 instanceof NumberKeyListener)) {
                return keyListener1;
            }
            return new EmojiKeyListener(keyListener1);
        }
        return keyListener1;
    }

    /**
     * The providers are asked on every call, so each call builds a new service. Kind 24 combines
     * the held context with a time source, and other kinds combine a data store with a lazily
     * provided time source.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 24:
                Context context2 = (Context) ((ContextHolder) this.primary).context;
                return new ContextService(context2, (TimeSource) ((ValueProvider) this.secondary).get());
            default:
                DataStore store = (DataStore) ((ValueProvider) this.primary).get();
                return new DataService(store, (TimeSource) ((LazyValueProvider) this.secondary).get());
        }
    }

    /**
     * Kind-3 role: the attribute at index 14 defaults to true when it is absent, and the
     * TypedArray is recycled in the finally block before the value is used.
     */
    public void applyXmlAttributes(AttributeSet set, int n) {
        final EditText editText = (EditText) this.primary;
        final Context context = editText.getContext();
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableIds.EMOJI_EDIT_TEXT, n, 0);
        boolean b;
        try {
            boolean hasValue = obtainStyledAttributes.hasValue(14);
            b = true;
            if (hasValue) {
                b = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Goes through setEnabled, so a value equal to the current mode changes nothing.
        setEnabled(b);
    }

    /**
     * Returns true on every path. When bit 4 of the metadata state is set, no span is added.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.state & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span only: a Spannable input is used directly, and
        // any other text is copied into a SpannableString; later spans go on the same object.
        if (((EmojiSpannable) this.primary) == null) {
            this.primary = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        EmojiSpanImpl span = new EmojiSpanImpl(metadata);
        ((EmojiSpannable) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Null until applySpan has added a span.
     */
    @Override
    public Object getValue() {
        return (EmojiSpannable) this.primary;
    }

    /**
     * Takes the bitmap out of the drawable resource, wraps it with the bitmap cache from primary
     * and lets the encoder in secondary write it to the file.
     */
    @Override
    public boolean encodeToFile(Object obj, File file, DecodeOptions decodeOptions) {
        return ((BitmapFileEncoder) this.secondary).encode(new BitmapResource((BitmapCache) this.primary, ((BitmapDrawable) ((DrawableResource) obj).get()).getBitmap()), file, decodeOptions);
    }

    /**
     * The same constant for all options.
     */
    @Override
    public int getEncodeStrategy(DecodeOptions decodeOptions) {
        return 2;
    }

    /**
     * Kind-14 role. Once the channel is set, further calls do nothing, so the lock is taken only
     * once per holder. The FileOutputStream creates or truncates the file, and lock blocks until
     * the lock is free.
     */
    public void lockFile() throws IOException {
        String filePath = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(filePath);
                File parentDir = file.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
                FileChannel fileChannel = new FileOutputStream(file).getChannel();
                this.secondary = fileChannel;
                if (fileChannel != null) {
                    fileChannel.lock();
                }
            } catch (Throwable throwable2) {
                // On failure the channel is closed and cleared, so a later call opens a new one;
                // the cause is kept inside the IllegalStateException.
                if (((FileChannel) this.secondary) != null) {
                    ((FileChannel) this.secondary).close();
                }
                this.secondary = null;
                throw new IllegalStateException(Strings.concat("Unable to lock file: '", filePath, "'."), throwable2);
            }
        }
    }

    /**
     * Needs an ArrayList in primary; String.valueOf turns a null value into the text null instead
     * of throwing.
     */
    public void appendPair(Object obj, String str) {
        ((ArrayList) this.primary).add(Strings.join(str, "=", String.valueOf(obj)));
    }

    /**
     * Kind 9, the role createConfigHolder needs: the executor goes in primary, and secondary holds
     * the application context rather than the context that was passed in.
     */
    TaggedHolderLibraryCopy(Context context, RequestExecutor analyticsRequestExecutor) {
        this.kind = 9;
        this.primary = analyticsRequestExecutor;
        this.secondary = context.getApplicationContext();
    }

    /**
     * Kind 14 keeps only the lock path, which is the given path with ".lck" added; the channel
     * slot stays null until lockFile runs.
     */
    TaggedHolderLibraryCopy(String path) {
        this.kind = 14;
        this.primary = path.concat(".lck");
    }

    /**
     * Used by acquireFileLock with kind 8; releaseLock expects the channel in primary and the lock
     * in secondary in this order.
     */
    TaggedHolderLibraryCopy(int kind, FileChannel channel, FileLock fileLock) {
        this.kind = kind;
        this.primary = channel;
        this.secondary = fileLock;
    }

    /**
     * Kind 6: the CameraManager comes from the "camera" system service, and the registry supplies
     * the handler and the callback map.
     */
    TaggedHolderLibraryCopy(Context context, CameraCallbackRegistry registry) {
        this.kind = 6;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = registry;
    }

    /**
     * Kind 3: the EditText and an emoji helper built from it are the slots that
     * createInputConnection1, setEnabled, wrapKeyListener and applyXmlAttributes read.
     */
    TaggedHolderLibraryCopy(EditText text) {
        this.kind = 3;
        this.primary = text;
        this.secondary = new EmojiTextHelper(text);
    }

    /**
     * Kind 23: retry posts only to the bus in primary; the scheduler in secondary is not read by
     * this class.
     */
    TaggedHolderLibraryCopy(RetryScheduler scheduler, RetryEventBus retryEventBus) {
        this.kind = 23;
        this.secondary = scheduler;
        this.primary = retryEventBus;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is without any
        // check; callers write throw sneakyThrow(e) so the compiler sees the branch end, but the
        // method itself never returns.
        throw (T) thrown;
    }

}

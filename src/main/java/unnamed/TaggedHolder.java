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
 * Each instance carries one role picked by kind, and the meaning of primary and secondary depends
 * on that role; methods cast the two fields without checking kind, so calling a method meant for
 * another kind fails with a ClassCastException.
 */
public class TaggedHolder implements retrofit2.Callback, ResourceFileEncoder, DelayCallback, FutureListener, ResultCallback3, SpanProcessCallback, InstanceProvider, RetryAction, ActionHandler {
    public final int kind;

    public Object primary;

    public Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Refuses to build in FIPS mode before any cipher is created, so no half-built instance
     * exists. Both ciphers come from the same key and differ only in their second argument.
     */
    public TaggedHolder(byte[] key) throws GeneralSecurityException {
        this.kind = 17;
        if (!FipsMode.enabled.get()) {
            this.primary = (new ChaChaCipher(key, 1));
            this.secondary = (new ChaChaCipher(key, 0));
        } else {
            throw (new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode."));
        }
    }

    /**
     * Builds the card-metadata dependencies. A missing publishable key does not throw out of this
     * method: it becomes a failure value and a no-op network client is used instead.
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
            try {
                // The cached configuration wins. Otherwise it is rebuilt from preferences and
                // cached, so later calls skip the preference read.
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
                    // A stored account id without a publishable key still counts as not
                    // initialized.
                    if (config == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    PaymentConfig.instance = config;
                }
                paymentConfiguration = config.publishableKey;
            } catch (Throwable e) {
                // Any failure, including the IllegalStateException above, is kept as a value so
                // the event and client choice below can branch on it.
                paymentConfiguration = ResultKt.createFailure(e);
            }
            // Exactly one of these two events is sent: "available" with the real key, or
            // "unavailable" with a placeholder key.
            if (!(paymentConfiguration instanceof ResultFailure)) {
                sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, (String) paymentConfiguration);
            }
            if (Results.exceptionOf(paymentConfiguration) != null) {
                sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined");
            }
            ActionHandler stripeNetworkClient;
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
                stripeNetworkClient = new NoOpClient(5, (byte) 0);
            }
            TaggedHolder timeProvider;
            // Kind 27 gives a fresh action processor and a state value that starts at false.
            timeProvider = new TaggedHolder(27);
            return new QuadHolder(dependencyProvider, stripeNetworkClient, timeProvider, retrofitBuilder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blocks until no other process holds the lock on this file. On any failure it returns null
     * rather than throwing, so callers must handle running without the lock.
     */
    public static TaggedHolder acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = channel.lock();
            return new TaggedHolder(8, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // The lock is released before the channel is closed, the same order as releaseLock.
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
            return null;
        }
    }

    // Lays out the associated data and the ciphertext, each padded to 16 bytes, followed by both lengths.
    public static byte[] buildPaddedInput(byte[] associatedData, ByteBuffer surroundData) {
        int efinalPosition;
        if (associatedData.length % 16 == 0) {
            efinalPosition = associatedData.length;
        } else {
            efinalPosition = associatedData.length + 16 - associatedData.length % 16;
        }
        // Despite its name, this is the ciphertext length written in the second length field, not
        // a padding count.
        int padding = surroundData.remaining();
        int remainder = padding % 16;
        int n13 = (remainder == 0 ? padding : padding + 16 - remainder) + efinalPosition;
        ByteBuffer bc5 = ByteBuffer.allocate(n13 + 16).order(ByteOrder.LITTLE_ENDIAN);
        bc5.put(associatedData);
        ((Buffer) bc5).position(efinalPosition);
        bc5.put(surroundData);
        ((Buffer) bc5).position(n13);
        bc5.putLong((long) associatedData.length);
        bc5.putLong((long) padding);
        return bc5.array();
    }

    /**
     * Moves one unit away from the reference on each axis. A coordinate equal to the reference
     * moves in the positive direction.
     */
    public static ResultPoint nudgeAwayFrom(ResultPoint point, float stretch, float variance) {
        float x = point.getX();
        float y = point.getY();
        if (x < stretch) {
            x -= 1.0f;
        } else {
            x += 1.0f;
        }
        if (y < variance) {
            y -= 1.0f;
        } else {
            y += 1.0f;
        }
        return new ResultPoint(x, y);
    }

    /**
     * Moves from the first point toward the end by 1/(index+1) of the gap. Index 0 returns the end
     * itself, index 1 the midpoint, and index 3 a quarter of the way.
     */
    public static ResultPoint interpolatePoint(ResultPoint expectedZ, ResultPoint end, int index) {
        float x = end.getX();
        float x2 = expectedZ.getX();
        float n = (float) (index + 1);
        float y = end.getY();
        float y2 = expectedZ.getY();
        return new ResultPoint(x2 + (x - x2) / n, y2 + (y - y2) / n);
    }

    /**
     * A null key is written as the bare word null. Other keys are quoted and escaped only when the
     * style's key policy asks for it.
     */
    public static void writeJsonEntry(String key, Object value, StringBuilder block, JsonStyle top) throws IOException {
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
        top.getClass();
        block.append(':');
        // Strings go through the style's own string writer, so the style's quoting rules apply to
        // them too.
        if (value instanceof String) {
            top.writeString((String) value, block);
            return;
        }
        JsonValueWriter.write(value, block, top);
    }

    /**
     * Fails with an IOException when the decoder returns a still drawable, so callers only ever
     * get an animated result.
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
     * Counts only complete rows. Example: 5 items in 2 columns gives 2, because the leftover item
     * does not form a row.
     */
    public static int countRows(int itemCount, int columns) {
        int count = 0;
        int row = 0;

        for (int i = 0; i < itemCount; ++i) {
            row += 1;
            if (row == columns) {
                count += 1;
                row = 0;
            } else if (row > columns) {
                count += 1;
                row = 1;
            }
        }

        if (row + 1 > columns) {
            count += 1;
        }

        return count;
    }

    /**
     * A null connection gives null. A connection that is already an emoji connection is returned
     * as is, so repeated calls never wrap twice.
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
     * Status 0 means success and delivers the typeface. Any other status is passed to the callback
     * as the failure reason. Both go through the executor, never on the calling thread.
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
     * The null checks throw before the camera is touched. The caller's callback is wrapped so its
     * events run on the given executor.
     */
    public void openCameraDevice(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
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

    public void putMultiKeyEntry(Class first, Class second, Class third, List values) {
        ListCacheMap cache = (ListCacheMap) this.secondary;
        // Writes to the cache are serialized on the cache object itself.
        synchronized (cache) {
            ((ListCacheMap) this.secondary).put(new ClassTripleKey(first, second, third), values);
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 11: {
                RequestViewModel viewModel = (RequestViewModel) this.primary;
                HttpBody body = (HttpBody) response.body();
                okhttp3.ResponseBody errorBody = response.errorBody();
                // An error body takes precedence over a body. If its message cannot be read, a
                // generic text is shown instead.
                if (errorBody != null) {
                    try {
                        String message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        ((MutableLiveValue) viewModel.result).l(UiState.error(null, message));
                    } catch (Exception e) {
                        ((MutableLiveValue) viewModel.result).l(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (body == null) {
                    ((MutableLiveValue) viewModel.result).l(UiState.error(null, "Did not receive response from server."));
                } else {
                    BuildersKt.launch((Scope) viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ResponseHandlerTask(viewModel, body, (String) this.secondary, null, 0));
                }
                break;
            }
            case 15: {
                FuelControlFragment fragment = (FuelControlFragment) this.secondary;
                GetFuelCardNumberResponse body = (GetFuelCardNumberResponse) response.body();
                okhttp3.ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        String str = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error), str);
                    } catch (Exception e2) {
                        fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error),
                                fragment.getString(R.string.unknown_server_error));
                    }
                } else if (body == null) {
                    fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error),
                            fragment.getString(R.string.no_response_from_server));
                } else {
                    String pin;
                    pin = body.getFuelCardRequestPin();
                    // The pin is stored and shown only when it is not empty. An empty pin leaves
                    // both the stored value and the view as they were.
                    if (pin != null && !pin.isEmpty()) {
                        PreferenceStore.getInstance().putString(SettingKey.STRING_FUEL_CARD_RESPONSE_PIN, pin);
                        ((TextView) this.primary).setText(pin);
                    }
                }
                break;
            }
            case 20: {
                ChatSessionManager viewModel = (ChatSessionManager) this.secondary;
                Session session = (Session) this.primary;
                Object body = response.body();
                // The load state below becomes SUCCESS even when the call failed, the body is
                // missing or the session ids differ. Only the session update is skipped in those
                // cases.
                if (response.isSuccessful() && body != null) {
                    SessionWithListOfMessages messages = (SessionWithListOfMessages) body;
                    if (Intrinsics.areEqual(messages.getSessionId(), session.getSessionId())) {
                        viewModel.getContactsHolder().setValue(messages.getMessageList());
                        if (messages.getMessageList() != null) {
                            Collection collection = messages.getMessageList();
                            if (!collection.isEmpty()) {
                                ArrayList list = messages.getMessageList();
                                // The first message in the list is treated as the latest one.
                                Message first = list != null ? (Message) list.get(0) : null;
                                String type = first != null ? first.getMessageType() : null;
                                String lastText;
                                // Attachments are shown by a flag instead of their text.
                                if ("image".equals(type) || "document".equals(type) || "location".equals(type)) {
                                    lastText = "myAttachmentFlagTEDriver";
                                } else {
                                    list = messages.getMessageList();
                                    first = list != null ? (Message) list.get(0) : null;
                                    lastText = first != null ? first.getMessage() : null;
                                }
                                session.setLastSessionMessage(lastText);
                                list = messages.getMessageList();
                                first = list != null ? (Message) list.get(0) : null;
                                session.setLastSessionMessageDate(first != null ? first.getCreateDate() : null);
                                list = messages.getMessageList();
                                if (list != null) {
                                    first = (Message) list.get(0);
                                    // An own latest message clears the unread count. Otherwise the
                                    // count is left unchanged.
                                    if (first != null && session.getCurrentUserMessageSessionActionDTO() != null
                                            && Intrinsics.areEqual(first.getUserId(), session.getCurrentUserMessageSessionActionDTO().userId)) {
                                        session.setUnreadMessages(0);
                                    }
                                }
                                SessionCurrentUser details = session.getCurrentUserMessageSessionActionDTO();
                                if (details != null) {
                                    list = messages.getMessageList();
                                    first = list != null ? (Message) list.get(0) : null;
                                    details.lastReadMessageId = first != null ? first.getMessageId() : null;
                                }
                                session.setUpdateFromServerDate(System.currentTimeMillis());
                                Session current = (Session) viewModel.currentSession.getValue();
                                // Sessions whose closed flag is "Y" are not written back in the
                                // background. The in-memory update below still runs.
                                if (!Intrinsics.areEqual(current != null ? current.isArchive() : null, "Y")) {
                                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(defaultDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            new BranchingSuspendLambda(viewModel, messages.getMessageList(), null, 13));
                                }
                                viewModel.updateSession(session, true);
                                viewModel.downloadAttachments(messages.getMessageList());
                            }
                        }
                    }
                }
                viewModel.selectedSession.setValue(new ContactListState(ResourceStatus.SUCCESS, null, null));
                break;
            }
            default: {
                TransferEventsViewModel viewModel = (TransferEventsViewModel) this.primary;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        EventsForTransfer.TransferEventsResponse transferResponse = (EventsForTransfer.TransferEventsResponse) body;
                        okhttp3.ResponseBody errorBody = response.errorBody();
                        // An error body here is still a failure even though the call succeeded.
                        // Non-Exception throwables publish an empty error before they are
                        // rethrown.
                        if (errorBody != null) {
                            String message;
                            try {
                                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            } catch (Exception e3) {
                                message = "Unknown server error has occurred.";
                            } catch (Throwable e3) {
                                viewModel.result.l(UiState.error(null, null));
                                throw e3;
                            }
                            viewModel.result.l(UiState.error(null, message));
                        } else {
                            ArrayList failedIds = new ArrayList<>();
                            ArrayList succeededIds = new ArrayList<>();
                            if (transferResponse.getTransferResult() != null && !transferResponse.getTransferResult().isEmpty()) {
                                Iterator iterator = transferResponse.getTransferResult().iterator();
                                while (iterator.hasNext()) {
                                    // Each result map goes from an id string to a status. Only the
                                    // exact value "success" counts as succeeded, and entries with
                                    // a null key are skipped.
                                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                                        if (entry.getKey() != null) {
                                            if (!"success".equals(entry.getValue())) {
                                                failedIds.add(Long.valueOf(Long.parseLong((String) entry.getKey())));
                                            } else if ("success".equals(entry.getValue())) {
                                                succeededIds.add(Long.valueOf(Long.parseLong((String) entry.getKey())));
                                            }
                                        }
                                    }
                                }
                            }
                            SettingsDataDao settingsDao = viewModel.settingsDao;
                            String driverId = String.valueOf(((SettingsVal.Driver) this.secondary).getDriverId());
                            BuildersKt.launch(Helpers.scope(AppDispatchers.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new EventsUpdateTask(settingsDao, driverId, succeededIds, null, 25));
                            // When no event failed, success carries null instead of an empty list.
                            if (failedIds.isEmpty()) {
                                failedIds = null;
                            }
                            viewModel.result.l(UiState.success(failedIds));
                        }
                    }
                } else {
                    viewModel.result.l(UiState.errorResource(R.string.get_event_for_transfer_error, null));
                }
                break;
            }
        }
    }

    /**
     * The wrapper is kept per caller callback and reused, so unregister can find the same wrapper
     * that was handed to the manager.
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

    public void registerTypes(IntValueHolder value, Class... argTypes) {
        for (Class type : argTypes) {
            ((ConcurrentHashMap) this.primary).put(type, value);
        }
    }

    public void addEntry(Class type, IntValueHolder value) {
        LinkedList entryList = (LinkedList) this.secondary;
        TypeEntry entry = new TypeEntry();
        entry.type = type;
        entry.value = value;
        entryList.addLast(entry);
    }

    /**
     * The lock is released before its channel is closed. Errors are logged and swallowed.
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
     * Does nothing when the mode is unchanged. Otherwise the pending init callback is removed
     * under the registry write lock before the mode flips.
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
            // Turning emoji on applies the current load state to the text right away. Turning it
            // off leaves spans already in place.
            if (enabled) {
                EmojiWatcher.applyEmoji((EditText) primary.target, EmojiRegistry.get().getLoadState());
            }
        }
    }

    public void scheduleRefresh() {
        DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new StateDaoTask(this, 2));
    }

    // Walks the line between the two points and counts changes between set and unset cells.
    public int countLineTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        BitMatrix grid = (BitMatrix) this.primary;
        int toY = Math.min(grid.getHeight() - 1, (int) to.getY());
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isBlack = grid.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops once y would step past the end row.
                if (y == toY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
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
        // The wrapper is disabled before it is unregistered. An unknown or null callback passes
        // null to the manager.
        if (wrappedCallback != null) {
            wrappedCallback.disable();
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrappedCallback);
    }

    @Override
    public void onFailure(Call call, Throwable cause) {
        switch (this.kind) {
            case 11:
                ((MutableLiveValue) ((RequestViewModel) this.primary).result).l(Helpers.errorResult(cause, null));
                Logger.Forest.error(cause);
                break;
            case 15:
                FuelControlFragment fragment = (FuelControlFragment) this.secondary;
                fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error), Helpers.errorMessage(cause));
                Logger.report(cause);
                break;
            case 20:
                ((ChatSessionManager) this.secondary).unreadCount.setValue(R.string.an_error_occurred);
                break;
            default:
                ((TransferEventsViewModel) this.primary).result.l(UiState.errorResource(R.string.get_event_for_transfer_error, null));
                break;
        }
    }

    @Override
    public StateSource getState() {
        return (StateValue) this.secondary;
    }

    @Override
    public void retry() {
        ((RetryEventBus) this.primary).post(RetryEvent.INSTANCE);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 12:
                SurfaceResult surfaceResult = (SurfaceResult) result;
                surfaceResult.getClass();
                ((SurfaceConsumer) ((QuadHolder) this.secondary).primary).accept(surfaceResult);
                break;
            default:
                // The completion result feeds a state check, so completing an already completed
                // future trips it.
                Checks.checkState(null, ((FutureCompleter) this.primary).complete(null));
                break;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // In mode 2 a cancellation is expected and logged only at debug level. Every other failure
        // logs a warning.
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
                // A closed surface cancels the future without interrupting it. Other failures
                // still complete it with null.
                if (error instanceof SurfaceClosedException) {
                    Checks.checkState(null, ((CancelableFuture) this.secondary).cancel(false));
                } else {
                    Checks.checkState(null, ((FutureCompleter) this.primary).complete(null));
                }
                break;
        }
    }

    /**
     * Only a positive delay schedules the work. Zero or a negative delay drops it.
     */
    @Override
    public void onDelayElapsed(long delay) {
        if (delay > 0L) {
            WorkScheduler.enqueue((Context) this.primary, (WorkSpec) this.secondary);
        }
    }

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

    public CameraCharacteristics getCameraCharacteristics2(String str) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    public Set getEmptySet() throws CameraAccessExceptionCompat {
        return Collections.EMPTY_SET;
    }

    @Override
    public Object handle(ActionRequest request, Resumable continuation) {
        return ((ActionProcessor) (ActionSource) this.primary).process(request);
    }

    /**
     * Number key listeners, emoji listeners that are already wrapped, and null are returned
     * unchanged. Only other listeners are wrapped.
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
     * The live data follows invalidations of the "state" table only.
     */
    public LiveData observeState(final String str) {
        EldRoomDatabase_Impl database = (EldRoomDatabase_Impl) this.primary;
        String[] strArray = new String[1];
        strArray[0] = "state";
        return database.getInvalidationTracker().createLiveData(strArray, false, new SettingsQuery(str, 5));
    }

    public void updateStateFlags(final StateFlag... array) {
        DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new ReactionTask(23, this, array));
    }

    public void clearValues() {
        ((SparseIntArray) this.primary).clear();
    }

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

    public boolean hasPendingWork() {
        return ((Boolean) DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new StateDaoTask(this, 1))).booleanValue();
    }

    /**
     * x is allowed to be 0 but y must be greater than 0. Both must be at most size minus 1.
     */
    public boolean isInBounds(ResultPoint point) {
        float x = point.getX();
        if (x >= 0.0f) {
            final BitMatrix grid = (BitMatrix) this.primary;
            if (x <= grid.getWidth() - 1) {
                final float y = point.getY();
                if (y > 0.0f && y <= grid.getHeight() - 1) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Emoji stays enabled when the attribute is absent. The typed array is recycled before
     * setEnabled runs.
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
        setEnabled(b);
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.state & 4) > 0) {
            return true;
        }
        // The spannable is created once per holder and then reused. Text that is not already
        // Spannable is copied into a SpannableString.
        if (((EmojiSpannable) this.primary) == null) {
            this.primary = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        EmojiSpanImpl span = new EmojiSpanImpl(metadata);
        ((EmojiSpannable) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public Object getValue() {
        return (EmojiSpannable) this.primary;
    }

    @Override
    public boolean encodeToFile(Object obj, File file, DecodeOptions decodeOptions) {
        return ((BitmapFileEncoder) this.secondary).encode(new BitmapResource((BitmapCache) this.primary, ((BitmapDrawable) ((DrawableResource) obj).get()).getBitmap()), file, decodeOptions);
    }

    @Override
    public int getEncodeStrategy(DecodeOptions decodeOptions) {
        return 2;
    }

    /**
     * Locks at most once per holder; the path already ends in ".lck". On failure the channel is
     * closed and cleared, so a later call can try again.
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
                if (((FileChannel) this.secondary) != null) {
                    ((FileChannel) this.secondary).close();
                }
                this.secondary = null;
                throw new IllegalStateException(Strings.concat("Unable to lock file: '", filePath, "'."), throwable2);
            }
        }
    }

    /**
     * Adds "name=value". The value goes through String.valueOf, so null becomes the text null.
     */
    public void appendPair(Object obj, String str) {
        ((ArrayList) this.primary).add(Strings.join(str, "=", String.valueOf(obj)));
    }

    @Override
    public String toString() {
        // Kind 22 prints the owner's simple class name and the pairs. Example: "Owner{a=1, b=2}".
        switch (this.kind) {
            case 22:
                StringBuilder sb = new StringBuilder(100);
                sb.append(secondary.getClass().getSimpleName());
                sb.append('{');
                int length;
                length = ((ArrayList) this.primary).size();
                for (int i = 0; i < length; i++) {
                    sb.append((String) ((ArrayList) primary).get(i));
                    if (i < length - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes secondary before primary. The flag only selects this overload and is not stored.
     */
    public TaggedHolder(int kind, Object secondary, Object primary, boolean reversed) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both fields stay null.
     */
    public TaggedHolder(int kind, boolean empty) {
        this.kind = kind;
    }

    public TaggedHolder(Object owner) {
        this.kind = 22;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    public TaggedHolder(EldRoomDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityInsertAdapter(0);
    }

    public TaggedHolder(Context context, RequestExecutor analyticsRequestExecutor) {
        this.kind = 9;
        this.primary = analyticsRequestExecutor;
        this.secondary = context.getApplicationContext();
    }

    public TaggedHolder(String path) {
        this.kind = 14;
        this.primary = path.concat(".lck");
    }

    public TaggedHolder(BitMatrix grid) throws NotFoundException {
        this.kind = 10;
        this.primary = grid;
        this.secondary = new WhiteRectangleDetector(grid);
    }

    public TaggedHolder(Context context, CameraCallbackRegistry registry) {
        this.kind = 6;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = registry;
    }

    public TaggedHolder(EditText text) {
        this.kind = 3;
        this.primary = text;
        this.secondary = new EmojiTextHelper(text);
    }

    public TaggedHolder(RetryScheduler scheduler, RetryEventBus retryEventBus) {
        this.kind = 23;
        this.secondary = scheduler;
        this.primary = retryEventBus;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.primary = new AtomicReference<>();
                this.secondary = new ListCacheMap(0);
                return;
            case 25:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 27:
                this.primary = new ActionProcessor();
                this.secondary = new StateValue(6, Boolean.FALSE);
                return;
            // Any kind not listed gets two empty SparseIntArrays.
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final IntValueHolder TAG_11 = new IntValueHolder(11);

    public static final IntValueHolder TAG_12 = new IntValueHolder(12);

    public static final IntValueHolder TAG_13 = new IntValueHolder(13);

    public static final IntValueHolder TAG_14 = new IntValueHolder(14);

    public static final IntValueHolder TAG_15 = new IntValueHolder(15);

    public static final IntValueHolder TAG_16 = new IntValueHolder(16);

    public static final IntValueHolder TAG_17 = new IntValueHolder(17);

    public static final IntValueHolder TAG_1 = new IntValueHolder(1);

    public static final IntValueHolder TAG_0 = new IntValueHolder(0);

    public static final IntValueHolder TAG_18 = new IntValueHolder(18);
}

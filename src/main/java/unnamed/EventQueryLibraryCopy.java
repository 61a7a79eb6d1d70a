/*
 * One class serves many callback interfaces, choosing its behaviour from kind and two untyped
 * slots, first and second, which each method casts to the types it expects. The general
 * constructor takes all three as given; the other constructors fix the kind (18, 8, 9 or 28) and
 * the types in the slots. A caller must call only the method that matches the kind it built,
 * because a mismatched slot fails its cast at run time. Methods that switch on kind (onResult,
 * runDatabaseTask, onComplete, invokeWithTrace, startAsync) send any kind they do not list to
 * their default branch.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.Task;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/*
 * Moved out of EventQuery with their lines unchanged: every kind except 13 (the main screen's
 * window-insets listener). These are copied-library bodies (CameraX surface and capture setup,
 * the transport event store, Firebase component tracing and library versions, futures, a
 * Bluetooth descriptor description, payment sheets) plus the session-task conversions. The
 * messenger tab setup (kind 14) went back to EventQuery: MessagesFragment builds it. No app code constructs these kinds (MainActivity constructs 13;
 * Range3, itself a copy of Firebase component code, constructs 5), and their library classes
 * are not public or not served. Kept as a repeat, out of the build.
 */
public final class EventQueryLibraryCopy implements Describable, FutureTransformer2, CompleterResolver, FragmentResultListener, ComponentCreator, OnTaskCompleteListener, TransformationListener, WindowInsetsListener, ResultCallback15, ImageLoader2, ResultCallback13, TaskResultConverter, ValueTransform, CriticalSection {

    /**
     * Selects the branch in the switching methods; the methods without a switch do not read it.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the method and kind; each method casts them to the
     * pair it needs.
     */
    public final Object first, second;

    public EventQueryLibraryCopy(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * Stores the camera source and the list of result listeners for startAsync kind 18.
     */
    public EventQueryLibraryCopy(CameraInfoSource cameraInfoSource, CaptureRequestHolder requestHolder, ArrayList list) {
        this.kind = 18;
        this.first = cameraInfoSource;
        this.second = list;
    }

    /**
     * Kind 8 pairs a renderer with a dynamic range for the GL renderer set-up in startAsync.
     */
    public EventQueryLibraryCopy(SurfaceRenderer surfaceRenderer, DynamicRangeInfo dynamicRange) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.first = surfaceRenderer;
        this.second = dynamicRange;
    }

    /**
     * Kind 9 is the same set-up as kind 8, for the dual-surface renderer.
     */
    public EventQueryLibraryCopy(DualSurfaceRenderer dualSurfaceRenderer, DynamicRangeInfo dynamicRange) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.first = dualSurfaceRenderer;
        this.second = dynamicRange;
    }

    /**
     * Kind 28 reaches the default branch of startAsync; block is cast to CallableBlock here, so a
     * Function0 of any other type fails at construction.
     */
    public EventQueryLibraryCopy(Executor executor, Function0 block) {
        this.kind = 28;
        this.first = executor;
        this.second = (CallableBlock) block;
    }

    @Override
    public final void onTransformationInfo(TransformationInfo info) {
        SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.first;
        SurfaceConfig surfaceConfig = (SurfaceConfig) this.second;
        InputFormat format;
        // A 10-bit HDR range combined with a camera transform needs YUV input; every other case
        // uses the default format.
        if (surfaceConfig.dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            format = InputFormat.YUV;
        } else {
            format = InputFormat.DEFAULT;
        }
        GlRenderer glRenderer = surfaceRenderer.glRenderer;
        // The renderer must already be initialized and must be called on its own GL thread; both
        // checks run before the format is read.
        GlUtils.checkInitialized((AtomicBoolean) glRenderer.initialized, true);
        GlUtils.checkGlThread((Thread) glRenderer.glThread);
        // The texture is re-activated only when the format changes, so repeated info with the same
        // format does no GL work.
        if ((InputFormat) glRenderer.inputFormat != format) {
            glRenderer.inputFormat = format;
            glRenderer.activateTexture(glRenderer.textureId);
        }
    }

    @Override
    public final Object applyToDatabase(Object object) {
        EventStore2 eventStore2 = (EventStore2) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        StoreConfig storeConfig = eventStore2.config;
        // Loads events for the context's own priority first, then tops up from each other priority
        // in enum order. With a batch size of 100 and 60 events loaded, the next priority is asked
        // for at most 40; once the list holds 100 the loop stops.
        ArrayList arrayList = eventStore2.loadEvents(sQLiteDatabase, transportContext, storeConfig.loadBatchSize);
        for (RequestPriority requestPriority : RequestPriority.values()) {
            if (requestPriority != transportContext.priority) {
                int size = storeConfig.loadBatchSize - arrayList.size();
                if (size <= 0) {
                    break;
                }
                arrayList.addAll(eventStore2.loadEvents(sQLiteDatabase, transportContext.withPriority(requestPriority), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the WHERE clause from the loaded ids: ids 3, 7 and 9 give "event_id IN (3,7,9)",
        // with no comma after the last id.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); ++i) {
            stringBuilder.append(((PersistedEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        // A single query fetches the name and value metadata of the whole batch, rather than one
        // query for each event.
        Cursor cursor = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long l = cursor.getLong(0);
                // Groups metadata rows by event id, creating a set for an id the first time one of
                // its rows is read.
                Set<StringPair2> set = (Set<StringPair2>) hashMap.get(l);
                if (set == null) {
                    set = new HashSet<StringPair2>();
                    hashMap.put(l, set);
                }
                set.add(new StringPair2(cursor.getString(1), cursor.getString(2)));
            }
        }
        finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        final ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent persistedEvent = (PersistedEvent)listIterator.next();
            final long id = persistedEvent.id;
            // Events with no metadata stay as loaded; every other event is rebuilt with its
            // metadata added and replaced through the iterator, so the list keeps its order and
            // size.
            if (hashMap.containsKey(id)) {
                final EventBuilder builder = persistedEvent.event.toBuilder();
                for (final StringPair2 stringPair2 : (Set<StringPair2>) hashMap.get(id)) {
                    builder.addMetadata(stringPair2.key, stringPair2.value);
                }
                final TransportContext context = persistedEvent.transportContext;
                final EventInternal event = builder.build();
                listIterator.set(new PersistedEvent(id, context, event));
            }
        }
        return arrayList;
    }

    /**
     * Passes the same event to both loaders, first then second.
     */
    @Override
    public final void dispatchInsets(final DispatchEvent event) {
        ((ImageLoader2) this.first).dispatchInsets(event);
        ((ImageLoader2) this.second).dispatchInsets(event);
    }


    @Override
    public final boolean onPaymentMethodClick(View view) {
        // On a long click, when a handler is set, opens a delete dialog for the payment method at
        // the holder's current adapter position; the method returns true either way, so the click
        // counts as handled.
        x97 adapter = (x97) this.first;
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) this.second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        LongClickHandler handler = adapter.longClickHandler;
        if (handler != null) {
            PaymentMethodItem paymentMethod = adapter.paymentMethodAt(holder.getBindingAdapterPosition());
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            ((DeleteDialogFactory) handler.dialogFactory).create(paymentMethod).show();
        }
        return true;
    }

    @Override
    public final void onResult(final CallbackResult result) {
        // Kind 15 hands the stored response handler to the stored callback; every other kind hands
        // over a camera resource instead.
        switch (this.kind) {
            case 15: {
                ResponseHandler responseHandler = (ResponseHandler) this.first;
                ResultCallback15 callback = (ResultCallback15) this.second;
                callback.onResult(responseHandler);
                return;
            }
            default: {
                CameraResource cameraResource = (CameraResource) this.first;
                ResultCallback15 callback = (ResultCallback15) this.second;
                callback.onResult(cameraResource);
                return;
            }
        }
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        // Forwards the result key and bundle to ChatFragment together with the stored fragment and
        // contact.
        ChatFragment.onSessionNameResult((ChatFragment) this.first, (Contact) this.second, s, bundle);
    }

    @Override
    public final Object runDatabaseTask() {
        // Kind 26 deletes stored events by id; every other kind records, for each map entry, its
        // count of dropped events under the entry's key with an invalid-payload reason.
        switch (this.kind) {
            default: {
                final SettingsRequestArgs settingsRequestArgs = (SettingsRequestArgs)this.first;
                for (final Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    ((EventStore2) settingsRequestArgs.metricsStore).recordLogEventDropped(count, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
            case 26: {
                final SettingsRequestArgs settingsRequestArgs = (SettingsRequestArgs)this.first;
                final Iterable iterable = (Iterable)this.second;
                final EventStore2 eventStore2 = (EventStore2)settingsRequestArgs.eventStore;
                // An empty id collection skips the delete, so no statement is compiled for it.
                if (iterable.iterator().hasNext()) {
                    eventStore2.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore2.toIdList(iterable)).execute();
                }
                return null;
            }
        }
    }

    @Override
    public final Object convert(final Task task) {
        final AnonymousHolder anonymousHolder = (AnonymousHolder)this.first;
        final String s = (String)this.second;
        // The key is removed while this thread holds the holder's monitor; the task is returned
        // unchanged.
        synchronized (anonymousHolder) {
            ((ox)anonymousHolder.requests).remove(s);
            return task;
        }
    }

    @Override
    public final void onComplete(final Task task) {
        // Kind 6 handles the payment readiness check; every other kind passes the stored intent to
        // the stored handler and does not read the task.
        switch (this.kind) {
            default: {
                ((IntentHandler)this.first).handleIntent((Intent)this.second);
                return;
            }
            case 6: {
                final GooglePayReadinessChecker googlePayReadinessChecker = (GooglePayReadinessChecker)this.first;
                final u29 readyState = (u29)this.second;
                final LoggerHolder f = googlePayReadinessChecker.logger;
                Intrinsics.checkNotNullParameter((Object)task, "task");
                Object value;
                try {
                    // The value is true only when the task's result equals Boolean.TRUE; a thrown
                    // exception is wrapped as a failure value rather than escaping the method.
                    value = Intrinsics.areEqual(task.getResult(ApiException.class), Boolean.TRUE);
                }
                catch (Throwable t) {
                    value = ResultKt.createFailure(t);
                }
                final Throwable a = Result3.exceptionOrNull(value);
                if (a != null) {
                    f.error("Google Pay check failed.", a);
                }
                // A failure counts as not ready, so the value that is logged and stored is false.
                final Boolean b2 = (Boolean) (value instanceof ResultFailure ? Boolean.FALSE : value);
                f.info("Google Pay ready? " + b2.booleanValue());
                // compareAndSet from null keeps the first answer: a later completion cannot
                // overwrite a value that is already set.
                readyState.compareAndSet(null, b2);
                return;
            }
        }
    }

    @Override
    public final Object invokeWithTrace(final LocalBroadcasts localBroadcasts) {
        // Kind 5 runs the stored factory inside a trace section named by first; other kinds build
        // a LibraryVersion from first and the version resolved from the component's Context.
        switch (this.kind) {
            default: {
                final String s = (String)this.first;
                final String version = ((VersionExtractor)this.second).resolveVersion((Context)localBroadcasts.get(Context.class));
                return new LibraryVersion(s, version);
            }
            case 5: {
                final String s2 = (String)this.first;
                final TracedFactory tracedFactory = (TracedFactory)this.second;
                try {
                    Trace.beginSection(s2);
                    return tracedFactory.factory.invokeWithTrace(localBroadcasts);
                }
                finally {
                    // endSection runs in finally, so the trace section is closed even when the
                    // factory throws.
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final String describe() {
        // Describes a descriptor write as the descriptor's UUID followed by the value bytes in
        // hex.
        return "gatt.writeDescriptor(" + ((BluetoothGattDescriptor)this.first).getUuid() + ", value=" + HexUtils.toHex((byte[])this.second) + ")";
    }

    @Override
    public final Object startAsync(final FutureCompleter futureCompleter) {
        // Each listed branch starts work that is given the futureCompleter and returns a label for
        // the operation; the default branch returns Unit instead.
        switch (this.kind) {
            case 2: {
                final CameraInitializer cameraInitializer = (CameraInitializer)this.first;
                final Context context = (Context)this.second;
                final Executor d = cameraInitializer.executor;
                // The elapsed-realtime clock is read before the init task is queued, and the
                // reading is passed to that task.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                d.execute(new InitTask(cameraInitializer, context, d, 1, futureCompleter, elapsedRealtime));
                return "CameraX initInternal";
            }
            case 8: {
                final SurfaceRenderer surfaceRenderer = (SurfaceRenderer)this.first;
                final DynamicRangeInfo dynamicRange = (DynamicRangeInfo)this.second;
                final Map empty_MAP3 = Collections.EMPTY_MAP;
                surfaceRenderer.executeSafely(new TaskDispatcher(surfaceRenderer, dynamicRange, futureCompleter), new FallbackTask(3));
                return "Init GlRenderer";
            }
            case 9: {
                final DualSurfaceRenderer dualSurfaceRenderer = (DualSurfaceRenderer)this.first;
                final DynamicRangeInfo dynamicRange = (DynamicRangeInfo)this.second;
                final Map empty_MAP2 = Collections.EMPTY_MAP;
                dualSurfaceRenderer.executeSafely(new TaskDispatcher(dualSurfaceRenderer, dynamicRange, futureCompleter), new FallbackTask(3));
                return "Init GlRenderer";
            }
            case 12: {
                final Executor executor2 = (Executor)this.first;
                final ForegroundTask foregroundTask = (ForegroundTask)this.second;
                final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                // The same flag is given to the cancellation listener, which runs on the direct
                // executor, and to the task queued on executor2.
                futureCompleter.addCancellationListener(new CancelFlagRunnable(atomicBoolean2, 0), DirectExecutor.INSTANCE);
                executor2.execute(new TaskDispatcher(atomicBoolean2, futureCompleter, foregroundTask, 22));
                return "setForegroundAsync";
            }
            case 18: {
                final CameraInfoSource cameraInfoSource = (CameraInfoSource)this.first;
                final ArrayList list = (ArrayList)this.second;
                final CaptureResultListener listener = new CaptureResultListener(futureCompleter, cameraInfoSource);
                // The listener is added to the list before it is registered with the camera source
                // on the main-thread executor.
                list.add(listener);
                cameraInfoSource.addResultListener(CameraExecutors.mainThreadExecutor(), listener);
                return "waitForCaptureResult";
            }
            case 23: {
                final SurfaceConfig surfaceConfig = (SurfaceConfig)this.first;
                ((AtomicReference)this.second).set(futureCompleter);
                return "SurfaceRequest-surface-recreation(" + surfaceConfig.hashCode() + ")";
            }
            case 25: {
                final HandlerState handlerState = (HandlerState)this.first;
                final Surface surface = (Surface)this.second;
                ua4.log("TextureViewImpl");
                // Provides the surface to the request on the main-thread executor, with a callback
                // of kind 3 that holds the completer.
                handlerState.request.provideSurface(surface, CameraExecutors.mainThreadExecutor(), new CompleterCallback(3, futureCompleter));
                return "provideSurface[request=" + handlerState.request + " surface=" + surface + "]";
            }
            default: {
                final Executor executor = (Executor)this.first;
                final CallableBlock block = (CallableBlock)this.second;
                // Default branch, reached by kind 28: the same cancellation-flag set-up as kind
                // 12, with the block run through DeferredTextRunnable.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                futureCompleter.addCancellationListener(new CancelFlagRunnable(atomicBoolean, 1), DirectExecutor.INSTANCE);
                executor.execute(new DeferredTextRunnable(atomicBoolean, futureCompleter, (Function0)block));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final ListenableFuture applyAfterCompletion(final Object o) {
        final SynchronizedQueue synchronizedQueue = (SynchronizedQueue)this.first;
        final PendingOperation pendingOperation = (PendingOperation)this.second;
        // The queue is prepared first and then the operation runs; the future returned belongs to
        // the queue, and the input value is not used.
        synchronizedQueue.prepare();
        pendingOperation.execute();
        return synchronizedQueue.getFuture();
    }
}

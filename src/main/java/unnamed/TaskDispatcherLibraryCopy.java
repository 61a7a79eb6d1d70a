/*
 * Runs one of several unrelated actions chosen by the int kind fixed at construction, with the
 * three Object fields serving as that action's arguments and cast to the types its branch expects
 * when run() executes. A wrong pairing of kind and argument types only shows up as a
 * ClassCastException inside run(), not when the object is built. Kinds that have no case in the
 * switch, such as 2, 14, 17, 20, 21 and 24, do nothing. Kind 25 goes through finishWork, which
 * waits on a worker's result and then reports it to listeners while holding the processor's lock.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Kinds 0, 1, 3-13, 15, 16, 18, 19, 22, 23 and 25-28 of TaskDispatcher, moved out of the merged class with
 * their constructors and finishWork: copies of library runnables (Nordic BLE request, CameraX capture
 * and surface steps, WorkManager cancel/finish, CameraX's guarded work (kind 22), LiveData's
 * observer swap (kind 23), Crashlytics keys, Retrofit call callbacks, fragment
 * transitions, EmojiCompat loading, lifecycle callbacks). No app code constructs these kinds and the
 * libraries keep their own classes of this shape private. Kept as a repeat, out of the build.
 */
final class TaskDispatcherLibraryCopy implements Runnable {
    /**
     * Selects the branch in run(). It is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind. For example, kind 9 keeps the
     * Throwable in first, while kinds 8 and 9 both keep a FileKeyPair, but in different slots.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor, taking kind as its last argument. Callers must pass objects whose
     * runtime types match the casts in that kind's case, in first, second, third order.
     */
    TaskDispatcherLibraryCopy(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 12. At run time the request is submitted to the controller's processor, and the
     * completer is resolved with null on success or with the thrown RuntimeException.
     */
    TaskDispatcherLibraryCopy(final CaptureController controller, final PendingRequest request, final FutureCompleter completer) {
        this.kind = 12;
        final Map map = Collections.EMPTY_MAP;
        this.first = controller;
        this.second = request;
        this.third = completer;
    }
    

    /**
     * Fixes kind 15. It has the same shape as kind 12 but goes through a
     * FallbackCaptureController.
     */
    TaskDispatcherLibraryCopy(final FallbackCaptureController controller, final PendingRequest request, final FutureCompleter completer) {
        this.kind = 15;
        final Map map = Collections.EMPTY_MAP;
        this.first = controller;
        this.second = request;
        this.third = completer;
    }
    

    /**
     * The parameters are stored out of order: the error goes to first, the pair to second and the
     * callback to third. This matches what case 9 reads, so the two must be changed together.
     */
    TaskDispatcherLibraryCopy(final FileKeyPair pair, final CallCallback callback, final Throwable error) {
        this.kind = 9;
        this.second = pair;
        this.third = callback;
        this.first = error;
    }
    

    /**
     * Used only by kind 25. It blocks the running thread on the holder's future, then updates the
     * processor's worker table and notifies its listeners, all inside processor.lock.
     */
    private void finishWork() {
        final WorkProcessor processor = (WorkProcessor)this.first;
        final FutureHolder holder = (FutureHolder)this.second;
        final WorkerTask task = (WorkerTask)this.third;
        // Starts as true. If get() throws ExecutionException or InterruptedException, the value
        // stays true and every listener is told true.
        boolean booleanValue = true;
        try {
            booleanValue = (Boolean)holder.future.get();
        }
        catch (ExecutionException | InterruptedException ex) {}
        synchronized (processor.lock) {
            final WorkId workId = WorkSpecs.generationalId(task.workSpec);
            final String workSpecId = workId.workSpecId;
            // Identity check: the entry is removed only while it still maps to this task. Another
            // worker registered later under the same workSpecId is left in place.
            if (processor.getWorker(workSpecId) == task) {
                processor.removeWorker(workSpecId);
            }
            Configurator.get().getClass();
            final ArrayList listeners = processor.listeners;
            // The listener count is read once before the loop. Each onExecuted call runs while
            // processor.lock is held.
            final int size = listeners.size();
            for (int i = 0; i < size; ++i) {
                ((WorkListener)listeners.get(i)).onExecuted(workId, booleanValue);
            }
        }
    }
    

    @Override
    public final void run() {
        switch (this.kind) {
            // The error takes priority. When first is non-null only onError is called and the list
            // in third is ignored. Otherwise onResult receives the list, even if it is null.
            case 0: {
                final Throwable t = (Throwable)this.first;
                final ExecutorPair executorPair = (ExecutorPair)this.second;
                final List list = (List)this.third;
                if (t != null) {
                    executorPair.listener.onError(t);
                    break;
                }
                executorPair.listener.onResult(list);
                break;
            }
            case 1: {
                no.nordicsemi.android.ble.n.c((no.nordicsemi.android.ble.n)this.first, (ConnectionRequest)this.second, (BluetoothDevice)this.third);
                break;
            }
            case 3: {
                final CameraControlHost host = (CameraControlHost)this.first;
                final Executor executor = (Executor)this.second;
                final Listener2 listener2 = (Listener2)this.third;
                // The listener is recorded in two places: the callbacks set and the executors map
                // keyed by the same listener. Adding a listener that is already present keeps one
                // set entry and replaces its executor.
                final CallbackRegistry registry = host.callbackSet;
                ((HashSet)registry.callbacks).add(listener2);
                ((ArrayMap)registry.executors).put(listener2, executor);
                break;
            }
            case 4: {
                ((SessionStateCallbackWrapper)this.first).callback.onSurfacePrepared((CameraCaptureSession)this.second, (Surface)this.third);
                break;
            }
            case 5: {
                final ArrayList list2 = (ArrayList)this.first;
                final Observer collector2 = (Observer)this.second;
                final String s = (String)this.third;
                try {
                    Object o = null;
                    final int size = list2.size();
                    // Linear search for the first element whose getKey() equals s.
                    // Intrinsics.areEqual also treats two nulls as equal. If nothing matches, o
                    // stays null and nothing is removed.
                    for (int i = 0; i < size; ++i) {
                        final Object next = list2.get(i);
                        if (Intrinsics.areEqual(((Context2)next).getKey(), s)) {
                            o = next;
                            break;
                        }
                    }
                    final Context2 context2 = (Context2)o;
                    if (context2 != null) {
                        final MutableLiveData b = context2.getLiveData();
                        if (b != null) {
                            // The observer is removed only when a matching element exists and its
                            // live data is non-null. An IllegalArgumentException raised anywhere
                            // in this block is caught and ignored.
                            b.removeObserver(collector2);
                        }
                    }
                }
                catch (IllegalArgumentException ex) {}
                break;
            }
            case 6: {
                final WorkDatabase workDatabase = (WorkDatabase)this.first;
                final String s2 = (String)this.second;
                final WorkManagerHandle handle = (WorkManagerHandle)this.third;
                final WorkSpecQueries queries = workDatabase.z();
                queries.getClass();
                final SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                // The work name binds to the query's only placeholder.
                query.bindString(1, s2);
                final RoomDb db = (WorkDatabase_Impl)queries.database;
                db.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtils.query(db, query);
                final ArrayList list3;
                try {
                    // All ids are copied out first, and the finally block closes the cursor and
                    // releases the query before any cancellation starts. Cancelling therefore
                    // never runs while the cursor is open.
                    list3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list3.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                    query.release();
                }
                // Each collected id is cancelled in turn. An empty result cancels nothing.
                final int size = list3.size();
                for (int i = 0; i < size; ++i) {
                    WorkCancellation.cancelWorkById(handle, (String)list3.get(i));
                }
                break;
            }
            case 7: {
                final CrashSettingsHolder crashSettingsHolder = (CrashSettingsHolder)this.first;
                final String s3 = (String)this.second;
                final String s4 = (String)this.third;
                final CrashSettingsLoader loader = crashSettingsHolder.core;
                loader.getClass();
                try {
                    ((AttachViewState)loader.userMetadata.customKeys).setKey(s3, s4);
                    break;
                }
                catch (IllegalArgumentException ex2) {
                    final Context context = loader.context;
                    // Bit 0x2 is ApplicationInfo.FLAG_DEBUGGABLE. The exception is rethrown only
                    // for a debuggable app with a known context. With a null context or a release
                    // build, it is logged and dropped.
                    if (context == null || (context.getApplicationInfo().flags & 0x2) == 0x0) {
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable)null);
                        break;
                    }
                    throw ex2;
                }
            }
            case 8: {
                final FileKeyPair pair = (FileKeyPair)this.first;
                final CallCallback callback = (CallCallback)this.second;
                final retrofit2.Response response = (retrofit2.Response)this.third;
                final HttpCall call = (HttpCall)pair.second;
                // The call's state is checked before delivery. A call canceled after its response
                // arrived is reported as a failure with IOException("Canceled") instead of the
                // response.
                if (call.state.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    break;
                }
                callback.onResponse(call, response);
                break;
            }
            case 9: {
                ((CallCallback)this.third).onFailure((HttpCall)((FileKeyPair)this.second).second, (Throwable)this.first);
                break;
            }
            case 10: {
                final ViewGroup viewGroup = (ViewGroup)this.first;
                final View view = (View)this.second;
                final androidx.fragment.app.c c2 = (androidx.fragment.app.c)this.third;
                // Both checks throw before any view work if the container or the owner is null.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(c2, "this$0");
                // The transition on the container is ended before the owner is notified.
                viewGroup.endViewTransition(view);
                c2.c.a.c(c2);
                break;
            }
            case 11: {
                FragmentTransitionHelper.computeSharedElements(((androidx.fragment.app.a0)this.first).c, ((androidx.fragment.app.a0)this.second).c, ((androidx.fragment.app.g)this.third).o, ((androidx.fragment.app.g)this.third).n);
                break;
            }
            case 12: {
                final CaptureController controller = (CaptureController)this.first;
                final PendingRequest request = (PendingRequest)this.second;
                final Map map = Collections.EMPTY_MAP;
                final FutureCompleter completer = (FutureCompleter)this.third;
                try {
                    // The completer is settled exactly once either way: null after a successful
                    // submit, or the RuntimeException thrown by submit. Other Throwables are not
                    // caught here.
                    controller.processor.submit(request);
                    completer.set(null);
                    break;
                }
                catch (RuntimeException ex3) {
                    completer.setException(ex3);
                    break;
                }
            }
            case 13: {
                final CaptureController controller2 = (CaptureController)this.first;
                final Runnable runnable = (Runnable)this.second;
                final Runnable runnable2 = (Runnable)this.third;
                // isActive is read at run time, not at construction. Exactly one of the two
                // runnables runs.
                if (controller2.isActive) {
                    runnable.run();
                    break;
                }
                runnable2.run();
                break;
            }
            case 15: {
                final FallbackCaptureController controller3 = (FallbackCaptureController)this.first;
                final PendingRequest request2 = (PendingRequest)this.second;
                final Map map = Collections.EMPTY_MAP;
                final FutureCompleter completer2 = (FutureCompleter)this.third;
                try {
                    // Same flow as kind 12, but through the fallback controller's processor.
                    controller3.processor.submit(request2);
                    completer2.set(null);
                    break;
                }
                catch (RuntimeException ex4) {
                    completer2.setException(ex4);
                    break;
                }
            }
            case 16: {
                final FallbackCaptureController controller4 = (FallbackCaptureController)this.first;
                final Runnable runnable3 = (Runnable)this.second;
                final Runnable runnable4 = (Runnable)this.third;
                // Same choice as kind 13, made on the fallback controller's isActive flag.
                if (controller4.isActive) {
                    runnable3.run();
                    break;
                }
                runnable4.run();
                break;
            }
            case 18: {
                final EmojiInitializer initializer = (EmojiInitializer)this.first;
                final RequestIds ah = (RequestIds)this.second;
                final ThreadPoolExecutor executor2 = (ThreadPoolExecutor)this.third;
                try {
                    final OpenHelperDelegate config = DriverUtils.loadFontConfig(initializer.context);
                    // A missing font configuration is turned into an exception so that it reaches
                    // the catch below, like any other failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontMetadataLoader loader2 = (FontMetadataLoader)(MetadataLoader)config.loader;
                    // The executor is handed to the loader under the loader's own lock. The load
                    // then starts with a wrapper that holds both the callback and this executor.
                    synchronized (loader2.lock) {
                        loader2.executor = executor2;
                    }
                    ((MetadataLoader)config.loader).load(new ExecutorShutdownWrapper(ah, executor2));
                }
                catch (Throwable t3) {
                    // Any Throwable from the config lookup, the executor hand-off or the start of
                    // loading is reported to the callback, and the pool is shut down here.
                    ah.onFailed(t3);
                    executor2.shutdown();
                }
                break;
            }
            case 19: {
                final IntentHandler handler = (IntentHandler)this.first;
                final Intent intent = (Intent)this.second;
                final ResultSource resultSource = (ResultSource)this.third;
                try {
                    // The finally block sets a null result whether handle returns or throws. Any
                    // exception still propagates after that.
                    handler.handle(intent);
                    break;
                }
                finally {
                    resultSource.setResult(null);
                }
            }
            case 25: {
                this.finishWork();
                break;
            }
            case 26: {
                final CallbackList callbackList = (CallbackList)this.first;
                final CallbackOwner callbackOwner = (CallbackOwner)this.second;
                final PendingCallback pending = (PendingCallback)this.third;
                // The getClass and toString results are discarded. The entry is removed by
                // equality, and removing a pending callback that is absent leaves the list
                // unchanged.
                callbackList.getClass();
                Objects.toString(callbackOwner);
                ((List)callbackList.entries).remove(pending);
                break;
            }
            case 27: {
                ((MenuProviderConfig)this.first).applyEntry((EntryTarget)this.second, (Map.Entry)this.third);
                break;
            }
            case 28: {
                final SurfaceViewHost host2 = (SurfaceViewHost)this.first;
                final SurfaceRequestInfo request3 = (SurfaceRequestInfo)this.second;
                final FrameUpdateListener frameListener = (FrameUpdateListener)this.third;
                final SurfaceCallback surfaceCallback = host2.surfaceCallback;
                // The previous request is cancelled first. If a cancel was pending, this new
                // request is refused: it is told no surface will be provided, its completer gets
                // null, and the flag is cleared so only that one request is refused.
                surfaceCallback.cancelPreviousRequest();
                if (surfaceCallback.pendingCancel) {
                    surfaceCallback.pendingCancel = false;
                    request3.willNotProvideSurface();
                    request3.completer.set(null);
                    break;
                }
                // The new request, listener and target size are stored, and surfaceCreated is
                // reset, before trying to complete.
                surfaceCallback.request = request3;
                surfaceCallback.listener = frameListener;
                final Size resolution = request3.resolution;
                surfaceCallback.targetSize = resolution;
                surfaceCallback.surfaceCreated = false;
                // When completion fails, the SurfaceView holder is given the requested size. For
                // example, a 1280x720 request sets a fixed size of 1280 by 720.
                if (!surfaceCallback.tryToComplete()) {
                    CommonUtils.logTag("SurfaceViewImpl");
                    surfaceCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                break;
            }
            case 22: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean)this.first;
                final FutureCompleter completer3 = (FutureCompleter)this.second;
                final CancelableWork work = (CancelableWork)this.third;
                // If the flag is already set, the work is skipped and the completer is left
                // unsettled. Otherwise any Throwable from execute goes to the completer, and
                // success sets it to null.
                if (atomicBoolean.get()) {
                    break;
                }
                try {
                    work.execute();
                    completer3.set(null);
                }
                catch (Throwable t4) {
                    completer3.setException(t4);
                }
                break;
            }
            case 23: {
                final SessionCloseObserver observer = (SessionCloseObserver)this.first;
                final StateObserver previous = (StateObserver)this.second;
                final StateObserver next = (StateObserver)this.third;
                // previous is removed only when non-null, so the first swap just adds. next is
                // observed forever, with no lifecycle owner, until something removes it.
                final MutableLiveData b3 = (SessionLiveData)observer.first;
                if (previous != null) {
                    b3.removeObserver(previous);
                }
                b3.observeForever(next);
                break;
            }
        }
    }
}

/*
 * Runs one deferred step chosen by an integer kind. Each instance holds a kind, a target and a
 * payload, and run() casts the two objects to the types that kind expects, then performs a single
 * step on them. The steps include sending an event to listeners, recording a non-fatal throwable
 * against the current session, creating input and output surfaces for GL renderers, queueing
 * runnables, passing token results or errors to a handler, finishing a scheduled job and
 * registering listeners. Every field is final and set in a constructor, so instances share no
 * state and each one is a fixed task that can be posted to an executor or handler.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.DTCModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.Format;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

/**
 * Kinds 0-2, 7, 9-11, 13, 15-22 and 27 of NonFatalRecord, moved out of the merged class with their
 * constructors: copies of library runnables (Crashlytics session and non-fatal steps, event listeners,
 * CameraX GL surface setup and deferrable-surface checks, runnable queue, Firebase Messaging token
 * tasks, transport job finish, coroutine dispatch). No app code constructs these kinds and the
 * libraries keep their own classes of this shape private. Kept as a repeat, out of the build.
 * Later moved here too, lines unchanged: kind 8 (fragment special-effects visibility step, built
 * only by the fragment-library copy FragmentTransitionTask over androidx.fragment.app.g, which the
 * served library does not expose), kind 12 (completer of a future, built only by ExportCallable
 * kind 1, which nothing constructs), and kinds 23, 24 and 26, which nothing constructs (23 and 24
 * have the shape of CameraX's live-data observable steps; 26 refreshes a DataRefresher, a class
 * held nowhere).
 */
final class NonFatalRecordLibraryCopy implements Runnable {
    /**
     * Chooses the branch of run(). A kind with no matching case makes run() return without doing
     * anything.
     */
    public final /* synthetic */ int taskKind;
    /**
     * The object the step acts on. Its real type depends on taskKind, and a wrong type shows up as
     * a ClassCastException only when run() executes, not at construction.
     */
    public final /* synthetic */ Object target;
    /**
     * The argument of the step, cast in run() to whatever type the kind needs, such as an
     * EventInfo for kind 0 or a Throwable for kind 2.
     */
    public final /* synthetic */ Object payload;

    /**
     * General constructor. The caller must pair taskKind with a target and payload of the types
     * that case casts to, because nothing is checked here.
     */
    NonFatalRecordLibraryCopy(final int taskKind, final Object target, final Object payload) {
        this.taskKind = taskKind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the kind to 2, so run() records e as a non-fatal error through the holder's
     * controller.
     */
    NonFatalRecordLibraryCopy(final CrashSettingsHolder holder, final Throwable e) {
        taskKind = 2;
        this.target = holder;
        this.payload = e;
        Map<?, ?> map = Collections.EMPTY_MAP;
    }


    /**
     * Fixes the kind to 7. Only view and rect are stored, and run() passes them on in the order
     * rect, then view.
     */
    NonFatalRecordLibraryCopy(final p64 transitionImpl, final View view, final Rect rect) {
        taskKind = 7;
        this.target = view;
        this.payload = rect;
    }


    /**
     * Dispatches on taskKind and performs one step per call. Kinds 10, 11, 13 and 15 can throw;
     * the other kinds return normally unless a callee throws.
     */
    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0: {
                // Kind 0 delivers the payload's single event to each listener in list order. An
                // empty list does nothing, and an exception from one listener stops delivery to
                // the rest.
                final Iterator iterator = ((List)this.target).iterator();
                final EventInfo eventInfo = (EventInfo)this.payload;
                while (iterator.hasNext()) {
                    ((EventListener2)iterator.next()).onEvent(eventInfo.event);
                }
                return;
            }
            // Kind 1 writes false for the session flag named by the payload string.
            case 1: {
                ((CrashSettingsLoader)this.target).writeSessionFlag((String)this.payload, false);
                return;
            }
            case 2: {
                final CrashSettingsHolder holder = (CrashSettingsHolder)this.target;
                final Throwable throwable = (Throwable)this.payload;
                final Map map = Collections.EMPTY_MAP;
                final CrashSettingsLoader controller = holder.controller;
                // Thread and time are captured when the task runs, not when it was built. A task
                // queued behind others therefore records a later time and the thread that executes
                // it.
                final Thread thread = Thread.currentThread();
                final long currentTimeMillis = System.currentTimeMillis();
                // A null crash handler counts as not handling an exception, so the throwable is
                // still recorded.
                final CrashHandler crashHandler = controller.crashHandler;
                // skip while an uncaught exception is being handled
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Converts milliseconds to whole seconds by truncation; for example, 12345 ms
                    // becomes 12 s.
                    final long timestampSeconds = currentTimeMillis / 1000L;
                    final String sessionId = controller.getCurrentSessionId();
                    // With no current session id, nothing is recorded and the throwable is
                    // dropped.
                    if (sessionId != null) {
                        final EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, map);
                        final ReportingCoordinator coordinator = controller.reportingCoordinator;
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // Recorded with the type "error" and an empty metadata map, using the
                        // thread and seconds captured above.
                        coordinator.persistEvent(throwable, thread, "error", metadata, false);
                    }
                }
                return;
            }
            case 7: {
                p64.j((Rect)this.payload, (View)this.target);
                return;
            }
            case 8: {
                final androidx.fragment.app.g controller = (androidx.fragment.app.g)this.target;
                final ViewGroup viewGroup = (ViewGroup)this.payload;
                // Fails at once with the name "$container" if the payload is null, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                final ArrayList c2 = controller.c;
                // Kind 8 walks the controller's list by index and calls ViewUtils2.applyVisibility
                // with each operation's field a, its view and the container. Operations whose view
                // is null are skipped.
                for (int size = c2.size(), i = 0; i < size; ++i) {
                    final androidx.fragment.app.a0 operation = ((OperationInfo)c2.get(i)).operation;
                    final View view = operation.c.getView();
                    if (view != null) {
                        ViewUtils2.applyVisibility(operation.a, view, viewGroup);
                    }
                }
                return;
            }
            case 9: {
                final SurfaceRenderer surfaceRenderer = (SurfaceRenderer)this.target;
                final ConsumerHolder consumerHolder = (ConsumerHolder)this.payload;
                // Kind 9 gets the consumer's surface on the GL executor, passing a callback tagged
                // 1 that refers to this renderer and consumer. It then registers the surface with
                // the renderer and stores it in outputSurfaces under that consumer.
                final Surface surface = consumerHolder.getSurface(surfaceRenderer.glExecutor, new OutputSurfaceCallback(1, surfaceRenderer, consumerHolder));
                surfaceRenderer.renderer.registerOutputSurface(surface);
                surfaceRenderer.outputSurfaces.put(consumerHolder, surface);
                return;
            }
            case 10: {
                final SurfaceRenderer surfaceRenderer2 = (SurfaceRenderer)this.target;
                final EventCallback surfaceRequest = (EventCallback)this.payload;
                // The input count is raised before the GL checks, so it stays raised if either
                // check throws.
                ++surfaceRenderer2.inputSurfaceCount;
                final GlRenderer renderer = surfaceRenderer2.renderer;
                // Checks the renderer's initialized flag and its GL thread before the renderer's
                // texture id is used for a new SurfaceTexture.
                GlChecks.checkInitialized((AtomicBoolean)renderer.initialized, true);
                GlChecks.checkGlThread((Thread)renderer.glThread);
                final int textureId = renderer.textureId;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                final Size resolution = surfaceRequest.resolution;
                // The texture's buffers take the requested resolution; for example, a 1920x1080
                // request gives 1920 by 1080 buffers.
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                final GlExecutor executor = surfaceRenderer2.glExecutor;
                surfaceRequest.setTransformationListener(executor, new SwitchCallback(7, surfaceRenderer2, surfaceRequest));
                // The surface goes to the request along with a listener that holds both the
                // texture and the surface. Only after that does the texture start reporting frames
                // to the renderer on its handler.
                surfaceRequest.provideSurface(surface, executor, new InputSurfaceReleaseListener(surfaceRenderer2, surfaceRequest, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(surfaceRenderer2, surfaceRenderer2.glHandler);
                return;
            }
            case 11: {
                final DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
                final String stackTrace = (String)this.payload;
                try {
                    // Kind 11 blocks on the surface's future e. If it completes, it calls e with
                    // the decremented value of the static counter n, the value of m, and a
                    // terminated message.
                    deferrableSurface.e.get();
                    deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
                    return;
                }
                catch (final Exception cause) {
                    ua4.z("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    final Object lock = deferrableSurface.a;
                    synchronized (lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c, deferrableSurface.b), cause);
                    }
                }
            }
            case 12: {
                final Callable callable = (Callable)this.target;
                // Kind 12 runs the callable on the current thread and completes the future with
                // its result, or with the Exception it threw. Errors are not caught and leave the
                // future unset.
                final SettableResult completer = (CompleterFuture)((EntryConsumer)this.payload).future;
                try {
                    completer.set(callable.call());
                }
                catch (final Exception e) {
                    completer.setException(e);
                }
                return;
            }
            case 13: {
                final RunnableQueue runnableQueue = (RunnableQueue)this.target;
                final Runnable runnable = (Runnable)this.payload;
                // offer returns false when the queue will not accept the runnable, and that case
                // becomes an IllegalStateException. scheduleNext runs only after a successful
                // enqueue.
                if (!runnableQueue.pending.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                runnableQueue.scheduleNext();
                return;
            }
            case 15: {
                final PreviewRenderer previewRenderer = (PreviewRenderer)this.target;
                final EventCallback surfaceRequest = (EventCallback)this.payload;
                // Kind 15 works like kind 10, but the request's flag picks which of the renderer's
                // two textures backs the new surface: true uses the first texture and false the
                // second.
                ++previewRenderer.inputSurfaceCount;
                final DualGlRenderer renderer = previewRenderer.renderer;
                final boolean useFirstTexture = surfaceRequest.useFirstTexture;
                final Size resolution = surfaceRequest.resolution;
                GlChecks.checkInitialized((AtomicBoolean)renderer.initialized, true);
                GlChecks.checkGlThread((Thread)renderer.glThread);
                int textureId;
                if (useFirstTexture) {
                    textureId = renderer.firstTextureId;
                }
                else {
                    textureId = renderer.secondTextureId;
                }
                final SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId);
                surfaceTexture2.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                final Surface surface2 = new Surface(surfaceTexture2);
                surfaceRequest.provideSurface(surface2, previewRenderer.glExecutor, new DualInputSurfaceReleaseListener(previewRenderer, surfaceTexture2, surface2));
                // The new texture is stored in the matching slot, but only the second texture gets
                // a frame listener. Frames arriving on the first texture therefore do not call
                // back into the renderer through this step.
                if (useFirstTexture) {
                    previewRenderer.firstTexture = surfaceTexture2;
                }
                else {
                    previewRenderer.secondTexture = surfaceTexture2;
                    surfaceTexture2.setOnFrameAvailableListener(previewRenderer, previewRenderer.glHandler);
                }
                return;
            }
            case 16: {
                final PreviewRenderer previewRenderer2 = (PreviewRenderer)this.target;
                final ConsumerHolder consumerHolder2 = (ConsumerHolder)this.payload;
                // Same as kind 9, but for the preview renderer and with the callback tagged 2.
                final Surface surface = consumerHolder2.getSurface(previewRenderer2.glExecutor, new OutputSurfaceCallback(2, previewRenderer2, consumerHolder2));
                previewRenderer2.renderer.registerOutputSurface(surface);
                previewRenderer2.outputSurfaces.put(consumerHolder2, surface);
                return;
            }
            // Kind 17 hands the intent to the handler on whatever thread runs this task.
            case 17: {
                ((IntentHandler)this.target).handleIntent((Intent)this.payload);
                return;
            }
            case 18: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
                final TimeoutHandler timeoutHandler = (TimeoutHandler)this.payload;
                final ActionCallback2 actionCallback = FirebaseMessaging.k;
                try {
                    // Kind 18 sends the value from a() to setResult, or sends any Exception it
                    // throws to the handler's task through m. Either way the handler gets an
                    // outcome.
                    timeoutHandler.setResult(firebaseMessaging.a());
                }
                catch (final Exception e) {
                    timeoutHandler.task.m(e);
                }
                return;
            }
            case 19: {
                ((g01)this.target).D((CoroutineContext2)this.payload, Unit.INSTANCE);
                return;
            }
            case 20: {
                final TokenResult tokenResult = (TokenResult)this.target;
                final TimeoutHandler timeoutHandler2 = (TimeoutHandler)this.payload;
                try {
                    // Kind 20 passes its result or error the same way as kind 18, using the token
                    // from the token result.
                    timeoutHandler2.setResult(tokenResult.getToken());
                }
                catch (final Exception e) {
                    timeoutHandler2.task.m(e);
                }
                return;
            }
            case 21: {
                final JobService service = (JobInfoSchedulerService)this.target;
                final JobParameters parameters = (JobParameters)this.payload;
                final int unused = JobInfoSchedulerService.Q;
                // Passing false for needsReschedule tells the system the job finished and should
                // not be retried.
                service.jobFinished(parameters, false);
                return;
            }
            case 22: {
                final Asn1Writer asn1Writer = (Asn1Writer)this.target;
                final ScrollAnimator2 scrollAnimator2 = (ScrollAnimator2)this.payload;
                final Set entries = new HashSet();
                // A null writer is accepted: the copy of its entries into a new set is skipped.
                if (asn1Writer != null) {
                    entries.addAll((LinkedHashSet)asn1Writer.entries);
                }
                return;
            }
            case 23: {
                ((MutableLiveData)((SessionCloseObserver)this.target).liveData).j((SessionViewModel)this.payload);
                return;
            }
            case 24: {
                final SessionViewModel sessionViewModel = (SessionViewModel)this.target;
                final SessionState2 sessionState2 = (SessionState2)this.payload;
                // Kind 24 forwards the state's value only while the view model's active flag is
                // set. Otherwise the update is dropped.
                if (sessionViewModel.active.get()) {
                    sessionViewModel.observer.m(sessionState2.value);
                }
                return;
            }
            case 26: {
                // Kind 26 passes the target and payload to DataRefresher.refresh in that order.
                DataRefresher.refresh((DataRefresher)this.target, (MutableLiveData)this.payload);
                return;
            }
            case 27: {
                // Kind 27 reverses the usual roles: the target is the listener and the payload is
                // the source it is added to.
                final ResultListener resultListener = (ResultListener)this.target;
                ((ResultSource)this.payload).addListener(resultListener);
                return;
            }
        }
    }
}

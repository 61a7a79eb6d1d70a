/*
 * Runs one of thirty actions chosen by dispatchType; each case casts target and payload to the
 * types it needs. run handles most cases inline and sends types 8, 16, 20, 21, 22 and 25 to
 * private helpers; type 20's helper drives workLoop. target is not final because the drain loop
 * and workLoop reuse it to hold the Runnable currently running, which toString shows for type 20.
 * Constructors fix the type for 6, 7, 14 and 20, the four-argument one takes payload first, and
 * every type outside 0 to 28 is a CompletionListenerEntry callback.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.tasks.Task;
import com.scanlibrary.ScanFragment;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

/**
 * The second class that carried the name DispatchRunnable (first commit: DispatchRunnable.2.java),
 * moved here whole: every case is copied library code (Play services tasks, sign-in and connection
 * helpers, appcompat's overflow menu and activity recreation, the list differ, typeface requests,
 * futures and the sequential executor worker, WorkManager, RecyclerView item-touch recovery, the
 * scan library's bitmap step, coroutine resumes, ...). Only copied-library classes (DiskCacheWrapper,
 * TaskCallbackDispatcher) construct it; the app's own DispatchRunnable is DispatchRunnable.java.
 * Kept as a repeat, out of the build.
 */
final class DispatchRunnableLibraryCopy implements Runnable {
    /**
     * Selects the branch of run and of toString; fixed once the object is built.
     */
    public final int dispatchType;
    /**
     * Not final: drainLoop replaces it with the next task, and workLoop stores the running task
     * here and clears it after each run.
     */
    public Object target;
    /**
     * The second object a case works with; whether it or target is the receiver of the main call
     * depends on the type.
     */
    public final Object payload;

    /**
     * Takes target before payload; the four-argument overload below takes them the other way
     * round.
     */
    public DispatchRunnableLibraryCopy(int dispatchType, Object target, Object payload) {
        this.dispatchType = dispatchType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Repeating flush on a Handler. While the cache is not closed and is enabled, it hands the
     * sink a copy of the pending items and clears pending and pendingKeys under the cache lock. It
     * then posts itself again after config.flushIntervalMs. Once closed is true it neither flushes
     * nor reposts, which ends the cycle. While enabled is false it skips the flush but keeps
     * reposting.
     */
    private final void flushPending() {
        CheckedCache cache = (CheckedCache) this.payload;
        boolean closed = cache.closed;
        if (!closed) {
            if (cache.enabled && !closed) {
                synchronized (cache.lock) {
                    // A new ArrayList is handed over, so clearing pending right after does not
                    // empty the list the sink received.
                    cache.sink.deliver(new ArrayList<>(cache.pending));
                    cache.pending.clear();
                    cache.pendingKeys.clear();
                }
            }
            ((Handler) this.target).postDelayed(this, ((CheckedCache) this.payload).config.flushIntervalMs);
        }
    }

    /**
     * Runs target, then keeps asking the BoundedDispatcher for tasks with
     * obtainTaskOrDeallocateWorker until it returns null. A task's throwable goes to
     * CoroutineErrors.handleException and the loop continues. After 16 tasks in a row, if the
     * underlying dispatcher needs a dispatch, this runnable re-dispatches itself with target
     * already set to the next task and returns, freeing the thread without dropping its worker.
     */
    private final void drainLoop() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable t) {
                    CoroutineErrors.handleException(EmptyCoroutineContext.INSTANCE, t);
                }
                Runnable next = ((BoundedDispatcher) this.payload).obtainTaskOrDeallocateWorker();
                if (next == null) {
                    return;
                }
                // The next task is stored in target, so a re-dispatch of this runnable resumes
                // with it.
                this.target = next;
                // after 16 tasks in a row, give the underlying dispatcher a chance to run others
                if (++i >= 16) {
                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.payload;
                    if (DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                        BoundedDispatcher current = (BoundedDispatcher) this.payload;
                        DispatchSupport.dispatch(current.dispatcher, current, this);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            // A throw from the loop itself, not from a task, decrements runningWorkers under
            // workerAllocationLock before rethrowing, so the count no longer includes this
            // finished worker.
            BoundedDispatcher dispatcher = (BoundedDispatcher) this.payload;
            synchronized (dispatcher.workerAllocationLock) {
                BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher);
            }
            throw t;
        }
    }

    /**
     * Runs workLoop and, if an Error escapes, sets runState back to 1 under the queue lock before
     * rethrowing. Without this runState would stay at 4 and workLoop would refuse every later
     * drain.
     */
    private final void runAndRecordError() {
        try {
            this.workLoop();
            return;
        } catch (Error error) {
            synchronized (((SequentialExecutor) this.payload).queue) {
                ((SequentialExecutor) this.payload).runState = 1;
            }
            throw error;
        }
    }

    /**
     * Runs the payload task, then calls scheduleNext on the Releasable under its lock in finally,
     * so scheduleNext is reached even when the task throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((Releasable) this.target).lock) {
                ((Releasable) this.target).scheduleNext();
            }
        }
    }

    /**
     * Looks up the running WorkerConfig for the id string in target through the processor. Only
     * one with constraints is tracked. Under the dispatcher's lock it is stored in workSpecsById
     * by its generational id. The job returned by ConstraintTracking.listen goes into trackedJobs
     * under the same id. A null work spec, or one without constraints, changes nothing.
     */
    private final void registerUpdateReceiver() {
        WorkerConfig workSpec = ((ForegroundDispatcher) this.payload).workManager.processor
                .getRunningWorkSpec((String) this.target);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (((ForegroundDispatcher) this.payload).lock) {
                ((ForegroundDispatcher) this.payload).workSpecsById.put(WorkSpecIds.generationalId(workSpec), workSpec);
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.payload;
                TrackingJob job = ConstraintTracking.listen(dispatcher.constraintsTracker, workSpec,
                        dispatcher.taskExecutor.dispatcher, dispatcher);
                ((ForegroundDispatcher) this.payload).trackedJobs.put(WorkSpecIds.generationalId(workSpec), job);
                return;
            }
        }
    }

    /**
     * Acts only while the helper is started and picks one of four outcomes for the
     * ConnectionStatus in target. A non-zero code with its own resolution launches
     * GoogleApiActivity for a result. Otherwise, if apiAvailability can build a resolution intent
     * for the code, an error dialog is shown. Otherwise any code except 18 is reported to
     * apiManager with the client id. Code 18 gets the updating dialog and a package receiver.
     */
    private final void resolvePlayServicesError() {
        if (((ConnectionLifecycleHelper) this.payload).started) {
            ConnectionStatus status = ((IndexedSource) this.target).result;
            int errorCode = status.errorCode;
            int noFlags = 0;
            if (errorCode != 0 && status.resolution != null) {
                ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) this.payload;
                Object fragment = helper.lifecycleFragment;
                Activity activity = helper.getActivity();
                PendingIntent resolution = status.resolution;
                ColorUtils.checkNotNull(resolution);
                int clientId = ((IndexedSource) this.target).clientId;
                int activityField = GoogleApiActivity.R;
                // The intent carries the resolution, the failing client id and notify_manager set
                // to false, and is started through the lifecycle fragment with request code 1.
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", resolution);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                ((ActivityHost) fragment).startActivityForResult(intent, 1);
                return;
            }
            ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) this.payload;
            Activity activity = helper.getActivity();
            int code = status.errorCode;
            if (helper.apiAvailability.getResolutionIntent(activity, null, code) != null) {
                ConnectionLifecycleHelper current = (ConnectionLifecycleHelper) this.payload;
                Activity currentActivity = current.getActivity();
                Object fragment = current.lifecycleFragment;
                int currentCode = status.errorCode;
                ConnectionLifecycleHelper listener = (ConnectionLifecycleHelper) this.payload;
                current.apiAvailability.showErrorDialog(currentActivity, (ActivityHost) fragment, currentCode, listener);
                return;
            }
            if (status.errorCode != 18) {
                ConnectionLifecycleHelper current = (ConnectionLifecycleHelper) this.payload;
                int clientId = ((IndexedSource) this.target).clientId;
                // The stored failing connection is cleared before the status and client id are
                // reported to apiManager.
                current.failingConnection.set(null);
                current.apiManager.reportFailure(status, clientId);
                return;
            }
            // error 18: Play services is being updated, show a progress dialog until the package is replaced
            ConnectionLifecycleHelper current = (ConnectionLifecycleHelper) this.payload;
            PermissionChecker availability = current.apiAvailability;
            Activity currentActivity = current.getActivity();
            availability.getClass();
            // An indeterminate large progress bar is the dialog's only content, shown with the
            // message for code 18 and an empty positive button label.
            ProgressBar progressBar = new ProgressBar(currentActivity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            builder.setView(progressBar);
            builder.setMessage(ErrorMessages.getMessage(currentActivity, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            PermissionChecker.showDialog(currentActivity, dialog, "GooglePlayServicesUpdatingDialog", current);
            ConnectionLifecycleHelper owner = (ConnectionLifecycleHelper) this.payload;
            Context applicationContext = owner.getActivity().getApplicationContext();
            UpdateListener updateListener = new UpdateListener(this, dialog);
            owner.apiAvailability.getClass();
            // The receiver listens for PACKAGE_ADDED broadcasts, which carry a package: data URI,
            // so the package scheme must be added or the filter would match none of them.
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver(updateListener);
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 33 the overload with a flags argument is used, passing 2; older releases
            // use the two-argument form.
            if (sdkInt >= 33) {
                applicationContext.registerReceiver(receiver, intentFilter, sdkInt >= 33 ? 2 : noFlags);
            } else {
                applicationContext.registerReceiver(receiver, intentFilter);
            }
            // The context is kept on the receiver so whoever holds the receiver can unregister it
            // through that same context.
            receiver.context = applicationContext;
            // If isUpdating already reports false right after registering, the wait is undone at
            // once. The failing connection is cleared, message 3 goes to the manager's handler,
            // the dialog is dismissed if showing, and the receiver is unregistered. Nulling
            // context under the receiver's lock means a second unregister attempt does nothing.
            if (!PlayServicesUtil.isUpdating(applicationContext)) {
                ConnectionLifecycleHelper last = (ConnectionLifecycleHelper) this.payload;
                last.failingConnection.set(null);
                Handler handler = last.apiManager.handler;
                handler.sendMessage(handler.obtainMessage(3));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                synchronized (receiver) {
                    Context context = receiver.context;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
                return;
            }
        }
    }

    /**
     * Polls and runs the SequentialExecutor's queue on the calling thread until it is empty. The
     * first locked pass returns at once if runState is 4, which toString names RUNNING; otherwise
     * it bumps sequence and sets 4, so only one worker drains at a time. An empty poll sets 1
     * (IDLE) inside the same lock. Tasks run outside the lock; a RuntimeException is logged at
     * SEVERE and the loop continues, while an Error propagates to runAndRecordError.
     */
    public void workLoop() {
        boolean runningSet = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.payload).queue;
                synchronized (queue) {
                    if (!runningSet) {
                        SequentialExecutor executor = (SequentialExecutor) this.payload;
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.sequence += 1L;
                        executor.runState = 4;
                        runningSet = true;
                    }
                    // The polled task is kept in target while it runs, so toString reports it as
                    // running; the finally below clears it again.
                    if ((this.target = (Runnable) ((SequentialExecutor) this.payload).queue.poll()) == null) {
                        ((SequentialExecutor) this.payload).runState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next, while remembering that one happened.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.target, e);
                } finally {
                    this.target = null;
                }
            }
        } finally {
            // restore the interrupt flag that was cleared while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (dispatchType) {
            case 0:
                {
                    // Waits for the Future without being interrupted, then calls onSuccess with
                    // its value or onFailure with what went wrong. An ExecutionException passes
                    // its cause, or itself when the cause is null. A RuntimeException or Error
                    // thrown while waiting is passed as it is.
                    ResultCallback callback = (ResultCallback) this.payload;
                    Object result;
                    try {
                        result = RequestIds.getUninterruptibly((Future) this.target);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            callback.onFailure(e);
                            return;
                        }
                        callback.onFailure(cause);
                        return;
                    } catch (RuntimeException e) {
                        callback.onFailure(e);
                        return;
                    } catch (Error e) {
                        callback.onFailure(e);
                        return;
                    }
                    // onSuccess is called outside the try, so an exception it throws propagates
                    // instead of being sent to onFailure.
                    callback.onSuccess(result);
                    return;
                }
            case 1:
                {
                    // Tells the menu's callback of the mode change, then deals with the overflow
                    // popup only if the menu view has a window token. A popup that is not showing
                    // is shown only if it has an anchor, and is then recorded in
                    // presenter.overflowPopup. A popup already showing is simply recorded.
                    // postedOpenRunnable is cleared on every path.
                    OverflowPopup popup = (OverflowPopup) this.target;
                    OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.payload;
                    MenuModel menu = presenter.menu;
                    if (menu != null) {
                        MenuCallback menuCallback = menu.callback;
                        if (menuCallback != null) {
                            menuCallback.onMenuModeChange(menu);
                        }
                    }
                    View menuView = (View) presenter.menuView;
                    // A missing or detached menu view has no window token; the popup is then
                    // neither shown nor recorded.
                    if (menuView != null && menuView.getWindowToken() != null) {
                        if (!popup.isShowing()) {
                            if (popup.anchorView != null) {
                                popup.showPopup(0, 0, false, false);
                                presenter.overflowPopup = popup;
                            }
                        } else {
                            presenter.overflowPopup = popup;
                        }
                    }
                    presenter.postedOpenRunnable = null;
                    return;
                }
            case 2:
                ((RecreationCallbacks) this.target).recreatingToken = this.payload;
                return;
            case 3:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
                return;
            case 4:
                {
                    // Calls the activity thread's stop method through reflection. It uses the
                    // variant that takes a reason string when Recreator found it, and the older
                    // three-argument one otherwise. Only a RuntimeException of exactly that class
                    // whose message starts with "Unable to stop" is rethrown. Other
                    // RuntimeExceptions are dropped without logging, and any other throwable, such
                    // as a reflection failure, is logged.
                    Object token = this.payload;
                    Object activityThread = this.target;
                    try {
                        Method method = Recreator.performStopWithReason;
                        if (method != null) {
                            method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            Recreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            case 5:
                {
                    // Applies a diff only if its generation still equals maxScheduledGeneration.
                    // For example, with generations 3 and 4 both scheduled, a late result for 3
                    // fails 3 == 4 and is dropped. The new list and an unmodifiable view of it are
                    // set before updates are dispatched, so the update callback and the change
                    // notification see the new contents.
                    DiffTask task = (DiffTask) this.payload;
                    ListDiffer differ = task.differ;
                    if (differ.maxScheduledGeneration == task.generation) {
                        List list = task.newList;
                        DiffOutcome outcome = (DiffOutcome) this.target;
                        differ.list = list;
                        differ.readOnlyList = Collections.unmodifiableList(list);
                        outcome.dispatchUpdatesTo(differ.updateCallback);
                        differ.notifyListChanged();
                    }
                    return;
                }
            case 6:
                {
                    // Runs every queued Operation against the context in the AtomicReference;
                    // while the reference holds null, nothing runs.
                    OperationContext context = (OperationContext) ((AtomicReference) this.target).get();
                    if (context != null) {
                        Iterator iterator = ((WatchdogHolder) this.payload).operations.iterator();
                        while (iterator.hasNext()) {
                            ((Operation) iterator.next()).execute(context);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // The display is created on first use and kept, so later text updates reuse
                    // the same instance.
                    DisplayHolder holder = ((ObservableModel) this.payload).holder;
                    if (holder.display == null) {
                        holder.display = new DefaultBaseSubclass();
                    }
                    holder.display.setText((CharSequence) this.target);
                    return;
                }
            case 8:
                this.flushPending();
                return;
            case 9:
                {
                    // Hands the loaded typeface to the request's callback; a null callback means
                    // the result is dropped.
                    TypefaceRequest request = (TypefaceRequest) this.target;
                    Typeface typeface = (Typeface) this.payload;
                    ContextHelper helper = (ContextHelper) request.callback;
                    if (helper != null) {
                        helper.onTypefaceLoaded(typeface);
                    }
                    return;
                }
            case 10:
                try {
                    // Copies the outcome of the PendingResult in target to the chained future's
                    // completer. A value is set, an ExecutionException sets its cause, and a
                    // CancellationException cancels the future without interrupting it. A null
                    // completer skips the set. inputFuture is cleared in finally on every path,
                    // dropping the reference to the finished input.
                    FutureBase future = (ChainedFuture) this.payload;
                    Object result = RequestIds.getResult((PendingResult) this.target);
                    Completer completer = future.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException e) {
                    ((ChainedFuture) this.payload).cancel(false);
                } catch (ExecutionException e) {
                    FutureBase future = (ChainedFuture) this.payload;
                    Throwable cause = e.getCause();
                    Completer completer = future.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainedFuture) this.payload).inputFuture = null;
                }
                return;
            case 11:
                {
                    WorkLogger logger = WorkLogger.get();
                    int logTag = DelayedWorkTracker.logTag;
                    WorkerConfig workSpec = (WorkerConfig) this.target;
                    // getClass is called only for effect; it throws NullPointerException if
                    // WorkLogger.get returned null, before anything is scheduled.
                    logger.getClass();
                    ((DelayedWorkTracker) this.payload).scheduler.schedule(workSpec);
                    return;
                }
            case 12:
                {
                    // Asserts it is on the main thread, then marks firstDrawDone and the session
                    // as drawn. The later steps take the draw listener off the view and clear the
                    // session's listeners, so the draw handling happens once.
                    StartupTracker tracker = StartupTracker.get();
                    tracker.getClass();
                    ThreadChecks.assertMainThread();
                    tracker.firstDrawDone.set(true);
                    ((RedrawListener) this.payload).session.drawn = true;
                    // De-register the ViewTreeObserver.OnDrawListener.
                    View view = ((RedrawListener) this.payload).view;
                    RedrawListener listener = (RedrawListener) this.target;
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((RedrawListener) this.payload).session.listeners.clear();
                    return;
                }
            case 13:
                {
                    // When preventNetwork is set, a StrictMode thread policy is installed first,
                    // so any network access on this thread kills the process. The task in target
                    // then runs, and any throwable it raises is caught. The throwable is logged
                    // with Log.e if logging is enabled for the GlideExecutor tag, and is never
                    // rethrown.
                    ExecutorThreadSettings settings = (ExecutorThreadSettings) this.payload;
                    if (settings.preventNetwork) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable e) {
                        settings.errorStrategy.getClass();
                        if (Log.isLoggable("GlideExecutor", 6)) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Shows a dialog for the holder's item only if the RecyclerView exists, its l0
                    // is true, the animation was not overridden and the holder still has an
                    // adapter position. If a precondition fails it stops without a dialog. If the
                    // item animator is running, or any entry in recoverAnimations has not ended,
                    // it posts itself to the RecyclerView and checks again later.
                    RecoverAnimation animation = (RecoverAnimation) this.target;
                    RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                    RecyclerDragHelper helper = (RecyclerDragHelper) this.payload;
                    RecyclerView recyclerView = helper.recyclerView;
                    int index = 0;
                    if (recyclerView != null && recyclerView.l0 && !animation.overridden
                            && viewHolder.getAbsoluteAdapterPosition() != -1) {
                        RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                        if (itemAnimator == null || !itemAnimator.isRunning()) {
                            ArrayList animations = helper.recoverAnimations;
                            int size = animations.size();
                            while (true) {
                                if (index >= size) {
                                    // Every recover animation has ended, so the dialog is built
                                    // for the item at the holder's binding adapter position,
                                    // looked up through the callback's adapter.
                                    PaymentSwipeCallback callback = helper.callback;
                                    callback.getClass();
                                    Intrinsics.checkNotNull(viewHolder, "viewHolder");
                                    PaymentMethod paymentMethod = callback.adapter.getItem(viewHolder.getBindingAdapterPosition());
                                    PaymentActions actions = callback.actions;
                                    Intrinsics.checkNotNull(paymentMethod, "paymentMethod");
                                    ((PaymentDialogs) actions.dialogs).buildDialog(paymentMethod).show();
                                    return;
                                }
                                if (!((RecoverAnimation) animations.get(index)).ended) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // other animations are still running, try again later
                        helper.recyclerView.post(this);
                    }
                    return;
                }
            case 15:
                // Resumes the intercepted continuation of target with a failure result that
                // carries the payload throwable.
                ContinuationSupport.intercepted((SuspendedCall) this.target)
                        .resumeWith(ResultFactory.failure((Throwable) this.payload));
                return;
            case 16:
                this.drainLoop();
                return;
            case 17:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            // Resumes the payload continuation with Unit without dispatching, passing the
            // dispatcher in target.
            case 18:
                ((ResumableContinuation) this.payload).resumeUndispatched((TaskDispatcher) this.target, Unit.INSTANCE);
                return;
            case 19:
                {
                    // Acts only when the fragment's U is non-null. It rotates the bitmap by the
                    // EXIF Orientation read from the file at X's path: 3 to 180 degrees, 6 to 90,
                    // 8 to 270, any other value unchanged. A null rotation result or an
                    // IOException falls back to the original. The result is scaled to fit T's
                    // size, shown and passed on, and the original is recycled. Any other exception
                    // is printed and swallowed.
                    ScanFragment scanFragment = (ScanFragment) this.payload;
                    Bitmap originBitmap = (Bitmap) this.target;
                    try {
                        if (scanFragment.U != null) {
                            String path = scanFragment.X.getPath();
                            Bitmap rotatedBitmap;
                            try {
                                // getAttributeInt returns the default 0 when the tag is missing,
                                // which falls into the unchanged branch.
                                int orientation = new ExifInterface(path).getAttributeInt("Orientation", 0);
                                if (orientation != 3) {
                                    if (orientation != 6) {
                                        if (orientation != 8) {
                                            rotatedBitmap = originBitmap;
                                        } else {
                                            rotatedBitmap = GuardUtil.rotate(originBitmap, 270.0F);
                                        }
                                    } else {
                                        rotatedBitmap = GuardUtil.rotate(originBitmap, 90.0F);
                                    }
                                } else {
                                    rotatedBitmap = GuardUtil.rotate(originBitmap, 180.0F);
                                }
                                if (rotatedBitmap == null) {
                                    rotatedBitmap = originBitmap;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                rotatedBitmap = originBitmap;
                            }
                            scanFragment.Y = rotatedBitmap;
                            // Y is written twice, first with the rotated bitmap and then with the
                            // scaled one that the following calls use.
                            Bitmap scaledBitmap = scanFragment.Y = GuardUtil.scaleToFit(rotatedBitmap,
                                    scanFragment.T.getWidth(), scanFragment.T.getHeight());
                            scanFragment.Q.setImageBitmap(scaledBitmap);
                            scanFragment.Z(scanFragment.S(scanFragment.Y), scanFragment.Y);
                            originBitmap.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 20:
                this.runAndRecordError();
                return;
            case 21:
                this.runAndRelease();
                return;
            case 22:
                this.registerUpdateReceiver();
                return;
            case 23:
                {
                    // Handles the result of a connection attempt for the connection registered
                    // under apiKey; if none is registered the result is ignored. On code 0 it
                    // marks the connector connected and fetches the remote service. A client that
                    // needs sign-in uses the stored accessor and scopes, and waits while no
                    // accessor exists. Any other client uses no accessor and the client's own
                    // scopes. A SecurityException there disconnects the client and reports
                    // ConnectionStatus(10).
                    ConnectionStatus status = (ConnectionStatus) this.target;
                    ServiceConnector connector = (ServiceConnector) this.payload;
                    ApiClient client = (ApiClient) connector.client;
                    ClientConnection connection = (ClientConnection) ((ApiManager) connector.manager).clients
                            .get((ApiKey) connector.apiKey);
                    if (connection != null) {
                        if (status.errorCode == 0) {
                            connector.connected = true;
                            if (client.requiresSignIn()) {
                                if (connector.connected) {
                                    AccountAccessor accessor = (AccountAccessor) connector.accountAccessor;
                                    if (accessor != null) {
                                        client.getRemoteService(accessor, (Set) connector.scopes);
                                    }
                                }
                            } else {
                                try {
                                    client.getRemoteService(null, client.getScopes());
                                } catch (SecurityException e) {
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    client.disconnect("Failed to get service from broker.");
                                    connection.onConnectionFailed(new ConnectionStatus(10), null);
                                }
                            }
                        } else {
                            // A non-zero code is passed to the connection unchanged.
                            connection.onConnectionFailed(status, null);
                        }
                    }
                    return;
                }
            case 24:
                {
                    // Finishes sign-in. A failed sign-in status, or a success whose account
                    // resolution failed, is reported to the connector. On success the accessor
                    // binder becomes an AccountAccessor, then is stored with the scopes and used
                    // at once if the connector is already connected. signInClient is disconnected
                    // on every path that returns normally.
                    SignInHandler handler = (SignInHandler) this.payload;
                    SignInResponse response = (SignInResponse) this.target;
                    ConnectionStatus status = response.result;
                    if (status.errorCode == 0) {
                        AccountResponse accountResponse = response.accountResponse;
                        ColorUtils.checkNotNull(accountResponse);
                        ConnectionStatus accountStatus = accountResponse.result;
                        if (accountStatus.errorCode != 0) {
                            String description = String.valueOf(accountStatus);
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    e);
                            handler.connector.onFailed(accountStatus);
                            handler.signInClient.disconnect();
                            return;
                        }
                        ServiceConnector connector = handler.connector;
                        IBinder binder = accountResponse.accessorBinder;
                        AccountAccessor accessor = null;
                        if (binder != null) {
                            int stubVersion = BinderStubs.stubVersion;
                            // queryLocalInterface returns the local object only when the binder
                            // lives in this process; otherwise calls go through a proxy built on
                            // the binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) localInterface;
                            } else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        Set scopes = handler.scopes;
                        connector.getClass();
                        // A missing binder or missing scopes are logged with Log.wtf and reported
                        // as ConnectionStatus(4) instead of being stored.
                        if (accessor != null && scopes != null) {
                            connector.accountAccessor = accessor;
                            connector.scopes = scopes;
                            if (connector.connected) {
                                ((ApiClient) connector.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connector.onFailed(new ConnectionStatus(4));
                        }
                    } else {
                        handler.connector.onFailed(status);
                    }
                    handler.signInClient.disconnect();
                    return;
                }
            case 25:
                this.resolvePlayServicesError();
                return;
            case 26:
                {
                    // Stages add up. For example, stage 3 restores saved state, sets started and
                    // calls resume twice, once for stage 2 and once for stage 3, but does not call
                    // stop. Stage 0 does nothing.
                    ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) this.target;
                    FragmentStateHolder state = (FragmentStateHolder) this.payload;
                    // replay the lifecycle stages the host has already passed
                    if (state.stage > 0) {
                        Bundle savedState = (Bundle) state.savedState;
                        // The helper's own state is the ConnectionlessLifecycleHelper bundle
                        // inside the saved state, or null when there is no saved state.
                        helper.restoreState(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : null);
                    }
                    if (state.stage >= 2) {
                        helper.started = true;
                        helper.resume();
                    }
                    if (state.stage >= 3) {
                        helper.resume();
                    }
                    if (state.stage >= 4) {
                        helper.stop();
                    }
                    return;
                }
            case 27:
                // A canceled source task cancels the result task without calling the continuation.
                // Otherwise the continuation's return value becomes the result. A
                // TaskExecutionException is unwrapped to its cause when that cause is an
                // Exception, and any other Exception is set as it is.
                if (((TaskImpl) (Task) this.target).canceled) {
                    ((ContinuationRunner) this.payload).resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationRunner) this.payload).continuation.then((Task) this.target);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.payload).resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationRunner) this.payload).resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) this.payload).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationRunner) this.payload).resultTask.setResult(result);
                }
                return;
            case 28:
                {
                    // The continuation returns another Task. Its exceptions are set on the result
                    // task the same way as for type 27, and a null return fails the runner with
                    // NullPointerException. Otherwise the runner is attached to the returned task
                    // through d and c with an immediate executor, and as a CancelListener entry on
                    // its listenerQueue. flushIfComplete is then called on that task.
                    ContinuationRunner runner = (ContinuationRunner) this.payload;
                    TaskImpl resultTask = runner.resultTask;
                    Task task;
                    try {
                        task = (Task) runner.continuation.then((Task) this.target);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        resultTask.setException(e);
                        return;
                    }
                    if (task == null) {
                        runner.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        InlineExecutor executor = DirectExecutors.immediate;
                        task.d(executor, runner);
                        task.c(executor, runner);
                        TaskImpl taskImpl = (TaskImpl) task;
                        CompletionListenerEntry entry = new CompletionListenerEntry((Executor) executor, (CancelListener) runner);
                        taskImpl.listenerQueue.add(entry);
                        taskImpl.flushIfComplete();
                    }
                    return;
                }
            default:
                // Every type outside 0 to 28 ends here: the entry's listener is given the task
                // while holding the entry's lock.
                synchronized (((CompletionListenerEntry) this.payload).lock) {
                    ((CompletionListener) ((CompletionListenerEntry) this.payload).listener).onComplete((Task) this.target);
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only types 0 and 20 have their own text; every other type uses Object's default.
        switch (dispatchType) {
            case 0:
                // Prints the simple name of DispatchRunnable, not of this class, followed by the
                // callback.
                return DispatchRunnable.class.getSimpleName() + "," + (ResultCallback) this.payload;
            case 20:
                {
                    Runnable runnable = (Runnable) this.target;
                    String str;
                    if (runnable != null) {
                        // While workLoop is running a task, target holds it; between tasks the
                        // executor's runState is shown by name: 1 IDLE, 2 QUEUING, 3 QUEUED, 4
                        // RUNNING, anything else null.
                        str = "SequentialExecutorWorker{running=" + runnable + "}";
                    } else {
                        StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                        int runState = ((SequentialExecutor) this.payload).runState;
                        str = sb.append(runState != 1 ? runState != 2 ? runState != 3 ? runState != 4 ? "null" : "RUNNING"
                                : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
                    }
                    return str;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Same as the three-argument constructor with payload and target swapped; swapped only picks
     * this overload and is not stored.
     */
    public DispatchRunnableLibraryCopy(int dispatchType, Object payload, Object target, boolean swapped) {
        this.dispatchType = dispatchType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Worker for a SequentialExecutor, type 20. target starts null and is filled by workLoop with
     * each task while it runs.
     */
    public DispatchRunnableLibraryCopy(SequentialExecutor payload) {
        this.dispatchType = 20;
        this.payload = payload;
    }

    /**
     * Type 6 with a new empty AtomicReference as target, so run does nothing until a context is
     * placed in it.
     */
    public DispatchRunnableLibraryCopy(WatchdogHolder holder) {
        this.dispatchType = 6;
        this.payload = holder;
        this.target = new AtomicReference<>(null);
    }

    /**
     * Type 14; the int only picks this overload and is not stored.
     */
    public DispatchRunnableLibraryCopy(RecyclerDragHelper recyclerDragHelper, RecoverAnimation animation, int unused) {
        this.dispatchType = 14;
        this.payload = recyclerDragHelper;
        this.target = animation;
    }

    /**
     * Type 7; the int only picks this overload and is not stored.
     */
    public DispatchRunnableLibraryCopy(ObservableModel model, int unused, CharSequence text) {
        this.dispatchType = 7;
        this.payload = model;
        this.target = text;
    }
}

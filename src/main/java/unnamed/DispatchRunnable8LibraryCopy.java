/*
 * Runs one of fifteen actions chosen by the integer kind against one untyped target, which each
 * case casts to the type it needs. run switches on kind. Kinds 1, 3, 7 and 13 go to private
 * helpers, and kind 1's helper drives drainQueue. The other kinds call one or two methods on the
 * target directly, and any kind other than 1 to 14 treats the target as a TaskCallbackDispatcher.
 * The target's class must match its kind, or the first cast throws ClassCastException. The
 * executor kinds touch their target's shared fields only while holding the target's own lock.
 */
package unnamed;

import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 1-14 and the default of HoursCheckRunnable, moved out of the merged class with their helper
 * methods: copies of library runnables (WorkManager serial executor and task loop, AppCompat
 * toolbar action bar menu refresh and toolbar collapse, RecyclerView staggered-grid and ViewPager
 * settle, Play services connection manager, sign-in and wake-lock timeouts, Firebase task
 * completion, request timeout). No app code constructs these kinds and the libraries' own
 * runnables are not public. Kept as a repeat, out of the build.
 */
final class DispatchRunnable8LibraryCopy implements Runnable {
    /**
     * Selects the branch of run. It is fixed at construction; values 1 to 14 have their own cases
     * and every other value, including 0 and negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime class must fit the cast its kind's case
     * makes.
     */
    public final Object target;

    public DispatchRunnable8LibraryCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs drainQueue and, if an Error escapes, sets the executor's state back to 1 under the
     * queue lock before rethrowing. Without this the state would stay at 4, the value drainQueue
     * checks to refuse a second drain, so the queue would never be drained again.
     * RuntimeExceptions from tasks never get here because drainQueue catches and logs them.
     */
    private final void runExecutorSafely() {
        try {
            this.drainQueue();
        } catch (Error th) {
            synchronized (((SerialExecutor) this.target).queue) {
                ((SerialExecutor) this.target).state = 1;
            }
            throw th;
        }
    }
    /**
     * Runs tasks from the TaskQueue on the current thread until nextTask returns null. Each pass
     * renames the thread after the task and runs it once. The returned value goes to afterRun
     * under the queue lock, in the same block that fetches the next task. Timing with
     * System.nanoTime and logging happen only when the logger accepts FINE. The thread's own name
     * is restored in finally whichever way the loop ends.
     */
    private final void runTaskLoop() {
        try {
            TaskQueue taskQueue = (TaskQueue) this.target;
            NamedTask namedTask;
            synchronized (taskQueue) {
                // runCount is bumped in the same locked block that takes the first task, so the
                // count and the choice of task change together.
                taskQueue.runCount++;
                namedTask = taskQueue.nextTask();
            }
            // With nothing ready it returns before the thread is renamed, so the inner finally
            // that restores the name is not needed here.
            if (namedTask == null) {
                return;
            }
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            try {
                while (true) {
                    currentThread.setName(namedTask.name);
                    Logger logger = ((TaskQueue) this.target).logger;
                    TaskKey owner = namedTask.owner;
                    // Throws NullPointerException for a task with no owner; being inside the inner
                    // try, that is reported to afterRun as a failed run like any other throwable.
                    Intrinsics.checkNotNull(owner);
                    boolean isFineLevel = logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isFineLevel) {
                        startNanos = System.nanoTime();
                        TaskLogging.log(logger, namedTask, owner, "starting");
                    } else {
                        // -1 means no start time was taken; it is read only when isFineLevel is
                        // true, so it never reaches formatDuration.
                        startNanos = -1L;
                    }
                    long delayNanos;
                    try {
                        // The value runOnce returns is not interpreted here; it is passed
                        // unchanged to afterRun below.
                        delayNanos = namedTask.runOnce();
                    } catch (Throwable e) {
                        if (isFineLevel) {
                            TaskLogging.log(logger, namedTask, owner, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                        }
                        // Rethrown so the outer catch can report the failure to afterRun with -1
                        // and false before the throwable leaves the method.
                        throw e;
                    }
                    if (isFineLevel) {
                        TaskLogging.log(logger, namedTask, owner, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                    }
                    TaskQueue queue = (TaskQueue) this.target;
                    synchronized (queue) {
                        // Reporting the finished run and taking the next task share one
                        // synchronized block, so no other thread sees the queue between the two
                        // steps.
                        TaskQueue.afterRun(queue, namedTask, delayNanos, true);
                        namedTask = queue.nextTask();
                    }
                    if (namedTask == null) {
                        return;
                    }
                }
            } catch (Throwable e) {
                // Any throwable from a run, from the logging or from the owner check lands here
                // and is reported with delay -1 and false; the finally below then restores the
                // thread name.
                TaskQueue queue = (TaskQueue) this.target;
                synchronized (queue) {
                    TaskQueue.afterRun(queue, namedTask, -1L, false);
                }
                throw e;
            } finally {
                currentThread.setName(name);
            }
        } catch (Throwable undeclared) {
            // Every throwable, including checked ones, is passed to sneakyThrow and its result is
            // thrown, so runTaskLoop needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Clears pendingRebind, empties BaseViewHolder.referenceQueue, then binds right away if the
     * root view is attached to a window. If the root is not attached, it registers
     * reattachListener and leaves the binding for later. The listener is removed before it is
     * added, so repeated posts leave only one copy registered, because View keeps duplicate
     * listeners.
     */
    private final void attachWhenReady() {
        // The lock is this runnable, not the holder, so only code that synchronizes on this same
        // runnable is excluded while the flag changes.
        synchronized (this) {
            ((BaseViewHolder) this.target).pendingRebind = false;
        }
        // discard every reference already cleared
        while (BaseViewHolder.referenceQueue.poll() != null) {
        }
        // A detached root is not bound now; reattachListener is registered on it instead.
        if (!((BaseViewHolder) this.target).root.isAttachedToWindow()) {
            ((BaseViewHolder) this.target).root.removeOnAttachStateChangeListener(BaseViewHolder.reattachListener);
            ((BaseViewHolder) this.target).root.addOnAttachStateChangeListener(BaseViewHolder.reattachListener);
        } else {
            ((BaseViewHolder) this.target).executePendingBindings();
        }
    }
    /**
     * Under the holder's lock it does nothing if the wake lock is no longer held. Otherwise it
     * logs a forced release and calls releaseAll. If the lock is still held after that, heldCount
     * is forced to 1 and release is called once more. For example, a count of 3 that releaseAll
     * leaves held becomes 1 and gets one final release.
     */
    private final void releaseTimedOutWakeLock() {
        WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
        synchronized (wakeLockHolder.lock) {
            if (!wakeLockHolder.isHeld()) {
                return;
            }
            Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            wakeLockHolder.releaseAll();
            if (!wakeLockHolder.isHeld()) {
                return;
            }
            wakeLockHolder.heldCount = 1;
            wakeLockHolder.release();
        }
    }
    /**
     * Polls and runs queued Runnables one at a time on the calling thread until the queue is
     * empty. On the first pass, under the queue lock, it returns at once if state is already 4.
     * Otherwise it bumps sequenceNumber and sets state to 4, so two threads never drain the same
     * executor together. Tasks run outside the lock; a RuntimeException is logged and draining
     * continues, while an Error propagates to runExecutorSafely.
     */
    public void drainQueue() {
        boolean started = false;
        boolean flag = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.sequenceNumber += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    // State is reset to 1 in the same locked section that found the queue empty,
                    // so a task added under that lock cannot slip in between the check and the
                    // reset.
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next. flag remembers whether any interrupt was seen, and
                // finally re-raises it for the caller.
                flag |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logging.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (flag) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 1:
                this.runExecutorSafely();
                return;
            case 2:
                ((StaggeredGridLayoutManager) this.target).Q0();
                return;
            case 3:
                this.runTaskLoop();
                return;
            case 4:
                // The view reached through the target's fields is clicked. Then
                // jumpDrawablesToCurrentState ends any drawable state animation the click started,
                // so the view shows its final state at once.
                View menuImageView = ((TextInputLayout) this.target).S.W;
                menuImageView.performClick();
                menuImageView.jumpDrawablesToCurrentState();
                return;
            case 5:
                ((Toolbar) this.target).v();
                return;
            case 6:
                // Rebuilds the menu through the window callback. stopDispatchingItemsChanged holds
                // back change notifications while the menu is cleared and filled again. The
                // finally turns them back on even if a callback throws. If either
                // onCreatePanelMenu or onPreparePanel returns false, the menu is cleared a second
                // time so no half-built items remain.
                final ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = toolbarActionBar.windowCallback;
                final Menu menu = toolbarActionBar.getMenu();
                // Only a MenuBuilder can pause notifications; for any other Menu the rebuild runs
                // without that pause.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    } else {
                        return;
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 7:
                this.attachWhenReady();
                return;
            case 8:
                ((ViewCallbackHolder) this.target).dispatch(0);
                return;
            case 9:
                ((ViewPager) this.target).setScrollState(0);
                ((ViewPager) this.target).s();
                return;
            case 10:
                ((ConnectionManager2) this.target).runPending();
                return;
            case 11:
                // Disconnects the client of the listener's connection, giving a reason made of the
                // client's class name followed by a fixed signed-out message.
                ServiceClient client = ((ConnectionManager2) ((AdapterListener) this.target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 12:
                ((SignInHandler) this.target).callback.onResult(new ConnectionStatus(4));
                return;
            case 13:
                this.releaseTimedOutWakeLock();
                return;
            case 14:
                ((PendingRequest) this.target).fail(new IOException("TIMEOUT"));
                return;
            default:
                // Every kind outside 1 to 14 ends here. The dispatcher's target is told of
                // completion while holding the dispatcher's lock, so the callback never runs at
                // the same time as other code holding that lock.
                synchronized (((TaskCallbackDispatcher) this.target).lock) {
                    ((CompletionListener) ((TaskCallbackDispatcher) this.target).target).onComplete();
                    return;
                }
        }
    }
}

/*
 * Runs one small task chosen by kind when posted, casting target to the single type that kind
 * works on and acting on that object's fields. Most kinds make one change and return, such as
 * resetting a view's scale and alpha, cancelling a future or calling a dismiss listener. Kind 4
 * reposts itself on the cache's handler while entries remain. Kind 21 reposts itself each
 * animation frame while the dragged row still needs scrolling. Kind 23 hands a stored pending
 * value to setValue. Case 0 does not return: it blocks on a reference queue until its thread is
 * interrupted.
 */
package unnamed;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scanlibrary.ResultFragment;
import com.scanlibrary.ScanActivity;
import com.stripe.android.view.PaymentMethodsRecyclerView;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import androidx.lifecycle.MutableLiveData;

/**
 * Library parts of DispatchRunnable (the first commit's DispatchRunnable.java), moved out of the merged class with their lines unchanged:
 * AndroidX fragment, view pager, drawer, recycler drag, animated drawable and Compose view
 * runnables, the LiveData pending-value post (kind 23), Material bottom-sheet and fingerprint
 * callbacks, and the reference-queue cleaner loop (kind 0). No app code constructs these kinds
 * (the tree builds 2, 3, 13, 20, 22, 25, 27 and 29) and the libraries' own runnables are not
 * public. Kept as a repeat, out of the build.
 */
final class DispatchRunnable1LibraryCopy implements Runnable {
    /**
     * Chooses the branch of run; it is fixed at construction, so one instance always runs the same
     * task.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; each case casts it to its own type, so a kind paired
     * with an object of another type fails with ClassCastException only when run.
     */
    public final Object target;

    /**
     * Pairs a kind with its target; neither is checked here.
     */
    public DispatchRunnable1LibraryCopy(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Every listed case returns when done, except case 0, which has no body and drops out of
        // the switch into the blocking loop after it.
        switch (this.kind) {
            // Asks the holder's selection tracker to select the holder itself.
            case 28: {
                ((SelectionHolder)this.target).selectionTracker.select((SelectionHolder)this.target);
                return;
            }
            case 26: {
                ViewGroup group = ((FocusHolder)this.target).group;
                group.focusableViewAvailable(group);
                return;
            }
            // Sets the scale on both axes to 1 and the alpha to 1.
            case 24: {
                View view = (ViewGroup)this.target;
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setAlpha(1.0f);
                return;
            }
            // Delivers the value held in the LiveData's pending field; see dispatchPendingValue.
            case 23: {
                this.dispatchPendingValue();
                return;
            }
            // Scrolls the list while a dragged row sits past its edge, then reposts itself for the
            // next frame; with no selected row it stops without reposting.
            case 21: {
                RecyclerDragHelper helper = (RecyclerDragHelper)this.target;
                if (helper.selected == null) return;
                long l = System.currentTimeMillis();
                long l2 = helper.dragStartTime;
                // Time since scrolling began for this drag, or 0 when no start is recorded
                // (Long.MIN_VALUE marks none); it is passed to computeScrollAmount to size the
                // step.
                long l3 = l2 != Long.MIN_VALUE ? l - l2 : 0L;
                androidx.recyclerview.widget.e layoutManager = helper.recyclerView.getLayoutManager();
                // The rect is created once and reused on every frame, passed with the selected
                // item view to layoutManager.n.
                if (helper.tempRect == null) {
                    helper.tempRect = new Rect();
                }
                View itemView = helper.selected.itemView;
                layoutManager.n(helper.tempRect, itemView);
                int n2;
                // Horizontal overshoot, worked out only when layoutManager.o() is true: moving
                // left, a negative distance past the left padding is kept; moving right, the part
                // of the row beyond the right padding is kept; otherwise 0. Example: initialLeft
                // 10 and dx -30 give left -20; with tempRect.left 5 and no padding, n2 is -25, a
                // leftward scroll.
                if (layoutManager.o()) {
                    int left = (int)(helper.initialLeft + helper.dx);
                    n2 = left - helper.tempRect.left - helper.recyclerView.getPaddingLeft();
                    float dx = helper.dx;
                    if (!(dx < 0.0f) || n2 >= 0) {
                        if (!(dx > 0.0f)) {
                            n2 = 0;
                        } else {
                            n2 = helper.selected.itemView.getWidth() + left + helper.tempRect.right
                                    - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                            if (n2 <= 0) {
                                n2 = 0;
                            }
                        }
                    }
                } else {
                    n2 = 0;
                }
                int n = 0;
                // The same rule vertically into n, only when layoutManager.p() is true: moving up
                // keeps a negative distance past the top padding, moving down keeps a positive one
                // past the bottom padding.
                if (layoutManager.p()) {
                    int top = (int)(helper.initialTop + helper.dy);
                    int n5 = top - helper.tempRect.top - helper.recyclerView.getPaddingTop();
                    float dy = helper.dy;
                    if (!(dy < 0.0f) || n5 >= 0) {
                        if (dy > 0.0f) {
                            n5 = helper.selected.itemView.getHeight() + top + helper.tempRect.bottom
                                    - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                            if (n5 > 0) {
                                n = n5;
                            }
                        }
                    } else {
                        n = n5;
                    }
                }
                // A non-zero overshoot becomes the actual step through the scroll delegate, given
                // the row size, the overshoot and the elapsed drag time.
                if (n2 != 0) {
                    ItemDragCallback scrollDelegate = helper.scrollDelegate;
                    PaymentMethodsRecyclerView recyclerView = helper.recyclerView;
                    int width = helper.selected.itemView.getWidth();
                    helper.recyclerView.getWidth();
                    n2 = scrollDelegate.computeScrollAmount(recyclerView, width, n2, l3);
                }
                if (n != 0) {
                    ItemDragCallback scrollDelegate = helper.scrollDelegate;
                    PaymentMethodsRecyclerView recyclerView = helper.recyclerView;
                    int height = helper.selected.itemView.getHeight();
                    helper.recyclerView.getHeight();
                    n = scrollDelegate.computeScrollAmount(recyclerView, height, n, l3);
                }
                // No step on either axis ends the cycle: the start time is cleared so the next
                // drag measures from its own start, and nothing is reposted.
                if (n2 == 0 && n == 0) {
                    helper.dragStartTime = Long.MIN_VALUE;
                    return;
                }
                // The first frame that scrolls records the start time that later frames measure
                // against.
                if (helper.dragStartTime == Long.MIN_VALUE) {
                    helper.dragStartTime = l;
                }
                helper.recyclerView.scrollBy(n2, n);
                androidx.recyclerview.widget.RecyclerView.ViewHolder selected = helper.selected;
                if (selected != null) {
                    // moveIfNeeded runs for the selected row after the scroll, since the list has
                    // moved under it.
                    helper.moveIfNeeded(selected);
                }
                // A pending scrollRunnable is removed before this task is posted for the next
                // animation frame.
                helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                View listView = helper.recyclerView;
                WeakHashMap viewMap = ViewSupport.viewMap;
                listView.postOnAnimation(this);
                return;
            }
            // Cancels the future, passing true.
            case 19: {
                ((CancellableFuture)this.target).cancel(true);
                return;
            }
            case 18: {
                ((androidx.viewpager2.adapter.a)this.target).X = false;
                ((androidx.viewpager2.adapter.a)this.target).d();
                return;
            }
            case 17: {
                ((androidx.fragment.app.t)this.target).z(true);
                return;
            }
            case 16: {
                if (((androidx.fragment.app.h)this.target).b.isEmpty()) return;
                ((androidx.fragment.app.h)this.target).e();
                return;
            }
            // Runs only while the handler still has a context: the callback goes to state 1 and
            // shows the touch-sensor prompt. With no context the task does nothing.
            case 15: {
                Context context = ((FingerprintHandler)this.target).getContext();
                if (context == null) return;
                ((FingerprintHandler)this.target).callback.setState(1);
                ((FingerprintHandler)this.target).callback.setMessage(
                        context.getString(com.jalvomex.eld.R.string.fingerprint_dialog_touch_sensor));
                return;
            }
            // Fades the animated value to 0 over 500 ms from wherever it now stands. In state 1
            // the running animation is cancelled first; in state 2 it is not; any other state
            // leaves everything unchanged. The holder is then marked state 3.
            case 14: {
                ValueAnimator valueAnimator = ((ValueAnimatorHolder)this.target).animator;
                int n = ((ValueAnimatorHolder)this.target).state;
                if (n != 1) {
                    if (n != 2) return;
                } else {
                    valueAnimator.cancel();
                }
                ((ValueAnimatorHolder)this.target).state = 3;
                // Starting from getAnimatedValue keeps the fade continuous; for example, a current
                // value of 0.6 animates from 0.6 to 0.
                valueAnimator.setFloatValues(new float[]{((Float)valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 12: {
                ((ScrollHolder)this.target).flush();
                return;
            }
            // The overlay is cleared before drawableStateChanged runs, so that call sees no
            // overlay.
            case 11: {
                ((ScrollingListView)this.target).overlay = null;
                ((ScrollingListView)this.target).drawableStateChanged();
                return;
            }
            // Peeks the drawer on the given edge. Gravity 3 (Gravity.LEFT) is the left edge; any
            // other value uses the drawer found with 5 (Gravity.RIGHT).
            case 10: {
                DrawerLayout drawerLayout = ((DrawerState)this.target).drawer;
                int edgeSize = ((DrawerState)this.target).dragHelper.edgeSize;
                int gravity = ((DrawerState)this.target).gravity;
                boolean leftEdge = gravity == 3;
                View view;
                int finalLeft;
                // The target position leaves edgeSize pixels showing. On the left, a 300 px drawer
                // with edgeSize 20 ends at left -280; on the right, a 1080 px wide layout gives
                // 1060.
                if (leftEdge) {
                    view = drawerLayout.f(3);
                    finalLeft = (view != null ? -view.getWidth() : 0) + edgeSize;
                } else {
                    view = drawerLayout.f(5);
                    finalLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when the drawer lies further out than the target and
                // drawerLayout.i(view) is 0; otherwise nothing changes.
                if (view != null && (leftEdge && view.getLeft() < finalLeft || !leftEdge && view.getLeft() > finalLeft)
                        && drawerLayout.i(view) == 0) {
                    DrawerLayoutParams drawerLayoutParams = (DrawerLayoutParams)view.getLayoutParams();
                    ((DrawerState)this.target).dragHelper.smoothSlideTo(view, finalLeft, view.getTop());
                    drawerLayoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite edge, when there is one, is passed to
                    // drawerLayout.c with true.
                    View otherDrawer = drawerLayout.f(gravity != 3 ? 3 : 5);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }
                    // While k0 is false, a cancel event (action 3, ACTION_CANCEL) is sent to every
                    // child and k0 is then set, so runs that find k0 true skip this.
                    if (!drawerLayout.k0) {
                        long l = SystemClock.uptimeMillis();
                        MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        int n9 = 0;
                        while (n9 < childCount) {
                            drawerLayout.getChildAt(n9).dispatchTouchEvent(motionEvent);
                            ++n9;
                        }
                        // The obtained event is recycled once all children have had it.
                        motionEvent.recycle();
                        drawerLayout.k0 = true;
                    }
                }
                return;
            }
            case 9: {
                ((AnimatedDrawable)this.target).setRunning(true);
                ((AnimatedDrawable)this.target).invalidateSelf();
                return;
            }
            case 8: {
                ((androidx.fragment.app.i)this.target).mOnDismissListener.onDismiss(((androidx.fragment.app.i)this.target).mDialog);
                return;
            }
            // Flips m0. When m0 was false, g0 moves on by twice h0 modulo 360; for example, g0 350
            // and h0 15 give 20. U is cancelled if running and restarted only when n0 is true.
            case 7: {
                boolean running = ((CircularProgressBar)this.target).m0;
                ((CircularProgressBar)this.target).m0 = !running;
                if (!running) {
                    float f = ((CircularProgressBar)this.target).g0;
                    ((CircularProgressBar)this.target).g0 = (((CircularProgressBar)this.target).h0 * 2.0f + f) % 360.0f;
                }
                if (((CircularProgressBar)this.target).U.isRunning()) {
                    ((CircularProgressBar)this.target).U.cancel();
                }
                if (!((CircularProgressBar)this.target).n0) return;
                ((CircularProgressBar)this.target).U.start();
                return;
            }
            // Dispatches each queued request whose deadline has passed, walking the queue in
            // iteration order. The walk stops at the first entry not yet due, so due entries
            // behind it wait for a later run.
            case 6: {
                ConcurrentLinkedQueue queue = ((PeriodicTaskScheduler)this.target).queue;
                if (queue.isEmpty()) return;
                long l = System.nanoTime();
                for (QueuedRequest queuedRequest : (ConcurrentLinkedQueue<QueuedRequest>)queue) {
                    if (queuedRequest.deadlineNanos <= l) {
                        // remove returns false when the entry is already gone from the queue, and
                        // then it is not dispatched, so this loop sends each request at most once.
                        if (queue.remove(queuedRequest)) {
                            ((PeriodicTaskScheduler)this.target).guard.dispatch(queuedRequest);
                        }
                        continue;
                    }
                    return;
                }
                return;
            }
            // isScheduled is cleared first so another settle can be scheduled. A ready state
            // helper settles to the stored state; otherwise K is called only while D0 is 2.
            case 5: {
                ((BottomSheetCallback)this.target).isScheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)((BottomSheetCallback)this.target).sheet;
                BottomSheetStateHelper bottomSheetStateHelper = bottomSheetBehavior.E0;
                if (bottomSheetStateHelper != null && bottomSheetStateHelper.isReady()) {
                    ((BottomSheetCallback)this.target).settle(((BottomSheetCallback)this.target).state);
                    return;
                }
                if (bottomSheetBehavior.D0 == 2) {
                    bottomSheetBehavior.K(((BottomSheetCallback)this.target).state);
                }
                return;
            }
            // Evicts cache entries older than maxAgeNanos while holding the cache lock. With now
            // at 10 s and a max age of 3 s, entries stamped before 7 s are removed, and each
            // removed entry is handed to the handler in a PairedDispatchRunnable of kind 5.
            case 4: {
                long l = SystemClock.elapsedRealtimeNanos();
                synchronized (((ExpiringCache)this.target).lock) {
                    Iterator iterator = ((ExpiringCache)this.target).entries.values().iterator();
                    while (iterator.hasNext()) {
                        GattParcel gattParcel = (GattParcel)iterator.next();
                        if (gattParcel.timestampNanos < l - ((ExpiringCache)this.target).config.maxAgeNanos) {
                            iterator.remove();
                            ((ExpiringCache)this.target).handler.post(new PairedDispatchRunnable(5, this, gattParcel));
                        }
                    }
                    // The check repeats every checkIntervalMillis only while entries remain; an
                    // empty cache ends the cycle.
                    if (!((ExpiringCache)this.target).entries.isEmpty()) {
                        ((ExpiringCache)this.target).handler.postDelayed(this, ((ExpiringCache)this.target).config.checkIntervalMillis);
                    }
                }
                return;
            }
            // Removes any other posting of this task first, then replays the stored event i1
            // through G, if there is one.
            case 1: {
                ((AndroidComposeView)this.target).removeCallbacks((Runnable)this);
                MotionEvent motionEvent = ((AndroidComposeView)this.target).i1;
                if (motionEvent == null) return;
                // Tool type 3 is TOOL_TYPE_MOUSE. A mouse event is not replayed after hover exit
                // (10) or up (1); any other tool is skipped only after up. Hover move or enter (7,
                // 9) replay as hover move, and the rest as move (2).
                boolean isMouse = motionEvent.getToolType(0) == 3;
                int n18 = motionEvent.getActionMasked();
                if (isMouse ? n18 != 10 && n18 != 1 : n18 != 1) {
                    int n19 = n18 != 7 && n18 != 9 ? 2 : 7;
                    ((AndroidComposeView)this.target).G(motionEvent, n19, ((AndroidComposeView)this.target).j1, false);
                }
                return;
            }
            case 0: 
        }
        // Blocks on the reference queue without end; an interrupt re-sets the flag and the
        // thread stops.
        while (true) {
            // Each remove waits until a reference is enqueued and hands it to handleCleared as a
            // WeakCleanupRef; the outer loop is only left through the catch below.
            try {
                while (true) {
                    ((HttpRequest)this.target).handleCleared(
                            (WeakCleanupRef)((ReferenceQueue)((HttpRequest)this.target).referenceQueue).remove());
                }
            }
            catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Takes the value in field f and puts MutableLiveData.k in its place while holding the monitor
     * of field a. setValue is then called with the taken value after the lock is released.
     */
    private final void dispatchPendingValue() {
        Object object = ((MutableLiveData)this.target).a;
        synchronized (object) {
            Object object2 = ((MutableLiveData)this.target).f;
            ((MutableLiveData)this.target).f = MutableLiveData.k;
            object = object2;
        }
        ((MutableLiveData)this.target).setValue(object);
    }
}

/*
 * Runs one of several deferred UI and housekeeping actions on a single target object, with the
 * integer kind choosing both the action and the type the target is cast to. Kinds 27 and 3 just
 * forward to the target, kind 25 drains or refills a queue, kind 20 cancels a pending handler
 * callback and kind 13 dismisses a dialog. Kind 2 drives list auto-scrolling frame by frame, and
 * any other kind saves a scanned bitmap and finishes the scan activity. Kind and target are fixed
 * at construction, so rerunning an instance repeats the same action.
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

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the scan-saving
     * default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, otherwise run() throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Every kind other than 27, 25, 20, 13, 3 and 2 lands here, so the target must
                // then be a ResultFragment.
                ResultFragment fragment = (ResultFragment)this.target;
                try {
                    Bitmap bitmap = fragment.scannedBitmap;
                    Uri uri = BitmapStorage.save(fragment.requireActivity(), bitmap);
                    // The bitmap is recycled only after save returns, because the save reads its
                    // pixels; if save throws, recycling is skipped and the catch runs instead.
                    fragment.scannedBitmap.recycle();
                    System.gc();
                    Activity activity = (ScanActivity)fragment.scanner;
                    Intent intent = new Intent();
                    intent.putExtra("scannedResult", uri);
                    // -1 is Activity.RESULT_OK; the caller reads the saved image's Uri from the
                    // scannedResult extra.
                    activity.setResult(-1, intent);
                    activity.finish();
                    fragment.saveAttempted = true;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    // saveAttempted is set on both success and failure, so it records that a save
                    // ran, not that it succeeded.
                    fragment.saveAttempted = true;
                }
                return;
            }
            case 27: {
                ((RefreshHolder)this.target).refresh();
                return;
            }
            case 25: {
                int n = ((PeriodicFlusher)this.target).queue.size();
                if (n < 0) {
                    int n2 = 0 - n;
                    int n3 = 0;
                    while (n3 < n2) {
                        Queue queue = ((PeriodicFlusher)this.target).queue;
                        QueueItem item;
                        // Capacity 0 yields a PrimaryQueueItem and any other capacity a
                        // SecondaryQueueItem, both built from the shared defaults.
                        switch (((PeriodicFlusher)this.target).capacity) {
                            default: {
                                item = new SecondaryQueueItem(QueueDefaults.shared);
                                break;
                            }
                            case 0: {
                                item = new PrimaryQueueItem(QueueDefaults.shared);
                            }
                        }
                        queue.add(item);
                        ++n3;
                    }
                    return;
                }
                // Polling size() items empties the queue; poll on an empty queue returns null
                // rather than throwing.
                if (n > 0) {
                    int n4 = 0;
                    while (n4 < n) {
                        ((PeriodicFlusher)this.target).queue.poll();
                        ++n4;
                    }
                }
                return;
            }
            case 20: {
                // getAndSet(null) claims the pending runnable atomically, so only the first caller
                // removes the handler callback and later calls see null and return.
                if (((DelayedTask)((DrawContextProxy)this.target).task).pendingRunnable.getAndSet(null) == null) return;
                ((Handler)((DrawContextProxy)this.target).handler).removeCallbacks((DelayedTask)((DrawContextProxy)this.target).task);
                return;
            }
            case 13: {
                Activity activity = ((OwnerDialog)this.target).getOwnerActivity();
                // Dismisses only while the content view holds focus and the owner activity exists
                // and is not finishing.
                if (!((OwnerDialog)this.target).contentView.isFocused()) return;
                if (activity == null) return;
                if (activity.isFinishing()) return;
                OwnerDialog.dismissIfPossible((OwnerDialog)this.target);
                return;
            }
            case 3: {
                ((ConnectivityTask)this.target).execute();
                return;
            }
            case 2: {
                ScrollingListView listView = ((AutoScrollController)this.target).listView;
                ScrollerState scroller = ((AutoScrollController)this.target).scroller;
                if (!((AutoScrollController)this.target).isActive) {
                    return;
                }
                // The first frame seeds start and last times to now and clears the stop time, so
                // the delta computed below has a nonzero lastTime to measure from.
                if (((AutoScrollController)this.target).isFirstFrame) {
                    ((AutoScrollController)this.target).isFirstFrame = false;
                    long l6 = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.stopTime = -1L;
                    scroller.lastTime = l6;
                    scroller.progress = 0.5f;
                }
                // Stops once a set stop time plus timeout has passed or the controller reports
                // nothing to animate; returning without reposting ends the frame loop.
                if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.timeout
                        || !((AutoScrollController)this.target).shouldAnimate()) {
                    ((AutoScrollController)this.target).isActive = false;
                    return;
                }
                if (((AutoScrollController)this.target).needsCancelEvent) {
                    ((AutoScrollController)this.target).needsCancelEvent = false;
                    long l8 = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL; sending it once makes the list drop any touch
                    // gesture in progress before it is scrolled programmatically.
                    MotionEvent motionEvent = MotionEvent.obtain(l8, l8, 3, 0.0f, 0.0f, 0);
                    listView.onTouchEvent(motionEvent);
                    motionEvent.recycle();
                }
                if (scroller.lastTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long l6 = AnimationUtils.currentAnimationTimeMillis();
                float f = scroller.interpolate(l6);
                long l7 = l6 - scroller.lastTime;
                scroller.lastTime = l6;
                // The factor 4f - 4f² peaks at 1 when f is 0.5; for example 16 ms elapsed, f = 0.5
                // and multiplier 2 give 16 × 1 × 2 = 32 pixels, truncated to int.
                int n15 = (int)(l7 * (f * 4.0f + -4.0f * f * f) * scroller.multiplier);
                ((AutoScrollController)this.target).scrollable.scrollListBy(n15);
                WeakHashMap viewMap = ViewSupport.viewMap;
                // Reposting itself onto the next animation frame keeps the scroll going until one
                // of the early returns above fires.
                listView.postOnAnimation(this);
                return;
            }
        }
    }
}

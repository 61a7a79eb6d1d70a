/*
 * Drives fling and smooth-scroll animations for a RecyclerView frame by frame. fling and
 * smoothScrollBy configure an OverScroller and schedule this runner. run turns each frame's
 * scroller movement into a delta, offers it to nested scrolling, scrolls the list, steps any
 * active scroll task, feeds leftover speed to edge effects, and reposts itself until done. The
 * animating and postponed flags make a reschedule requested during run turn into a single repost
 * at its end.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerFlingRunner implements Runnable {
    /**
     * True only while run executes. postAnimationCallback reads it to defer reposting.
     */
    public boolean animating;
    public final RecyclerView recyclerView;
    public Interpolator interpolator = RecyclerView.z1;
    public OverScroller scroller = null;
    /**
     * Set when a repost is requested during run, so run reposts itself at its end instead of going
     * idle.
     */
    public boolean postponed = false;
    /**
     * Scroller positions seen on the previous frame. Both reset to 0 because each scroll starts at
     * origin 0, so the first delta equals the first position.
     */
    public int lastFlingX;
    public int lastFlingY;

    public RecyclerFlingRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.animating = false;
        this.scroller = new OverScroller(recyclerView.getContext(), this.interpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        // Scroll state 2 marks the list as settling while the animation runs.
        recyclerView.setScrollState(2);
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        Interpolator interpolator = this.interpolator;
        Interpolator interpolator2 = RecyclerView.z1;
        // The scroller is rebuilt only when the interpolator changed, because an OverScroller
        // takes its interpolator at construction.
        if (interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator2);
        }
        // Positions are relative to origin 0 with unbounded limits, and run turns them into
        // per-frame deltas.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postAnimationCallback();
    }

    public final void postAnimationCallback() {
        // While run is on the stack, only the request is noted, and run reposts once at its end.
        if (this.animating) {
            this.postponed = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompatCache.views;
        recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Example of the computed duration: dx 0 and dy 1000 on a view 500 px tall give (1000/500
        // + 1) × 300 = 900 ms, while dy 5000 would give 3300, capped to 2000. Equal distances use
        // the vertical axis.
        if (duration == Integer.MIN_VALUE) {
            int abs = Math.abs(dx);
            int abs2 = Math.abs(dy);
            boolean horizontal = abs > abs2;
            // Duration grows with the distance relative to the view size, capped at 2000 ms
            duration = Math.min((int) (((float) (horizontal ? abs : abs2) / (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0f) * 300.0f), 2000);
        }
        // Null falls back to the same default interpolator the constructor uses.
        if (interpolator == null) {
            interpolator = RecyclerView.z1;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        postAnimationCallback();
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] reusablePair = recyclerView.j1;
        // When g0 is null, the animation is cancelled and nothing is reposted.
        if (recyclerView.g0 == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Setting animating here defers any reschedule requested by the calls below to the end of
        // this run.
        this.postponed = false;
        this.animating = true;
        recyclerView.p();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Deltas are the change since the previous frame. For example, positions 40 then 95
            // give dx 55 on the second frame.
            int dx = currX - this.lastFlingX;
            int dy = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            int unconsumedX = RecyclerView.o(dx, recyclerView.B0, recyclerView.D0, recyclerView.getWidth());
            int unconsumedY = RecyclerView.o(dy, recyclerView.C0, recyclerView.E0, recyclerView.getHeight());
            reusablePair[0] = 0;
            reusablePair[1] = 0;
            // When v returns true, the amounts it wrote into reusablePair are subtracted from what
            // is left to scroll.
            if (recyclerView.v(unconsumedX, unconsumedY, 1, reusablePair, null)) {
                unconsumedX -= reusablePair[0];
                unconsumedY -= reusablePair[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.n(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // The list scrolls through n0 only when f0 is set, with n0 writing the consumed
            // amounts into reusablePair. Otherwise nothing counts as consumed.
            if (recyclerView.f0 != null) {
                reusablePair[0] = 0;
                reusablePair[1] = 0;
                recyclerView.n0(unconsumedX, unconsumedY, reusablePair);
                consumedX = reusablePair[0];
                consumedY = reusablePair[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                ScrollTask scrollTask = recyclerView.g0.U;
                // A running, already-started scroll task is kept within the item count. With no
                // items it stops, and a target past the end is clamped to the last index, so
                // target 12 with 10 items becomes 9.
                if (scrollTask != null && !scrollTask.pendingStart && scrollTask.running) {
                    int itemCount = recyclerView.X0.b();
                    if (itemCount == 0) {
                        scrollTask.stop();
                    } else if (scrollTask.targetPosition >= itemCount) {
                        scrollTask.targetPosition = itemCount - 1;
                        scrollTask.onScrollStep(consumedX, consumedY);
                    } else {
                        scrollTask.onScrollStep(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.i0.isEmpty()) {
                recyclerView.invalidate();
            }
            reusablePair[0] = 0;
            reusablePair[1] = 0;
            // What is still unconsumed is offered again through w, and whatever w does not take
            // becomes remainingX and remainingY.
            recyclerView.w(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, reusablePair);
            int remainingX = unconsumedX - reusablePair[0];
            int remainingY = unconsumedY - reusablePair[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.x(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Done when the scroller has finished, or when each axis has either reached its final
            // value or left distance unconsumed.
            boolean done = overScroller.isFinished() || ((finishedX || remainingX != 0) && (finishedY || remainingY != 0));
            ScrollTask activeTask = recyclerView.g0.U;
            // A task still waiting to start keeps the animation alive even after the scroll is
            // done.
            if ((activeTask != null && activeTask.pendingStart) || !done) {
                postAnimationCallback();
                androidx.recyclerview.widget.a aVar = recyclerView.V0;
                if (aVar != null) {
                    aVar.a(recyclerView, consumedX, consumedY);
                }
            } else {
                // Unless overscroll mode is 2 (never), the direction of the leftover distance
                // picks which edge absorbs the current speed. For example, remainingY -30 at speed
                // 800 gives velocityY -800, which C0 absorbs as 800.
                if (recyclerView.getOverScrollMode() != 2) {
                    int velocity = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    } else {
                        velocityX = 0;
                    }
                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    } else if (remainingY > 0) {
                        velocityY = velocity;
                    } else {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.z();
                        if (recyclerView.B0.isFinished()) {
                            recyclerView.B0.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.A();
                        if (recyclerView.D0.isFinished()) {
                            recyclerView.D0.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.B();
                        if (recyclerView.C0.isFinished()) {
                            recyclerView.C0.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.y();
                        if (recyclerView.E0.isFinished()) {
                            recyclerView.E0.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When x1 is set, the stored positions are reset to -1 and the count to 0 once
                // scrolling ends.
                if (RecyclerView.x1) {
                    Applier applier = recyclerView.W0;
                    int[] positions = (int[]) applier.positions;
                    if (positions != null) {
                        Arrays.fill(positions, -1);
                    }
                    applier.count = 0;
                }
            }
            if (Build.VERSION.SDK_INT >= 35) {
                FrameVelocityCompat.setVelocity(recyclerView, Math.abs(overScroller.getCurrVelocity()));
            }
        }
        // A task waiting to start gets a zero step, even on frames where the scroller had no
        // offset to compute.
        ScrollTask pendingTask = recyclerView.g0.U;
        if (pendingTask != null && pendingTask.pendingStart) {
            pendingTask.onScrollStep(0, 0);
        }
        this.animating = false;
        // A repost requested during this run is honored here, after animating is cleared, so
        // scrolling continues next frame.
        if (this.postponed) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap = ViewCompatCache.views;
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.v0(1);
    }
}

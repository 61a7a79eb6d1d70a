/*
 * Turns touch positions near a view's edges into scroll velocities for a list, then starts a
 * scroll runnable when the list can still move. Each down or move event in onTouch passes through
 * computeScrollDelta, which weighs the leading and trailing edge of each axis with
 * computeEdgeSpeed, and the results land in mScroller. canScrollFurther checks the vertical
 * velocity against the list's visible children before DispatchRunnable is run or posted. onTouch,
 * scrollStep and the runnable share the flags mActive, mRunnablePending and mPosted. A down event
 * clears mPosted, and up and cancel events go through scrollStep.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollListener implements View.OnTouchListener {

    /**
     * Delay before the first scroll, read once from the system tap timeout when the class loads.
     */
    public static final int tapTimeout;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    public final int mActivationDelay;
    public final AccelerateInterpolator interpolator;
    /**
     * Set when onTouch starts a scroll; while it is set, computeEdgeSpeed treats a pointer outside
     * the view as full edge strength.
     */
    public boolean mActive;
    /**
     * Set together with mActive; while it is true, scrollStep only clears mActive and returns.
     */
    public boolean mRunnablePending;
    /**
     * Each per-axis array uses index 0 for x and 1 for y, matching the direction argument of
     * computeScrollDelta.
     */
    public final float[] mAccelerationFactor;
    public final float[] mMinVelocity;
    public final float[] mMaxSpeed;
    public final int mEdgeType;
    public final float[] mRelativeVelocity;
    public final ScrollerState mScroller;
    public DispatchRunnable scrollRunnable;
    /**
     * Limits the activation delay to the first start after a down event; once true, later starts
     * in the gesture run the runnable at once.
     */
    public boolean mPosted;
    /**
     * Starts false, so onTouch ignores every event until a caller sets it to true.
     */
    public boolean mEnabled;
    public final float[] mMaxVelocity;
    public final ScrollingListView mTarget;
    public final ScrollingListView mTargetList;
    public boolean mPointerDown;

    public AutoScrollListener(ScrollingListView target) {
        this.interpolator = new AccelerateInterpolator();
        this.mRelativeVelocity = new float[]{0.0F, 0.0F};
        this.mMaxVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
        this.mAccelerationFactor = new float[]{0.0F, 0.0F};
        this.mMinVelocity = new float[]{0.0F, 0.0F};
        this.mMaxSpeed = new float[]{3.4028235E38F, 3.4028235E38F};
        // The scroller starts with no start time and no previous frame: startTime is
        // Long.MIN_VALUE and lastTime is -1.
        ScrollerState scroller = new ScrollerState();
        scroller.startTime = Long.MIN_VALUE;
        scroller.lastTime = -1L;
        scroller.deltaTime = 0L;
        this.mScroller = scroller;
        mTarget = target;
        // Speeds start in dp per second, are scaled by screen density, rounded to whole pixels and
        // divided by 1000. At density 2, 1575 becomes 3150 and then 3.15, and 315 becomes 0.63.
        float maxVelocityDpPerSecond = (float)1575.0;
        float minVelocityDpPerSecond = (float)315.0;
        float density = (float)Resources.getSystem().getDisplayMetrics().density;
        int maximumVelocity = (int)(0.5f + maxVelocityDpPerSecond * density);
        this.mMaxSpeed[0] = (float)maximumVelocity / 1000.0F;
        this.mMaxSpeed[1] = (float)maximumVelocity / 1000.0F;
        this.mMinVelocity[0] = (int)(0.5f + minVelocityDpPerSecond * density) / 1000.0F;
        this.mMinVelocity[1] = (int)(0.5f + minVelocityDpPerSecond * density) / 1000.0F;
        this.mEdgeType = 1;
        // mMaxVelocity caps the edge zone size; Float.MAX_VALUE leaves it uncapped.
        this.mMaxVelocity[0] = 3.4028235E38F;
        this.mMaxVelocity[1] = 3.4028235E38F;
        // The edge zone is 20% of the view size on each axis.
        this.mRelativeVelocity[0] = 0.2F;
        this.mRelativeVelocity[1] = 0.2F;
        // Raw edge strength is multiplied by 0.001 times the target's size before clamping.
        this.mAccelerationFactor[0] = 0.001F;
        this.mAccelerationFactor[1] = 0.001F;
        this.mActivationDelay = tapTimeout;
        this.mScroller.rampUpMillis = 500;
        this.mScroller.rampDownMillis = 500;
        mTargetList = target;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }

    /**
     * Returns a signed velocity for one axis: positive near the trailing (right or bottom) edge,
     * negative near the leading edge, 0 in between. Example with size 1000, target size 1000 and
     * density 2: the edge zone is 200, and at position 950 the trailing strength is 1 - 50/200 =
     * 0.75. The interpolator squares that to 0.5625, and times 0.001 times 1000 it stays 0.5625.
     * Clamping to [0.63, 3.15] gives 0.63, and position 50 gives -0.63.
     */
    public final float computeScrollDelta(float position, float size, float targetSize, int direction) {
        float edgeSize = clamp(mRelativeVelocity[direction] * size, 0.0f, mMaxVelocity[direction]);
        float leadingValue = computeEdgeSpeed(position, edgeSize);
        float value = computeEdgeSpeed(size - position, edgeSize) - leadingValue;
        // The interpolator runs on the magnitude, so the curve is the same in both directions, and
        // the result is held to [-1, 1].
        if (value < 0.0f) {
            value = clamp(-interpolator.getInterpolation(-value), -1.0f, 1.0f);
        } else {
            value = value > 0.0f ? clamp(interpolator.getInterpolation(value), -1.0f, 1.0f) : 0.0f;
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float acceleration = mAccelerationFactor[direction];
        float minVelocity = mMinVelocity[direction];
        value *= acceleration * targetSize;
        // Any nonzero speed is raised to at least mMinVelocity and capped at mMaxSpeed, keeping
        // its sign.
        if (value > 0.0f) {
            return clamp(value, minVelocity, mMaxSpeed[direction]);
        }
        float magnitude = clamp(-value, minVelocity, mMaxSpeed[direction]);
        return -magnitude;
    }

    /**
     * Gives an edge strength from 0 to 1 for a pointer at distance from one edge. With mEdgeType
     * 1, strength falls linearly from 1 at the edge to 0 at edgeSize inward. A negative distance
     * (pointer past the edge) counts as 1 only while a scroll is active, and an edge size of 0
     * yields 0.
     */
    public final float computeEdgeSpeed(float distance, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        int edgeType = mEdgeType;
        if (edgeType == 0 || edgeType == 1) {
            if (distance < edgeSize) {
                if (distance >= 0.0f) {
                    return 1.0f - (distance / edgeSize);
                }
                if (mActive && edgeType == 1) {
                    return 1.0f;
                }
                return 0.0f;
            }
        } else if (edgeType == 2 && distance < 0.0f) {
            return distance / (-edgeSize);
        }
        return 0.0f;
    }

    /**
     * Ends a scroll on up or cancel. If the runnable is still pending, only mActive is cleared.
     * Otherwise the scroller records the elapsed time clamped to 0..rampDownMillis, then its
     * current value and this frame's time.
     */
    public final void scrollStep() {
        if (mRunnablePending) {
            mActive = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollerState scrollerState = this.mScroller;
        int elapsed = (int) (currentAnimationTimeMillis - scrollerState.startTime);
        int rampDown = scrollerState.rampDownMillis;
        int clampedElapsed = 0;
        if (elapsed > rampDown) {
            clampedElapsed = rampDown;
        } else if (elapsed >= 0) {
            clampedElapsed = elapsed;
        }
        scrollerState.elapsed = clampedElapsed;
        float computeValue = scrollerState.computeValue(currentAnimationTimeMillis);
        scrollerState.currentValue = computeValue;
        scrollerState.lastTime = currentAnimationTimeMillis;
    }

    public final boolean canScrollFurther() {
        ScrollerState scrollerState = this.mScroller;
        // Dividing by the absolute value gives the sign of the vertical velocity; a velocity of 0
        // gives 0/0 = NaN, which casts to 0, so no scroll is reported.
        int direction = (int) (scrollerState.velocityY / Math.abs(scrollerState.velocityY));
        if (direction != 0) {
            ScrollingListView list = this.mTargetList;
            int count = list.getCount();
            // An empty list can't scroll in either direction.
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                if (direction > 0) {
                    // Scrolling down is possible while items lie past the last visible one or the
                    // last child extends below the list's height.
                    if (firstVisiblePosition + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
                        return true;
                    }
                } else if (direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!mEnabled) {
            return false;
        } else {
            // Masked actions are 0 down, 1 up, 2 move and 3 cancel; down and move fall through to
            // the velocity update, up and cancel stop scrolling.
            switch (motionEvent.getActionMasked()) {
                case 0:
                    mPointerDown = true;
                    mPosted = false;
                    break;
                case 1:
                case 3:
                    scrollStep();
                    return false;
                case 2:
                    break;
                default:
                    return false;
            }
            float computeScrollDelta = computeScrollDelta(motionEvent.getX(), view.getWidth(), mTarget.getWidth(), 0);
            float computeScrollDelta2 = computeScrollDelta(motionEvent.getY(), view.getHeight(), mTarget.getHeight(), 1);
            mScroller.velocityX = computeScrollDelta;
            mScroller.velocityY = computeScrollDelta2;
            // A new scroll starts only when none is running and the list can still move in the
            // vertical direction.
            if (!mActive && canScrollFurther()) {
                if (scrollRunnable == null) {
                    scrollRunnable = new DispatchRunnable(2, this);
                }
                mActive = true;
                mRunnablePending = true;
                // Only the first start after a down event waits for the activation delay; restarts
                // later in the same gesture run immediately.
                if (!mPosted && mActivationDelay > 0) {
                    mTarget.postOnAnimationDelayed(scrollRunnable, mActivationDelay);
                } else {
                    scrollRunnable.run();
                }
                mPosted = true;
            }
            // Returns false so the view still gets the event for its own touch handling.
            return false;
        }
    }
}

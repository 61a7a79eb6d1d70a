/*
 * Runs one of many small deferred actions, chosen by an integer kind, so one Runnable type can be
 * posted to handlers, choreographers or executors for unrelated jobs. The constructor pairs each
 * kind with a target object, and run() casts that target to the type its branch expects, so the
 * pair must match or the cast throws ClassCastException. Branches cover activity recreation,
 * Compose hover, layout and content-capture passes, a spring-animation frame loop, camera open
 * steps, queue flushing and a filter over ELD events. While any animations remain, the spring
 * branch posts the scheduler's frame runnable for the next frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.journeyapps.barcodescanner.BarcodeView;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.datetimeinput.datetimeview.ButtonImageView;
import eld.jalvomex.screenfragments.changestate.ChangeEldState;
import eld.jalvomex.view.StatefulRecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own cases, and any other value
     * takes the default branch, which treats target as a List of events.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its required type differs for each kind, and a mismatch
     * fails at the cast in run().
     */
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Shared flag that starts true. Kind 1 and kind 12 each clear it when their version or
        // state test fails, and then read it.
        boolean z = true;
        switch (kind) {
            case 0:
                // checkNotNull throws if the fragment's button field is null, so the button is
                // only enabled when it exists.
                View offsetButton = ((TruckSettingsFragment) this.target).setOffsetButton;
                Intrinsics.checkNotNull(offsetButton);
                offsetButton.setEnabled(true);
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, and no recreate is attempted.
                if (!activity.isFinishing()) {
                    Handler h = ActivityRecreateCompat.mainHandler;
                    Method method = ActivityRecreateCompat.requestRelaunchMethod;
                    int i = Build.VERSION.SDK_INT;
                    // API 28 and up use the public recreate() directly.
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Below API 28 the activity is relaunched through reflection when the hidden methods are available
                    if (((i != 26 && i != 27) || method != null)
                            && (ActivityRecreateCompat.performStopMethod != null || ActivityRecreateCompat.performStopFallbackMethod != null)) {
                        try {
                            // The token and the main thread object are read by reflection. A null
                            // from either skips to plain recreate(), and any Throwable here is
                            // swallowed with the same result.
                            Object token = ActivityRecreateCompat.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreateCompat.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application app = activity.getApplication();
                                    RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                    // Lifecycle callbacks are registered, and a task holding them
                                    // and the token is posted to the main handler before the
                                    // relaunch. It therefore runs only after the current message
                                    // finishes.
                                    app.registerActivityLifecycleCallbacks(callbacks);
                                    h.post(new RecreatorTask(2, callbacks, token));
                                    try {
                                        // Only API 26 and 27 call the relaunch method directly.
                                        // Other versions below 28 call recreate() with the
                                        // callbacks already registered.
                                        if (i != 26 && i != 27) {
                                            z = false;
                                        }
                                        if (z) {
                                            // Nine arguments are passed to the reflected method.
                                            // If invoke throws, control reaches the catch and then
                                            // plain recreate().
                                            method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                            return;
                                        } else {
                                            activity.recreate();
                                            return;
                                        }
                                    } finally {
                                        // This second task is posted in finally, so it is queued
                                        // whether the relaunch call returns or throws.
                                        h.post(new RecreatorTask(3, app, callbacks));
                                    }
                                }
                            }
                        } catch (Throwable th) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            case 2:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // q1 is cleared before the check below, so it stays false even when the check
                // throws.
                androidComposeView.q1 = false;
                MotionEvent currentHoverEvent = androidComposeView.i1;
                Intrinsics.checkNotNull(currentHoverEvent);
                // The stored event must have masked action 10 (ACTION_HOVER_EXIT). Any other
                // action throws instead of passing the event to F.
                if (currentHoverEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                androidComposeView.F(currentHoverEvent);
                return;
            case 3:
                OutOfFrameTask outOfFrameTask = (OutOfFrameTask) this.target;
                Class cls = AndroidComposeView.x1;
                // The trace section is closed in finally, so begin and end stay paired on this
                // thread even if execute throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    outOfFrameTask.execute();
                } finally {
                    Trace.endSection();
                }
                return;
            case 4:
                LayoutPass layoutPass = (LayoutPass) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Measure-and-layout runs first and the semantics check second, each in its
                    // own trace section.
                    layoutPass.view.r(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutPass.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both phases return. If either phase throws, the
                // flag stays set.
                layoutPass.checkingForSemanticsChanges = false;
                return;
            case 5:
                AndroidContentCaptureManager androidContentCaptureManager = (AndroidContentCaptureManager) this.target;
                // The whole pass runs only when d() returns true. Otherwise the branch does
                // nothing.
                boolean enabled = androidContentCaptureManager.d();
                AndroidComposeView androidComposeView2 = androidContentCaptureManager.Q;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        androidComposeView2.r(true);
                        // The set keeps its values in elements and one long per group of eight
                        // slots in metadata, one byte per slot. A byte below 128 marks an occupied
                        // slot, whose value sits at elements[group*8 + slot].
                        IntSet intSet = androidContentCaptureManager.b0;
                        int[] iArr = intSet.elements;
                        long[] jArr = intSet.metadata;
                        int length = jArr.length - 2;
                        // Walk the set's metadata groups and visit every occupied slot
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // A group whose masked bytes equal the constant is skipped without
                                // visiting its slots.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Slots to visit in this group: 8 while i2 < length, and 7 on
                                    // the final group, where i2 == length. For example, with a
                                    // metadata length of 3, length is 1, so group 0 visits 8 slots
                                    // and group 1 visits 7.
                                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        if ((j & 255L) < 128L) {
                                            // For example, slot 3 of group 2 maps to element index
                                            // 19.
                                            int i6 = iArr[(i2 << 3) + i5];
                                            // Each stored id for which c().a returns false gets a
                                            // VIEW_DISAPPEAR event appended to T. X.k is called
                                            // once for each such id.
                                            if (!androidContentCaptureManager.c().a(i6)) {
                                                ArrayList arrayList = androidContentCaptureManager.T;
                                                ContentCaptureEvent contentCaptureEvent = new ContentCaptureEvent(i6, androidContentCaptureManager.a0, ContentCaptureEventType.VIEW_DISAPPEAR, null);
                                                arrayList.add(contentCaptureEvent);
                                                androidContentCaptureManager.X.k(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifting by 8 moves the next slot's byte into the low
                                        // bits.
                                        j >>= 8;
                                    }
                                    // Only the last group is partial, so a partial group ends the
                                    // scan even before the index check below.
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                        }
                        // Appear events are sent in a nested trace section, after all disappear
                        // events are queued.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            androidContentCaptureManager.f(androidComposeView2.getSemanticsOwner().a(), androidContentCaptureManager.c0);
                        } finally {
                            Trace.endSection();
                        }
                        androidContentCaptureManager.b(androidContentCaptureManager.c());
                        androidContentCaptureManager.j();
                        // d0 is cleared only when the whole pass completes without throwing.
                        androidContentCaptureManager.d0 = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 6:
                // The scheduler processed here is the one reached through the target's dispatcher,
                // not the target itself.
                FrameScheduler frameScheduler = (FrameScheduler) ((FrameScheduler) this.target).dispatcher.target;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList arrayList2 = frameScheduler.callbacks;
                // Two readings of uptime are taken. frameTime stamps each animation's step, and
                // currentTime is used to test delayed starts.
                long currentTime = SystemClock.uptimeMillis();
                // An index loop with null checks is used because ended animations are set to null
                // in place instead of removed. This keeps indices stable during the pass.
                for (int i7 = 0; i7 < arrayList2.size(); i7++) {
                    SpringAnimation springAnimation = (SpringAnimation) arrayList2.get(i7);
                    if (springAnimation != null) {
                        AnimationMap animationMap = frameScheduler.delayedStartTimes;
                        Long l = (Long) animationMap.get(springAnimation);
                        if (l != null) {
                            // A start time at or after now defers the animation to a later frame.
                            // Once that time has passed, the entry is removed and the animation
                            // steps.
                            if (l >= currentTime) {
                                continue;
                            }
                            animationMap.remove(springAnimation);
                        }
                        long lastFrameTime = springAnimation.lastFrameTime;
                        // The first frame only records its time and writes the current value. No
                        // physics step runs until a later frame supplies a delta.
                        if (lastFrameTime == 0L) {
                            springAnimation.lastFrameTime = frameTime;
                            springAnimation.setPropertyValue(springAnimation.value);
                        } else {
                            springAnimation.lastFrameTime = frameTime;
                            float durationScale = SpringAnimation.getScheduler().durationScale;
                            // Elapsed time is divided by the animator duration scale, so 16 ms at
                            // a scale of 0.5 becomes 32 ms. A scale of 0 gives a delta of
                            // Integer.MAX_VALUE ms.
                            long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean z3 = true;
                            // An end request applies any pending final position, then snaps value
                            // to the final position with zero velocity. z3 stays true, so the
                            // animation ends this frame.
                            if (springAnimation.endRequested) {
                                float f3 = springAnimation.pendingPosition;
                                // Float.MAX_VALUE marks that no pending position is set.
                                if (f3 != Float.MAX_VALUE) {
                                    springAnimation.spring.finalPosition = f3;
                                    springAnimation.pendingPosition = Float.MAX_VALUE;
                                }
                                springAnimation.value = (float) springAnimation.spring.finalPosition;
                                springAnimation.velocity = 0.0f;
                                springAnimation.endRequested = false;
                            } else {
                                // With a pending position, the step is split in two. The first
                                // half uses the old final position, and the pending position takes
                                // over for the second half. For a 33 ms delta each half is 16 ms,
                                // because integer division drops the odd millisecond.
                                if (springAnimation.pendingPosition != Float.MAX_VALUE) {
                                    SpringForce springForce = springAnimation.spring;
                                    double d = springAnimation.value;
                                    float velocity = springAnimation.velocity;
                                    long halfDelta = deltaTime / 2L;
                                    SpringState c = springForce.updateValues(d, velocity, halfDelta);
                                    SpringForce springForce2 = springAnimation.spring;
                                    springForce2.finalPosition = springAnimation.pendingPosition;
                                    springAnimation.pendingPosition = Float.MAX_VALUE;
                                    SpringState c2 = springForce2.updateValues(c.value, c.velocity, halfDelta);
                                    springAnimation.value = c2.value;
                                    springAnimation.velocity = c2.velocity;
                                } else {
                                    SpringState c3 = springAnimation.spring.updateValues(springAnimation.value, springAnimation.velocity, deltaTime);
                                    springAnimation.value = c3.value;
                                    springAnimation.velocity = c3.velocity;
                                }
                                // Value is clamped into [minValue, maxValue] before the settle
                                // test.
                                float max = Math.max(springAnimation.value, springAnimation.minValue);
                                springAnimation.value = max;
                                float min = Math.min(max, springAnimation.maxValue);
                                springAnimation.value = min;
                                float f4 = springAnimation.velocity;
                                SpringForce springForce3 = springAnimation.spring;
                                springForce3.getClass();
                                // Settled means speed below velocityThreshold and distance to the
                                // final position below valueThreshold. A settled animation snaps
                                // to the final position with zero velocity and ends. Anything else
                                // sets z3 to false and keeps running.
                                if (!(Math.abs(f4) < springForce3.velocityThreshold) || !(Math.abs(min - ((float) springForce3.finalPosition)) < springForce3.valueThreshold)) {
                                    z3 = false;
                                } else {
                                    springAnimation.value = (float) springAnimation.spring.finalPosition;
                                    springAnimation.velocity = 0.0f;
                                }
                            }
                            // The value is clamped again, so the end-request path, which skips the
                            // earlier clamp, also stays within range before the value is written.
                            float min2 = Math.min(springAnimation.value, springAnimation.maxValue);
                            springAnimation.value = min2;
                            springAnimation.value = Math.max(min2, springAnimation.minValue);
                            springAnimation.setPropertyValue(springAnimation.value);
                            // Ending stops the animation, drops any delayed start, sets its slot
                            // to null and marks the list dirty. It then zeroes lastFrameTime, so a
                            // later start takes the first-frame path again.
                            if (z3) {
                                ArrayList arrayList4 = springAnimation.endListeners;
                                springAnimation.running = false;
                                FrameScheduler scheduler = SpringAnimation.getScheduler();
                                scheduler.delayedStartTimes.remove(springAnimation);
                                ArrayList arrayList3 = scheduler.callbacks;
                                int indexOf = arrayList3.indexOf(springAnimation);
                                if (indexOf >= 0) {
                                    arrayList3.set(indexOf, null);
                                    scheduler.listDirty = true;
                                }
                                springAnimation.lastFrameTime = 0L;
                                springAnimation.startValueIsSet = false;
                                for (int i8 = 0; i8 < arrayList4.size(); i8++) {
                                    if (arrayList4.get(i8) != null) {
                                        SourceHolder2 sourceHolder2 = (SourceHolder2) arrayList4.get(i8);
                                        float f5 = springAnimation.value;
                                        NonNullObject source = sourceHolder2.source;
                                        TransitionEvent endEvent = TransitionEvent.ON_END;
                                        TransitionScene transitionScene = source.transition;
                                        // Below 1.0, play time is set twice, first with -1 and the
                                        // source's current play time, then with totalDuration and
                                        // -1. totalDuration becomes the source's play time, child
                                        // 0's detached clone parent is notified of ON_END with
                                        // true, and animators are cleared. At 1.0 or above, the
                                        // scene itself gets ON_END with false.
                                        if (f5 < 1.0f) {
                                            long nodeId = transitionScene.totalDuration;
                                            TransitionNode child = transitionScene.getChild(0);
                                            TransitionNode transitionNode = child.cloneParent;
                                            child.cloneParent = null;
                                            transitionScene.setCurrentPlayTime(-1L, source.currentPlayTime);
                                            transitionScene.setCurrentPlayTime(nodeId, -1L);
                                            source.currentPlayTime = nodeId;
                                            NonFatalRecord nonFatalRecord = source.resetTask;
                                            if (nonFatalRecord != null) {
                                                nonFatalRecord.run();
                                            }
                                            transitionScene.animators.clear();
                                            if (transitionNode != null) {
                                                transitionNode.notifyListeners(transitionNode, endEvent, true);
                                            }
                                        } else {
                                            transitionScene.notifyListeners(transitionScene, endEvent, false);
                                        }
                                    }
                                }
                                // Null listeners are removed from the end backwards, so each
                                // removal leaves the indices still to be visited unchanged.
                                for (int size = arrayList4.size() - 1; size >= 0; size--) {
                                    if (arrayList4.get(size) == null) {
                                        arrayList4.remove(size);
                                    }
                                }
                            }
                        }
                    }
                }
                // Slots set to null are compacted only after the whole pass, and only when
                // listDirty is set.
                if (frameScheduler.listDirty) {
                    for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                        if (arrayList2.get(size2) == null) {
                            arrayList2.remove(size2);
                        }
                    }
                    // On API 33 and up, an empty list also unregisters the duration scale listener
                    // and clears its holder.
                    if (arrayList2.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        DurationScaleHolder durationScaleHolder = frameScheduler.durationScaleHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) durationScaleHolder.target);
                        durationScaleHolder.target = null;
                    }
                    frameScheduler.listDirty = false;
                }
                // While animations remain, a frame callback wrapping frameRunnable is posted, so
                // stepping continues frame by frame. An empty list stops the chain.
                if (arrayList2.size() > 0) {
                    ChoreographerHolder choreographerHolder = frameScheduler.choreographerHolder;
                    ActionRunner actionRunner = frameScheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.target).postFrameCallback(new FrameCallbackRunner(actionRunner, 0));
                }
                return;
            case 7:
                ScheduledTask scheduledTask = ((ScheduledTaskTrigger) this.target).task;
                // The flag is cleared before execute runs, so during execute it already reads
                // false.
                scheduledTask.scheduled = false;
                scheduledTask.execute();
                return;
            case 8:
                ((UpdateHost) this.target).updater.refresh();
                return;
            case 9:
                ButtonImageView buttonImageView = ((ButtonImageViewTask) this.target).button;
                Condition condition = buttonImageView.changeDateTimeListener;
                // An unsatisfied condition cancels the pending task and drops the listener. A
                // missing or satisfied condition leaves everything as it is.
                if (condition != null && !condition.isSatisfied()) {
                    buttonImageView.cancelPendingTask();
                    buttonImageView.changeDateTimeListener = null;
                    return;
                }
                return;
            case 10:
                LocaleData localeData = (LocaleData) this.target;
                FutureCompleter futureCompleter = (FutureCompleter) localeData.bundle;
                if (futureCompleter != null) {
                    // The future is completed with null once and the field is cleared, so a
                    // repeated run finds null and does nothing.
                    futureCompleter.set(null);
                    localeData.bundle = null;
                    return;
                }
                return;
            case 11:
                ((CameraDevice) this.target).close();
                return;
            case 12:
                DeferredAction2 deferredAction2 = (DeferredAction2) this.target;
                if (!deferredAction2.done) {
                    // checkState receives true only when the controller state is 8 or 7, because z
                    // starts true and is cleared otherwise.
                    if (((CameraStateHolder) deferredAction2.payload).controller.state != 8 && ((CameraStateHolder) deferredAction2.payload).controller.state != 7) {
                        z = false;
                    }
                    DateTimeUtils.checkState(null, z);
                    // shouldForceOpen chooses between forceOpenCamera and openCamera, both called
                    // with true. An action already marked done skips all of this.
                    if (((CameraStateHolder) deferredAction2.payload).shouldForceOpen()) {
                        ((CameraStateHolder) deferredAction2.payload).controller.forceOpenCamera(true);
                        return;
                    } else {
                        ((CameraStateHolder) deferredAction2.payload).controller.openCamera(true);
                        return;
                    }
                }
                return;
            case 13:
                Runnable runnable = (Runnable) this.target;
                // Sets the calling thread's priority to -3 before the wrapped runnable runs (lower
                // values mean higher priority). The priority stays at -3 after run returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 14:
                ((CameraAccessNotifier) this.target).availabilityCallback.onCameraAccessPrioritiesChanged();
                return;
            case 15:
                BarcodeViewHelper.handle((BarcodeView) ((TargetHolder) this.target).target);
                return;
            case 16:
                CameraAvailabilityCallback2 cameraAvailabilityCallback2 = (CameraAvailabilityCallback2) this.target;
                // openCamera(false) is called only in states 4 and 5. Other states ignore the
                // callback.
                if (cameraAvailabilityCallback2.controller.state == 4 || cameraAvailabilityCallback2.controller.state == 5) {
                    cameraAvailabilityCallback2.controller.openCamera(false);
                    return;
                }
                return;
            case 17:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.target;
                // continueOpen runs only when the controller is in state 10.
                if (((CameraController2) taggedDelegate.target).state == 10) {
                    ((CameraController2) taggedDelegate.target).continueOpen();
                    return;
                }
                return;
            case 18:
                ((HttpRequest) ((SwitchingObserver) this.target).target).getClass();
                return;
            case 19:
                SynchronizedQueue synchronizedQueue = (SynchronizedQueue) this.target;
                // Flush and clear both happen under the lock. Clear sits in finally, so the
                // pending list is emptied even if flush throws, and an empty list skips both
                // steps.
                synchronized (synchronizedQueue.lock) {
                    if (!synchronizedQueue.pending.isEmpty()) {
                        try {
                            synchronizedQueue.flush(synchronizedQueue.pending);
                        } finally {
                            synchronizedQueue.pending.clear();
                        }
                    }
                }
                return;
            case 20:
                // Observers are visited in the set's insertion order, and each one is passed to
                // its own dispatch. getClass throws on a null entry.
                for (Observer2 observer2 : (LinkedHashSet<Observer2>) this.target) {
                    observer2.getClass();
                    observer2.dispatch(observer2);
                }
                return;
            case 21:
                ((CarouselLayoutManager) this.target).B0();
                return;
            case 22:
                ChangeEldState changeEldState = (ChangeEldState) this.target;
                View view = changeEldState.countTime;
                if (view != null) {
                    // Sends TYPE_VIEW_FOCUSED (8) from countTime. An unset countTime throws the
                    // Kotlin uninitialized-property exception instead.
                    view.sendAccessibilityEvent(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("countTime");
                    throw null;
                }
            case 23:
                ((ResultLoader) this.target).resultSink.emit(UiState.loading());
                return;
            case 24:
                ((RefreshTarget) this.target).refresh(true);
                return;
            case 25:
                final DrawDeferredExecutor drawDeferredExecutor = (DrawDeferredExecutor) this.target;
                Runnable runnable2 = drawDeferredExecutor.task;
                if (runnable2 != null) {
                    // The task runs once and is then cleared, so later runs do nothing. If the
                    // task throws, the field keeps it.
                    runnable2.run();
                    drawDeferredExecutor.task = null;
                    return;
                }
                return;
            case 26:
                Dispatcher4.dispatch((Dispatcher4) this.target);
                return;
            case 27:
                TruckLinkState truckLinkState = (TruckLinkState) this.target;
                ConnectTruckFragment connectTruckFragment = truckLinkState.fragment;
                // Without a fragment nothing happens. With one, binding must be set or the Kotlin
                // uninitialized-property exception is thrown, and then updateStickyHeader is
                // called with the recycler view and 0.
                if (connectTruckFragment != null) {
                    TruckPickerFragmentV2Binding truckPickerFragmentV2Binding = connectTruckFragment.binding;
                    if (truckPickerFragmentV2Binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StatefulRecyclerView recyclerView = truckPickerFragmentV2Binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    connectTruckFragment.updateStickyHeader(recyclerView, 0);
                    return;
                }
                return;
            case 28:
                ((DeviceCallback) this.target).getClass();
                return;
            default:
                // In the default branch the target must be a List of EldEvent, because every item
                // is cast.
                Iterable iterable = (List) this.target;
                SettingsDao settingsDao = EldRoomDatabase.getInstance().getSettingsDao();
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    EldEvent eldEvent = (EldEvent) item;
                    // Keeps events that are non-null, not empty and of type 9. An empty result
                    // list is still passed on.
                    if (eldEvent != null && !eldEvent.isEmpty() && eldEvent.isType9Event()) {
                        list.add(item);
                    }
                }
                // Only the filtered list and the flag 1 are passed. Every other argument is null.
                settingsDao.resolveEventGroups(null, null, list, null, null, 1);
                return;
        }
    }

    /**
     * Kind is fixed at 28, and only the callback is kept. The device and the three ints are not
     * stored, so run() only checks the callback for null.
     */
    public ActionRunner(DeviceCallback deviceCallback, BluetoothDevice bluetoothDevice, int i, int i2, int i3) {
        this.kind = 28;
        this.target = deviceCallback;
    }
}

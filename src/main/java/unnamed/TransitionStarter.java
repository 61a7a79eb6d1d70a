/*
 * Starts one pending transition on a scene root on the root's next pre-draw, or cancels it if the
 * root detaches first. transition and sceneRoot must be set before the starter is registered as
 * both listeners, and each callback unregisters both listeners. On pre-draw it records the
 * transition as running, plays it, resumes transitions already running on the root, pairs captured
 * start and end values, stops conflicting animators in the same window, creates the new animators,
 * and then starts or seeks the transition. The shared state used is TransitionManager's pending
 * and running tables and Transition's global animator map.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    /**
     * Attaching needs no work; only a detach before the pre-draw changes the outcome.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Both listeners are removed first, so onPreDraw cannot run after a detach.
        this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        this.sceneRoot.removeOnAttachStateChangeListener(this);
        // Clearing the pending mark also makes any later onPreDraw for this root skip its start
        // path.
        TransitionManager.pendingSceneChanges.remove(this.sceneRoot);
        // Transitions already running on this root are resumed, not ended, when it detaches.
        ArrayList arrayList = (ArrayList) TransitionManager.getRunningTransitions().get(this.sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).resume(this.sceneRoot);
            }
        }
        // The pending transition is cancelled and never played.
        this.transition.cancel(true);
    }

    @Override
    public final boolean onPreDraw() {
        ArrayList arrayList;
        Transition transitionClone = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        // Unregistering first makes this run at most once per registration.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // The start path runs only if the root was still marked pending; otherwise the frame
        // simply draws.
        if (TransitionManager.pendingSceneChanges.remove(viewGroup)) {
            ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
            ArrayList orDefault = (ArrayList) runningTransitions.get(viewGroup);
            // arrayList becomes a snapshot of the transitions that were already running, or null
            // if there were none. Taking it before the add keeps the new transition out of it. For
            // example, a running list [A] gives the snapshot [A] and then becomes [A, T].
            if (orDefault == null) {
                orDefault = new ArrayList<>();
                runningTransitions.put(viewGroup, orDefault);
                arrayList = null;
            } else if (orDefault.size() > 0) {
                arrayList = new ArrayList<>(orDefault);
            } else {
                arrayList = null;
            }
            orDefault.add(transitionClone);
            // The listener is added before play, so it receives the transition's events from the
            // start.
            transitionClone.addListener(new RunningTransitionListener(this, runningTransitions));
            transitionClone.playTransition(viewGroup, false);
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Transition runningTransition = (Transition) it.next();
                    // The earlier transitions resume only after the new one has started playing.
                    runningTransition.resume(viewGroup);
                }
            }
            // The two lists are filled in parallel, so index k of one pairs with index k of the
            // other, and a null on one side marks a view present only at start or only at end.
            this.transition.startValuesList = new ArrayList<>();
            this.transition.endValuesList = new ArrayList<>();
            // The matching steps remove entries from these copies, not from the transition's
            // caches, and whatever remains afterwards is unmatched.
            SimpleArrayMap simpleArrayMap = new ArrayMap((ArrayMap) this.transition.startValues.cache);
            SimpleArrayMap simpleArrayMap2 = new ArrayMap((ArrayMap) this.transition.endValues.cache);
            // Pair start and end values by each match type in turn: 1 instance, 2 name, 3 id, 4 item id.
            int i = 0;
            // Each pair found is removed from both copies, so every view is paired by the first
            // match type in transitionTypes that fits it.
            while (i < this.transition.transitionTypes.length) {
                int i2 = this.transition.transitionTypes[i];
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 == 4) {
                                // Type 4 pairs by item id: each key from the start side is looked
                                // up on the end side.
                                EventGroup idValues = (EventGroup) this.transition.startValues.itemIds;
                                EventGroup idValues2 = (EventGroup) this.transition.endValues.itemIds;
                                int count = idValues.size();
                                for (int i4 = 0; i4 < count; i4++) {
                                    View e = (View) idValues.valueAt(i4);
                                    if (e != null && this.transition.isValidTarget(e)) {
                                        View view = (View) idValues2.get(idValues.keyAt(i4));
                                        if (view != null && this.transition.isValidTarget(view)) {
                                            TransitionValues start = (TransitionValues) simpleArrayMap.get(e);
                                            TransitionValues end = (TransitionValues) simpleArrayMap2.get(view);
                                            // A pair is made only if both views still have values
                                            // in the copies, which skips views that an earlier
                                            // type already paired.
                                            if (start != null && end != null) {
                                                this.transition.startValuesList.add(start);
                                                this.transition.endValuesList.add(end);
                                                simpleArrayMap.remove(e);
                                                simpleArrayMap2.remove(view);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Type 3 pairs start and end views that have the same view id.
                            SparseArray idValues3 = (SparseArray) this.transition.startValues.idViews;
                            SparseArray idValues4 = (SparseArray) this.transition.endValues.idViews;
                            int size = idValues3.size();
                            for (int i5 = 0; i5 < size; i5++) {
                                View connectedView5 = (View) idValues3.valueAt(i5);
                                if (connectedView5 != null && this.transition.isValidTarget(connectedView5)) {
                                    View connectedView6 = (View) idValues4.get(idValues3.keyAt(i5));
                                    if (connectedView6 != null && this.transition.isValidTarget(connectedView6)) {
                                        TransitionValues start2 = (TransitionValues) simpleArrayMap.get(connectedView5);
                                        TransitionValues end2 = (TransitionValues) simpleArrayMap2.get(connectedView6);
                                        if (!(start2 == null || end2 == null)) {
                                            this.transition.startValuesList.add(start2);
                                            this.transition.endValuesList.add(end2);
                                            simpleArrayMap.remove(connectedView5);
                                            simpleArrayMap2.remove(connectedView6);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Type 2 pairs by the key stored in each side's target map.
                        SimpleArrayMap startItemIds = (ArrayMap) this.transition.startValues.target;
                        SimpleArrayMap endItemIds = (ArrayMap) this.transition.endValues.target;
                        int size2 = startItemIds.size;
                        for (int i6 = 0; i6 < size2; i6++) {
                            View view2 = (View) startItemIds.valueAt(i6);
                            if (view2 != null && this.transition.isValidTarget(view2)) {
                                View view3 = (View) endItemIds.get(startItemIds.keyAt(i6));
                                if (view3 != null && this.transition.isValidTarget(view3)) {
                                    TransitionValues start3 = (TransitionValues) simpleArrayMap.get(view2);
                                    TransitionValues end3 = (TransitionValues) simpleArrayMap2.get(view3);
                                    if (!(start3 == null || end3 == null)) {
                                        this.transition.startValuesList.add(start3);
                                        this.transition.endValuesList.add(end3);
                                        simpleArrayMap.remove(view2);
                                        simpleArrayMap2.remove(view3);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The loop runs from the end because removeAt shrinks the map, and going
                    // backwards keeps the remaining indices valid.
                    for (int i7 = simpleArrayMap.size - 1; i7 >= 0; i7--) {
                        View view4 = (View) simpleArrayMap.keyAt(i7);
                        if (view4 != null && this.transition.isValidTarget(view4)) {
                            TransitionValues endValues = (TransitionValues) simpleArrayMap2.remove(view4);
                            if (endValues != null && this.transition.isValidTarget(endValues.view)) {
                                TransitionValues startValues = (TransitionValues) simpleArrayMap.removeAt(i7);
                                this.transition.startValuesList.add(startValues);
                                this.transition.endValuesList.add(endValues);
                            }
                        }
                    }
                }
                i++;
            }
            // Start values left unmatched are paired with a null end, for views that disappear.
            for (int i8 = 0; i8 < simpleArrayMap.size; i8++) {
                TransitionValues values5 = (TransitionValues) simpleArrayMap.valueAt(i8);
                if (this.transition.isValidTarget(values5.view)) {
                    this.transition.startValuesList.add(values5);
                    this.transition.endValuesList.add(null);
                }
            }
            // End values left unmatched are paired with a null start, for views that appear.
            for (int i9 = 0; i9 < simpleArrayMap2.size; i9++) {
                TransitionValues values6 = (TransitionValues) simpleArrayMap2.valueAt(i9);
                if (this.transition.isValidTarget(values6.view)) {
                    this.transition.endValuesList.add(values6);
                    this.transition.startValuesList.add(null);
                }
            }
            SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
            int size3 = runningAnimators.size;
            WindowId windowId = viewGroup.getWindowId();
            // The map is walked backwards because entries may be removed from it inside the loop.
            for (int i10 = size3 - 1; i10 >= 0; i10--) {
                Animator animator = (Animator) runningAnimators.keyAt(i10);
                if (animator != null) {
                    AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                    if (animationInfo != null) {
                        Transition transition = animationInfo.transition;
                        View view7 = animationInfo.view;
                        // Only animators whose view is in the scene root's window are considered.
                        if (view7 != null && windowId.equals(animationInfo.windowId)) {
                            TransitionValues transitionValues = animationInfo.values;
                            TransitionValues start4 = this.transition.getStartValues(view7, true);
                            TransitionValues end4 = this.transition.getEndValues(view7, true);
                            // If neither lookup finds the view, its entry in the end cache is used
                            // instead.
                            if (start4 == null && end4 == null) {
                                end4 = (TransitionValues) ((ArrayMap) this.transition.endValues.cache).get(view7);
                            }
                            boolean z2 = start4 != null || end4 != null;
                            // An older animator is stopped only when the new transition covers its
                            // view and the older transition reports a change from that animator's
                            // recorded values to the new end.
                            if (z2 && transition.isTransitionRequired(transitionValues, end4)) {
                                Transition rootTransition = transition.getRootTransition();
                                ArrayList arrayList2 = transition.currentAnimators;
                                // When the older root transition has a seeker, the animator is
                                // cancelled and dropped from both collections. Once the last one
                                // is gone, CANCEL is sent, then END, and the ended flag keeps END
                                // from being sent twice.
                                if (rootTransition.seeker != null) {
                                    animator.cancel();
                                    arrayList2.remove(animator);
                                    runningAnimators.remove(animator);
                                    if (arrayList2.size() == 0) {
                                        transition.notifyListeners(transition, TransitionEvent.CANCEL, false);
                                        if (!transition.ended) {
                                            transition.ended = true;
                                            transition.notifyListeners(transition, TransitionEvent.END, false);
                                        }
                                    }
                                } else if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                }
            }
            // Animators are built from the full captured values together with the paired lists.
            this.transition.createAnimators(viewGroup, this.transition.startValues, this.transition.endValues, this.transition.startValuesList, this.transition.endValuesList);
            if (this.transition.seeker == null) {
                this.transition.runStart();
                return true;
            } else if (Build.VERSION.SDK_INT >= 34) {
                this.transition.prepareSeek();
                SeekState seekState = this.transition.seeker;
                SeekDriver seekDriver = seekState.driver;
                long j = 0;
                if (seekDriver.currentSeek == 0) {
                    j = 1;
                }
                seekDriver.seek(j, seekState.lastSeek);
                seekState.lastSeek = j;
                this.transition.seeker.seeking = true;
                return true;
            } else {
                // Below API 34 a seekable transition gets its animators but is neither started nor
                // seeked here.
                return true;
            }
        }
        // Every path returns true, so the pending frame is always drawn.
        return true;
    }
}

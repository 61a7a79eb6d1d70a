/*
 * Schedules animated transitions for a view group's next layout change. beginDelayedTransition
 * adds the root to a shared pending list once and clones either the given transition or a default
 * set of three. It then ends any transitions already running on that root, clears the
 * current-scene tag and hooks a starter onto the root as both an attach-state listener and a
 * pre-draw listener. Running transitions are kept per thread in a map keyed by root, which is held
 * only weakly and rebuilt when it has been collected.
 */
package unnamed;

import android.view.ViewGroup;

import com.jalvomex.eld.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

    public static final b40 sDefaultTransition;
    public static final ThreadLocal sRunningTransitions;
    public static final ArrayList sPendingTransitions;

    static {
        b40 transitionSet = new b40();
        // The three transitions below are added in order: zi3(2), then ka1, then zi3(1).
        transitionSet.v0 = false;
        transitionSet.Q(new zi3(2));
        transitionSet.Q(new ka1());
        transitionSet.Q(new zi3(1));
        sDefaultTransition = transitionSet;
        sRunningTransitions = new ThreadLocal();
        sPendingTransitions = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, hy9 transition) {
        ArrayList arrayList = sPendingTransitions;
        // Roots that are already pending, or not yet laid out, are skipped and get no transition
        // from this call.
        if (!arrayList.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            arrayList.add(sceneRoot);
            if (transition == null) {
                transition = sDefaultTransition;
            }
            // Cloning keeps the shared default, or the caller's transition, from being changed by
            // this root's run.
            hy9 clone = transition.clone();
            // Running transitions on the root are ended before the new clone is handed to the
            // starter.
            endTransitions(sceneRoot, clone);
            sceneRoot.setTag(R.id.transition_current_scene, null);
            oy9 transitionStarter = new oy9();
            transitionStarter.Q = clone;
            transitionStarter.R = sceneRoot;
            // The same starter object is registered for both callbacks, and it holds the clone and
            // the root.
            sceneRoot.addOnAttachStateChangeListener(transitionStarter);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
        }
    }

    // One map per thread, held weakly so it can be collected when idle
    public static ox getRunningTransitions() {
        // If the reference is missing or its map has been collected, a new map is created and
        // stored for this thread.
        WeakReference weakReference = (WeakReference) sRunningTransitions.get();
        if (weakReference != null) {
            ox sceneChangeSetup = (ox) weakReference.get();
            if (sceneChangeSetup != null) {
                return sceneChangeSetup;
            }
        }
        ox runningTransitions = new ox(0);
        sRunningTransitions.set(new WeakReference(runningTransitions));
        return runningTransitions;
    }

    public static void endTransitions(ViewGroup sceneRoot, hy9 transition) {
        // Each transition listed for this root gets B(sceneRoot). The size is read once before the
        // loop.
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object running = arrayList.get(i);
                i++;
                ((hy9) running).B(sceneRoot);
            }
        }
        if (transition != null) {
            // j(sceneRoot, true) is called only when a transition is given.
            transition.j(sceneRoot, true);
        }
        // Any non-null value under the current-scene tag ends in a ClassCastException.
        // beginDelayedTransition clears that tag only after this method returns.
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
    }
}

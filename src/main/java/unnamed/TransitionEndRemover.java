/*
 * When a transition ends, it is removed from the running list kept for the owner's scene root, and
 * this listener detaches itself.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionEndRemover extends TransitionListener {
    public final RunningTransitionMap runningTransitions;
    public final TransitionStarter owner;

    public TransitionEndRemover(TransitionStarter autoTransition, RunningTransitionMap map) {
        this.owner = autoTransition;
        this.runningTransitions = map;
    }

    @Override // unnamed.TransitionListener
    public final void onTransitionEnd(TransitionNode transition) {
        ((ArrayList) this.runningTransitions.get(this.owner.sceneRoot)).remove(transition);
        // Detaching means this transition sends no further callbacks to this listener.
        transition.removeListener(this);
    }
}

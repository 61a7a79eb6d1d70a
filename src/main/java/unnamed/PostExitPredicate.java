/*
 * Zero-argument lambda over a Timer whose result depends on kind: kind 0 reports whether both the
 * timer's current state and its target are PostExit, and any other kind reports whether the timer
 * is running.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PostExitPredicate extends Lambda implements Producer {
    public final int kind;
    public final Timer owner;

    public PostExitPredicate(Timer timer, int i) {
        super(0);
        this.kind = i;
        this.owner = timer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Timer timer = this.owner;
                Object current = timer.state.current();
                VisibilityPhase postExit = VisibilityPhase.PostExit;
                return current == postExit && timer.target.getValue() == postExit;
            default:
                return this.owner.isRunning();
        }
    }
}

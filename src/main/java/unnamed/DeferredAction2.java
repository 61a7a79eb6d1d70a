/*
 * Runnable whose run does one of three jobs, picked by the kind that each constructor sets. Kind 0
 * posts an ActionRunner to an executor. Kind 1 passes a lifecycle event to a registry, at most
 * once. Kind 2 drives a swipe-dismiss settle frame by frame.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * For kind 1, marks that the event was delivered, so later runs do nothing. For kind 2, tells
     * whether the view is hidden once settling ends.
     */
    public boolean flag;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Executor) this.target).execute(new ActionRunner(12, this));
                return;
            case 1:
                if (!flag) {
                    ((androidx.lifecycle.a) this.target).e((LifecycleEvent) this.payload);
                    flag = true;
                }
                return;
            default:
                View view = (View) target;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
                ViewCallbackHolder callbackHolder = behavior.Q;
                if (callbackHolder != null && callbackHolder.continueSettling()) {
                    // Posts this same runnable again for the next animation frame, so run repeats
                    // until continueSettling returns false.
                    view.postOnAnimation(this);
                } else if (flag) {
                    TaggedDelegate delegate = behavior.R;
                    if (delegate != null) {
                        delegate.hideView(view);
                    }
                }
        }
    }

    /**
     * target gets the executor and payload gets the state holder, the reverse of the parameter
     * names.
     */
    public DeferredAction2(CameraStateHolder target, SerialExecutor executor) {
        kind = 0;
        this.target = executor;
        this.payload = target;
        flag = false;
    }

    public DeferredAction2(androidx.lifecycle.a registry, LifecycleEvent event) {
        kind = 1;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.target = registry;
        this.payload = event;
    }

    public DeferredAction2(SwipeDismissBehavior behavior, View view, boolean isSettling) {
        kind = 2;
        this.payload = behavior;
        this.target = view;
        this.flag = isSettling;
    }
}

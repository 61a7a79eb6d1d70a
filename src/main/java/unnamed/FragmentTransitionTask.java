/*
 * Zero-argument task over a fragment transition effect, its container and a payload. The
 * constructor's argument order sets caseIndex: (effect, ViewGroup, payload) gives 0 and (effect,
 * payload, ViewGroup) gives 1. Case 0 hands the container and payload to the effect's transition
 * implementation through e. Case 1 scans the effect's info list. It either calls u with a new
 * CancelToken and cancels that token at once, or it calls d on the effect's transition q with a
 * NonFatalRecord carrying the effect and container.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentTransitionTask extends Lambda implements Function0 {
    public final androidx.fragment.app.g manager;
    public final ViewGroup container;
    public final Object payload;
    public final int caseIndex;

    public FragmentTransitionTask(androidx.fragment.app.g effect, ViewGroup viewGroup, Object payload) {
        super(0);
        this.caseIndex = 0;
        this.manager = effect;
        this.container = viewGroup;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.manager.f.e(this.container, this.payload);
                return Unit.INSTANCE;
            default: {
                androidx.fragment.app.g effect = this.manager;
                ArrayList infos = effect.c;
                FragmentTransitionImpl transitionImpl = effect.f;
                // An empty list skips the scan and goes straight to the d path below.
                if (!infos.isEmpty()) {
                    int size = infos.size();
                    for (int i = 0; i < size; i++) {
                        // The first entry whose flag is unset switches to the end-listener path.
                        if (!((TransitionInfo) infos.get(i)).operation.g) {
                            FragmentManager.O(2);
                            CancelToken cancelToken = new CancelToken(0);
                            // The fragment always comes from the entry at index 0, even when the
                            // unset flag was found at a later index.
                            Fragment fragment = ((TransitionInfo) infos.get(0)).operation.c;
                            TaskRunnable2 taskRunnable2 = new TaskRunnable2(3, effect);
                            transitionImpl.u(fragment, this.payload, cancelToken, taskRunnable2);
                            // The token is cancelled as soon as u returns.
                            cancelToken.cancel();
                            return Unit.INSTANCE;
                        }
                    }
                }
                FragmentManager.O(2);
                Object transition = effect.q;
                // q must be non-null at this point; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(transition);
                transitionImpl.d(transition, new NonFatalRecord(8, effect, this.container));
                return Unit.INSTANCE;
            }
        }
    }

    public FragmentTransitionTask(androidx.fragment.app.g effect, Object payload, ViewGroup viewGroup) {
        super(0);
        this.caseIndex = 1;
        this.manager = effect;
        this.payload = payload;
        this.container = viewGroup;
    }
}

/*
 * Function0 whose invoke picks one of three actions by kind. Kind 0 throttles a click callback.
 * Kind 1 removes a key from an owner's registry under its lock when flag is set. Any other kind
 * updates a MandateView. The first constructor always gives kind 0; the second takes the kind from
 * its caller.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable3 extends FunctionBase implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public TaskRunnable3(ClickThrottle throttle, boolean z, Function0 callback) {
        super(0);
        this.kind = 0;
        this.target = throttle;
        this.flag = z;
        this.payload = callback;
    }

    public TaskRunnable3(boolean z, Object obj, Serializable serializable, int i) {
        super(0);
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClickThrottle throttle = (ClickThrottle) this.target;
                boolean z = this.flag;
                Function0 callback = (Function0) this.payload;
                throttle.getClass();
                // Runs the callback only if at least 500 ms passed since the last call
                if (System.currentTimeMillis() - throttle.lastClickTime >= 500L && !z) {
                    callback.invoke();
                }
                // The time is stored even when the callback is skipped, so taps 300 ms apart keep
                // pushing the window forward and none after the first runs.
                throttle.lastClickTime = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 1:
                if (this.flag) {
                    RegistryOwner owner = (RegistryOwner) this.target;
                    String key = (String) this.payload;
                    EntryRegistry registry = owner.registry;
                    // Holding registry.lock keeps this removal from interleaving with other code
                    // synchronized on the same lock.
                    synchronized (registry.lock) {
                        registry.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            default: {
                MandateView view = (MandateView) this.target;
                if (this.flag) {
                    view.flagSubject.setValue(BooleanConstant.TRUE);
                }
                ((Supplier2) this.payload).get();
                // Reached only when the supplier's get() returns normally, so if it throws, the
                // state is left as it was.
                view.stateSubject.setValue(ViewState.DONE);
                return Unit.INSTANCE;
            }
        }
    }
}

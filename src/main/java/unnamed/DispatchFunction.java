/*
 * Packs several small Function1 bodies into one class: type picks the branch on each invoke and
 * target supplies the value it acts on. Branch 0 makes a timer handle, 1 scales a number before
 * calling a wrapped function, 2 completes a signal, and every other type sets a consumed flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Function whose behaviour is selected by {@code type}; {@code target} holds the value it works on.
 */
public final class DispatchFunction implements Function1 {
    public final int type;
    public Object target;

    /**
     * Type 3 with a null target, so invoke takes the default branch and only returns Unit.
     */
    public DispatchFunction() {
        this.type = 3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.type) {
            case 0:
                TimerSource timer = (TimerSource) obj;
                long j = 0;
                // Ids come from one shared counter that is read and bumped under TimerIds.LOCK, so
                // two calls here never get the same id.
                synchronized (TimerIds.LOCK) {
                    j = TimerIds.nextId;
                    TimerIds.nextId = 1 + j;
                }
                return new TimerHandle(j, timer, (Function1) this.target);
            case 1:
                long longValue = ((java.lang.Number) obj).longValue();
                // Integer division by 1,000,000 truncates: 2,999,999 becomes 2.
                return ((Function1) (Lambda) this.target).invoke(longValue / 1000000);
            case 2:
                java.lang.Throwable it = (java.lang.Throwable) obj;
                ((CompletionSignal) this.target).complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((java.lang.Boolean) obj).booleanValue();
                PointerEventModifier pointerEventModifier = (PointerEventModifier) this.target;
                if (pointerEventModifier != null) {
                    pointerEventModifier.consumed = booleanValue;
                }
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public DispatchFunction(Function1 function) {
        this.type = 1;
        this.target = (Lambda) function;
    }
}

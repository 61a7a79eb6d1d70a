/*
 * One-argument function that sets the enabled flag on a MutableDensity from a condition evaluated
 * on each call, optionally inverted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionedCallback extends Lambda implements Function1 {
    public final boolean invert;
    public final Function0 condition;

    public ConditionedCallback(Function0 condition, boolean z) {
        super(1);
        this.invert = z;
        this.condition = condition;
    }

    /**
     * Enabled becomes condition XOR invert: with invert false the condition's value is used as is,
     * and with invert true it is negated. The argument must be a MutableDensity and the condition
     * must return a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        ((MutableDensity) obj).setEnabled(this.invert != ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}

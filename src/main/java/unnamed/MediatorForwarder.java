package unnamed;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Source observer of a MediatorLiveData: each value a source emits becomes the mediator's value.
 * kind tells the call sites apart and does not change what it does.
 */
public final class MediatorForwarder implements Function1 {
    public final MediatorLiveData mediator;
    public final int kind;

    public MediatorForwarder(MediatorLiveData mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.mediator.setValue(value);
        return Unit.INSTANCE;
    }
}

/*
 * Collector that writes each emitted value into a StateHolderDelegate and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SetValueCollector implements ValueCollector {
    public final int kind;
    public final StateHolderDelegate delegate;

    public SetValueCollector(StateHolderDelegate state, int i) {
        this.kind = i;
        this.delegate = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.delegate.setValue(obj);
                return KtUnit.INSTANCE;
            default:
                this.delegate.setValue(obj);
                return KtUnit.INSTANCE;
        }
    }
}

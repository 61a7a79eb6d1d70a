/*
 * Flow collector that forwards each value into a FetchViewModel flow chosen by kind. Kind 0 passes
 * AccountEvent values to resultState. Any other kind expects Boolean values and wraps each in a
 * ToggleEvent for toggleState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FetchAction implements FlowCollector {
    public final int kind;
    public final FetchViewModel viewModel;

    public FetchAction(FetchViewModel fetchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = fetchViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.viewModel.resultState.emit((AccountEvent) value);
                return Unit.INSTANCE;
            default:
                // A null or non-Boolean value fails here, at the unboxing or the cast.
                boolean booleanValue = ((Boolean) value).booleanValue();
                this.viewModel.toggleState.emit(new ToggleEvent(booleanValue, 1));
                return Unit.INSTANCE;
        }
    }
}

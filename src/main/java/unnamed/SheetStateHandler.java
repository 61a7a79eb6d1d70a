/*
 * State callback for the financial connections sheet view model, where kind picks one of three
 * actions on the given state. Kind 0 launches a coroutine in the view model's scope. Kind 1
 * finishes with a cancel result. Any other kind finishes with a failure saying that hostedAuthUrl
 * is required.
 */
package unnamed;

import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class SheetStateHandler extends Lambda implements Lambda1 {
    public final int kind;
    public final FinancialConnectionsSheetViewModel viewModel;
    public SheetStateHandler(FinancialConnectionsSheetViewModel vm, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object a1) {
        switch (kind) {
            case 0: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState)a1;
                Intrinsics.checkNotNullParameter(state, "state");
                FinancialConnectionsSheetViewModel model = this.viewModel;
                // launch returns at once, and the InstitutionRequestService4 coroutine runs later
                // in viewModelScope with the default start. Its lifetime is therefore tied to that
                // scope.
                BuildersKt.launch(model.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstitutionRequestService4(model, state, null, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState)a1;
                Intrinsics.checkNotNullParameter(state, "it");
                // Finishes the sheet, passing ConnectionsCancelMarker as the result.
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, ConnectionsCancelMarker.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState)a1;
                Intrinsics.checkNotNullParameter(state, "it");
                // The exception is wrapped in a failure result instead of being thrown, so the
                // caller receives it through finishWithResult.
                ConnectionsFailure failure = new ConnectionsFailure(new IllegalArgumentException("hostedAuthUrl is required!"));
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, failure);
                return Unit.INSTANCE;
            }
        }
    }
}

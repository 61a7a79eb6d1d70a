/*
 * One-argument callback that takes the sheet's current state and ends the sheet with an
 * ErrorResult wrapping the captured error. caseId picks a branch, but all four branches do the
 * same work. They differ only in the parameter name used in the null-check message.
 */
package unnamed;

import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetStateErrorLambda extends Lambda implements Function1 {
    /**
     * 0, 1 and 2 each select their own branch; any other value falls through to default.
     */
    public final int caseId;

    public final FinancialConnectionsSheetViewModel viewModel;

    public final Throwable error;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState) obj;
                // Throws if the state passed in is null, naming the parameter "it" in the message;
                // case 2 names it "state".
                Intrinsics.checkNotNullParameter(state, "it");
                ErrorResult voidErrorResult = new ErrorResult(this.error);
                // A new ErrorResult is built on each call, so repeated invocations each pass a
                // fresh result.
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, voidErrorResult);
                return Unit.INSTANCE;
            }
            case 1: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                ErrorResult voidErrorResult = new ErrorResult(this.error);
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, voidErrorResult);
                return Unit.INSTANCE;
            }
            case 2: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                ErrorResult voidErrorResult = new ErrorResult(this.error);
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, voidErrorResult);
                return Unit.INSTANCE;
            }
            default: {
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                ErrorResult voidErrorResult = new ErrorResult(this.error);
                FinancialConnectionsSheetViewModel.finishWithResult(this.viewModel, state, voidErrorResult);
                return Unit.INSTANCE;
            }
        }
    }

    public SheetStateErrorLambda(FinancialConnectionsSheetViewModel financialConnectionsSheetViewModel, Throwable th, int i) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.caseId = i;
        this.viewModel = financialConnectionsSheetViewModel;
        this.error = th;
    }
}

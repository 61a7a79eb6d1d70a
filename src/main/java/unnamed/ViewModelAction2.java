/*
 * A no-argument action that launches a PaneEventLogger coroutine in the native sheet view model's
 * scope, for the entry on top of the navigation back stack. Mode 0 passes true to the logger, and
 * any other mode passes false. The coroutine starts with the default start mode and no added
 * context, and the action returns Unit without waiting for it.
 */
package unnamed;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class ViewModelAction2 extends FunctionBase implements Function0 {
    public final int mode;
    public final FinancialConnectionsSheetNativeActivity activity;
    public final NavigationController navController;

    public ViewModelAction2(FinancialConnectionsSheetNativeActivity activity, NavigationController navController, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            FinancialConnectionsSheetNativeViewModel viewModel = activity.u1();
            // The entry is read when the action runs, not when it is built, so it names the pane
            // that is current at that moment.
            BackStackEntry entry = navController.backStack.currentEntry();
            BuildersKt.launch(viewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaneEventLogger(viewModel, entry, false, null));
            return Unit.INSTANCE;
        } else {
            FinancialConnectionsSheetNativeViewModel viewModel2 = activity.u1();
            BackStackEntry entry2 = navController.backStack.currentEntry();
            BuildersKt.launch(viewModel2.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaneEventLogger(viewModel2, entry2, true, null));
            return Unit.INSTANCE;
        }
    }
}

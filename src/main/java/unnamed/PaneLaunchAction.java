/*
 * A no-argument Kotlin lambda for the native Financial Connections activity. It takes the last
 * back-stack entry, maps it to a Pane (null when there is no entry) and launches a PaneChangeJob
 * with that pane on the view model's b scope. Then, only if the back stack is not empty, it calls
 * the view model's static g helper. It returns Unit.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PaneLaunchAction extends Lambda implements Action {
   public final FinancialConnectionsSheetNativeActivity activity;
   public final NavigationHost state;

   public PaneLaunchAction(FinancialConnectionsSheetNativeActivity activity, NavigationHost state) {
      // 0 is the lambda's arity; invoke takes no arguments.
      super(0);
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      FinancialConnectionsSheetNativeActivity activity = this.activity;
      FinancialConnectionsSheetNativeViewModel viewModel = activity.u1();
      NavigationHost navigator = this.state;
      BackStackEntry entry = navigator.backStack.last();
      FinancialConnectionsSessionManifest.Pane pane;
      // An empty back stack yields no entry, so the job receives a null pane rather than a lookup
      // failure.
      if (entry != null) {
         pane = PaneMapper.toPane(entry);
      } else {
         pane = null;
      }

      Launchers.launch(viewModel.b, null, null, new PaneChangeJob(null, pane, viewModel), 3);
      // The g call is skipped when nothing is on the back stack; the pane job above is launched
      // either way.
      if (!navigator.isBackStackEmpty()) {
         viewModel = activity.u1();
         FinancialConnectionsSheetNativeViewModel.g(viewModel, null, 1);
      }

      return Unit.INSTANCE;
   }
}

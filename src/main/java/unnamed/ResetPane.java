/*
 * A pane destination for the reset pane, keyed by the manifest's RESET pane value and drawn by the
 * reset contents.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class ResetPane extends PaneDestination {
    public static final ResetPane RESET = new ResetPane(
            FinancialConnectionsSessionManifest.Pane.RESET.getValue(),
            PaneContents.reset
    );

    public ResetPane(String key, BindingInflater inflater) {
        super(key, inflater);
    }
}

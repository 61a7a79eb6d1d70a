/*
 * Registers the consent pane of the Stripe Financial Connections manifest as a PaneDestination,
 * drawn by the content in PaneComposables.consent.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.jvm.functions.Function3;

public final class ConsentPane extends PaneDestination {

    public static final ConsentPane DEFAULT = new ConsentPane(
            FinancialConnectionsSessionManifest.Pane.CONSENT.getValue(),
            PaneComposables.consent);

    public ConsentPane(String pane, Function3 content) {
        super(pane, content);
    }
}

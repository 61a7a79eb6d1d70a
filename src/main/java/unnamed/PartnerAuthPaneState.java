/*
 * Singleton navigation destination for the partner-auth pane, using the pane's string value as its
 * route and PaneScreens.partnerAuth as its content.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class PartnerAuthPaneState extends PaneDestination {
    public static final PartnerAuthPaneState INSTANCE = new PartnerAuthPaneState(
            FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH.getValue(), PaneScreens.partnerAuth);

    public PartnerAuthPaneState(String route, ComposableContent content) {
        super(route, content);
    }
}

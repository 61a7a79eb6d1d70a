/*
 * Analytics event for a learn-more click on data access; it carries the pane's value as its only
 * parameter.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class PaneRequest extends AnalyticsEvent3 {
    public PaneRequest(FinancialConnectionsSessionManifest.Pane pane) {
        super("click.data_access.learn_more", CursorUtil.toParams(MapHelpers.mapOf(new Pair2("pane", pane.getValue()))), true);
    }
}

/*
 * Builds a pane's URL from the route, with one query parameter "referrer" set to the pane's value.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.Map;

public abstract class PaneReferrerUrlBuilder extends SessionRequest2 {
    public PaneReferrerUrlBuilder(String str, BindingInflater bindingInflater) {
        super(str, ListUtils.singleList("referrer"), bindingInflater);
    }

    @Override
    public final String buildUrl(FinancialConnectionsSessionManifest.Pane pane, Map args) {
        // With no pane, the referrer value is null; the args map is not read.
        String value = pane != null ? pane.getValue() : null;
        Pair2[] pairArr = {new Pair2("referrer", value)};
        return UrlBuilder.withParams(this.route, pairArr);
    }
}

/*
 * Defines one shared pane whose identifier is the Stripe Financial Connections
 * NETWORKING_LINK_SIGNUP_PANE value, paired with the matching PaneFactories inflater; the
 * constructor passes both to PaneBase.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class NetworkingLinkSignupPane extends PaneBase {

    public static final NetworkingLinkSignupPane networkingLinkSignup = new NetworkingLinkSignupPane(
            FinancialConnectionsSessionManifest.Pane.NETWORKING_LINK_SIGNUP_PANE.getValue(),
            PaneFactories.networkingLinkSignupInflater);

    public NetworkingLinkSignupPane(final String paneIdentifier, final BindingInflater bindingInflater) {
        super(paneIdentifier, bindingInflater);
    }
}

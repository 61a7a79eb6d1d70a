/*
 * Shares one selected networked account for a link account session. It posts the session's client
 * secret, the consumer session secret and the account id to Stripe's share_networked_account
 * endpoint, then parses the reply as SharedAccountsResponse through the repository's executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import retrofit2.Call;

public final class LinkAccountSharer {

    public final SessionSource session;

    public final AccountsRepository repository;

    public LinkAccountSharer(AccountsRepository repository, SessionSource sessionSource) {
        // Only the repository is null-checked; sessionSource is stored as given.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.session = sessionSource;
        this.repository = repository;
    }

    /**
     * Returns whatever execute returns for the suspend continuation, which may be the suspension
     * marker rather than the response itself.
     */
    public final Object shareNetworkedAccount(String consumerSessionClientSecret, String selectedAccountId, SuspendLambda continuation) {
        String clientSecret = this.session.clientSecret;
        AccountsRepository repo = this.repository;
        // The client secret is read from the session at call time. The single account goes in as
        // selected_accounts[0], so each call shares exactly one account.
        Call request = RequestFactories.post(repo.requestFactory, "https://api.stripe.com/v1/link_account_sessions/share_networked_account", repo.requestOptions,
                MapsKt.v0(new Pair2("client_secret", clientSecret), new Pair2("consumer_session_client_secret", consumerSessionClientSecret),
                new Pair2("selected_accounts[0]", selectedAccountId)), 8);
        return repo.requestExecutor.execute(request, SharedAccountsResponse.Companion.serializer(), continuation);
    }
}

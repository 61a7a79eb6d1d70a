/*
 * Builds the analytics event auth_session.retrieved with a parameter map of the next pane's string
 * value and the auth session id. The map is built in a static helper because it has to exist
 * before the super call.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSessionRetrievedEvent extends AnalyticsEvent3 {

    public AuthSessionRetrievedEvent(FinancialConnectionsSessionManifest.Pane nextPane, String authSessionId) {
        super("auth_session.retrieved", payload(nextPane, authSessionId), true);
    }

    private static Map payload(FinancialConnectionsSessionManifest.Pane nextPane, String authSessionId) {
        // Both arguments are checked first, so a null pane fails here rather than inside getValue.
        Intrinsics.checkNotNullParameter(nextPane, "nextPane");
        Intrinsics.checkNotNullParameter(authSessionId, "authSessionId");
        String nextPaneValue = nextPane.getValue();
        return MapUtil.wrap(PairMaps.mapOfPairs(new Pair2("next_pane", nextPaneValue), new Pair2("auth_session_id", authSessionId)));
    }
}

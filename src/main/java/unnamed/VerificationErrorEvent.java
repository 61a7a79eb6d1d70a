package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a tagged event named networking.verification.error whose read-only parameter map holds
 * the pane's value and the name chosen for the error code.
 */
public final class VerificationErrorEvent extends TaggedBase {
    public VerificationErrorEvent(FinancialConnectionsSessionManifest.Pane pane, int i) {
        super("networking.verification.error", CursorUtil.readOnly(MapsKt.mapOfPairsVararg(new Pair2("pane", paneValue(pane)), new Pair2("error", errorName(i)))), true);
    }

    private static String paneValue(FinancialConnectionsSessionManifest.Pane pane) {
        Intrinsics.checkNotNullParameter(pane, "pane");
        return pane.getValue();
    }

    /**
     * Maps codes 1 through 5 to fixed names; for example 3 gives StartVerificationSessionError,
     * and any other code reaches throw null and fails with NullPointerException.
     */
    private static String errorName(int i) {
        String name;
        Intrinsics.checkNotNullParameter(i, "error");
        if (i == 1) {
            name = "ConsumerNotFoundError";
        } else if (i == 2) {
            name = "LookupConsumerSession";
        } else if (i == 3) {
            name = "StartVerificationSessionError";
        } else if (i == 4) {
            name = "ConfirmVerificationSessionError";
        } else if (i != 5) {
            throw null;
        } else {
            name = "NetworkedAccountsRetrieveMethodError";
        }
        return name;
    }
}

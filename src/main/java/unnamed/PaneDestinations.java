/*
 * Two-way lookup between navigation panes and their destinations, backed by one fixed map of
 * fifteen entries. destinationFor reads the map directly. paneOf scans the entries for the
 * destination whose route equals the route of the back-stack entry. Both directions throw
 * IllegalArgumentException when nothing matches.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaneDestinations {
    /**
     * A Pane constant that is not listed here has no destination, and both lookups throw for it.
     * Adding a pane needs an entry here.
     */
    public static final Object destinations = MapBuilders.mapOf(new KeyValuePair(Pane.INSTITUTION_PICKER, InstitutionPickerPane.DEFAULT), new KeyValuePair(Pane.CONSENT, ConsentPane.DEFAULT), new KeyValuePair(Pane.PARTNER_AUTH, PartnerAuthPaneState.DEFAULT), new KeyValuePair(Pane.ACCOUNT_PICKER, AccountPickerPane.ACCOUNT_PICKER_PANE), new KeyValuePair(Pane.SUCCESS, SuccessPane.DEFAULT), new KeyValuePair(Pane.MANUAL_ENTRY, ManualEntryPane.DEFAULT), new KeyValuePair(Pane.ATTACH_LINKED_PAYMENT_ACCOUNT, AttachLinkedPaymentAccountPane.DEFAULT), new KeyValuePair(Pane.NETWORKING_LINK_SIGNUP_PANE, NetworkingLinkSignupPane.networkingLinkSignup), new KeyValuePair(Pane.NETWORKING_LINK_LOGIN_WARMUP, NetworkingLinkLoginWarmupPane.DEFAULT), new KeyValuePair(Pane.NETWORKING_LINK_VERIFICATION, NetworkingLinkVerificationPane.DEFAULT), new KeyValuePair(Pane.NETWORKING_SAVE_TO_LINK_VERIFICATION, SaveToLinkVerificationPane.saveToLinkVerification), new KeyValuePair(Pane.LINK_ACCOUNT_PICKER, LinkAccountPickerStep.LINK_ACCOUNT_PICKER), new KeyValuePair(Pane.LINK_STEP_UP_VERIFICATION, LinkStepUpVerificationPane.DEFAULT), new KeyValuePair(Pane.RESET, ResetPane.DEFAULT), new KeyValuePair(Pane.MANUAL_ENTRY_SUCCESS, ManualEntrySuccessPane.DEFAULT));

    public static final SessionRequest2 destinationFor(Pane pane) {
        Intrinsics.checkNotNullParameter(pane, "<this>");
        SessionRequest2 destination;
        // A null lookup result means the pane has no entry in the map.
        if ((destination = (SessionRequest2)((Map) destinations).get(pane)) == null) {
            throw new IllegalArgumentException("No corresponding destination for " + pane);
        } else {
            return destination;
        }
    }

    public static final Pane paneOf(BackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "<this>");
        // This is a linear scan in the map's iteration order. If two destinations share a route,
        // the first one reached wins.
        Iterator iterator = ((Iterable)((Map) destinations).entrySet()).iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                // The null-safe comparison counts two null routes as a match.
                if (!Intrinsics.areEqual(((SessionRequest2)((Map.Entry)candidate).getValue()).route, backStackEntry.destination.route)) {
                    continue;
                }

                found = candidate;
                break;
            }

            // The iterator ran out without finding a match.
            found = null;
            break;
        }

        Map.Entry match = (Map.Entry)found;
        Pane pane;
        // The keys are enum constants and so are never null. In practice only a missing match
        // reaches the throw.
        if (match != null && (pane = (Pane)match.getKey()) != null) {
            return pane;
        } else {
            throw new IllegalArgumentException("No corresponding destination for " + backStackEntry);
        }
    }
}

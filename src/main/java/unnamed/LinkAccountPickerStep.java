/*
 * Pane step for the link-account picker. The shared LINK_ACCOUNT_PICKER instance pairs that
 * manifest pane's string value with PaneContents.linkAccountPicker as its content.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import kotlin.jvm.functions.Function3;

public final class LinkAccountPickerStep extends PaneStep {

    public static final LinkAccountPickerStep LINK_ACCOUNT_PICKER = new LinkAccountPickerStep(
            FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER.getValue(), PaneContents.linkAccountPicker);

    public LinkAccountPickerStep(String str, Function3 content) {
        super(str, content);
    }
}

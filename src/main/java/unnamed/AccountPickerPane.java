/*
 * Declares a pane subclass and one shared instance keyed by the session manifest's account-picker
 * pane value, using the default binding inflater.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class AccountPickerPane extends PaneBase {
    public static final AccountPickerPane ACCOUNT_PICKER_PANE = new AccountPickerPane(FinancialConnectionsSessionManifest.Pane.ACCOUNT_PICKER.getValue(), PaneDefaults.defaultContent);

    public AccountPickerPane(String str, BindingInflater bindingInflater) {
        super(str, bindingInflater);
    }
}

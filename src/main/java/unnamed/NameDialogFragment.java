package unnamed;

/**
 * The base of the host's customer-billing screen ("screen-customer-billing", opened through
 * navigateTo("activity-billing")): HostActivity finishes when that screen's success or error
 * message dialog is closed, and holds back the payment-card reminder while it is shown. No screen
 * of the tree extends it yet, so those branches are not taken.
 */
public abstract class NameDialogFragment extends BaseViewModelFragment {
}
